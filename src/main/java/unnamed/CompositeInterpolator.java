/*
 * Time interpolator that splits progress into segments between ascending stop values and applies
 * one easing curve inside each segment, so the output equals the input exactly at every stop.
 * createBezier picks the platform path interpolator on API 21 and up and the compat fallback below
 * that. createPiecewise pairs the standard ease-in-out curve with the given stops.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.os.Build;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/**
 * Generates interpolator following specific time and value checkpoints.
 *
 */
class CompositeInterpolator implements Interpolator {

    private TimeInterpolator easing;
    private float[] stops;

    /**
     * Called with no stops, the varargs array is empty, so getInterpolation falls straight through
     * to plain easing.
     */
    public CompositeInterpolator(TimeInterpolator easing, float... stops) {
        this.easing = easing;
        this.stops = stops;
    }


    /**
     * Creates bezier interpolator
     */
    public static Interpolator createBezier(float x1, float y1, float x2, float y2) {
        return (Build.VERSION.SDK_INT >= 21) ?
                new PathInterpolator(x1, y1, x2, y2) : new PathInterpolatorCompat(x1, y1, x2, y2);
    }

    /**
     * Creates interpolator where times and value naturally correspond each other.
     */
    public static CompositeInterpolator createPiecewise(float... stops) {
        CompositeInterpolator c = new CompositeInterpolator(createBezier(0.42f, 0, 0.58f, 1f));
        c.setStops(stops);
        return c;
    }


    public void setStops(float... stops) {
        this.stops = stops;
    }

    @Override
    synchronized // just to make sure it is safe to share same object
    public float getInterpolation(float fraction) {
        if (stops.length > 1) {
            for (int i = 0; i < stops.length - 1; i++) {
                float stopBegin = stops[i];
                float stopEnd = stops[i + 1];
                float stopLength = stopEnd - stopBegin;

                // The first segment containing the fraction wins; a fraction sitting on a shared
                // stop gives the same value from either neighbouring segment.
                if (fraction >= stopBegin && fraction <= stopEnd) {
                    float innerFraction = (fraction - stopBegin) / stopLength;
                    // normalize local time 0..1
                    innerFraction = easing.getInterpolation(innerFraction);
                    // Example with the createPiecewise curve and stops 0, 0.4, 1: fraction 0.7
                    // lies in 0.4..1, its inner fraction 0.5 eases to 0.5 on that symmetric curve,
                    // and the result is 0.4 + 0.5*0.6 = 0.7.
                    return stopBegin + innerFraction * stopLength;
                }
            }
        }
        // Reached when fewer than two stops exist or when the fraction lies outside every segment.
        return easing.getInterpolation(fraction);
    }
}
