package unnamed;

import android.content.Context;
import android.os.Handler;
import android.support.v7.app.AlertDialog;

/**
 * A task that may show a waiting dialog while it runs: with a cancel text the dialog has a
 * cancel button, and it closes by itself after cancelTime milliseconds or when the task
 * completes. Without a cancel text no dialog shows.
 */
public abstract class BaseDialogTask {
    protected final Context context;
    private final String cancelText;
    private final int cancelTime;
    private final Handler handler = new Handler();
    private AlertDialog dialog;

    protected BaseDialogTask(Context context, String cancelText, int cancelTime) {
        this.context = context;
        this.cancelText = cancelText;
        this.cancelTime = cancelTime;
    }

    protected abstract void execute();

    public void start() {
        if (cancelText != null) {
            dialog = new AlertDialog.Builder(context)
                    .setMessage(R.string.please_wait)
                    .setNegativeButton(cancelText, (d, which) -> complete())
                    .show();
            handler.postDelayed(this::complete, cancelTime);
        }
        execute();
    }

    protected void complete() {
        handler.removeCallbacksAndMessages(null);
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
