package unnamed;

import android.graphics.Bitmap;
import com.androidnetworking.error.ANError;

/**
 * Told of a bitmap request's answer.
 */
interface ImageLoadListener {
    void onBitmapLoaded(Bitmap bitmap);

    void onImageError(ANError error);
}
