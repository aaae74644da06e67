package unnamed;

import android.view.View;

class SkipClickListener implements View.OnClickListener {
    final SplashAdManager owner;

    SkipClickListener(SplashAdManager owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.owner.startNextActivity();
    }
}
