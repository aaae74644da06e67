package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vpn.client.activity.MainActivity;
import vpn.client.activity.MainActivity_ViewBinding;

/**
 * Sends a click on the home speed-test view to MainActivity.onIvHomeSpeedTestClicked.
 * Butterknife's debouncing base class ignores repeat clicks until it re-enables clicks.
 */
public class SpeedTestClickListener extends DebouncingOnClickListener {

    final MainActivity_ViewBinding binding;
    final MainActivity activity;

    public SpeedTestClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onIvHomeSpeedTestClicked();
    }
}
