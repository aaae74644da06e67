/*
 * Draws a green ring. startRotate shows a 90-degree arc and spins it once every 1.2 s; a repeating
 * animator stores the angle and asks for a redraw. stopRotate cancels the spin and either shows
 * the full circle or hides the ring. onDraw draws only from angle, full and shown, which those two
 * calls set.
 */
package vpn.client.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The ring around the connect button: an arc that turns while a connection is being made, a full
 * line once it is made, and nothing without a connection.
 */
public class PointToLineRotate extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private ValueAnimator animator;
    private float angle;
    private boolean full;
    private boolean shown;

    public PointToLineRotate(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // Six density-independent pixels converted to pixels; for example, 18 px at density 3.
        paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFF2E7D32);
    }

    public void startRotate() {
        full = false;
        shown = true;
        // The animator is created once and reused, so repeated starts never stack extra update
        // listeners.
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0f, 360f);
            animator.setDuration(1200);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(a -> {
                angle = (float) a.getAnimatedValue();
                invalidate();
            });
        }
        animator.start();
    }

    public void stopRotate(boolean connected) {
        if (animator != null) {
            animator.cancel();
        }
        full = connected;
        shown = connected;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!shown) {
            return;
        }
        // The stroke is drawn centred on the oval's edge, so insetting by its width keeps it
        // inside the view.
        float inset = paint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // Angles are in degrees, clockwise from three o'clock, and the partial arc starts at the
        // animated angle.
        canvas.drawArc(bounds, angle, full ? 360f : 90f, false, paint);
    }
}
