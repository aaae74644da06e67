package unnamed;

/**
 * Receives upload and download kilobyte figures from TrafficStatsUpdater on each sample.
 */
public interface TrafficListener {
    public abstract void onTrafficChanged(float upload, float download);
}
