/*
 * Loads bitmaps over the network on the main thread and keeps them in an in-memory cache keyed by
 * URL, target size and scale type. On a cache miss the caller's container joins the in-flight
 * request for that key, and a new request starts only if none exists. Concurrent loads of the same
 * image therefore share one download. Completions and errors go into batchedResponses and are
 * flushed together by one delayed runnable on the main thread.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.androidnetworking.error.ANError;

import java.util.HashMap;

public class ImageLoader {
    private static ImageLoader instance;

    private final ImageCache cache;
    /**
     * Non-null while a flush is posted; deliver only posts a new one when this is null.
     */
    Runnable pendingRunnable;
    private int batchResponseDelayMs = 100;
    /**
     * Maps each cache key to its request that is still loading, together with every container
     * waiting on it.
     */
    final HashMap<String, ImageRequestHolder> inFlightRequests = new HashMap<>();
    final HashMap<String, ImageRequestHolder> batchedResponses = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BitmapFactory.Options decodeOptions = new BitmapFactory.Options();

    /**
     * Sizes the default cache to an eighth of the heap limit in kilobytes: a 268435456-byte limit
     * gives 262144, so cacheSize is 32768.
     */
    private static final int maxMemoryKb = (int) (Runtime.getRuntime().maxMemory() / 1024);
    private static final int cacheSize = maxMemoryKb / 8;

    public ImageLoader(ImageCache imageCache) {
        cache = imageCache;
    }

    public static void initialize() {
        getInstance();
    }

    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    // Unlike the public constructor, the shared instance always uses a
                    // MemoryImageCache of cacheSize.
                    instance = new ImageLoader(new MemoryImageCache(cacheSize));
                }
            }
        }
        return instance;
    }

    public ImageContainer load(String requestUrl, ImageListener imageListener, int maxWidth, int maxHeight, ImageView.ScaleType scaleType) {
        // Throws IllegalStateException when called off the main thread, which is also the thread
        // mainHandler posts deliveries to.
        checkMainThread();

        String cacheKey = buildCacheKey(requestUrl, maxWidth, maxHeight, scaleType);

        Bitmap cachedBitmap = cache.getBitmap(cacheKey);
        // On a hit the listener is called once with the bitmap, and the returned container has no
        // cache key or listener.
        if (cachedBitmap != null) {
            ImageContainer container = new ImageContainer(this, cachedBitmap, requestUrl, null, null);
            imageListener.onResponse(container, true);
            return container;
        }

        ImageContainer imageContainer = new ImageContainer(this, null, requestUrl, cacheKey, imageListener);
        // On a miss the listener first receives a container whose bitmap is null, before any
        // download starts.
        imageListener.onResponse(imageContainer, true);

        ImageRequestHolder requestHolder = inFlightRequests.get(cacheKey);
        // A load for the same key is already running, so this container joins it instead of
        // starting a second request.
        if (requestHolder != null) {
            requestHolder.addContainer(imageContainer);
            return imageContainer;
        }

        ApiRequest newRequest = createRequest(requestUrl, maxWidth, maxHeight, scaleType, cacheKey);
        inFlightRequests.put(cacheKey, new ImageRequestHolder(this, newRequest, imageContainer));
        return imageContainer;
    }

    protected ApiRequest createRequest(String requestUrl, int maxWidth, int maxHeight, ImageView.ScaleType scaleType, final String cacheKey) {
        ApiRequest newRequest = NetworkRequestFactory.newRequest(requestUrl)
                .setTag("ImageRequestTag")
                .setImageMaxHeight(maxHeight)
                .setImageMaxWidth(maxWidth)
                .setImageScaleType(scaleType)
                .setBitmapConfig(Bitmap.Config.RGB_565)
                .setBitmapOptions(decodeOptions)
                .build();

        // The request starts here, and ImageCallback routes its result to onBitmapLoaded or
        // onLoadError with this cache key.
        newRequest.getAsBitmap(new ImageCallback(this, cacheKey));

        return newRequest;
    }

    protected void onBitmapLoaded(String cacheKey, Bitmap bitmap) {
        // The bitmap is cached even when no holder is waiting for it.
        cache.putBitmap(cacheKey, bitmap);

        ImageRequestHolder requestHolder = inFlightRequests.remove(cacheKey);
        if (requestHolder != null) {
            requestHolder.responseBitmap = bitmap;
            deliver(cacheKey, requestHolder);
        }
    }

    protected void onLoadError(String cacheKey, ANError error) {
        ImageRequestHolder requestHolder = inFlightRequests.remove(cacheKey);
        if (requestHolder != null) {
            requestHolder.setError(error);
            deliver(cacheKey, requestHolder);
        }
    }

    private void deliver(String cacheKey, ImageRequestHolder requestHolder) {
        batchedResponses.put(cacheKey, requestHolder);
        // All deliveries within the 100 ms delay land in batchedResponses and are handled by the
        // one posted runnable.
        if (pendingRunnable == null) {
            pendingRunnable = new FlushPendingRunnable(this);
            mainHandler.postDelayed(pendingRunnable, batchResponseDelayMs);
        }
    }

    private void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("ImageLoader must be invoked from the main thread.");
        }
    }

    private static String buildCacheKey(String imageUrl, int maxWidth, int maxHeight, ImageView.ScaleType scaleType) {
        // The builder size is only an initial capacity. For example, width 100, height 50, a scale
        // type with ordinal 3 and URL "a.png" give "#W100#H50#S3a.png". A null URL throws
        // NullPointerException.
        return new StringBuilder(imageUrl.length() + 12)
                .append("#W")
                .append(maxWidth)
                .append("#H")
                .append(maxHeight)
                .append("#S")
                .append(scaleType.ordinal())
                .append(imageUrl)
                .toString();
    }
}
