/*
 * Runs when the network request is subscribed. It tells the release callback that loading has
 * started, before any result or error is delivered.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class NetworkSubscribeConsumer implements Consumer<Disposable> {
    final VersionInfoRepository repository;
    final ReleaseCallback callback;

    NetworkSubscribeConsumer(VersionInfoRepository repository, ReleaseCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void accept(Disposable disposable) {
        callback.onStart();
    }
}
