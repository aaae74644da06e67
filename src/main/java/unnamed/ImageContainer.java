package unnamed;

import android.graphics.Bitmap;

/**
 * One caller's image load: its URL, and the bitmap once it is there.
 */
public class ImageContainer {
    final ImageLoader loader;
    final String url;
    final String cacheKey;
    final ImageListener listener;
    Bitmap result;

    ImageContainer(ImageLoader loader, Bitmap bitmap, String url, String cacheKey, ImageListener listener) {
        this.loader = loader;
        this.result = bitmap;
        this.url = url;
        this.cacheKey = cacheKey;
        this.listener = listener;
    }
}
