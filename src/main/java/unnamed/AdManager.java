/*
 * Runs ad placements through one shared instance. Callers set the placement, the loading flag, the
 * config and the callback, then call show(). Placement 3 downloads a test file and records its
 * speed in the shared Stats. Other placements either end at once, when ads are hidden, or open
 * RecommendDialog, whose closing comes back through onRecommendDialogClosed. Every path ends in
 * finish(), which tells the callback once.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import com.androidnetworking.error.ANError;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSource;
import vpn.client.R;
import vpn.client.dialogs.RecommendDialog;

/**
 * Runs the app's ad placements. Placement 1 shows the recommended-ad dialog; placement 3 measures
 * the download speed, showing its native ad meanwhile. Either ends in the callback, with the
 * activity the flow ends on.
 */
public class AdManager {
    /** The file that the speed test downloads; the size parameter asks for its bytes. */
    static final String SPEED_TEST_URL = "https://speedtest.vpnclient.example/download";
    static final String SPEED_TEST_SIZE = "2000000";

    /** Told when a placement's flow ends. */
    public interface Callback {
        void onAdClosed(Activity activity, boolean noAdsDialog, boolean isBackPress);
    }

    /** What the last speed test measured. */
    public static class Stats {
        private float speed;

        /** Kilobytes a second; 0 when the test failed. */
        public float getSpeed() {
            return speed;
        }
    }

    /**
     * One instance with settings that persist, so each show() uses whatever was set last.
     */
    private static final AdManager instance = new AdManager();
    private static final Stats stats = new Stats();
    private int placement;
    private boolean showLoading;
    private AdDisplayConfig config = new AdDisplayConfig();
    private Callback callback;
    private AlertDialog loadingDialog;

    public static AdManager getInstance() {
        return instance;
    }

    public static Stats getStats() {
        return stats;
    }

    public AdManager setPlacement(int placement) {
        this.placement = placement;
        return this;
    }

    public AdManager setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
        return this;
    }

    public AdManager setConfig(AdDisplayConfig config) {
        this.config = config;
        return this;
    }

    public AdManager setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Placement 3 runs the speed test even when ads are hidden. Other placements check the
     * hide-ads setting first.
     */
    public void show(Activity activity) {
        if (placement == 3) {
            measureSpeed(activity);
        } else if (AppSettings.getInstance(activity).shouldHideAds()) {
            finish(activity, false);
        } else {
            activity.startActivity(new Intent(activity, RecommendDialog.class));
        }
    }

    /** The recommended-ad dialog closed. */
    public void onRecommendDialogClosed(Activity dialog) {
        finish(dialog, true);
    }

    /**
     * Dismisses the loading dialog and clears the callback before calling it, so a second finish()
     * tells no one. isBackPress is always false here.
     */
    private void finish(Activity activity, boolean noAdsDialog) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        Callback done = callback;
        callback = null;
        if (done != null) {
            done.onAdClosed(activity, noAdsDialog, false);
        }
    }

    private void measureSpeed(Activity activity) {
        // The dialog is shown only on an activity that is not finishing.
        if (showLoading && !activity.isFinishing()) {
            loadingDialog = new AlertDialog.Builder(activity)
                    .setMessage(R.string.speed_test_running)
                    .setCancelable(false)
                    .show();
        }
        // The native ad only starts loading here. The test does not wait for it.
        if (config.getNativeBuilder() != null) {
            config.getNativeBuilder().build().load();
        }
        TransferTask transfer = new TransferTask();
        CallbackRelay relay = new CallbackRelay(new CallbackRelay.TransferListener() {
            @Override
            public void onRangeEvent(int code, long rangeStart, long rangeEnd) {
                // Each range adds its length, e.g. a range from 0 to 8192 adds 8192 bytes.
                transfer.addBytes(rangeEnd - rangeStart);
            }

            @Override
            public void onStatus(int state) {
                // Subtracting the current count sets it back to 0.
                if (state == CallbackRelay.STATUS_FAILED) {
                    // A failed download measures nothing.
                    transfer.addBytes(-transfer.getBytes());
                }
            }

            @Override
            public void onTransferComplete(TransferTask finished) {
                // The speed is stored before the callback, so the callback can read it through
                // getStats.
                stats.speed = finished.getSpeed();
                finish(activity, false);
            }
        });
        NetworkRequestFactory.newRequest(SPEED_TEST_URL)
                .addQueryParameter("size", SPEED_TEST_SIZE)
                .setTag("speed_test")
                .setDownloadProgressListener(relay)
                .build()
                .getAsOkHttpResponse(new ApiRequest.ResponseListener() {
                    @Override
                    public void onResponse(Object answer) {
                        // try-with-resources closes the response on every path.
                        try (Response response = (Response) answer) {
                            if (response.isSuccessful()) {
                                BufferedSource source = response.body().source();
                                Buffer buffer = new Buffer();
                                // Reads the body in chunks of up to 8192 bytes and throws each
                                // away, so the whole file is downloaded while the buffer stays
                                // small.
                                while (source.read(buffer, 8192) != -1) {
                                    buffer.clear();
                                }
                            } else {
                                relay.postStatus(CallbackRelay.STATUS_FAILED);
                            }
                        } catch (Exception e) {
                            relay.postStatus(CallbackRelay.STATUS_FAILED);
                        }
                        // Completion is posted on every path of onResponse, after any failure
                        // status, so the flow always reaches finish().
                        relay.postComplete(transfer);
                    }

                    @Override
                    public void onError(ANError error) {
                        relay.postStatus(CallbackRelay.STATUS_FAILED);
                        relay.postComplete(transfer);
                    }
                });
    }
}
