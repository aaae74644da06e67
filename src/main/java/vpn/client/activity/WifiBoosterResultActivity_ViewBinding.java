/*
 * Butter Knife binding for WifiBoosterResultActivity: the constructor fills its text, image and ad
 * view fields from the given root and attaches a click listener to each of three buttons, passing
 * both this binding and the activity. The three button views are kept in fields only so that
 * unbind can detach their listeners; unbind then nulls the activity's fields and its own
 * references. A second unbind throws, since the first call clears the target.
 */
package vpn.client.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.admatrix.nativead.MatrixNativeAdMediaView;
import com.admatrix.nativead.MatrixNativeAdView;
import unnamed.RateNowClickListener;
import unnamed.ResultCheckIpClickListener;
import unnamed.ResultWifiProtectorClickListener;

/**
 * Binds the booster result screen's views and its three click listeners, and removes them on
 * unbind.
 */
public class WifiBoosterResultActivity_ViewBinding implements Unbinder {
  private WifiBoosterResultActivity target;
  /**
   * Held only so that unbind can detach this button's listener.
   */
  private View checkIpView;
  private View protectWifiView;
  private View rateView;

  @UiThread
  public WifiBoosterResultActivity_ViewBinding(WifiBoosterResultActivity target, View source) {
    this.target = target;
    // Each lookup throws when the id is missing or the view has another type; the quoted text
    // names the field in that error.
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
    target.tvWifiBoosted = Utils.findRequiredViewAsType(source, R.id.tv_wifi_boosted, "field 'tvWifiBoosted'", TextView.class);
    target.layoutAd = Utils.findRequiredViewAsType(source, R.id.layout_ad, "field 'layoutAd'", ViewGroup.class);
    target.layoutAdChoice = Utils.findRequiredViewAsType(source, R.id.layout_ad_choice, "field 'layoutAdChoice'", ViewGroup.class);
    target.nativeAdView = Utils.findRequiredViewAsType(source, R.id.native_ad_view, "field 'nativeAdView'", MatrixNativeAdView.class);
    target.ivAdIcon = Utils.findRequiredViewAsType(source, R.id.iv_ad_icon, "field 'ivAdIcon'", ImageView.class);
    target.nativeCta = Utils.findRequiredViewAsType(source, R.id.native_cta, "field 'nativeCta'", ImageView.class);
    // The view under R.id.native_cta_root must be a TextView here, while nativeCta under
    // R.id.native_cta must be an ImageView.
    target.tvNativeCta = Utils.findRequiredViewAsType(source, R.id.native_cta_root, "field 'tvNativeCta'", TextView.class);
    target.tvAdTitle = Utils.findRequiredViewAsType(source, R.id.tv_ad_title, "field 'tvAdTitle'", TextView.class);
    target.tvAdBody = Utils.findRequiredViewAsType(source, R.id.tv_ad_body, "field 'tvAdBody'", TextView.class);
    target.nativeAdMediaView = Utils.findRequiredViewAsType(source, R.id.native_ad_media_view, "field 'nativeAdMediaView'", MatrixNativeAdMediaView.class);
    View view;
    // The quoted text names the activity method the click is meant to reach and appears in the
    // error if the view is missing.
    view = Utils.findRequiredView(source, R.id.btn_check_ip, "method 'checkIp'");
    checkIpView = view;
    view.setOnClickListener(new ResultCheckIpClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_protect_wifi, "method 'wifiProtector'");
    protectWifiView = view;
    view.setOnClickListener(new ResultWifiProtectorClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lyt_rate, "method 'rateNow'");
    rateView = view;
    view.setOnClickListener(new RateNowClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiBoosterResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvPercent = null;
    target.tvWifiBoosted = null;
    target.layoutAd = null;
    target.layoutAdChoice = null;
    target.nativeAdView = null;
    target.ivAdIcon = null;
    target.nativeCta = null;
    target.tvNativeCta = null;
    target.tvAdTitle = null;
    target.tvAdBody = null;
    target.nativeAdMediaView = null;
    // Listeners are removed before the references are dropped, so the buttons stop holding the
    // listeners and, through them, the activity.
    checkIpView.setOnClickListener(null);
    checkIpView = null;
    protectWifiView.setOnClickListener(null);
    protectWifiView = null;
    rateView.setOnClickListener(null);
    rateView = null;
  }
}
