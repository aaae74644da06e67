package unnamed;

/**
 * Starts the requests whose answers the app takes as a Single.
 */
public final class NetworkRequestFactory {
    private NetworkRequestFactory() {
    }

    /** A GET request of the URL. */
    public static ApiRequest.Builder newRequest(String url) {
        return new ApiRequest.Builder(url);
    }
}
