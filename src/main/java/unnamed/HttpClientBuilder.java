package unnamed;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Builds the app's OkHttp clients: when the system property "vpn.client.base.url" holds a base
 * address (for example http://127.0.0.1:8765), every request goes there instead, keeping its path
 * and query. Unset, requests go where the code says.
 */
public class HttpClientBuilder {
    public static final String BASE_URL_PROPERTY = "vpn.client.base.url";

    public OkHttpClient build() {
        return new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(redirect(chain.request())))
                .build();
    }

    static Request redirect(Request request) {
        String base = System.getProperty(BASE_URL_PROPERTY);
        if (base == null || base.isEmpty()) {
            return request;
        }
        HttpUrl target = HttpUrl.get(base);
        HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme()).host(target.host()).port(target.port()).build();
        return request.newBuilder().url(url).build();
    }
}
