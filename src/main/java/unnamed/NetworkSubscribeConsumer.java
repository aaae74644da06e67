package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class NetworkSubscribeConsumer implements Consumer {
    final VersionInfoRepository repository;
    final ReleaseCallback callback;

    NetworkSubscribeConsumer(VersionInfoRepository repository, ReleaseCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    public void onSubscribed(Disposable it) {
        ReleaseCallback callback = this.callback;
        callback.onStart();
    }

    public void accept(Object p1) {
        this.onSubscribed((Disposable) p1);
    }
}
