/*
 * Countdown finish action that leaves the splash screen by starting the configured next activity.
 */
package unnamed;

class NextActivityAction implements FinishListener {
    final SplashAdManager owner;

    NextActivityAction(SplashAdManager owner) {
        this.owner = owner;
    }

    @Override
    public void onFinished() {
        this.owner.startNextActivity();
    }
}
