/*
 * Configures the inherited about screen: the logo, a visible version, and visible rate and
 * feedback entries, with each button wired to an action. onCreate decodes the remote update URL
 * and shows the update button only when the result is non-empty. The update and rate buttons both
 * open the store listing for this package, and rating also shows a guide and records that the user
 * rated. onDestroy cancels any pending release check.
 */
package vpn.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import net.valvinex.common.internal.consent.ConsentAboutActivity;
import net.valvinex.common.latestrelease.LatestRelease;

import unnamed.AppSettings;
import unnamed.AppUtils;
import unnamed.FeedbackLauncher;
import unnamed.RateGuideToast;
import unnamed.RemoteConfigManager;

import vpn.client.R;

public class AboutActivity extends ConsentAboutActivity {

    /**
     * Only its emptiness is used, to decide whether the update button is shown.
     */
    private String updateUrl;

    @Override
    public int getLogoRes() {
        return R.drawable.ic_about_logo;
    }

    @Override
    public boolean isVersionShown() {
        return true;
    }

    @Override
    public boolean isRateHidden() {
        return false;
    }

    @Override
    public boolean isFeedbackHidden() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The remote config value is Base64 text; new String uses the platform default charset.
        byte[] data = Base64.decode(RemoteConfigManager.getInstance().getUpdateUrl(), Base64.DEFAULT);
        updateUrl = new String(data);
        if (!TextUtils.isEmpty(updateUrl)) {
            findViewById(R.id.vd_btn_update).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onUpdateClicked(View v) {
        super.onUpdateClicked(v);
        // The store listing is opened by package name; updateUrl is not used for navigation.
        AppUtils.openStore(this, getPackageName());
    }

    @Override
    public boolean isLatestVersion() {
        // Reports up to date exactly when the remote config supplies no update URL.
        return TextUtils.isEmpty(RemoteConfigManager.getInstance().getUpdateUrl());
    }

    @Override
    public void onFeedbackClicked(View v) {
        String url = "aHR0cHM6Ly93d3cuZnJlZXByaXZhY3lwb2xpY3kuY29tL3ByaXZhY3kvdmlldy9kZTg3MzMyNzcwY2Y0OTE5ZmFkNjc4NTk2NjQ5MDQ4Yw==";
        FeedbackLauncher.open(this, url);
    }

    @Override
    public void onRateClicked(View v) {
        RateGuideToast.showGuide(this, 1500L);
        AppUtils.openStore(this, getPackageName());
        // The rated flag is set as soon as the store opens; CheckMyIpActivity reads it to stop
        // offering its rating dialog.
        AppSettings.getInstance(this).markRated();
    }

    @Override
    public void onHelpClicked(View v) {
        startActivity(new Intent(this, FAQActivity.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any latest-release check still pending once the screen is destroyed.
        LatestRelease.cancelCheck();
    }
}
