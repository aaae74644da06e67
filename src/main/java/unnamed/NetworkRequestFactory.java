package unnamed;

/**
 * Builds the GET requests of the app's network layer, whether their answers come as a Single
 * or go to a listener.
 */
public final class NetworkRequestFactory {
    private NetworkRequestFactory() {
    }

    /** A GET request of the URL. */
    public static ApiRequest.Builder newRequest(String url) {
        return new ApiRequest.Builder(url);
    }
}
