/*
 * GET request built by the nested Builder, which collects the URL, query parameters, headers,
 * image limits, bitmap options and a progress relay. A request goes out in one of three ways.
 * getAsBitmap and getAsOkHttpResponse pass it to RequestCanceller.submit. run registers it and
 * runs an ApiRequestRunnable on the calling thread. parseResponse turns a response body into text,
 * a Gson-parsed object or a scaled bitmap, according to responseType. The deliver methods then
 * hand the outcome to whichever listener is set, and each of them calls finish, which removes the
 * request from RequestCanceller again.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import com.androidnetworking.common.Priority;
import com.androidnetworking.common.ResponseType;
import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import java.util.LinkedHashMap;
import java.util.Map;
import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Response;

/**
 * One GET request of the app's network layer: what to ask, how to hand the answer on, and its
 * state while ApiRequestRunnable runs it. Answers and errors reach the listener on the main
 * thread; a raw OkHttp response reaches it on the request's own thread, which must read it.
 */
public class ApiRequest {
    /** Told of a request's answer or failure. */
    public interface ResponseListener {
        void onResponse(Object response);

        void onError(ANError error);
    }

    /**
     * Parsed only in getUrl through HttpUrl.get, which throws IllegalArgumentException when the
     * URL is malformed.
     */
    private final String url;
    private final Object tag;
    private final Priority priority;
    /**
     * Query parameters keep the order in which they were added, because the builder's map is a
     * LinkedHashMap.
     */
    private final Map<String, String> queryParameters;
    private final Headers headers;
    private final int imageMaxWidth;
    private final int imageMaxHeight;
    private final ImageView.ScaleType imageScaleType;
    private final BitmapFactory.Options bitmapOptions;
    private final CallbackRelay progressRelay;
    /**
     * Each of getAsBitmap, getAsOkHttpResponse and run overwrites this before the request is sent,
     * and parseResponse branches on it.
     */
    private ResponseType responseType = ResponseType.STRING;
    private Class<?> parseClass;
    private ResponseListener responseListener;
    private ImageLoadListener bitmapListener;
    /**
     * Volatile because these flags are written on one thread and read on another, for example
     * canceled inside the main-thread delivery.
     */
    private volatile boolean running;
    private volatile boolean canceled;
    /**
     * Set through setCall once an OkHttp call exists; until then cancel can only raise the flag.
     */
    private Call call;

    ApiRequest(Builder builder) {
        url = builder.url;
        tag = builder.tag;
        priority = builder.priority;
        queryParameters = builder.queryParameters;
        headers = builder.headers.build();
        imageMaxWidth = builder.imageMaxWidth;
        imageMaxHeight = builder.imageMaxHeight;
        imageScaleType = builder.imageScaleType;
        bitmapOptions = builder.bitmapOptions;
        progressRelay = builder.progressRelay;
    }

    /** Always GET. */
    public int getRequestMethod() {
        return 0;
    }

    public Priority getPriority() {
        return priority;
    }

    /** Always a standard request. */
    public int getRequestType() {
        return 0;
    }

    public ResponseType getResponseType() {
        return responseType;
    }

    public Object getTag() {
        return tag;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    /** Where the download's progress goes, or null. */
    public CallbackRelay getListener() {
        return progressRelay;
    }

    public HttpUrl getUrl() {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> parameter : queryParameters.entrySet()) {
            builder.addQueryParameter(parameter.getKey(), parameter.getValue());
        }
        return builder.build();
    }

    public Headers getHeaders() {
        return headers;
    }

    void setCall(Call call) {
        this.call = call;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void cancel() {
        // The flag is raised first, so a delivery already queued on the main thread sees it and
        // drops the answer.
        canceled = true;
        if (call != null) {
            call.cancel();
        }
    }

    /** Loads the answer as a bitmap, no larger than the image sizes asked for. */
    public void getAsBitmap(ImageLoadListener listener) {
        // Set before submitting, so that parseResponse takes the bitmap branch.
        responseType = ResponseType.BITMAP;
        bitmapListener = listener;
        RequestCanceller.submit(this);
    }

    /** Runs the request in the background; its raw response reaches the listener there. */
    void getAsOkHttpResponse(ResponseListener listener) {
        responseType = ResponseType.OK_HTTP_RESPONSE;
        responseListener = listener;
        RequestCanceller.submit(this);
    }

    /** Runs the request on this thread and hands its answer, as the type given, on. */
    void run(ResponseType type, Class<?> parseClass, ResponseListener listener) {
        this.responseType = type;
        this.parseClass = parseClass;
        this.responseListener = listener;
        // Registered before running, to match finish, which removes it when the result is
        // delivered.
        RequestCanceller.add(this);
        new ApiRequestRunnable(this).run();
    }

    public ParsedResponse parseResponse(Response response) {
        try {
            switch (responseType) {
                // STRING and every other type not named here fall to default, which reads the body
                // as text.
                case BITMAP:
                    byte[] data = response.body().bytes();
                    Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, bitmapOptions);
                    // decodeByteArray returns null when the bytes are not a decodable image; the
                    // result is then a parse error with no cause.
                    if (bitmap == null) {
                        return ParsedResponse.failed(parseError(null));
                    }
                    return ParsedResponse.success(scaleDown(bitmap));
                case PARSED:
                    return ParsedResponse.success(new Gson().fromJson(response.body().string(), parseClass));
                default:
                    return ParsedResponse.success(response.body().string());
            }
        } catch (Exception e) {
            // Any exception thrown while reading or parsing becomes a failed result with the
            // detail parseError.
            return ParsedResponse.failed(parseError(e));
        }
    }

    private static ANError parseError(Exception cause) {
        ANError error = cause == null ? new ANError() : new ANError(cause);
        error.setErrorDetail("parseError");
        return error;
    }

    private Bitmap scaleDown(Bitmap bitmap) {
        // A limit of 0 or less means no limit on that side, giving a ratio of 1. For example, a
        // 400x200 bitmap with limits 100x100 gives ratios 0.25 and 0.5. CENTER_INSIDE takes 0.25
        // and returns 100x50, while CENTER_CROP takes 0.5 and returns 200x100.
        int maxWidth = imageMaxWidth > 0 ? imageMaxWidth : bitmap.getWidth();
        int maxHeight = imageMaxHeight > 0 ? imageMaxHeight : bitmap.getHeight();
        float widthRatio = maxWidth / (float) bitmap.getWidth();
        float heightRatio = maxHeight / (float) bitmap.getHeight();
        // A cropped image must cover both sizes; any other must fit inside them.
        float scale = imageScaleType == ImageView.ScaleType.CENTER_CROP
                ? Math.max(widthRatio, heightRatio) : Math.min(widthRatio, heightRatio);
        // Bitmaps are only ever scaled down, never up.
        if (scale >= 1f) {
            return bitmap;
        }
        // Each side is kept at least one pixel, and true turns on filtering for a smoother result.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                Math.max(1, (int) (bitmap.getHeight() * scale)), true);
    }

    public void deliverResponse(ParsedResponse response) {
        // Runs on the main thread, so canceled is checked there, and a cancel made before the task
        // runs keeps the answer from the listener.
        ThreadPoolHolder.getInstance().getExecutors().forMainThread().execute(() -> {
            finish();
            if (canceled) {
                return;
            }
            if (bitmapListener != null) {
                // The bitmap listener takes priority; the cast holds because it is set only
                // together with the BITMAP type.
                bitmapListener.onBitmapLoaded((Bitmap) response.getResult());
            } else if (responseListener != null) {
                responseListener.onResponse(response.getResult());
            }
        });
    }

    public void deliverOkHttpResponse(Response response) {
        // Runs on the request's own thread rather than being posted to the main thread.
        finish();
        if (responseListener != null) {
            responseListener.onResponse(response);
        }
    }

    /**
     * Only unregisters the request; no listener is told of anything.
     */
    public void completePrefetch() {
        finish();
    }

    /** Called on the main thread. */
    public void deliverError(ANError error) {
        finish();
        if (bitmapListener != null) {
            bitmapListener.onImageError(error);
        } else if (responseListener != null) {
            responseListener.onError(error);
        }
    }

    /**
     * The single point where a finished request leaves RequestCanceller.
     */
    private void finish() {
        RequestCanceller.remove(this);
    }

    /** Builds a GET request. */
    public static class Builder {
        private final String url;
        private Object tag;
        /**
         * Requests default to MEDIUM priority and to CENTER_INSIDE scaling, which fits the image
         * inside the limits.
         */
        private Priority priority = Priority.MEDIUM;
        private final Map<String, String> queryParameters = new LinkedHashMap<>();
        private final Headers.Builder headers = new Headers.Builder();
        private int imageMaxWidth;
        private int imageMaxHeight;
        private ImageView.ScaleType imageScaleType = ImageView.ScaleType.CENTER_INSIDE;
        private BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        private CallbackRelay progressRelay;

        public Builder(String url) {
            this.url = url;
        }

        public Builder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public Builder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public Builder addQueryParameter(String name, String value) {
            // Adding a name a second time replaces its earlier value.
            queryParameters.put(name, value);
            return this;
        }

        /** A null value leaves the header out. */
        public Builder addHeader(String name, String value) {
            if (value != null) {
                headers.add(name, value);
            }
            return this;
        }

        public Builder setImageMaxWidth(int width) {
            imageMaxWidth = width;
            return this;
        }

        public Builder setImageMaxHeight(int height) {
            imageMaxHeight = height;
            return this;
        }

        public Builder setImageScaleType(ImageView.ScaleType scaleType) {
            imageScaleType = scaleType;
            return this;
        }

        public Builder setBitmapConfig(Bitmap.Config config) {
            bitmapOptions.inPreferredConfig = config;
            return this;
        }

        public Builder setBitmapOptions(BitmapFactory.Options options) {
            // Keeps the config chosen through setBitmapConfig when the options object is replaced,
            // and writes it into the given object. For example, setBitmapConfig(RGB_565) followed
            // by setBitmapOptions(opts) still decodes with RGB_565. After this call,
            // setBitmapConfig changes the given object directly.
            Bitmap.Config config = bitmapOptions.inPreferredConfig;
            bitmapOptions = options;
            bitmapOptions.inPreferredConfig = config;
            return this;
        }

        public Builder setDownloadProgressListener(CallbackRelay relay) {
            progressRelay = relay;
            return this;
        }

        public BuiltRequest build() {
            // Returns a BuiltRequest, which adds Single-based access on top of this request.
            return new BuiltRequest(this);
        }
    }
}
