/*
 * Click handler shared by the skip and close buttons. Either tap goes straight to the next
 * activity.
 */
package unnamed;

import android.view.View;

class SkipClickListener implements View.OnClickListener {
    final SplashAdManager owner;

    SkipClickListener(SplashAdManager owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.startNextActivity();
    }
}
