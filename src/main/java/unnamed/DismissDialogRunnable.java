/*
 * Dismisses a BaseDialog on the UI thread and then calls its onCancelled.
 */
package unnamed;

class DismissDialogRunnable implements Runnable {

    final BaseDialog dialog;

    DismissDialogRunnable(BaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (dialog.dialog != null) {
            dialog.dialog.dismiss();
        }

        // onCancelled runs on every dismissal, even when no dialog was ever created.
        dialog.onCancelled();
    }
}
