/*
 * Click listener that closes the consent document viewer by finishing the activity it was created
 * with.
 */
package unnamed;

import android.view.View;

import net.valvinex.common.internal.consent.ConsentViewerActivity;

public class ViewerCloseListener implements View.OnClickListener {
    final ConsentViewerActivity activity;

    public ViewerCloseListener(ConsentViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

}
