/*
 * flatMap step that parses the response text into an IpResponse with Gson and wraps it in a
 * Single.
 */
package unnamed;

import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

class JsonParseFunction implements Function<String, SingleSource<IpResponse>> {
    final IpLocationManager manager;

    JsonParseFunction(IpLocationManager manager) {
        this.manager = manager;
    }

    @Override
    public SingleSource<IpResponse> apply(String json) {
        IpResponse response;
        try {
            response = new Gson().fromJson(json, IpResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            response = new IpResponse();
        }

        return Single.just(response);
    }
}
