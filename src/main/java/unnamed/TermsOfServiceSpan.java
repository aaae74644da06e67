/*
 * Clickable text span that opens the terms of service through the consent manager, using the
 * context captured at construction rather than the clicked view's.
 */
package unnamed;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

class TermsOfServiceSpan extends ClickableSpan {

    final ConsentManager manager;
    final Context context;

    TermsOfServiceSpan(ConsentManager manager, Context context) {

        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        manager.showTermsOfService(context);
    }
}
