package unnamed;

import android.os.CountDownTimer;
import android.view.View;

/**
 * Progress grows by a fixed 100 per tick, so it tracks milliseconds only when countDownInterval is
 * 100.
 */
class CountdownProgressTimer extends CountDownTimer {
    final SplashAdManager dialog;
    final FinishListener listener;

    private int elapsed = 0;

    CountdownProgressTimer(SplashAdManager dialog, long millisInFuture, long countDownInterval, FinishListener listener) {
        super(millisInFuture, countDownInterval);
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        dialog.closeProgress.setVisibility(View.INVISIBLE);
        dialog.countdownText.setVisibility(View.GONE);
        dialog.countdownRunning = false;
        listener.onFinished();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        dialog.countdownText.setText(String.valueOf(millisUntilFinished / 1000));
        elapsed += 100;
        dialog.closeProgress.setProgress(elapsed);
    }
}
