package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.animation.Interpolator;

/**
 * TimeInterpolator based on a path.
 */
class PathInterpolatorCompat implements Interpolator {
    /*
     * Minimum step for generating Y values
     */
    private static final float FRACTION_DELTA = 0.002f;
    private float[] xValues;
    private float[] yValues;

    /**
     * Creates new interpolator following bezier curve defined by parameters.
     * Notice that interpolator built this way makes sense when returning values between 0 and 1
     *
     * @param x1 first interpolation point X
     * @param y1 first interpolation point Y
     * @param x2 second interpolation point X
     * @param y2 second interpolation point Y
     */
    PathInterpolatorCompat(float x1, float y1, float x2, float y2) {
        // The path runs from (0,0) to (1,1); x must keep rising along it for the binary search,
        // which holds for x1 and x2 within 0 to 1.
        Path path = buildPath(x1, y1, x2, y2);
        PathMeasure pathMeasure = new PathMeasure(path, false);
        float length = pathMeasure.getLength();

        // Sample count is the path length over 0.002, plus one; a straight diagonal of length
        // about 1.414 gives 707 + 1 = 708.
        final int segmentCount = (int) (length / FRACTION_DELTA) + 1;
        xValues = new float[segmentCount];
        yValues = new float[segmentCount];

        float[] position = new float[2];
        for (int i = 0; i < segmentCount; i++) {
            // Samples are evenly spaced by distance along the path, from 0 to its full length.
            final float fraction = (length * i) / (segmentCount - 1);
            pathMeasure.getPosTan(fraction, position, null);
            xValues[i] = position[0];
            yValues[i] = position[1];
        }
    }

    Path buildPath(float x1, float y1, float x2, float y2) {
        final Path path = new Path();
        path.moveTo(0, 0);
        path.cubicTo(x1, y1, x2, y2, 1f, 1f);
        return path;
    }

    /**
     * Method which simulates TimeInterpolator. It follows passed interpolator path  by common input
     * value (e.g. 0..1) where input value is interpreted as percentage of animation. Returned
     * value corresponds to some point of interpolation path scaled to [0, 1] range.
     *
     */
    @Override
    public float getInterpolation(float fraction) {
        // Input outside 0 to 1 is clamped to the curve's end points.
        if (fraction <= 0f) {
            return 0f;
        } else if (fraction >= 1f) {
            return 1f;
        }
        // Do a binary search for the correct x to interpolate between.
        int startIndex = 0;
        int endIndex = xValues.length - 1;

        // Ends with startIndex and endIndex as adjacent samples that bracket fraction.
        while (endIndex - startIndex > 1) {
            int midIndex = (startIndex + endIndex) / 2;
            if (fraction < xValues[midIndex]) {
                endIndex = midIndex;
            } else {
                startIndex = midIndex;
            }
        }

        final float xRange = xValues[endIndex] - xValues[startIndex];
        // Avoids dividing by zero when two samples share the same x.
        if (xRange == 0) {
            return yValues[startIndex];
        }

        final float tInRange = fraction - xValues[startIndex];
        final float fractionInRange = tInRange / xRange;
        final float startY = yValues[startIndex];
        final float endY = yValues[endIndex];
        // Linear interpolation of y between the two bracketing samples.
        return startY + (fractionInRange * (endY - startY));
    }
}
