/*
 * Runs one network request on a worker thread and routes its outcome back. run() flags the request
 * as running, dispatches on its numeric request type to a standard, prefetch or custom path, then
 * clears the flag. Each path turns a null response, a status of 400 or above, a failed parse or a
 * thrown exception into an ANError, which is posted to the main-thread executor. A success goes to
 * the request's own delivery methods. The standard and custom paths differ only in which
 * RequestExecutor method they call.
 */
package unnamed;

import com.androidnetworking.common.Priority;
import com.androidnetworking.common.ResponseType;
import com.androidnetworking.error.ANError;
import okhttp3.Response;

/**
 * Runnable to execute the request and deliver its result
 */
public class ApiRequestRunnable implements Runnable {

    /**
     * Copied from the request once at construction, like priority and requestMethod; the runnable
     * keeps the values read at that moment.
     */
    public final ApiRequest request;
    private final Priority priority;
    public final int requestMethod;

    public ApiRequestRunnable(ApiRequest request) {
        this.request = request;
        requestMethod = this.request.getRequestMethod();
        priority = this.request.getPriority();
    }

    @Override
    public void run() {
        // The running flag is set before dispatch and cleared after it. A request type other than
        // 0, 1 or 2 matches no case, so the flag is only toggled and nothing is executed or
        // delivered.
        request.setRunning(true);
        switch (request.getRequestType()) {
            case 0:
                executeStandard();
                break;
            case 1:
                executePrefetch();
                break;
            case 2:
                executeCustom();
                break;
        }
        request.setRunning(false);
    }

    private void executeStandard() {

        Response response = null;
        try {
            response = RequestExecutor.performStandardRequest(request);
            // A null response is reported as a connection error with an empty ANError and never
            // reaches the status check below.
            if (response == null) {
                deliverError(request, ErrorFactory.fromConnectionError(new ANError()));
                return;
            }

            // When the caller asked for the raw OkHttp response, it is handed over before any
            // status check, so even a 4xx or 5xx response goes out through deliverOkHttpResponse
            // and not the error path.
            if (request.getResponseType() == ResponseType.OK_HTTP_RESPONSE) {
                request.deliverOkHttpResponse(response);
                return;
            }

            // A status of 400 or above, such as 404 or 503, becomes a server error carrying the
            // response. Anything lower, including 3xx, is parsed as a result.
            if (response.code() >= 400) {
                ANError anError = new ANError(response);
                deliverError(request, ErrorFactory.fromServerResponse(anError, request, response.code()));
            } else {
                ParsedResponse okResponse = request.parseResponse(response);
                // Parsing can fail on its own terms; the parsed object then carries its own
                // ANError, which is delivered as is without going through ErrorFactory.
                if (okResponse.isSuccess()) {
                    okResponse.setHttpResponse(response);
                    request.deliverResponse(okResponse);
                } else {
                    ANError error = okResponse.getError();
                    deliverError(request, error);
                }
            }
        } catch (Exception e) {
            // An exception thrown while executing, parsing or delivering is reported as a
            // connection error wrapping that exception.
            deliverError(request, ErrorFactory.fromConnectionError(new ANError(e)));
        } finally {
            // Runs on every exit, including the early returns above, so the response is also
            // passed to ResponseCloser after deliverOkHttpResponse. It is still null here when the
            // executor call threw.
            ResponseCloser.close(response, request);
        }
    }

    private void executePrefetch() {

        Response response;
        try {
            response = RequestExecutor.performPrefetchRequest(request);
            if (response == null) {
                deliverError(request, ErrorFactory.fromConnectionError(new ANError()));
                return;
            }

            if (response.code() >= 400) {
                ANError anError = new ANError(response);
                deliverError(request, ErrorFactory.fromServerResponse(anError, request, response.code()));
            } else {
                // A successful prefetch delivers no data; the request is only told that the
                // prefetch completed.
                request.completePrefetch();
            }
        } catch (Exception e) {
            deliverError(request, ErrorFactory.fromConnectionError(new ANError(e)));
        }
    }

    /**
     * Same steps as executeStandard, except that the response comes from performCustomRequest.
     */
    private void executeCustom() {
        Response response = null;
        try {
            response = RequestExecutor.performCustomRequest(request);
            if (response == null) {
                deliverError(request, ErrorFactory.fromConnectionError(new ANError()));
                return;
            }

            if (request.getResponseType() == ResponseType.OK_HTTP_RESPONSE) {
                request.deliverOkHttpResponse(response);
                return;
            }

            if (response.code() >= 400) {
                ANError anError = new ANError(response);
                deliverError(request, ErrorFactory.fromServerResponse(anError, request, response.code()));
            } else {
                ParsedResponse okResponse = request.parseResponse(response);
                if (okResponse.isSuccess()) {
                    okResponse.setHttpResponse(response);
                    request.deliverResponse(okResponse);
                } else {
                    ANError error = okResponse.getError();
                    deliverError(request, error);
                }
            }
        } catch (Exception e) {
            deliverError(request, ErrorFactory.fromConnectionError(new ANError(e)));
        } finally {
            ResponseCloser.close(response, request);
        }
    }

    public Priority getPriority() {
        return priority;
    }

    /**
     * Posts the error to the main-thread executor for delivery.
     */
    private void deliverError(final ApiRequest request, final ANError anError) {
        // Errors are not delivered on this worker thread. An ErrorDeliveryRunnable is queued on
        // the main-thread executor, so the error callback runs later on the main thread, not
        // inside run().
        ThreadPoolHolder
                .getInstance()
                .getExecutors()
                .forMainThread()
                .execute(new ErrorDeliveryRunnable(this, request, anError));
    }
}
