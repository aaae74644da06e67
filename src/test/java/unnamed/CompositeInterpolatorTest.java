package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompositeInterpolatorTest {

    @Test
    public void piecewiseKeepsEveryStopAndEasesInsideEachSegment() {
        CompositeInterpolator interpolator = CompositeInterpolator.createPiecewise(0f, 0.5f, 1f);
        assertEquals(0f, interpolator.getInterpolation(0f), 1e-3f);
        assertEquals(0.5f, interpolator.getInterpolation(0.5f), 1e-3f);
        assertEquals(1f, interpolator.getInterpolation(1f), 1e-3f);
        // The middle of a segment stays in the middle of the symmetric curve.
        assertEquals(0.75f, interpolator.getInterpolation(0.75f), 1e-2f);
        // Early in a segment the ease-in keeps the value below the linear one.
        float early = interpolator.getInterpolation(0.55f);
        assertTrue(early > 0.5f && early < 0.55f);
    }

    @Test
    public void withoutStopsTheEasingAloneApplies() {
        CompositeInterpolator interpolator =
                new CompositeInterpolator(CompositeInterpolator.createBezier(0.42f, 0, 0.58f, 1f));
        float early = interpolator.getInterpolation(0.1f);
        assertTrue(early > 0f && early < 0.1f);
    }
}
