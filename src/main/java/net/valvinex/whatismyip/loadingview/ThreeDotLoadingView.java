/*
 * Draws a ThreeBounceDrawable inside the view's padding. It starts the animation only while the
 * view is attached and shown, and stops it otherwise.
 */
package net.valvinex.whatismyip.loadingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import unnamed.ThreeBounceDrawable;

/**
 * A loader of three bouncing dots; the dots move while the view is shown.
 */
public class ThreeDotLoadingView extends View {
    private final ThreeBounceDrawable dots = new ThreeBounceDrawable(0xFF2E7D32);

    public ThreeDotLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Lets the drawable's invalidations redraw this view; verifyDrawable below accepts it for
        // that.
        dots.setCallback(this);
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == dots || super.verifyDrawable(who);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The dots fill the view minus its padding, e.g. a 100 px width with 8 px padding on each
        // side leaves 84 px.
        dots.setBounds(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        dots.draw(canvas);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateRunning();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateRunning();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopped before detaching, so the animation does not go on without a window.
        dots.stop();
        super.onDetachedFromWindow();
    }

    private void updateRunning() {
        // isShown also needs every ancestor to be visible, so hiding a parent stops the dots too.
        if (isAttachedToWindow() && isShown()) {
            dots.start();
        } else {
            dots.stop();
        }
    }
}
