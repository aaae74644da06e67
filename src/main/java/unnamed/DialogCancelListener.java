/*
 * Forwards a cancel of the dialog, such as a back press on a cancelable one, to the BaseDialog's
 * onCancelled.
 */
package unnamed;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnCancelListener {

    final BaseDialog dialog;

    DialogCancelListener(BaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        dialog.onCancelled();
    }
}
