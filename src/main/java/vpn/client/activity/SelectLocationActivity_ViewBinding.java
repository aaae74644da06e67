/*
 * Butter Knife binding for SelectLocationActivity: the constructor finds the list, the progress
 * bar and the no-data view in the given root and stores them in the activity's fields, and unbind
 * sets those fields back to null.
 */
package vpn.client.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Fills SelectLocationActivity's view fields from its layout and clears them on unbind.
 */
public class SelectLocationActivity_ViewBinding implements Unbinder {
  private SelectLocationActivity target;

  @UiThread
  public SelectLocationActivity_ViewBinding(SelectLocationActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.countriesListView = Utils.findRequiredViewAsType(source, R.id.countries_list, "field 'countriesListView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mNodataView = Utils.findRequiredView(source, R.id.lyt_no_data, "field 'mNodataView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectLocationActivity target = this.target;
    // A second unbind fails at once, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.countriesListView = null;
    target.mProgressBar = null;
    target.mNodataView = null;
  }
}
