/*
 * Builds and shows a BaseDialog on the UI thread. The subclass view is created again and set on
 * the builder on every run. The AlertDialog is created from the builder only on the first run,
 * with no title and no cancel on an outside touch. The window background is made transparent
 * before the dialog is shown.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

class ShowDialogRunnable implements Runnable {

    final BaseDialog dialog;

    ShowDialogRunnable(BaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {

        dialog.dialogBuilder.setView(dialog.createView());

        if (dialog.dialog == null) {
            dialog.dialog = dialog.dialogBuilder.create();
            dialog.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.dialog.setCanceledOnTouchOutside(false);
        }
        // transparent window background
        if (dialog.dialog.getWindow() != null) {
            dialog.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.dialog.show();
    }
}
