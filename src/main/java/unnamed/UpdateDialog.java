package unnamed;

import android.support.v7.app.AlertDialog;
import vpn.client.activity.MainActivity;

/**
 * The main screen's update dialog: update opens the store page, later closes it and keeps it
 * away for the rest of the screen's life.
 */
public class UpdateDialog {
    private final AlertDialog dialog;

    public UpdateDialog(MainActivity activity) {
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.update_title)
                .setMessage(R.string.update_message)
                .setPositiveButton(R.string.update_now, (d, which) -> AppUtils.openStore(activity, activity.getPackageName()))
                .setNegativeButton(R.string.update_later, (d, which) -> MainActivity.suppressUpdateDialog(activity))
                .create();
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
