package unnamed;

import android.content.DialogInterface;

/**
 * The OK button of ErrorDialogReceiver's dialog: it closes the dialog.
 */
class DialogOkListener implements DialogInterface.OnClickListener {
    final ErrorDialogReceiver receiver;

    DialogOkListener(ErrorDialogReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
