package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Keeps bitmaps in memory up to a size in kilobytes, dropping the least recently used first.
 */
public class MemoryImageCache extends LruCache<String, Bitmap> implements ImageCache {
    public MemoryImageCache(int sizeKb) {
        super(sizeKb);
    }

    @Override
    protected int sizeOf(String key, Bitmap bitmap) {
        return bitmap.getByteCount() / 1024;
    }

    @Override
    public Bitmap getBitmap(String key) {
        return get(key);
    }

    @Override
    public void putBitmap(String key, Bitmap bitmap) {
        put(key, bitmap);
    }
}
