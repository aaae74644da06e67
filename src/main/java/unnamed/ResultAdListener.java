package unnamed;

import android.view.View;
import com.admatrix.Channel;
import com.admatrix.nativead.GenericNativeAd;
import vpn.client.activity.DisconnectedReportActivity;

/**
 * Shows the report's ad container once its native ad loads and hides it when the ad fails.
 */
public class ResultAdListener extends NativeAdListenerAdapter {
    final DisconnectedReportActivity activity;

    public ResultAdListener(DisconnectedReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeLoaded(GenericNativeAd ad) {
        activity.layoutAdContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNativeFailed(GenericNativeAd ad, Channel channel, String error, int errorCode) {
        activity.layoutAdContainer.setVisibility(View.GONE);
    }
}
