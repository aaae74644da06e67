/*
 * Stand-in for the ad mediation library, which is not served here. No ad ever fills: each load
 * ends in the listener's failure callback, once for each channel of the priority list.
 */
package com.admatrix.channel.unity;

import android.app.Activity;

public class UnityConfiguration {
    /** Nothing to start: no ad network runs here. */
    public static void initSdk(Activity activity, String gameId) {
    }
}
