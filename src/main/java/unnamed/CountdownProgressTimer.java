/*
 * Countdown tied to the splash ad manager. Each tick shows the whole seconds left and advances the
 * close progress bar. On finish it hides both views and clears the running flag, then notifies the
 * listener.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.View;

class CountdownProgressTimer extends CountDownTimer {
    final SplashAdManager manager;
    final FinishListener listener;

    private int elapsed = 0;

    CountdownProgressTimer(SplashAdManager manager, long millisInFuture, long countDownInterval, FinishListener listener) {
        super(millisInFuture, countDownInterval);
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        manager.closeProgress.setVisibility(View.INVISIBLE);
        manager.countdownText.setVisibility(View.GONE);
        manager.countdownRunning = false;
        listener.onFinished();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 2999 ms left shows "2".
        manager.countdownText.setText(String.valueOf(millisUntilFinished / 1000));
        // Progress grows by a fixed 100 per tick, independent of the remaining time; five ticks
        // give 500.
        elapsed += 100;
        manager.closeProgress.setProgress(elapsed);
    }
}
