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
        VersionInfoRepository repository = this.repository;
        boolean countHits = this.countHits;
        ReleaseCallback callback = this.callback;
        if (countHits) {
            value.setVersion(value.getVersion() + 1);
        }
        callback.onSuccess(value);
        if (repository.cache != null) {
            repository.cache.saveRemoteInfo(value);
        }
    }

    public void onError(Throwable it) {
        ReleaseCallback callback = this.callback;
        callback.onFailure(it);
    }

    public void onSuccess(RemoteVersionInfo t) {
        this.deliverResult(t);
    }
}
