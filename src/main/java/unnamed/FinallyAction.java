/*
 * Terminal hook of the lookup chain that cancels the manager after success, error or disposal.
 */
package unnamed;

import io.reactivex.functions.Action;

class FinallyAction implements Action {
    final IpLocationManager manager;

    FinallyAction(IpLocationManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.cancel();
    }
}
