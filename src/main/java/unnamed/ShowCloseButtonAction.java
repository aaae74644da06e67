/*
 * Countdown finish action that makes the owner's close button visible. The close button shares the
 * skip listener, so tapping it opens the next activity.
 */
package unnamed;

import android.view.View;

class ShowCloseButtonAction implements FinishListener {
    final SplashAdManager owner;

    ShowCloseButtonAction(SplashAdManager owner) {
        this.owner = owner;
    }

    @Override
    public void onFinished() {
        owner.closeButton.setVisibility(View.VISIBLE);
    }
}
