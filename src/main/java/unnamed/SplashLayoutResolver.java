/*
 * Picks a layout name for the splash activity, splash fragment or onboarding screen from a style
 * number. It then resolves that name to a layout id through ResourceIds.
 */
package unnamed;

import android.content.Context;

public class SplashLayoutResolver {

    public static int getActivitySplashLayout(Context context, int styleId) {
        String name = "obs_activity_obsplash_style_1";

        // Only style 2 selects the second layout. Any other value, such as 0 or 3, falls back to
        // style 1.
        switch (styleId) {
            case 2:
                name = "obs_activity_obsplash_style_2";
                break;
        }

        // Returns 0 if the chosen layout name is not present in the app package.
        return ResourceIds.getLayoutResource(context, name);
    }

    public static int getFragmentSplashLayout(Context context, int styleId) {
        String name = "obs_fragment_splash_style_1";

        switch (styleId) {
            case 2:
                name = "obs_fragment_splash_style_2";
                break;
        }

        return ResourceIds.getLayoutResource(context, name);
    }

    public static int getOnboardingLayout(Context context, int styleId) {
        String name = "obs_fragment_onboarding_style_1";

        switch (styleId) {
            case 2:
                name = "obs_fragment_onboarding_style_2";
                break;
        }

        return ResourceIds.getLayoutResource(context, name);
    }

}
