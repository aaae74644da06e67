/*
 * Handles the message dialog's close button: AppUtils.handleMessageClose receives the dialog's
 * context first, and then the dialog is dismissed.
 */
package unnamed;

import android.view.View;

class MessageDialogClickListener implements View.OnClickListener {

    final MessageDialog dialog;

    MessageDialogClickListener(MessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AppUtils.handleMessageClose(dialog.getContext());
        dialog.dismissDialog();
    }
}
