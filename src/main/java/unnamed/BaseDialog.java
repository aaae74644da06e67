/*
 * Base for dialogs that wrap an AlertDialog around a view supplied by the subclass. The
 * constructor prepares a builder whose cancelability and cancel listener come from the subclass.
 * Showing and dismissing are posted to the UI thread of the Activity that the context must be, and
 * the AlertDialog itself is created lazily by ShowDialogRunnable on the first show.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.View;

public abstract class BaseDialog {

    private Context context;
    AlertDialog.Builder dialogBuilder;
    AlertDialog dialog;

    public BaseDialog(Context context) {
        this.context = context;
        this.dialogBuilder = new AlertDialog.Builder(context);
        // isCancelable() is abstract and is called from this constructor, so a subclass must
        // answer it without relying on its own fields, which are not assigned yet.
        this.dialogBuilder.setCancelable(isCancelable());
        this.dialogBuilder.setOnCancelListener(new DialogCancelListener(this));
    }

    //Show Dialog
    public void showDialog() {
        ((Activity) getContext()).runOnUiThread(new ShowDialogRunnable(this));
    }

    //Dismiss dialog
    public void dismissDialog() {
        ((Activity) getContext()).runOnUiThread(new DismissDialogRunnable(this));

    }

    /**
     * False until the first show has created the dialog.
     */
    public boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }

    protected abstract View createView();

    protected abstract boolean isCancelable();

    public abstract void onCancelled();

    public Context getContext() {
        return context;
    }
}
