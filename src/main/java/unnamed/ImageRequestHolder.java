/*
 * Groups every ImageContainer waiting on one network image request, so that a single answer,
 * bitmap or error, can be handed to each of them.
 */
package unnamed;

import android.graphics.Bitmap;
import com.androidnetworking.error.ANError;
import java.util.ArrayList;
import java.util.List;

/**
 * One network request for an image, and every container waiting for it.
 */
class ImageRequestHolder {
    final ImageLoader loader;
    final ApiRequest request;
    /**
     * Starts with the creating container; addContainer appends later ones without checking for
     * duplicates.
     */
    final List<ImageContainer> containers = new ArrayList<>();
    Bitmap responseBitmap;
    private ANError error;

    ImageRequestHolder(ImageLoader loader, ApiRequest request, ImageContainer container) {
        this.loader = loader;
        this.request = request;
        containers.add(container);
    }

    void addContainer(ImageContainer container) {
        containers.add(container);
    }

    ANError getError() {
        return error;
    }

    void setError(ANError error) {
        this.error = error;
    }
}
