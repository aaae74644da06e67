package unnamed;

import com.androidnetworking.error.ANError;

/**
 * Hands a request's error to its listener, on the thread that runs it.
 */
class ErrorDeliveryRunnable implements Runnable {
    final ApiRequestRunnable runner;
    private final ApiRequest request;
    private final ANError error;

    ErrorDeliveryRunnable(ApiRequestRunnable runner, ApiRequest request, ANError error) {
        this.runner = runner;
        this.request = request;
        this.error = error;
    }

    @Override
    public void run() {
        request.deliverError(error);
    }
}
