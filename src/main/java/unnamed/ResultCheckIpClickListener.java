/*
 * Sends a click on the check-IP view of WifiBoosterResultActivity to its checkIp method.
 * Butterknife's debouncing base class ignores repeat clicks until it re-enables clicks after the
 * first.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vpn.client.activity.WifiBoosterResultActivity;
import vpn.client.activity.WifiBoosterResultActivity_ViewBinding;

public class ResultCheckIpClickListener extends DebouncingOnClickListener {

    final WifiBoosterResultActivity_ViewBinding binding;
    final WifiBoosterResultActivity activity;

    public ResultCheckIpClickListener(WifiBoosterResultActivity_ViewBinding binding, WifiBoosterResultActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.checkIp();
    }
}
