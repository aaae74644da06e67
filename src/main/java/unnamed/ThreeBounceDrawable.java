/*
 * Draws three CircleDrawables in a row, each driven by its own endless 1400 ms animator that
 * scales it up from 0 and back while alpha goes 128, 255, 128. Start delays of 0, 160 and 320 ms
 * stagger the dots into a wave. The drawable is each dot's callback and passes their redraw and
 * scheduling requests up as its own. start, stop and isRunning act on all dots through
 * AnimatorUtils.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Three dots side by side that grow and shrink one after the other, over and over.
 */
public class ThreeBounceDrawable extends AnimatedDrawable implements Drawable.Callback {
    private final CircleDrawable[] dots = {new CircleDrawable(), new CircleDrawable(), new CircleDrawable()};
    private int color;

    public ThreeBounceDrawable(int color) {
        setColor(color);
        for (int i = 0; i < dots.length; i++) {
            CircleDrawable dot = dots[i];
            dot.setCallback(this);
            // Dots start at scale 0, so nothing shows until their animators run.
            dot.setScale(0f);
            // The last two keyframes are equal, so each cycle grows the dot, shrinks it, then
            // holds it at scale 0 and alpha 128 for the final part.
            ValueAnimator animator = ObjectAnimator.ofPropertyValuesHolder(dot,
                    PropertyValuesHolder.ofFloat(SCALE, 0f, 1f, 0f, 0f),
                    PropertyValuesHolder.ofInt(ALPHA, 128, 255, 128, 128));
            animator.setDuration(1400);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setStartDelay(i * 160L);
            animator.setInterpolator(CompositeInterpolator.createPiecewise(0f, 1f / 3, 2f / 3, 1f));
            dot.setAnimator(animator);
        }
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public void setColor(int color) {
        this.color = color;
        for (CircleDrawable dot : dots) {
            dot.setColor(color);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Each dot is a square no larger than a third of the width or the full height; bounds of
        // 300 by 60 give a size of 60, with the top at centerY minus 30.
        int size = Math.min(bounds.width() / dots.length, bounds.height());
        int top = bounds.centerY() - size / 2;
        for (int i = 0; i < dots.length; i++) {
            // Centres each dot in its third of the width: with left 0 and width 300, dot 1 starts
            // at 100 + (100 - 60) / 2 = 120.
            int left = bounds.left + i * bounds.width() / dots.length + (bounds.width() / dots.length - size) / 2;
            dots[i].setBounds(left, top, left + size, top + size);
        }
    }

    @Override
    protected void drawShape(Canvas canvas) {
        for (CircleDrawable dot : dots) {
            dot.draw(canvas);
        }
    }

    @Override
    public ValueAnimator createAnimator() {
        // Each dot runs its own animator.
        return null;
    }

    @Override
    public void start() {
        AnimatorUtils.startAll(dots);
    }

    @Override
    public void stop() {
        AnimatorUtils.stopAll(dots);
    }

    @Override
    public boolean isRunning() {
        return AnimatorUtils.anyRunning(dots);
    }

    /**
     * Any dot's invalidate redraws the whole drawable, since the dots are drawn only through
     * drawShape.
     */
    @Override
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
