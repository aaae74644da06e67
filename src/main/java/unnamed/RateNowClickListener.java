/*
 * Sends a click on the rate-now view of WifiBoosterResultActivity to its rateNow method.
 * Butterknife's debouncing base class ignores repeat clicks until it re-enables clicks.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vpn.client.activity.WifiBoosterResultActivity;
import vpn.client.activity.WifiBoosterResultActivity_ViewBinding;

public class RateNowClickListener extends DebouncingOnClickListener {

    final WifiBoosterResultActivity_ViewBinding binding;
    final WifiBoosterResultActivity activity;

    public RateNowClickListener(WifiBoosterResultActivity_ViewBinding binding, WifiBoosterResultActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.rateNow();
    }
}
