/*
 * Lookup source that requests the IP location endpoint with the given address as a query parameter
 * and returns the raw response body as a Single. Requests are tagged with this class's simple
 * name, and the manager cancels them by that tag.
 */
package unnamed;

import android.content.Context;

import com.androidnetworking.common.Priority;

import io.reactivex.Single;

import java.lang.ref.WeakReference;

class IpLocationApi implements IpLocationSource {
    private final String url = "https://iplocation.me/v2/myip";
    /**
     * Held weakly so the source doesn't keep the context alive; release clears and nulls it, and a
     * second release does nothing.
     */
    private WeakReference<Context> contextRef;

    public IpLocationApi(Context context) {
        contextRef = new WeakReference<>(context);
    }

    @Override
    public Single<String> fetchIp(String ip) {
        BuiltRequest request = NetworkRequestFactory.newRequest(url)
                .addQueryParameter("ip", ip)
                .setPriority(Priority.MEDIUM)
                .setTag(getTag())
                .build();

        return request.getStringSingle();
    }

    @Override
    public String getTag() {
        return IpLocationApi.class.getSimpleName();
    }

    @Override
    public void release() {
        if (contextRef != null) {
            contextRef.clear();
            contextRef = null;
        }
    }
}
