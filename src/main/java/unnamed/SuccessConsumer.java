package unnamed;

import io.reactivex.functions.Consumer;

/**
 * Runs after the observer's onSuccess, so listeners get onLookupComplete last.
 */
class SuccessConsumer implements Consumer<IpInfo> {
    final IpLocationManager manager;

    SuccessConsumer(IpLocationManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(IpInfo info) {
        if (manager.listener != null) {
            manager.listener.onLookupComplete();
        }
    }
}
