package unnamed;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Response;

final class AuthenticationInterceptor implements Interceptor {

    final ApiClient client;

    AuthenticationInterceptor(ApiClient client) {
        this.client = client;
    }

    @Override
    public Response intercept(Interceptor.Chain interceptorChain) throws IOException {
        // The request proceeds unchanged. The response is then rebuilt with its body wrapped
        // together with the client's listener.
        Response response = interceptorChain.proceed(interceptorChain.request());

        return response.newBuilder().body(
                new AuthenticatedRequest(response.body(), client.getListener())
        ).build();
    }
}
