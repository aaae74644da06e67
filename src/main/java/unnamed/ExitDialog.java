/*
 * Non-cancelable dialog whose close button dismisses it and then finishes the activity that owns
 * it.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public class ExitDialog extends BaseDialog {

    private Activity activity;

    public ExitDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected View createView() {
        View v = View.inflate(getContext(), R.layout.dialog_exit, null);
        v.findViewById(R.id.buttonClose).setOnClickListener(this::onCloseClicked);
        return v;
    }

    private void onCloseClicked(View view) {
        dismissDialog();
        // finish() runs right after the dismissal is posted to the UI thread, not after the
        // dismissal has run.
        activity.finish();
    }


    @Override
    protected boolean isCancelable() {
        return false;
    }

    @Override
    public void onCancelled() {

    }


}
