package unnamed;

import com.androidnetworking.common.ResponseType;
import com.androidnetworking.error.ANError;
import io.reactivex.Single;

/**
 * A built request whose answer comes as a Single: the request runs on the subscribing thread.
 */
public class BuiltRequest extends ApiRequest {
    BuiltRequest(Builder builder) {
        super(builder);
    }

    /** The answer's body as text. */
    public Single<String> getStringSingle() {
        return single(ResponseType.STRING, String.class);
    }

    /** The answer's body, JSON, as the class given. */
    public <T> Single<T> asSingle(Class<T> type) {
        return single(ResponseType.PARSED, type);
    }

    private <T> Single<T> single(ResponseType responseType, Class<T> type) {
        return Single.create(emitter -> {
            emitter.setCancellable(this::cancel);
            run(responseType, type, new ResponseListener() {
                @Override
                public void onResponse(Object response) {
                    emitter.onSuccess(type.cast(response));
                }

                @Override
                public void onError(ANError error) {
                    emitter.tryOnError(error);
                }
            });
        });
    }
}
