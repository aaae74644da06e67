/*
 * Process-wide coordinator for IP lookups. fetch builds a new source and subscribes a chain that
 * requests on the IO scheduler and continues on the main thread. That chain parses the JSON, maps
 * it to IpInfo and reports to the listener. Its finally step calls cancel, which disposes the
 * subscription, cancels the tagged requests and releases the source. fetch must run before cancel,
 * because fetch sets both fields cancel uses.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class IpLocationManager {
    private DisposableSingleObserver<IpInfo> subscription;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile IpLocationManager instance;
    private IpLocationSource source;
    private Context context;
    IpLookupListener listener;

    private IpLocationManager(Context context) {
        this.context = context;
    }

    /**
     * Only the first caller's context is stored; later context arguments are ignored.
     */
    public static IpLocationManager getInstance(Context context) {
        if (instance == null) {
            synchronized (IpLocationManager.class) {
                if (instance == null) {
                    instance = new IpLocationManager(context);
                }
            }
        }

        return instance;
    }

    private void destroySources(IpLocationSource... sources) {
        Log.v("[WIMIP] - MAIN", "Destroy resolvers...");
        // Each release is wrapped on its own, so one failing source doesn't stop the rest from
        // being released.
        if (sources != null && sources.length > 0) {
            for (int i = 0; i < sources.length; i++) {
                try {
                    sources[i].release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public IpLocationManager setListener(IpLookupListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Any exception is printed, and the finally block still releases the source even when disposal
     * or request cancellation fails.
     */
    public void cancel() {
        try {
            if (!subscription.isDisposed()) {
                subscription.dispose();
            }

            RequestCanceller.cancel(source.getTag());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            destroySources(source);
        }
    }

    public void fetch(String ip) {
        // Each fetch replaces source and subscription, so a later cancel only touches the latest
        // lookup.
        source = new IpLocationApi(context);


        subscription = source.fetchIp(ip)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new JsonParseFunction(this))
                .map(new IpInfoMapper(this))
                .doAfterSuccess(new SuccessConsumer(this))
                .doOnDispose(new LogDisposeAction(this))
                .doFinally(new FinallyAction(this))
                .subscribeWith(new IpLookupObserver(this));
    }
}
