package unnamed;

import android.content.Context;
import android.content.Intent;
import app.vpnclient.feedback.FeedbackActivity;

/**
 * Opens the feedback screen; the value given goes to it as it is.
 */
public final class FeedbackLauncher {
    private FeedbackLauncher() {
    }

    public static void open(Context context, String policyValue) {
        context.startActivity(new Intent(context, FeedbackActivity.class)
                .putExtra(FeedbackActivity.EXTRA_POLICY, policyValue));
    }
}
