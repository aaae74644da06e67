package unnamed;

public interface TwoFloatCallback {
    /**
     * TrafficStatsUpdater passes upload first, then download, both in kilobytes.
     */
    public abstract void onPointChanged(float f, float f2);
}
