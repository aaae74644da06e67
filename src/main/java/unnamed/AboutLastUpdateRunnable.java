/*
 * Switches the consent about screen from its loading or error state to the last-update view,
 * filling in that view's text first.
 */
package unnamed;

import android.view.View;

import net.valvinex.common.internal.consent.ConsentAboutActivity;

class AboutLastUpdateRunnable implements Runnable {
    final ConsentAboutHost host;

    AboutLastUpdateRunnable(ConsentAboutHost host) {
        this.host = host;
    }

    @Override
    public void run() {
        ConsentAboutActivity.getLoadingView(host.activity).setVisibility(View.GONE);
        ConsentAboutActivity.getErrorView(host.activity).setVisibility(View.GONE);

        // The string lookup is reflective and can throw; on failure the stack trace is printed and
        // the view is still made visible with whatever text it already had.
        try {
            ConsentAboutActivity.getLastUpdateView(host.activity).setText(host.activity.getString(ResourceIdLookup.getStringId("consent_aboutactivity_text_last_update")));
        } catch (Exception e) {
            e.printStackTrace();
        }

        ConsentAboutActivity.getLastUpdateView(host.activity).setVisibility(View.VISIBLE);
    }
}
