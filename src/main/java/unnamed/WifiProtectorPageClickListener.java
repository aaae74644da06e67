/*
 * Plain click listener, without debouncing, that calls WifiProtectorActivity.handleButtonClick
 * with the stored activity on every click.
 */
package unnamed;

import android.view.View;

import vpn.client.activity.WifiProtectorActivity;

public class WifiProtectorPageClickListener implements View.OnClickListener {

    final WifiProtectorActivity activity;

    public WifiProtectorPageClickListener(WifiProtectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        WifiProtectorActivity.handleButtonClick(activity);
    }
}
