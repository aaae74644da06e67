/*
 * Shows a fresh long-duration Toast whose view is the guide's root view, with FILL gravity so it
 * covers the screen.
 */
package unnamed;

import android.view.Gravity;
import android.widget.Toast;

class ShowToastRunnable implements Runnable {
    final RateGuideToast guide;

    ShowToastRunnable(RateGuideToast guide) {
        this.guide = guide;
    }

    @Override
    public void run() {
        // A new Toast is built rather than showing the guide object itself.
        Toast toast = new Toast(guide.contextRef.get());
        toast.setGravity(Gravity.FILL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(guide.rootView);
        toast.show();
    }
}
