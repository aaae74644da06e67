package unnamed;

/**
 * Told when the rating dialog closes without a rating.
 */
public interface RatingCallback {
    void onRatingCancelled();
}
