package unnamed;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Response;

final class ProgressInterceptor implements Interceptor {

    final ApiRequest request;

    ProgressInterceptor(ApiRequest request) {
        this.request = request;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // The request proceeds unchanged. The response is then rebuilt with its body wrapped
        // together with the request's listener.
        Response response = chain.proceed(chain.request());

        return response.newBuilder().body(
                new ProgressResponseBody(response.body(), request.getListener())
        ).build();
    }
}
