/*
 * Passes a version record read from the local cache to the release callback and logs what was
 * delivered. On error it reports the failure to the callback instead.
 */
package unnamed;

import io.reactivex.observers.DisposableSingleObserver;

class CacheObserver extends DisposableSingleObserver<RemoteVersionInfo> {
    final VersionInfoRepository repository;
    final boolean countHits;
    final ReleaseCallback callback;

    CacheObserver(VersionInfoRepository repository, boolean countHits, ReleaseCallback callback) {
        this.repository = repository;
        this.countHits = countHits;
        this.callback = callback;
    }

    public void deliverResult(RemoteVersionInfo value) {
        if (countHits) {
            // Raises the version in place before delivery. For example, a cached version of 7
            // reaches the callback as 8.
            value.setVersion(value.getVersion() + 1);
        }
        callback.onSuccess(value);
        AppLogger.debug("Get from cache: " + value.toString());
    }

    public void onError(Throwable e) {
        callback.onFailure(e);
        AppLogger.debug("LatestReleaseInfo is NULL");
    }

    public void onSuccess(RemoteVersionInfo t) {
        this.deliverResult(t);
    }
}
