/*
 * Animated drawable that paints a filled, anti-aliased circle inscribed in its draw bounds, with
 * no animator of its own. The stored color's alpha is scaled by the drawable's alpha into
 * computedColor. setColor and setAlpha both refresh computedColor, and drawShape applies it to the
 * paint before each draw.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;

class CircleDrawable extends AnimatedDrawable {

    private Paint paint;
    private int color;
    private int computedColor;

    public CircleDrawable() {
        // setColor runs before the paint exists, which works only because updateComputedColor
        // never touches the paint.
        setColor(Color.WHITE);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(computedColor);
    }

    private void updateComputedColor() {
        int alpha = getAlpha();
        alpha += alpha >> 7; // make it 0..256
        int baseAlpha = (color >>> 24);
        // Example: drawable alpha 128 becomes 129, and with a fully opaque base color 255*129>>8
        // gives 128; at alpha 255 the adjusted 256 leaves the base alpha unchanged.
        int useAlpha = baseAlpha * alpha >> 8;
        // Shifting left and then unsigned right by 8 clears the old alpha byte and keeps RGB,
        // before the scaled alpha goes back into the top byte.
        computedColor = (color << 8 >>> 8) | (useAlpha << 24);
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public void setColor(int color) {
        this.color = color;
        updateComputedColor();
    }

    @Override
    protected final void drawShape(Canvas canvas) {
        paint.setColor(computedColor);
        drawCircle(canvas, paint);
    }

    public void drawCircle(Canvas canvas, Paint paint) {
        if (getDrawBounds() != null) {
            // Radius is half the shorter side, so 100x60 bounds give a 30-pixel circle centered in
            // them.
            int radius = Math.min(getDrawBounds().width(), getDrawBounds().height()) / 2;
            canvas.drawCircle(getDrawBounds().centerX(), getDrawBounds().centerY(), radius, paint);
        }
    }

    @Override
    public ValueAnimator createAnimator() {
        return null;
    }

    @Override
    public void setAlpha(int alpha) {
        super.setAlpha(alpha);
        updateComputedColor();
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }
}
