/*
 * Collects the options the ad manager reads when it loads and shows the splash ad. These are the
 * ad builders, the ad type, a label, the next activity class, and how a native ad can be closed.
 * Some setters return this for chaining and others return void. The getters are package-private.
 */
package unnamed;

import android.app.Activity;

import com.admatrix.interstitial.MatrixInterstitialAd;
import com.admatrix.nativead.MatrixNativeAd;
import com.admatrix.nativead.MatrixNativeAdViewListener;

public class SplashAdConfig {

    private MatrixInterstitialAd.Builder interstitialBuilder;
    private MatrixNativeAd.Builder nativeBuilder;

    private MatrixNativeAdViewListener nativeListener;

    /**
     * "it" in any letter case selects the interstitial path in the manager. Any other value,
     * including this default "nt", uses the native ad layout.
     */
    private String adType = "nt";
    /**
     * Shown as the app name on the native ad view.
     */
    private String adTag;

    private Class<? extends Activity> nextActivity;

    private boolean enabled = true;

    private int skipDelay;
    /**
     * Read when the native ad is shown. A value matching none of the three modes leaves the button
     * views as they were inflated.
     */
    private String closeMode = "manual"; // manual, auto_close, show_close
    /**
     * Countdown length in seconds for auto_close and show_close. A value of 0 makes the manager
     * switch to manual.
     */
    private int showSeconds = 5;  // Seconds - Ex. 5s

    public SplashAdConfig() {
    }

    public SplashAdConfig setInterstitialBuilder(MatrixInterstitialAd.Builder interstitialBuilder) {
        this.interstitialBuilder = interstitialBuilder;
        return this;
    }

    public SplashAdConfig setNativeBuilder(MatrixNativeAd.Builder nativeBuilder) {
        this.nativeBuilder = nativeBuilder;
        return this;
    }

    public SplashAdConfig setNativeListener(MatrixNativeAdViewListener nativeListener) {
        this.nativeListener = nativeListener;
        return this;
    }

    public SplashAdConfig setAdType(String adType) {
        this.adType = adType;
        return this;
    }

    String getAdType() {
        return adType;
    }

    public void setSkipDelay(int skipDelay) {
        this.skipDelay = skipDelay;
    }

    public void setNextActivity(Class<? extends Activity> nextActivity) {
        this.nextActivity = nextActivity;
    }

    /**
     * Throws a RuntimeException when no listener was set. The manager passes this listener to the
     * native ad builder together with the ad view.
     */
    MatrixNativeAdViewListener getNativeListener() {
        if (nativeListener == null) {
            throw new RuntimeException("Please call method SplashAdConfig.setNativeListener");
        }
        return nativeListener;
    }

    public void setAdTag(String adTag) {
        this.adTag = adTag;
    }

    public SplashAdConfig setCloseMode(String closeMode) {
        this.closeMode = closeMode;
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * May return null. The manager then loads no interstitial.
     */
    MatrixInterstitialAd.Builder getInterstitialBuilder() {
        return interstitialBuilder;
    }

    MatrixNativeAd.Builder getNativeBuilder() {
        return nativeBuilder;
    }

    Class<? extends Activity> getNextActivity() {
        return nextActivity;
    }

    int getSkipDelay() {
        return skipDelay;
    }

    String getAdTag() {
        return adTag;
    }

    String getCloseMode() {
        return closeMode;
    }

    int getShowSeconds() {
        return showSeconds;
    }
}
