/*
 * Sends a click on the country view to MainActivity.selectCountry. Butterknife's debouncing base
 * class drops rapid repeat clicks before they reach the activity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vpn.client.activity.MainActivity;
import vpn.client.activity.MainActivity_ViewBinding;

public class CountryClickListener extends DebouncingOnClickListener {

    final MainActivity_ViewBinding binding;
    final MainActivity activity;

    public CountryClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.selectCountry();
    }
}
