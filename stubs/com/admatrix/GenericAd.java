/*
 * Stand-in for the ad mediation library, which is not served here. No ad ever fills: each load
 * ends in the listener's failure callback, once for each channel of the priority list.
 */
package com.admatrix;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

/** What native and interstitial ads share: the channels to try and the load that never fills. */
public abstract class GenericAd {
    /** The error code of a load that found no ad. */
    public static final int NO_FILL = 3;

    protected List<String> priority = new ArrayList<>();
    protected boolean enabled = true;

    /** Reports a failure for each channel in order, on the main thread, as a load without fill does. */
    protected void failEachChannel() {
        List<String> channels = new ArrayList<>(priority);
        if (channels.isEmpty()) {
            channels.add("none");
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (String name : channels) {
                onFailed(new Channel(name), enabled ? "No fill" : "Disabled", NO_FILL);
            }
        });
    }

    protected abstract void onFailed(Channel channel, String error, int errorCode);
}
