/*
 * Stand-in for the ad mediation library, which is not served here. No ad ever fills: each load
 * ends in the listener's failure callback, once for each channel of the priority list.
 */
package com.admatrix.util;

import android.content.Context;

/** Looks resources up by name in the app's package. */
public class ResourceUtil {
    public static int getColorId(Context context, String name) {
        return context.getResources().getIdentifier(name, "color", context.getPackageName());
    }

    public static int getDimenId(Context context, String name) {
        return context.getResources().getIdentifier(name, "dimen", context.getPackageName());
    }

    public static float getDimen(Context context, String name) {
        return context.getResources().getDimension(getDimenId(context, name));
    }
}
