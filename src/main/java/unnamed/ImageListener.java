package unnamed;

import com.androidnetworking.error.ANError;

/**
 * Told of an image load: first at once (the container may hold no bitmap yet), then with the
 * bitmap or the error.
 */
public interface ImageListener {
    void onResponse(ImageContainer container, boolean isImmediate);

    void onError(ANError error);
}
