/*
 * Splash and onboarding screen built on ObSplashActivity. It supplies the onboarding pages, the
 * splash ad setup, the consent text and the step that moves on. The onboarding config shows three
 * pages and then leads to MainActivity. The splash ad config combines a remote-config ad type with
 * a native builder and an interstitial builder, each of which is null when its placement is
 * switched off. goOn records that the splash was shown before the base class continues.
 */
package vpn.client.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.admatrix.channel.admob.AdMobInterstitialOptions;
import com.admatrix.channel.admob.AdMobNativeOptions;
import com.admatrix.channel.appkit.SMAXNativeOptions;
import com.admatrix.channel.unity.UnityConfiguration;
import com.admatrix.channel.unity.UnityInterstitialOptions;
import com.admatrix.interstitial.MatrixInterstitialAd;
import com.admatrix.nativead.MatrixNativeAd;

import java.util.ArrayList;
import java.util.List;

import net.valvinex.support.ui.ObSplashActivity;
import net.valvinex.support.ui.TextConfig;

import unnamed.AdTestDevices;
import unnamed.AppSettings;
import unnamed.ConsentManager;
import unnamed.NativeAdViewImpl;
import unnamed.OnboardingConfig;
import unnamed.OnboardingItem;
import unnamed.RemoteConfigManager;
import unnamed.SplashAdConfig;

public class SplashActivity extends ObSplashActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Unity SDK is initialized each time this screen is created, after the base class
        // setup.
        initUnitySdk();
    }

    @Override
    public OnboardingConfig createOnboardingConfig() {
        // Header text for the onboarding screen uses the app title color and title font size; the
        // description sets only a size.
        TextConfig titleConfig = new TextConfig();
        titleConfig.setColorRes(R.color.app_title_color);
        titleConfig.setSizeRes(R.dimen.font_title);

        TextConfig descConfig = new TextConfig();
        descConfig.setSizeRes(R.dimen.font_desc);

        return new OnboardingConfig()
                .setIconRes(R.drawable.ic_vpn_shield)
                .setTitleConfig(titleConfig)
                .setDescConfig(descConfig)
                .setItems(createOnboardingPages())
                .setNextActivity(MainActivity.class);
    }

    private List<OnboardingItem> createOnboardingPages() {
        // All three pages share one title style (bold, input-description size) and one description
        // style (app title color). Changing a TextConfig here changes every page.
        List<OnboardingItem> pages = new ArrayList<>();
        TextConfig titleConfig = new TextConfig();
        titleConfig.setBold(true);
        titleConfig.setSizeRes(R.dimen.font_desc_input);

        TextConfig descConfig = new TextConfig();
        descConfig.setColorRes(R.color.app_title_color);
        pages.add(new OnboardingItem(
                getString(R.string.welcome_page_1_title),
                getString(R.string.welcome_page_1_desc),
                R.drawable.ic_onboarding_1,
                titleConfig, descConfig));

        pages.add(new OnboardingItem(
                getString(R.string.welcome_page_2_title),
                getString(R.string.welcome_page_2_desc),
                R.drawable.ic_onboarding_2,
                titleConfig, descConfig));

        pages.add(new OnboardingItem(
                getString(R.string.welcome_page_3_title),
                getString(R.string.welcome_page_3_desc),
                R.drawable.ic_onboarding_3,
                titleConfig, descConfig));

        return pages;
    }

    @Override
    public SplashAdConfig createSplashAdConfig() {
        // The ad type comes from remote config, and either builder may be null. NativeAdViewImpl
        // for this activity is passed as the native listener.
        return new SplashAdConfig()
                .setAdType(RemoteConfigManager.getInstance().getAdType())
                .setNativeListener(new NativeAdViewImpl(this))
                .setNativeBuilder(createNativeAdBuilder())
                .setInterstitialBuilder(createInterstitialAdBuilder());
    }

    @Nullable
    private MatrixNativeAd.Builder createNativeAdBuilder() {
        // Returns null when the native splash placement is disabled, so no native ad is
        // configured. Otherwise AdMob and SMAX are each enabled by their own flag, and the ad unit
        // id comes from remote config with a fallback default.
        if (!RemoteConfigManager.getInstance().isAdEnabled("nt_splash_live")) {
            return null;
        }
        return new MatrixNativeAd.Builder(this)
                .setAdMobOptions(new AdMobNativeOptions.Builder()
                        .setAdUnitId(RemoteConfigManager.getInstance().getStringOrDefault("nt_splash", "Y2EtYXBwLXB1Yi05NTc0OTMyNDQ5OTE1NjYwLzQyODk2MDA4NTg="))
                        .setEnabled(RemoteConfigManager.getInstance().isAdMobEnabled("nt_splash_live"))
                        .setDeviceList(AdTestDevices.getDeviceList())
                        .build())
                .setSMAXOptions(new SMAXNativeOptions.Builder()
                        .setEnabled(RemoteConfigManager.getInstance().isSmaxEnabled("nt_splash_live"))
                        .build())
                .setAdPriority(RemoteConfigManager.getInstance().getAdPriority("p_nt_splash"))
                .setAdPlacementName("splash");
    }

    @Nullable
    private MatrixInterstitialAd.Builder createInterstitialAdBuilder() {
        // The interstitial uses the same gate: null when disabled. Otherwise AdMob and Unity each
        // follow their own flag.
        if (!RemoteConfigManager.getInstance().isAdEnabled("it_splash_live")) {
            return null;
        }
        return new MatrixInterstitialAd.Builder(this)
                .setAdMobOptions(new AdMobInterstitialOptions.Builder()
                        .setAdUnitId(RemoteConfigManager.getInstance().getStringOrDefault("it_splash", "Y2EtYXBwLXB1Yi05NTc0OTMyNDQ5OTE1NjYwLzQyODk2MDA4NTg="))
                        .setEnabled(RemoteConfigManager.getInstance().isAdMobEnabled("it_splash_live"))
                        .setDeviceList(AdTestDevices.getDeviceList())
                        .build())
                .setUnityOptions(new UnityInterstitialOptions.Builder().setAdUnitId("video")
                        .setEnabled(RemoteConfigManager.getInstance().isUnityEnabled("it_splash_live"))
                        .build())
                .setAdPriority(RemoteConfigManager.getInstance().getAdPriority("p_it_splash"))
                .setAdPlacementName("splash");
    }

    @Override
    public void setupConsentText(TextView textView) {
        // Any failure while building the consent text is printed and ignored, so the splash still
        // continues.
        try {
            ConsentManager.getInstance().setupConsentText(this, textView);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public boolean goOn() {
        // The flag is stored before the base class moves on, so it is set even if goOn leads
        // straight to the next screen.
        AppSettings.getInstance(this).markSplashShown();

        return super.goOn();
    }

    private void initUnitySdk() {
        UnityConfiguration.initSdk(this, "YOUR_UNITY_GAME_ID");
    }
}
