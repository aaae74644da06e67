package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Plays the guide's hand once more after its first slide, then hides it.
 */
class ToastAnimatorListener extends AnimatorListenerAdapter {
    final RateGuideToast guide;

    ToastAnimatorListener(RateGuideToast guide) {
        this.guide = guide;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        guide.handPlayCount++;
        if (guide.handPlayCount < 2) {
            guide.handImage.postDelayed(new AnimateGuideRunnable(guide), 400);
        } else {
            guide.handImage.setVisibility(View.GONE);
        }
    }
}
