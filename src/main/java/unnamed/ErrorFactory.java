package unnamed;

import com.androidnetworking.error.ANError;

/**
 * Fills in what a failed request's error says.
 */
final class ErrorFactory {
    private ErrorFactory() {
    }

    /** No answer came: code 0. */
    static ANError fromConnectionError(ANError error) {
        error.setErrorCode(0);
        error.setErrorDetail("connectionError");
        return error;
    }

    /** The server answered with an error status; its body is kept. */
    static ANError fromServerResponse(ANError error, ApiRequest request, int code) {
        error.setErrorCode(code);
        error.setErrorDetail("responseFromServerError");
        try {
            if (error.getResponse() != null && error.getResponse().body() != null) {
                error.setErrorBody(error.getResponse().body().string());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return error;
    }
}
