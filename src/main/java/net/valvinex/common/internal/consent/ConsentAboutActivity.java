/*
 * Builds the about screen and reports what happens there through the event listener in
 * ConsentManager's screen config. onCreate reads the overridable hooks once, to set the logo and
 * to show or hide the version and the buttons. It then starts ConsentAboutHost, which gets the
 * loading, error and last-update views through the static getters.
 */
package net.valvinex.common.internal.consent;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import unnamed.ConsentAboutHost;
import unnamed.ConsentManager;

/**
 * The about screen: the logo, the version and the last update, buttons for help, feedback, rating
 * and the update, and the links to the terms and the privacy policy. Subclasses give the logo
 * (getLogoRes()) and say which parts show (isVersionShown(), isLatestVersion(), isRateHidden(),
 * isFeedbackHidden()).
 */
public class ConsentAboutActivity extends AppCompatActivity {
    /**
     * These three fields are set in onCreate and read only through the static getters. They are
     * null before onCreate runs.
     */
    private View loadingView;
    private View errorView;
    private TextView lastUpdateView;

    /** The logo, a drawable resource. */
    public int getLogoRes() {
        return R.mipmap.ic_launcher;
    }

    /** Whether the version shows. */
    public boolean isVersionShown() {
        return true;
    }

    /** Whether the app is the latest version, which hides the update button. */
    public boolean isLatestVersion() {
        return true;
    }

    /** Whether the rate button is hidden. */
    public boolean isRateHidden() {
        return false;
    }

    /** Whether the feedback button is hidden. */
    public boolean isFeedbackHidden() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.consent_activity_about);
        // The screen is reported as "about" before any view is set up.
        ConsentManager.getInstance().getScreenConfig().getEventListener().onScreen("about", this);
        ((ImageView) findViewById(R.id.consent_iv_logo)).setImageResource(getLogoRes());
        TextView version = findViewById(R.id.consent_tv_version);
        version.setVisibility(isVersionShown() ? View.VISIBLE : View.GONE);
        // The text is filled even when the version is hidden. The name is "" when the package
        // lookup fails.
        version.setText(getString(R.string.consent_aboutactivity_text_version, versionName()));
        loadingView = findViewById(R.id.consent_pb_loading);
        errorView = findViewById(R.id.consent_tv_error);
        lastUpdateView = findViewById(R.id.consent_tv_last_update);
        // With the default hooks the version, rate and feedback buttons show, and the update
        // button stays hidden.
        findViewById(R.id.vd_btn_update).setVisibility(isLatestVersion() ? View.GONE : View.VISIBLE);
        findViewById(R.id.consent_btn_rate).setVisibility(isRateHidden() ? View.GONE : View.VISIBLE);
        findViewById(R.id.consent_btn_feedback).setVisibility(isFeedbackHidden() ? View.GONE : View.VISIBLE);
        // The help, feedback, rate and update buttons only send an event name to the listener,
        // e.g. "about_rate". What a tap then does is up to the listener.
        findViewById(R.id.consent_btn_help).setOnClickListener(this::onHelpClicked);
        findViewById(R.id.consent_btn_feedback).setOnClickListener(this::onFeedbackClicked);
        findViewById(R.id.consent_btn_rate).setOnClickListener(this::onRateClicked);
        findViewById(R.id.vd_btn_update).setOnClickListener(this::onUpdateClicked);
        findViewById(R.id.consent_tv_terms).setOnClickListener(v -> ConsentManager.getInstance().showTermsOfService(this));
        findViewById(R.id.consent_tv_privacy).setOnClickListener(v -> ConsentManager.getInstance().showPrivacyPolicy(this));
        // Runs after the three view fields are set, so the static getters hand back the views
        // rather than null.
        new ConsentAboutHost(this).showLastUpdate();
    }

    /**
     * Returns "" when the package manager does not know this package.
     */
    private String versionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public void onHelpClicked(View v) {
        ConsentManager.getInstance().getScreenConfig().getEventListener().onEvent("about_help", v);
    }

    public void onFeedbackClicked(View v) {
        ConsentManager.getInstance().getScreenConfig().getEventListener().onEvent("about_feedback", v);
    }

    public void onRateClicked(View v) {
        ConsentManager.getInstance().getScreenConfig().getEventListener().onEvent("about_rate", v);
    }

    public void onUpdateClicked(View v) {
        ConsentManager.getInstance().getScreenConfig().getEventListener().onEvent("about_update", v);
    }

    /**
     * Static access to the view fields set in onCreate.
     */
    public static View getLoadingView(ConsentAboutActivity activity) {
        return activity.loadingView;
    }

    public static View getErrorView(ConsentAboutActivity activity) {
        return activity.errorView;
    }

    public static TextView getLastUpdateView(ConsentAboutActivity activity) {
        return activity.lastUpdateView;
    }
}
