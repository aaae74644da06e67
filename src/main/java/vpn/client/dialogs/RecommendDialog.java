/*
 * Shows a recommendation screen that holds a native ad. onCreate finds the ad views and builds a
 * MatrixNativeAd, then starts loading it. The ad's switches, AdMob unit id and channel priority
 * all come from RemoteConfigManager under the recommend keys. A RecommendAdListener is given this
 * activity, and getNativeAdConfig exposes the priority config to code outside the class. Closing
 * goes through finish, which reports to AdManager only once; onDestroy destroys the ad.
 */
package vpn.client.dialogs;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.admatrix.channel.admob.AdMobNativeOptions;
import com.admatrix.channel.appkit.SMAXNativeOptions;
import com.admatrix.nativead.MatrixNativeAd;
import com.admatrix.nativead.MatrixNativeAdMediaView;
import com.admatrix.nativead.MatrixNativeAdView;
import unnamed.AdDisplayConfig;
import unnamed.AdManager;
import unnamed.AdTestDevices;
import unnamed.RecommendAdListener;
import unnamed.RemoteConfigManager;
import vpn.client.R;

/**
 * A dialog that recommends with a native ad. It waits for the ad, and closes itself when every
 * ad channel failed or the user closes it; AdManager's flow goes on from there.
 */
public class RecommendDialog extends AppCompatActivity {
    public View loadingView;
    public ViewGroup layoutAdChoice;
    public MatrixNativeAdView layoutAdContainer;
    public ViewGroup layoutAd;
    public ImageView ivAdIcon;
    public TextView tvAdTitle;
    public TextView tvAdBody;
    public MatrixNativeAdMediaView nativeAdMediaView;
    public TextView tvNativeCta;
    public ImageView nativeCta;
    /**
     * Holds the channel priority read from config key p_nt_recommend. The same value is passed to
     * the ad builder below.
     */
    private AdDisplayConfig nativeAdConfig;
    private MatrixNativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_recommend);
        loadingView = findViewById(R.id.loading_view);
        layoutAdChoice = findViewById(R.id.layout_ad_choice);
        layoutAdContainer = findViewById(R.id.native_ad_view);
        layoutAd = findViewById(R.id.layout_ad);
        ivAdIcon = findViewById(R.id.iv_ad_icon);
        tvAdTitle = findViewById(R.id.tv_ad_title);
        tvAdBody = findViewById(R.id.tv_ad_body);
        nativeAdMediaView = findViewById(R.id.native_ad_media_view);
        tvNativeCta = findViewById(R.id.native_cta_root);
        nativeCta = findViewById(R.id.native_cta);
        // The close button only calls finish, so a close by the user also reaches the AdManager
        // report there.
        findViewById(R.id.btn_close).setOnClickListener(v -> finish());

        RemoteConfigManager config = RemoteConfigManager.getInstance();
        nativeAdConfig = new AdDisplayConfig().setAdPriority(config.getAdPriority("p_nt_recommend"));
        // The ad as a whole has a switch under nt_recommend_live, and so does each channel. The
        // AdMob unit id is read from nt_recommend, and the test device list is passed along.
        nativeAd = new MatrixNativeAd.Builder(this)
                .setEnabled(config.isAdEnabled("nt_recommend_live"))
                .setAdMobOptions(new AdMobNativeOptions.Builder()
                        .setEnabled(config.isAdMobEnabled("nt_recommend_live"))
                        .setAdUnitId(config.getString("nt_recommend"))
                        .setDeviceList(AdTestDevices.getDeviceList())
                        .build())
                .setSMAXOptions(new SMAXNativeOptions.Builder()
                        .setEnabled(config.isSmaxEnabled("nt_recommend_live"))
                        .build())
                .setAdPriority(nativeAdConfig.getAdPriority())
                .setAdPlacementName("recommend")
                .setListener(new RecommendAdListener(this))
                .build();
        // Loading starts at once; its outcome goes to RecommendAdListener, not back to this
        // method.
        nativeAd.load();
    }

    @Override
    public void finish() {
        // isFinishing is read before super.finish marks the activity as finishing. So only the
        // first call to finish reports to AdManager, and any later call reports nothing.
        boolean closing = !isFinishing();
        super.finish();
        if (closing) {
            AdManager.getInstance().onRecommendDialogClosed(this);
        }
    }

    @Override
    protected void onDestroy() {
        // nativeAd is set by every onCreate that completes, so it can be destroyed here without a
        // null check.
        nativeAd.destroy();
        super.onDestroy();
    }

    /**
     * Static accessor that takes the dialog, so outside code can read its private priority config.
     */
    public static AdDisplayConfig getNativeAdConfig(RecommendDialog dialog) {
        return dialog.nativeAdConfig;
    }
}
