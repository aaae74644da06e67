/*
 * Cancelable dialog that shows a text message and a close button. setMessage returns the dialog,
 * so it can be chained before showDialog.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public class MessageDialog extends BaseDialog {

    private String message;


    public MessageDialog(Context context) {
        super(context);
    }

    @Override
    protected View createView() {

        // createView runs on every show, so a message set between two shows appears the next time
        // the dialog is shown.
        View v = View.inflate(getContext(), R.layout.dialog_message, null);

        TextView messageView = v.findViewById(R.id.texView);
        // With a null or empty message, the text already in the layout stays in place.
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }

        View buttonCross = v.findViewById(R.id.buttonCross);
        buttonCross.setOnClickListener(
                new MessageDialogClickListener(this));

        return v;
    }

    @Override
    protected boolean isCancelable() {
        return true;
    }

    @Override
    public void onCancelled() {
    }

    public MessageDialog setMessage(String message) {
        this.message = message;
        return this;
    }
}
