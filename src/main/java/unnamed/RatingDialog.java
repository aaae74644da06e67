/*
 * Non-cancelable rating prompt. Rate logs an event, shows a guide toast with a duration of 1500,
 * opens the store page for this app's package, marks the app as rated and always dismisses. Cancel
 * logs an event, dismisses, and finishes the host when it is MainActivity and finishOnCancel was
 * set. Every dismissal reaches onCancelled, which calls the rating callback if one is set.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import vpn.client.activity.MainActivity;

public class RatingDialog extends BaseDialog {
    Activity activity;
    private AppSettings appSettings;
    private RatingCallback ratingCallback;
    private boolean finishOnCancel;

    public RatingDialog(Activity activity, boolean finishOnCancel) {
        super(activity);
        this.activity = activity;
        this.finishOnCancel = finishOnCancel;
        initSettings();
    }

    private void initSettings() {
        appSettings = AppSettings.getInstance(getContext());
    }

    @Override
    protected View createView() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_rating, null, false);
        v.findViewById(R.id.rate_button).setOnClickListener(this::onRateClicked);
        v.findViewById(R.id.cancel_button).setOnClickListener(this::onCancelClicked);
        return v;
    }

    private void onRateClicked(View view) {

        try {
            Analytics.getInstance().logEvent("rating_dlg_perform_rate");
            RateGuideToast.showGuide(getContext(), 1500L);
            AppUtils.openStore(getContext(), getContext().getPackageName());
            // markRated runs only if opening the store did not throw, so a failed store launch
            // leaves the app unrated.
            appSettings.markRated();
        }catch (Exception e){
            e.printStackTrace();

        }finally {

            // Dismissal sits in finally, so the prompt closes even when logging, the toast or the
            // store launch fails.
            dismissDialog();
        }

    }

    private void onCancelClicked(View view) {
        Analytics.getInstance().logEvent("rating_dlg_perform_cancel");
        dismissDialog();
        // finish MainActivity on cancel when requested
        if(activity instanceof MainActivity && finishOnCancel) {
            activity.finish();
        }
    }

    @Override
    public void showDialog() {
        super.showDialog();
        Analytics.getInstance().logEvent("rating_dlg_perform_show");
    }

    @Override
    protected boolean isCancelable() {
        return false;
    }

    @Override
    public void onCancelled() {
        invokeCallback();
    }

    private void invokeCallback() {
        if (ratingCallback == null)
            return;

        ratingCallback.onRatingCancelled();
    }

}
