package unnamed;

import android.graphics.Bitmap;

/**
 * Where ImageLoader keeps loaded bitmaps by key.
 */
public interface ImageCache {
    Bitmap getBitmap(String key);

    void putBitmap(String key, Bitmap bitmap);
}
