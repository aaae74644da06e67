package unnamed;

import android.content.DialogInterface;

/**
 * The OK button of MessageDialogHelper's dialog: it closes the dialog.
 */
public class OkListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
