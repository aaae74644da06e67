/*
 * Fetches the latest release record for the app and delivers it to a callback. It reads from a
 * local cache while the cache is fresh and otherwise goes over HTTP. The one-argument
 * getVersionInfo builds the network request. The callback overload chooses cache or network, adds
 * a subscribe hook that signals the start, and subscribes the matching observer. The network
 * observer writes results back to the cache field, so later calls can read from the cache until it
 * expires.
 */
package unnamed;

import android.util.Base64;

import com.androidnetworking.common.Priority;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

import net.valvinex.common.latestrelease.LatestRelease;
import net.valvinex.common.latestrelease.LatestReleaseApi;

public final class VersionInfoRepository implements LatestReleaseApi {

    /**
     * Package-visible so NetworkObserver can save fetched results. When null, every call goes to
     * the network and nothing is saved.
     */
    LatestReleaseChecker cache = null;

    public VersionInfoRepository(LatestReleaseChecker cache) {
        this.cache = cache;
    }

    @Override
    public void cancelRequests() {
        // Cancels by the tag set on the request, so any pending version request is dropped.
        RequestCanceller.cancel("REQ_UPDATE_APP_INFO");
    }

    @Override
    public Single<RemoteVersionInfo> getVersionInfo(ReleaseInfo releaseInfo) {
        // Cancelling first keeps at most one tagged request in flight at a time.
        cancelRequests();
        // The developer key falls back to an empty string when the release singleton or its
        // options are absent.
        String devKey = (LatestRelease.getInstance() != null
                && LatestRelease.getInstance().getOptions() != null)
                ? LatestRelease.getInstance().getOptions().getDevKey() : "";
        // The endpoint is held Base64-encoded and decoded on each call. The request sends the
        // app's package name, version code and name, language, the developer key, and the current
        // time in milliseconds as ts. The work runs on the IO scheduler, and the result arrives on
        // the main thread.
        return NetworkRequestFactory.newRequest(new String(Base64.decode("aHR0cDovL21hcmtldC5wbGF5dXAubW9iaS9sYXRlc3Q", Base64.URL_SAFE)))
                .setTag("REQ_UPDATE_APP_INFO")
                .setPriority(Priority.HIGH)
                .addHeader("User-Agent", System.getProperty("http.agent"))
                .addQueryParameter("app_id", releaseInfo.getPackageName())
                .addQueryParameter("client_version", releaseInfo.getVersionCode() + "")
                .addQueryParameter("client_version_name", releaseInfo.getVersionName())
                .addQueryParameter("hl", releaseInfo.getLanguage())
                .addQueryParameter("ts", new Date().getTime() + "")
                .addQueryParameter("dev_key", devKey)
                .build()
                .asSingle(RemoteVersionInfo.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public DisposableSingleObserver<RemoteVersionInfo> getVersionInfo(ReleaseInfo releaseInfo,
                                                                      ReleaseCallback callback) {
        Single<RemoteVersionInfo> single;
        DisposableSingleObserver<RemoteVersionInfo> observer;
        // Hit counting is off unless the singleton and its options both exist and enable it.
        boolean countHits = LatestRelease.getInstance() != null
                && LatestRelease.getInstance().getOptions() != null
                && LatestRelease.getInstance().getOptions().isCountHits();
        // A fresh cache skips the network entirely. Any pending network request is cancelled, and
        // the cache is read on the computation scheduler.
        if (cache != null && !cache.isCacheExpired()) {
            cancelRequests();
            single = cache.fetchRemoteInfo()
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new CacheSubscribeConsumer(this, callback));
            observer = new CacheObserver(this, countHits, callback);
        } else {
            single = getVersionInfo(releaseInfo)
                    .doOnSubscribe(new NetworkSubscribeConsumer(this, callback));
            observer = new NetworkObserver(this, countHits, callback);
        }
        // Returns the subscribed observer so the caller can dispose it and stop delivery.
        return single.subscribeWith(observer);
    }
}
