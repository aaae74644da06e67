package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the requests that are under way, so that they can be cancelled by tag, and starts the
 * requests whose answers go to a listener.
 */
public final class RequestCanceller {
    private static final Set<ApiClient> running = Collections.synchronizedSet(new HashSet<>());

    private RequestCanceller() {
    }

    /** A GET request of the URL. */
    public static ApiClient.Builder get(String url) {
        return new ApiClient.Builder(url);
    }

    /** Cancels every request under way whose tag equals the one given. */
    public static void cancel(Object tag) {
        synchronized (running) {
            for (ApiClient request : running) {
                if (tag != null && tag.equals(request.getTag())) {
                    request.cancel();
                }
            }
        }
    }

    static void add(ApiClient request) {
        running.add(request);
    }

    static void remove(ApiClient request) {
        running.remove(request);
    }

    /** Runs the request on the network threads, the most urgent first. */
    static void submit(ApiClient request) {
        add(request);
        ThreadPoolHolder.getInstance().getExecutors().forNetwork().execute(new ApiRequestRunnable(request));
    }
}
