/*
 * Forwards image-loading outcomes to the loader and tags each with the key captured at
 * construction, so the loader can tell which request a bitmap or error belongs to.
 */
package unnamed;

import android.graphics.Bitmap;

import com.androidnetworking.error.ANError;

class ImageCallback implements ImageLoadListener {
    final ImageLoader loader;
    final String key;

    ImageCallback(ImageLoader loader, String key) {
        this.loader = loader;
        this.key = key;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        this.loader.onBitmapLoaded(this.key, bitmap);
    }

    @Override
    public void onImageError(ANError error) {
        this.loader.onLoadError(this.key, error);
    }
}
