package unnamed;

import java.io.IOException;

final class AuthenticationInterceptor implements RequestInterceptor {

    final ApiClient client;

    AuthenticationInterceptor(ApiClient client) {
        this.client = client;
    }

    @Override
    public HttpResponse intercept(InterceptorChain interceptorChain) throws IOException {
        // The request proceeds unchanged. The response is then rebuilt with its body wrapped
        // together with the client's listener.
        HttpResponse response = interceptorChain.proceed(interceptorChain.request());

        return response.newBuilder().body(
                new AuthenticatedRequest(response.body(), client.getListener())
        ).build();
    }
}
