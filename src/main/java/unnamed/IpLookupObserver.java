/*
 * Final subscriber of the lookup chain. It forwards success and error to the manager's listener
 * when one is set. On subscription it starts the report thread and announces the lookup start.
 */
package unnamed;

import io.reactivex.observers.DisposableSingleObserver;

class IpLookupObserver extends DisposableSingleObserver<IpInfo> {
    final IpLocationManager manager;

    IpLookupObserver(IpLocationManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(IpInfo info) {
        // The listener field is read at delivery time, so a listener set after fetch still
        // receives the result.
        if (manager.listener != null) {
            manager.listener.onSuccess(info);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (manager.listener != null) {
            manager.listener.onError(e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new report thread starts on every subscription, before the listener's onLookupStart.
        new BackgroundReportThread(this).start();

        if (manager.listener != null) {
            manager.listener.onLookupStart();
        }
    }
}
