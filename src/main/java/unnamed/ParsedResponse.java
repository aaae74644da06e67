/*
 * Carries either a parsed result or an ANError, and is made only through success or failed.
 * isSuccess decides by the error alone, so a success may still hold a null result.
 */
package unnamed;

import com.androidnetworking.error.ANError;
import okhttp3.Response;

/**
 * A request's answer as the type asked for, or why it could not be read.
 */
public final class ParsedResponse {
    private final Object result;
    private final ANError error;
    /**
     * This is the only mutable field, set after construction by setHttpResponse; nothing in this
     * class reads it back.
     */
    private Response httpResponse;

    private ParsedResponse(Object result, ANError error) {
        this.result = result;
        this.error = error;
    }

    static ParsedResponse success(Object result) {
        return new ParsedResponse(result, null);
    }

    static ParsedResponse failed(ANError error) {
        return new ParsedResponse(null, error);
    }

    public boolean isSuccess() {
        return error == null;
    }

    public Object getResult() {
        return result;
    }

    public ANError getError() {
        return error;
    }

    public void setHttpResponse(Response response) {
        httpResponse = response;
    }
}
