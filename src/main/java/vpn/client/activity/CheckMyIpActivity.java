/*
 * Adds ads and a rating prompt to the inherited IP lookup screen. getAdView builds a native ad
 * bound to a fresh view, and loadIpInfo loads that ad after the parent's own lookup starts. The
 * lookup callbacks show toasts, and each completed lookup increments a stored counter that can
 * bring up the rating dialog. When remote config enables it, an exit interstitial is built and
 * loaded in onCreate and shown on back press if it is ready. Both ads are handed to AdDestroyer in
 * onDestroy.
 */
package vpn.client.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.admatrix.channel.admob.AdMobInterstitialOptions;
import com.admatrix.channel.admob.AdMobNativeOptions;
import com.admatrix.channel.appkit.SMAXInterstitialOptions;
import com.admatrix.channel.appkit.SMAXNativeOptions;
import com.admatrix.channel.unity.UnityInterstitialOptions;
import com.admatrix.interstitial.MatrixInterstitialAd;
import com.admatrix.nativead.MatrixNativeAd;
import com.admatrix.nativead.MatrixNativeAdView;
import com.admatrix.nativead.template.TemplateStyle;
import com.admatrix.util.AdDestroyer;

import net.valvinex.whatismyip.WhatIsMyIpActivity;

import unnamed.AdTestDevices;
import unnamed.AppSettings;
import unnamed.NativeAdViewImpl;
import unnamed.RatingDialog;
import unnamed.RemoteConfig;
import unnamed.RemoteConfigManager;

public class CheckMyIpActivity extends WhatIsMyIpActivity {

  /**
   * Assigned in getAdView, loaded in loadIpInfo and destroyed in onDestroy.
   */
  private MatrixNativeAd nativeAd;
  /**
   * Stays null when the exit placement is disabled, so onBackPressed checks for null before use.
   */
  private MatrixInterstitialAd interstitialAd;
  /**
   * Cached in onCreate for initExitAd; getAdView calls RemoteConfigManager.getInstance() directly
   * instead.
   */
  private RemoteConfig remoteConfig;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    remoteConfig = RemoteConfigManager.getInstance();
    // When the exit ad is disabled, initExitAd returns early and interstitialAd stays null.
    initExitAd();
  }

  @Override public void loadIpInfo() {
    super.loadIpInfo();
    // nativeAd is only assigned in getAdView(), so getAdView() must have run before this call.
    nativeAd.load();
  }

  @Override public View getAdView() {
    MatrixNativeAdView adView = new MatrixNativeAdView(this);
    // The ad is bound to the view returned here. It does not load until loadIpInfo().
    nativeAd = new MatrixNativeAd.Builder(this).setAdMobOptions(new AdMobNativeOptions.Builder()
        .setEnabled(RemoteConfigManager.getInstance().isAdMobEnabled("nt_check_my_ip_live"))
        .setAdUnitId(RemoteConfigManager.getInstance().getAdUnitId("nt_check_my_ip", "Y2EtYXBwLXB1Yi05NTc0OTMyNDQ5OTE1NjYwLzY3NDU5ODgyMDk="))
        .build())
        .setSMAXOptions(new SMAXNativeOptions.Builder()
            .setEnabled(RemoteConfigManager.getInstance().isSmaxEnabled("nt_check_my_ip_live"))
            .build())
        .setEnabled(RemoteConfigManager.getInstance().isAdEnabled("nt_check_my_ip_live"))
        .setAdPlacementName("my_ip")
        .setAdPriority(RemoteConfigManager.getInstance().getAdPriority("p_nt_check_my_ip"))
        .setAdView(adView, new NativeAdViewImpl(this))
        .setTemplateStyle(TemplateStyle.INFEED_3_NEW)
        .build();
    // The enabled flags are read from the key with the "_live" suffix, while the unit id and
    // priority use the key without it. The placement name "my_ip" is shared with the exit
    // interstitial.
    return adView;
  }

  @Override public void onLookupStart() {
    super.onLookupStart();
    Toast.makeText(this, "Locating Your IP Address", Toast.LENGTH_SHORT).show();
  }

  /**
   * Shows a failure toast, then prints the stack trace of the cause.
   */
  @Override public void onError(Throwable cause) {
    super.onError(cause);
    Toast.makeText(this, "Locating Failed! Try Again", Toast.LENGTH_SHORT).show();
    cause.printStackTrace();
  }

  @Override public void onLookupComplete() {
    super.onLookupComplete();
    Toast.makeText(this, "Locating Completed!", Toast.LENGTH_SHORT).show();
    // The count is read, incremented and written back. For example, a stored 4 becomes 5, and 5 %
    // 5 == 0 shows the dialog; 6 through 9 do not, and 10 shows it again.
    int checkIpCount = AppSettings.getInstance(this).getCheckIpCount() + 1;
    AppSettings.getInstance(this).setCheckIpCount(checkIpCount);
    // Offer the rating dialog on every fifth completed lookup until the app has been rated
    if (!AppSettings.getInstance(this).isRated()) {
      if (checkIpCount % 5 == 0) {
        RatingDialog ratingDialog = new RatingDialog(this, false);
        ratingDialog.showDialog();
      }
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Releases whichever ads exist; interstitialAd may still be null here.
    AdDestroyer.destroy(nativeAd, interstitialAd);
  }

  @Override public void onBackPressed() {
    // The parent's back handling runs first. An exit ad that is still loading is skipped, not
    // queued for later.
    super.onBackPressed();
    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
      interstitialAd.show();
    }
  }

  /**
   * Builds the exit ad from per-channel remote flags (AdMob, SMAX, and Unity with the fixed
   * "video" unit) plus a shared priority. Nothing is built when the overall "it_exit_my_ip_live"
   * flag is off.
   */
  private void initExitAd() {
    if (!RemoteConfigManager.getInstance().isAdEnabled("it_exit_my_ip_live")) {
      return;
    }
    AdMobInterstitialOptions adMobInterstitialOptions =
        new AdMobInterstitialOptions.Builder().setEnabled(remoteConfig.isAdMobEnabled("it_exit_my_ip_live"))
            .setAdUnitId(remoteConfig.getAdUnitId("it_exit_my_ip", "Y2EtYXBwLXB1Yi05NTc0OTMyNDQ5OTE1NjYwLzY3NDU5ODgyMDk="))
            .setDeviceList(AdTestDevices.getDeviceList())
            .build();
    SMAXInterstitialOptions smaxInterstitialOptions = new SMAXInterstitialOptions.Builder().setEnabled(
        remoteConfig.isSmaxEnabled("it_exit_my_ip_live")).build();
    UnityInterstitialOptions unityInterstitialOptions =
        new UnityInterstitialOptions.Builder().setEnabled(
            remoteConfig.isUnityEnabled("it_exit_my_ip_live")).setAdUnitId("video").build();
    interstitialAd = new MatrixInterstitialAd.Builder(this).setEnabled(
        remoteConfig.isAdEnabled("it_exit_my_ip_live"))
        .setAdMobOptions(adMobInterstitialOptions)
        .setSMAXOptions(smaxInterstitialOptions)
        .setUnityOptions(unityInterstitialOptions)
        .setAdPriority(remoteConfig.getAdPriority("p_it_exit_my_ip"))
        .setAdPlacementName("my_ip")
        .build();

    // Loading starts in onCreate, so the ad has the whole visit to finish before onBackPressed
    // checks isAdLoaded.
    interstitialAd.load();
  }
}
