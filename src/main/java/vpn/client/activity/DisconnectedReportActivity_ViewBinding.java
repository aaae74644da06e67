/*
 * Injects DisconnectedReportActivity's annotated views and later clears them. The constructor
 * looks up each required id in source and stores the view, cast to its field type, on the target.
 * ButterKnife's Utils fails with an exception naming the field when an id is absent or the view
 * has another type. unbind nulls every field and may run only once.
 */
package vpn.client.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.admatrix.nativead.MatrixNativeAdView;

import vpn.client.R;

public class DisconnectedReportActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are gone.
   */
  private DisconnectedReportActivity target;

  @UiThread
  public DisconnectedReportActivity_ViewBinding(DisconnectedReportActivity target, View source) {
    this.target = target;

    // The description string appears in the error raised when the id is missing or the view has a
    // different type.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.ivCountryFlag = Utils.findRequiredViewAsType(source, R.id.ivCountryFlag, "field 'ivCountryFlag'", ImageView.class);
    target.tvConnectedTo = Utils.findRequiredViewAsType(source, R.id.tvConnectedTo, "field 'tvConnectedTo'", TextView.class);
    target.tvHourNumber = Utils.findRequiredViewAsType(source, R.id.tvHourNumber, "field 'tvHourNumber'", TextView.class);
    target.tvMinuteNumber = Utils.findRequiredViewAsType(source, R.id.tvMinuteNumber, "field 'tvMinuteNumber'", TextView.class);
    target.tvSecondNumber = Utils.findRequiredViewAsType(source, R.id.tvSecondNumber, "field 'tvSecondNumber'", TextView.class);
    target.tvUploadSpeedValue = Utils.findRequiredViewAsType(source, R.id.tvUploadSpeedValue, "field 'tvUploadSpeedValue'", TextView.class);
    target.tvUploadSpeedUnit = Utils.findRequiredViewAsType(source, R.id.tvUploadSpeedUnit, "field 'tvUploadSpeedUnit'", TextView.class);
    target.tvDownloadSpeedValue = Utils.findRequiredViewAsType(source, R.id.tvDownloadSpeedValue, "field 'tvDownloadSpeedValue'", TextView.class);
    target.tvDownloadSpeedUnit = Utils.findRequiredViewAsType(source, R.id.tvDownloadSpeedUnit, "field 'tvDownloadSpeedUnit'", TextView.class);
    // The type must be MatrixNativeAdView because loadResultAd passes this container to the ad
    // builder as its view.
    target.layoutAdContainer = Utils.findRequiredViewAsType(source, R.id.layout_ad_container, "field 'layoutAdContainer'", MatrixNativeAdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisconnectedReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means any later call hits the check above and
    // throws.
    this.target = null;

    // Nulling each field stops the activity from holding references to its views after unbind.
    target.tvToolbarTitle = null;
    target.ivCountryFlag = null;
    target.tvConnectedTo = null;
    target.tvHourNumber = null;
    target.tvMinuteNumber = null;
    target.tvSecondNumber = null;
    target.tvUploadSpeedValue = null;
    target.tvUploadSpeedUnit = null;
    target.tvDownloadSpeedValue = null;
    target.tvDownloadSpeedUnit = null;
    target.layoutAdContainer = null;
  }
}
