/*
 * Binds six views found by id in a source view hierarchy into fields of a TrafficCounters target
 * when constructed, and nulls those fields on unbind. Construction binds on the UI thread; unbind
 * then works only once.
 */
package vpn.client.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TrafficCounters_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; null marks the bindings as already cleared.
   */
  private TrafficCounters target;

  @UiThread
  public TrafficCounters_ViewBinding(TrafficCounters target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not of the given type; the string names the field
    // in that error.
    target.trafficInText = Utils.findRequiredViewAsType(source, R.id.trafficInText, "field 'trafficInText'", TextView.class);
    target.trafficOutText = Utils.findRequiredViewAsType(source, R.id.trafficOutText, "field 'trafficOutText'", TextView.class);
    target.viewIncoming = Utils.findRequiredViewAsType(source, R.id.viewIncoming, "field 'viewIncoming'", RelativeLayout.class);
    target.viewOutgoing = Utils.findRequiredViewAsType(source, R.id.viewOutgoing, "field 'viewOutgoing'", RelativeLayout.class);
    target.ivDownload = Utils.findRequiredViewAsType(source, R.id.ivDownload, "field 'ivDownload'", ImageView.class);
    target.ivUpload = Utils.findRequiredViewAsType(source, R.id.ivUpload, "field 'ivUpload'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrafficCounters target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing first makes any second unbind call hit the exception above.
    this.target = null;

    // Drops the view references so the target no longer holds the hierarchy.
    target.trafficInText = null;
    target.trafficOutText = null;
    target.viewIncoming = null;
    target.viewOutgoing = null;
    target.ivDownload = null;
    target.ivUpload = null;
  }
}
