/*
 * Sends each GET of the network layer through one shared OkHttp client built by HttpClientBuilder,
 * so its base-address redirect applies, and counts the answers in a shared Reporter. The prefetch
 * and custom variants run the same standard path.
 */
package unnamed;

import android.util.Log;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the requests of the app's network layer through OkHttp and counts them.
 */
public final class RequestExecutor {
    private static final RequestExecutor instance = new RequestExecutor();
    private final OkHttpClient client = new HttpClientBuilder().build();
    private final Reporter reporter = new Reporter();

    public static RequestExecutor getInstance() {
        return instance;
    }

    public Reporter getReporter() {
        return reporter;
    }

    public static Response performStandardRequest(ApiRequest request) throws IOException {
        Request httpRequest = new Request.Builder().url(request.getUrl()).headers(request.getHeaders()).get().build();
        OkHttpClient client = instance.client;
        // A request with a listener gets a derived client with a ProgressInterceptor as network
        // interceptor, so its body reports progress; newBuilder shares the base client's
        // connection pool and dispatcher.
        if (request.getListener() != null) {
            client = client.newBuilder().addNetworkInterceptor(new ProgressInterceptor(request)).build();
        }
        Call call = client.newCall(httpRequest);
        // The call is stored before the cancel check so that a later cancel can reach it. If the
        // request was already cancelled, its call is cancelled first, and execute then fails with
        // an IOException.
        request.setCall(call);
        if (request.isCanceled()) {
            call.cancel();
        }
        Response response = call.execute();
        // Only calls that return a response are counted; a call that throws never gets here.
        instance.reporter.count(response);
        return response;
    }

    public static Response performPrefetchRequest(ApiRequest request) throws IOException {
        return performStandardRequest(request);
    }

    public static Response performCustomRequest(ApiRequest request) throws IOException {
        return performStandardRequest(request);
    }

    /** Reports how many requests were answered and what their answers said they hold. */
    public static final class Reporter {
        /**
         * The counters are atomic because requests run on several network threads at once.
         */
        private final AtomicInteger answered = new AtomicInteger();
        private final AtomicLong bytes = new AtomicLong();

        void count(Response response) {
            answered.incrementAndGet();
            // An unknown length (-1) or a zero length adds nothing, so the total covers only
            // declared lengths. For example, answers of 500 bytes and of unknown length add up to
            // 500.
            if (response.body() != null && response.body().contentLength() > 0) {
                bytes.addAndGet(response.body().contentLength());
            }
        }

        public void report() {
            Log.i("RequestExecutor", answered.get() + " requests answered, " + bytes.get() + " bytes");
        }
    }
}
