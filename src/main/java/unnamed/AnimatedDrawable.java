/*
 * Abstract drawable that scales its shape about the centre of its bounds and can be animated.
 * Subclasses supply the colour, drawShape and, if they want one, their own animator. draw does
 * nothing until bounds have been set; after that it scales the canvas by the current scale and
 * calls drawShape. start uses an animator set from outside if there is one, and otherwise asks
 * createAnimator. The drawable listens to that animator, so every frame redraws it. SCALE and
 * ALPHA let property animators drive scale and alpha.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * A drawable shape that scales about its centre; the animator of createAnimator, or one set from
 * outside, drives it.
 */
abstract class AnimatedDrawable extends Drawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    /** The drawable's scale, 0 to 1. */
    static final FloatProperty<AnimatedDrawable> SCALE = new FloatProperty<AnimatedDrawable>("scale") {
        // Goes through setScale so that a change of scale also triggers a redraw.
        @Override
        public void setFloatValue(AnimatedDrawable drawable, float value) {
            drawable.setScale(value);
        }

        @Override
        public Float get(AnimatedDrawable drawable) {
            return drawable.scale;
        }
    };

    /** The drawable's alpha, 0 to 255. */
    static final IntProperty<AnimatedDrawable> ALPHA = new IntProperty<AnimatedDrawable>("alpha") {
        // setAlpha only stores the value, so this setter calls invalidateSelf itself to show the
        // new alpha.
        @Override
        public void setIntValue(AnimatedDrawable drawable, int value) {
            drawable.setAlpha(value);
            drawable.invalidateSelf();
        }

        @Override
        public Integer get(AnimatedDrawable drawable) {
            return drawable.getAlpha();
        }
    };

    private int alpha = 255;
    private float scale = 1f;
    /**
     * A copy of the last bounds given, and null until the first onBoundsChange; draw skips drawing
     * while it is null.
     */
    private Rect drawBounds;
    private ValueAnimator animator;

    public abstract int getColor();

    public abstract void setColor(int color);

    protected abstract void drawShape(Canvas canvas);

    /** This shape's own animator, or null. */
    public abstract ValueAnimator createAnimator();

    void setScale(float scale) {
        this.scale = scale;
        invalidateSelf();
    }

    /** Drives this drawable by the animator given, in place of its own. */
    void setAnimator(ValueAnimator animator) {
        this.animator = animator;
        // With this listener in place, each frame of the animator reaches onAnimationUpdate and
        // redraws the drawable.
        animator.addUpdateListener(this);
    }

    Rect getDrawBounds() {
        return drawBounds;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Copied, so later changes to the Rect that was passed in do not move the drawing.
        drawBounds = new Rect(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawBounds == null) {
            return;
        }
        // The canvas is saved and restored so the scale does not leak into later drawing on it.
        // For example, with bounds 0,0,100,100 and scale 0.5, the shape is drawn within 25..75
        // around centre 50,50.
        int save = canvas.save();
        canvas.scale(scale, scale, drawBounds.centerX(), drawBounds.centerY());
        drawShape(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public void start() {
        // An animator set through setAnimator takes precedence; createAnimator is asked only when
        // none was set, and a null result leaves animator null.
        if (animator == null) {
            ValueAnimator own = createAnimator();
            if (own != null) {
                setAnimator(own);
            }
        }
        AnimatorUtils.startIfNotStarted(animator);
    }

    @Override
    public void stop() {
        if (AnimatorUtils.isStarted(animator)) {
            // end, rather than cancel, moves the animator to its final value before stopping it.
            animator.end();
        }
    }

    @Override
    public boolean isRunning() {
        return AnimatorUtils.isRunning(animator);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // Translucent, so the system never assumes the drawable covers every pixel of its bounds.
        return PixelFormat.TRANSLUCENT;
    }
}
