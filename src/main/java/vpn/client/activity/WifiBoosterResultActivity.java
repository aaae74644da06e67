/*
 * Result screen shown after a Wi-Fi boost or a speed test. Two boolean intent extras pick the
 * title and text. A native ad is requested on creation with WifiBoosterResultNativeAdListener, and
 * the public view fields hold the ad layout. The two buttons each run an AdManager ad flow and
 * finish this screen. When the ad flow calls back, the boost flow opens WifiProtectorActivity, and
 * the speed-test flow reopens this activity in speed-test mode.
 */
package vpn.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.admatrix.channel.admob.AdMobNativeOptions;
import com.admatrix.channel.appkit.SMAXNativeOptions;
import com.admatrix.nativead.MatrixNativeAd;
import com.admatrix.nativead.MatrixNativeAdMediaView;
import com.admatrix.nativead.MatrixNativeAdView;

import java.util.Locale;
import java.util.Random;

import unnamed.AdDisplayConfig;
import unnamed.AdManager;
import unnamed.AdTestDevices;
import unnamed.AppSettings;
import unnamed.AppUtils;
import unnamed.FormatUtils;
import unnamed.NativeAdViewImpl;
import unnamed.RemoteConfig;
import unnamed.RemoteConfigManager;
import unnamed.WifiBoosterResultNativeAdListener;

import vpn.client.base.BaseActivity;

/**
 * Activity class of wifi booster result
 */
public class WifiBoosterResultActivity extends BaseActivity {
    /**
     * Intent extra keys; when absent, the boost extra defaults to true and the speed-test extra to
     * false.
     */
    public static final String VALUE_BOOST_WIFI = "boost_wifi";
    public static final String VALUE_SPEED_TEST = "speed_test";
    @BindView(R.id.tv_percent)
    TextView tvPercent;
    @BindView(R.id.tv_wifi_boosted)
    TextView tvWifiBoosted;
    @BindView(R.id.layout_ad)
    public ViewGroup layoutAd;

    @BindView(R.id.layout_ad_choice)
    public ViewGroup layoutAdChoice;

    @BindView(R.id.native_ad_view)
    public MatrixNativeAdView nativeAdView;

    @BindView(R.id.iv_ad_icon)
    public ImageView ivAdIcon;

    @BindView(R.id.native_cta)
    public ImageView nativeCta;

    @BindView(R.id.native_cta_root)
    public TextView tvNativeCta;

    @BindView(R.id.tv_ad_title)
    public TextView tvAdTitle;

    @BindView(R.id.tv_ad_body)
    public TextView tvAdBody;
    @BindView(R.id.native_ad_media_view)
    public MatrixNativeAdMediaView nativeAdMediaView;

    /**
     * The log tag is the full class name.
     */
    private String logTag = WifiBoosterResultActivity.class.getName();
    private RemoteConfig adConfig;

    @OnClick(R.id.btn_check_ip)
    public void checkIp() {
        // The ad flow starts and this screen finishes at once; the next screen opens later from
        // the ad callback.
        showSpeedTestAd();
        finish();
    }

    @OnClick(R.id.btn_protect_wifi)
    public void wifiProtector() {
        showWifiBoostAd();
        finish();
    }

    @OnClick(R.id.lyt_rate)
    public void rateNow() {
        AppUtils.openStore(this, getPackageName());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        adConfig = RemoteConfigManager.getInstance();
        titleView.setText(R.string.title_activity_result);
        titleView.setAllCaps(true);

        // Both extras can be true. The speed-test branch runs second, so its title wins. This
        // happens when openSpeedTestResult sets only the speed-test extra and the boost extra
        // keeps its default of true.
        boolean boostWifi = getIntent().getBooleanExtra(VALUE_BOOST_WIFI, true);
        boolean speedTest = getIntent().getBooleanExtra(VALUE_SPEED_TEST, false);
        if (boostWifi) {
            tvPercent.setVisibility(View.GONE);
            titleView.setText(R.string.title_activity_result);
        }
        if (speedTest) {
            float speedValue = AdManager.getStats().getSpeed();
            tvPercent.setVisibility(View.GONE);
            // The speed is cast down before the check. For example, 9.8 becomes 9 and shows N/A,
            // while 1500.4 becomes 1500 and is formatted.
            long speed = (long) speedValue;
            tvWifiBoosted.setText(getString(R.string.internet_speed_result, speed < 10L ? "N/A" : FormatUtils.formatSpeed(speed)));
            titleView.setText(R.string.title_speed_test);
        }

        Random rd = new Random();
        // Sets a random value from 5 to 9 percent: nextInt(5) gives 0 to 4, so a draw of 2 shows
        // "7%". Both branches above hide the label, so it is visible only when both extras are
        // false.
        tvPercent.setText(String.format(Locale.US, "%d%%", rd.nextInt(5) + 5));
        loadNativeAd();
    }

    private void loadNativeAd() {
        try {
            // Returns without loading when the placement is disabled. Any error while building or
            // loading is printed and swallowed, so the screen stays usable without an ad.
            if (!adConfig.isAdEnabled("nt_result_boost_wifi_live")) {
                return;
            }
            AdMobNativeOptions adMobNativeOptions = new AdMobNativeOptions.Builder()
                    .setEnabled(adConfig.isAdMobEnabled("nt_result_boost_wifi_live"))
                    .setAdUnitId(adConfig.getStringOrDefault("nt_result_boost_wifi", "Y2EtYXBwLXB1Yi05NTc0OTMyNDQ5OTE1NjYwLzgyMjg4NDU4NjE="))
                    .setDeviceList(AdTestDevices.getDeviceList())
                    .build();

            SMAXNativeOptions smaxNativeOptions = new SMAXNativeOptions.Builder()
                    .setEnabled(adConfig.isSmaxEnabled("nt_result_boost_wifi_live"))
                    .build();
            MatrixNativeAd.Builder builder = new MatrixNativeAd.Builder(this)
                    .setAdMobOptions(adMobNativeOptions)
                    .setSMAXOptions(smaxNativeOptions)
                    .setAdPriority(adConfig.getAdPriority("p_nt_result_boost_wifi"))
                    .setAdPlacementName("result_boost_wifi")
                    .setListener(new WifiBoosterResultNativeAdListener(this));

            MatrixNativeAd ad = builder.build();
            ad.load();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wifi_booster_result;
    }

    private void showWifiBoostAd() {
        // Without a network connection the user sees a toast, and neither an ad nor the next
        // screen opens.
        if (getApplicationContext() == null) return;
        if (!AppUtils.isNetworkConnected(this)) {
            Toast.makeText(this, R.string.wifi_booster_ads_toast, Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            Log.i(logTag, "openWifiBoostAction: ");
            // Uses placement 1 with a loading indicator; the callback runs when the ad flow ends.
            AdManager.getInstance()
                    .setPlacement(1)
                    .setShowLoading(true)
                    .setCallback((activity, noAdsDialog, isBackPress) -> onBoostAdClosed(activity, noAdsDialog, isBackPress))
                    .show(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void onBoostAdClosed(Activity activity, boolean noAdsDialog, boolean isBackPress) {
        // Finishes the activity handed to the callback, then opens the Wi-Fi protector screen.
        activity.finish();
        openWifiProtector();
    }

    private void openWifiProtector() {
        Intent intent = new Intent(WifiBoosterResultActivity.this, WifiProtectorActivity.class);
        startActivity(intent);
    }

    private void showSpeedTestAd() {
        // The native builder is dropped when AppSettings says ads should be hidden, so the display
        // config then has no native builder. This flow uses placement 3.
        MatrixNativeAd.Builder nativeAdBuilder = new MatrixNativeAd.Builder(this)
                .setAdMobOptions(new AdMobNativeOptions.Builder()
                        .setAdUnitId(adConfig.getString("nt_speed_test"))
                        .setEnabled(adConfig.isAdMobEnabled("nt_speed_test_live"))
                        .build())
                .setSMAXOptions(new SMAXNativeOptions.Builder()
                        .setEnabled(adConfig.isSmaxEnabled("nt_speed_test_live"))
                        .build())
                .setAdPlacementName("speed_test")
                .setAdPriority(adConfig.getAdPriority("p_nt_speed_test"));
        AdDisplayConfig adDisplayConfig = new AdDisplayConfig()
                .setNativeView(new NativeAdViewImpl(this))
                .setNativeBuilder(AppSettings.getInstance(this).shouldHideAds() ? null : nativeAdBuilder);
        AdManager.getInstance()
                .setPlacement(3)
                .setShowLoading(true)
                .setConfig(adDisplayConfig)
                .setCallback((activity, noAdsDialog, isBackPress) -> openSpeedTestResult(activity, noAdsDialog, isBackPress))
                .show(this);
    }

    private static void openSpeedTestResult(Activity activity, boolean noAdsDialog, boolean isBackPress) {
        // Relaunches this activity with only the speed-test extra, so its onCreate shows the speed
        // result. The activity passed to the callback is finished afterwards.
        Intent intent = new Intent(activity, WifiBoosterResultActivity.class);
        intent.putExtra(VALUE_SPEED_TEST, true);
        activity.startActivity(intent);
        activity.finish();
    }
}
