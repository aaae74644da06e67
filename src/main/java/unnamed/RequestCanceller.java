package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the requests that are under way, so that they can be cancelled by tag, and starts the
 * requests whose answers go to a listener.
 */
public final class RequestCanceller {
    private static final Set<ApiRequest> running = Collections.synchronizedSet(new HashSet<>());

    private RequestCanceller() {
    }

    /** Cancels every request under way whose tag equals the one given. */
    public static void cancel(Object tag) {
        synchronized (running) {
            for (ApiRequest request : running) {
                if (tag != null && tag.equals(request.getTag())) {
                    request.cancel();
                }
            }
        }
    }

    static void add(ApiRequest request) {
        running.add(request);
    }

    static void remove(ApiRequest request) {
        running.remove(request);
    }

    /** Runs the request on the network threads, the most urgent first. */
    static void submit(ApiRequest request) {
        add(request);
        ThreadPoolHolder.getInstance().getExecutors().forNetwork().execute(new ApiRequestRunnable(request));
    }
}
