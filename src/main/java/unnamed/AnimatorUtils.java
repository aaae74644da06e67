/*
 * Null-tolerant helpers for starting and querying single animators. It also has varargs loops that
 * start, stop or poll every drawable passed in.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;

class AnimatorUtils {
    /**
     * Skips a null animator and one that has already started, so repeated calls never restart an
     * animation in progress.
     */
    static void startIfNotStarted(Animator animator) {
        if (animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    static void startAll(AnimatedDrawable... drawables) {
        for (AnimatedDrawable drawable : drawables) {
            drawable.start();
        }
    }

    static boolean isRunning(ValueAnimator animator) {
        return animator != null && animator.isRunning();
    }

    static void stopAll(AnimatedDrawable... drawables) {
        for (AnimatedDrawable drawable : drawables) {
            drawable.stop();
        }
    }

    static boolean isStarted(ValueAnimator animator) {
        return animator != null && animator.isStarted();
    }

    /**
     * Returns at the first running drawable; an empty argument list yields false.
     */
    static boolean anyRunning(AnimatedDrawable... drawables) {
        for (AnimatedDrawable d : drawables) {
            if (d.isRunning()) {
                return true;
            }
        }
        return false;
    }
}
