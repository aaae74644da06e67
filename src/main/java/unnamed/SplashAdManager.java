/*
 * Loads a single splash ad, interstitial or native depending on the configured type, displays it
 * in showAd, and then opens the next activity. The listener objects set the package-visible flags
 * adLoaded and adClicked from ad callbacks. showAd checks adLoaded and goes straight to the next
 * activity when the ad is not ready or the network is down. setViews must run before showSplashAd
 * on the native path, because loadNativeAd returns early without a base view and stub.
 * pauseAdDisplay and resumeAdDisplay toggle showEnabled and decide whether to move on after an ad
 * click.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.admatrix.interstitial.MatrixInterstitialAd;
import com.admatrix.nativead.MatrixNativeAd;
import com.admatrix.nativead.MatrixNativeAdView;
import com.admatrix.nativead.MatrixNativeAdViewOptions;

public class SplashAdManager {

    private Context context;
    private View baseView;
    private View nativeAdView;
    private ViewStub adStub;
    /**
     * These views come from the inflated native ad layout and stay null on the interstitial path.
     */
    ProgressBar closeProgress;
    TextView countdownText;
    private View skipButton;
    /**
     * Package-visible so ShowCloseButtonAction can reveal it when a countdown finishes.
     */
    View closeButton;

    private SplashAdConfig config;

    private MatrixInterstitialAd interstitialAd;
    private MatrixNativeAd nativeAd;

    /**
     * Set by the ad listeners when loading completes. showAd requires it, and startPendingActivity
     * clears it.
     */
    boolean adLoaded = false;
    private boolean showEnabled = true;
    /**
     * Set by a listener when the user taps the ad. resumeAdDisplay clears it and then moves on.
     */
    boolean adClicked = false;
    private boolean adShown = false;
    /**
     * Set true when a countdown starts and reported by isCountdownRunning.
     */
    boolean countdownRunning = false;

    public SplashAdManager(Context context, SplashAdConfig config) {
        this.context = context;
        this.config = config;
    }

    /**
     * Hides the skip and close buttons and shows the progress bar and countdown text before the
     * timer starts. The listener runs when the timer ends.
     */
    private void startCountdown(int showSeconds, FinishListener listener) {
        countdownRunning = true;
        skipButton.setVisibility(View.GONE);
        closeProgress.setVisibility(View.VISIBLE);
        countdownText.setVisibility(View.VISIBLE);

        closeButton.setVisibility(View.GONE);
        // Progress is measured in milliseconds, so 5 seconds gives a maximum of 5000.
        closeProgress.setMax(showSeconds * 1000);
        closeProgress.setSecondaryProgress(showSeconds * 1000);

        // The timer runs one second longer than the bar's range. For example, 5 seconds gives a
        // 6000 ms timer ticking every 100 ms against a 5000 maximum.
        long countdownMillis = (showSeconds + 1) * 1000;
        CountdownProgressTimer timeCount = new CountdownProgressTimer(this,
                countdownMillis,
                100L,
                listener);
        timeCount.start();
    }

    private void loadInterstitial() {
        MatrixInterstitialAd.Builder builder = config.getInterstitialBuilder();
        // Without a builder nothing loads, adLoaded stays false, and showAd then goes to the next
        // activity.
        if (builder == null) return;

        interstitialAd = builder
                .setAdPlacementName("splash")
                .setListener(new SplashInterstitialListener(this))
                .build();
        interstitialAd.load();
    }

    private void loadNativeAd() {
        MatrixNativeAd.Builder builder = config.getNativeBuilder();
        // If the builder, base view or stub is missing, nothing is inflated and the button fields
        // stay null.
        if (builder == null || baseView == null || adStub == null) return;

        // The layout is inflated right away but kept hidden until showAd makes it visible.
        nativeAdView = adStub.inflate();
        nativeAdView.setVisibility(View.GONE);

        // Child views are found by id name through ResourceIds, so the inflated layout must define
        // all of these ids.
        MatrixNativeAdView adView = nativeAdView.findViewById(
                ResourceIds.getIdResource(context, "obs_view_ad"));

        ImageView obIvAppIcon = nativeAdView.findViewById(
                ResourceIds.getIdResource(context, "obs_iv_app_icon"));
        TextView obTvAppName = nativeAdView.findViewById(
                ResourceIds.getIdResource(context, "obs_tv_app_name"));
        skipButton = nativeAdView.findViewById(
                ResourceIds.getIdResource(context, "obs_btn_skip_ad"));
        closeButton = nativeAdView.findViewById(
                ResourceIds.getIdResource(context, "obs_iv_close"));
        closeProgress = nativeAdView.findViewById(
                ResourceIds.getIdResource(context, "obs_pb_close"));
        countdownText = nativeAdView.findViewById(
                ResourceIds.getIdResource(context, "obs_tv_countdown"));

        // Set view's contents
        int appIconRes = context.getApplicationInfo().icon;
        obIvAppIcon.setImageResource(appIconRes);
        obTvAppName.setText(config.getAdTag());
        // One listener serves both buttons, so skip and close both lead to startNextActivity.
        SkipClickListener skipClickListener = new SkipClickListener(this);
        skipButton.setOnClickListener(skipClickListener);
        closeButton.setOnClickListener(skipClickListener);

        // The template is set to make only the call-to-action clickable.
        nativeAd = builder.setCustomStyle(new SplashNativeTemplateStyle(context))
                .setAdView(adView, config.getNativeListener())
                .setTemplateOptions(new MatrixNativeAdViewOptions.Builder<>(context)
                        .setOnlyCtaClickable()
                        .build())
                .setAdPlacementName("splash")
                .setListener(new SplashNativeAdListener(this))
                .build();

        nativeAd.load();
    }

    private void configureCloseMode() {
        // A show time of 0 rewrites the config to manual, so a zero-length countdown is never
        // started.
        int delayTime = config.getShowSeconds();
        if (delayTime == 0) {
            config.setCloseMode("manual");
        }

        // Touches the button views, so it only works after loadNativeAd has inflated them. An
        // unknown mode changes nothing.
        switch (config.getCloseMode()) {
            case "manual":
                // Manual mode shows only the skip button. The progress bar is INVISIBLE rather
                // than GONE, so it still takes up layout space.
                skipButton.setVisibility(View.VISIBLE);

                closeProgress.setVisibility(View.INVISIBLE);
                countdownText.setVisibility(View.GONE);
                closeButton.setVisibility(View.GONE);

                break;
            case "auto_close":
                startCountdown(delayTime, new NextActivityAction(this));
                break;

            case "show_close":
                startCountdown(delayTime, new ShowCloseButtonAction(this));
                break;
        }
    }

    /**
     * Does nothing unless the context is an Activity. In that case it opens the configured class
     * and finishes the current activity so the splash screen leaves the back stack.
     */
    final void startNextActivity() {
        Log.i("SplashAd", "startNextActivity: ");
        if (context instanceof Activity) {
            Class<? extends Activity> nextActivity = config.getNextActivity();
            if (nextActivity == null) {
                // A missing next activity throws here instead of silently keeping the user on the
                // splash screen.
                throw new NullPointerException("Please call method SplashAdConfig.setNextActivity");
            }

            Intent intent = new Intent(context, nextActivity);
            context.startActivity(intent);
            ((Activity) context).finish();
        }
    }

    /**
     * Returns without loading when there is no config or it is disabled. The type test ignores
     * case, matching the lower-casing in showAd.
     */
    public void showSplashAd() {
        if (config == null) return;
        if (!config.isEnabled()) return;

        if ("it".equalsIgnoreCase(config.getAdType())) {
            loadInterstitial();
        } else {
            loadNativeAd();
        }
    }

    public void setViews(View baseView, ViewStub adStub) {
        this.baseView = baseView;
        this.adStub = adStub;
    }

    public void showAd() {
        // Needs both a network connection and a loaded ad. Otherwise the user goes straight to the
        // next activity.
        if (NetworkUtil.isNetworkConnected(context) && adLoaded) {
            Log.i("SplashAd", "showAd: [2]");
            switch (config.getAdType().toLowerCase()) {
                // The interstitial is shown only if it reports itself loaded and display has not
                // been paused. Otherwise the splash screen is left at once.
                case "it":  // nt/it
                    Log.i("SplashAd", "showAd: [3]");
                    // Show ads as interstitial
                    if (interstitialAd != null && interstitialAd.isAdLoaded() && showEnabled) {
                        Log.i("SplashAd", "showAd: [4]");
                        interstitialAd.show();
                    } else {
                        Log.i("SplashAd", "showAd: [5]");
                        Log.i("SplashAd", "showAd: [7]");
                        startNextActivity();
                    }
                    break;
                case "nt":
                default:
                    // Swaps the base view for the native ad view, applies the close mode, and
                    // records that an ad was shown.
                    Log.i("SplashAd", "showAd: [6]");
                    // Display ads as native ad layout
                    nativeAdView.setVisibility(View.VISIBLE);
                    baseView.setVisibility(View.GONE);

                    // Config show next button behavior
                    configureCloseMode();

                    adShown = true;
                    break;
            }
        } else {
            Log.i("SplashAd", "showAd: [1] " + NetworkUtil.isNetworkConnected(context) + ", " + adLoaded);
            startNextActivity();
        }
    }

    /**
     * True once the interstitial reports it was shown or the native layout has been displayed.
     */
    public boolean isAdShown() {
        return (interstitialAd != null && interstitialAd.isAdShowed()) || adShown;
    }

    /**
     * While this flag is off, showAd skips the interstitial and moves on instead.
     */
    public void pauseAdDisplay() {
        showEnabled = false;
    }

    /**
     * Moves on after an ad click or after an interstitial was shown. The click flag is cleared
     * first so the same click is acted on only once.
     */
    public void resumeAdDisplay() {
        showEnabled = true;
        if (adClicked) {
            adClicked = false;
            startNextActivity();
        } else {
            if (interstitialAd != null && interstitialAd.isAdShowed()) {
                startNextActivity();
            }
        }
    }

    /**
     * Destroys whichever ads were built. Either field may be null if its path was not taken.
     */
    public void destroyAds() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    public boolean isCountdownRunning() {
        return countdownRunning;
    }

    /**
     * Moves on only if an ad had loaded. The flag is cleared first, so repeated calls do nothing
     * until a listener sets it again.
     */
    public void startPendingActivity() {
        if (adLoaded) {
            adLoaded = false;
            startNextActivity();
        }
    }
}
