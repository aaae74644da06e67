package vpn.client.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.admatrix.nativead.MatrixNativeAdView;

import pl.droidsonroids.gif.GifImageView;

import unnamed.ConnectButtonClickListener;
import unnamed.CountryClickListener;
import unnamed.GiftClickListener;
import unnamed.MenuClickListener;
import unnamed.SpeedTestClickListener;
import unnamed.WifiProtectorClickListener;
import unnamed.CheckIpClickListener;
import unnamed.WifiBoosterClickListener;

import vpn.client.R;
import vpn.client.views.ConnectionButton;
import vpn.client.views.ConnectionStatusView;
import vpn.client.views.PointToLineRotate;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws.
   */
  private MainActivity target;

  /**
   * These raw views are kept only so unbind can detach the listeners the constructor attaches.
   */
  private View connectButtonView;
  private View statusCountryClickView;
  private View giftView;
  private View menuView;
  private View speedTestView;
  private View wifiProtectorView;
  private View checkIpView;
  private View wifiBoosterView;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.gifBeeAnim = Utils.findRequiredViewAsType(source, R.id.gifBeeAnim, "field 'gifBeeAnim'", GifImageView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mDrawerHeader = Utils.findRequiredViewAsType(source, R.id.drawer_header, "field 'mDrawerHeader'", ViewGroup.class);
    target.mDrawerContainer = Utils.findRequiredViewAsType(source, R.id.drawer_container, "field 'mDrawerContainer'", LinearLayout.class);
    target.mDrawerItemContainer = Utils.findRequiredViewAsType(source, R.id.drawer_items_container, "field 'mDrawerItemContainer'", LinearLayout.class);
    // Reused for every clickable lookup in turn; each result is copied to its own field before
    // view is overwritten.
    View view;
    // The description names both the field and the handler method, so an error for a missing view
    // says what depends on it.
    view = Utils.findRequiredView(source, R.id.connection_btn, "field 'connectButton' and method 'onConnectButtonClick'");
    target.connectButton = Utils.castView(view, R.id.connection_btn, "field 'connectButton'", ConnectionButton.class);
    connectButtonView = view;
    view.setOnClickListener(new ConnectButtonClickListener(this, target));
    target.mPointToLineRotate = Utils.findRequiredViewAsType(source, R.id.rotate, "field 'mPointToLineRotate'", PointToLineRotate.class);
    view = Utils.findRequiredView(source, R.id.country_info, "field 'statusCountryView' and method 'selectCountry'");
    target.statusCountryView = Utils.castView(view, R.id.country_info, "field 'statusCountryView'", ConnectionStatusView.class);
    statusCountryClickView = view;
    view.setOnClickListener(new CountryClickListener(this, target));
    target.tvStatusConnected = Utils.findRequiredViewAsType(source, R.id.status_connected, "field 'tvStatusConnected'", TextView.class);
    target.tvTimeConnected = Utils.findRequiredViewAsType(source, R.id.time, "field 'tvTimeConnected'", TextView.class);
    target.layoutAdContainer = Utils.findRequiredViewAsType(source, R.id.layout_ad_container, "field 'layoutAdContainer'", MatrixNativeAdView.class);
    target.layoutAds = Utils.findRequiredViewAsType(source, R.id.layout_ad, "field 'layoutAds'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_gift, "field 'ivGift' and method 'doOpenGift'");
    target.ivGift = Utils.castView(view, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    giftView = view;
    view.setOnClickListener(new GiftClickListener(this, target));
    target.layoutFeature = Utils.findRequiredViewAsType(source, R.id.layout_feature, "field 'layoutFeature'", ViewGroup.class);
    // The menu button and the four feature tiles get only a click handler and no target field, so
    // the private reference is the only handle on them.
    view = Utils.findRequiredView(source, R.id.btnMenu, "method 'actionShowMenu'");
    menuView = view;
    view.setOnClickListener(new MenuClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_speed_test, "method 'onIvHomeSpeedTestClicked'");
    speedTestView = view;
    view.setOnClickListener(new SpeedTestClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_wifi_protector, "method 'onIvHomeWifiProtectorClicked'");
    wifiProtectorView = view;
    view.setOnClickListener(new WifiProtectorClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_check_ip, "method 'onIvHomeCheckIpClicked'");
    checkIpView = view;
    view.setOnClickListener(new CheckIpClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_wifi_booster, "method 'onIvHomeWifiBoosterClicked'");
    wifiBoosterView = view;
    view.setOnClickListener(new WifiBoosterClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeated call is stopped by the check above.
    this.target = null;

    // The target's view fields are nulled first; the privately kept click views are handled
    // separately below.
    target.gifBeeAnim = null;
    target.mDrawerLayout = null;
    target.mDrawerHeader = null;
    target.mDrawerContainer = null;
    target.mDrawerItemContainer = null;
    target.connectButton = null;
    target.mPointToLineRotate = null;
    target.statusCountryView = null;
    target.tvStatusConnected = null;
    target.tvTimeConnected = null;
    target.layoutAdContainer = null;
    target.layoutAds = null;
    target.ivGift = null;
    target.layoutFeature = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // listener objects built with this binding and the target.
    connectButtonView.setOnClickListener(null);
    connectButtonView = null;
    statusCountryClickView.setOnClickListener(null);
    statusCountryClickView = null;
    giftView.setOnClickListener(null);
    giftView = null;
    menuView.setOnClickListener(null);
    menuView = null;
    speedTestView.setOnClickListener(null);
    speedTestView = null;
    wifiProtectorView.setOnClickListener(null);
    wifiProtectorView = null;
    checkIpView.setOnClickListener(null);
    checkIpView = null;
    wifiBoosterView.setOnClickListener(null);
    wifiBoosterView = null;
  }
}
