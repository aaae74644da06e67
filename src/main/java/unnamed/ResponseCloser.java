package unnamed;

import com.androidnetworking.common.ResponseType;
import okhttp3.Response;

/**
 * Closes a finished request's response, except a raw one, which its receiver owns.
 */
final class ResponseCloser {
    private ResponseCloser() {
    }

    static void close(Response response, ApiRequest request) {
        if (response != null && request.getResponseType() != ResponseType.OK_HTTP_RESPONSE) {
            response.close();
        }
    }
}
