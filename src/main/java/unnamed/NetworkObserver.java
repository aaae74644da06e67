/*
 * Passes a version record fetched over the network to the release callback. It then stores the
 * record in the repository's cache, if one is set, so later calls can read it from there. Errors
 * go straight to the callback.
 */
package unnamed;

import io.reactivex.observers.DisposableSingleObserver;

class NetworkObserver extends DisposableSingleObserver<RemoteVersionInfo> {
    final VersionInfoRepository repository;
    final boolean countHits;
    final ReleaseCallback callback;

    NetworkObserver(VersionInfoRepository repository, boolean countHits, ReleaseCallback callback) {
        this.repository = repository;
        this.countHits = countHits;
        this.callback = callback;
    }

    public void deliverResult(RemoteVersionInfo value) {
        if (countHits) {
            // The version is raised before delivery and before saving, so the cached copy carries
            // the raised number. For example, 3 is delivered and saved as 4.
            value.setVersion(value.getVersion() + 1);
        }
        callback.onSuccess(value);
        if (repository.cache != null) {
            repository.cache.saveRemoteInfo(value);
        }
    }

    public void onError(Throwable e) {
        callback.onFailure(e);
    }

    public void onSuccess(RemoteVersionInfo t) {
        this.deliverResult(t);
    }
}
