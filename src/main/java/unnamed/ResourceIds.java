/*
 * Looks up resource identifiers by name at run time in the calling app's own package, with one
 * helper per resource type. Each helper goes through Resources.getIdentifier, so callers can refer
 * to resources by string instead of through the generated R class.
 */
package unnamed;

import android.content.Context;

public class ResourceIds {

    public static int getIdResource(Context context, String name) {
        // Returns 0 when no id resource with that name exists in the app package. The other int
        // lookups behave the same way for their types.
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    public static String getStringResource(Context context, String name) {
        // Resolves the name and then loads the text. If the name is unknown the id is 0, and
        // Context.getString throws Resources.NotFoundException.
        return context.getString(context.getResources().getIdentifier(name, "string", context.getPackageName()));
    }

    /**
     * Package-private. It resolves the layouts chosen by SplashLayoutResolver and the native ad
     * template.
     */
    static int getLayoutResource(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    public static int getDrawableResource(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static int getDimenResource(Context context, String name) {
        return context.getResources().getIdentifier(name, "dimen", context.getPackageName());
    }

    public static int getColorResource(Context context, String name) {
        return context.getResources().getIdentifier(name, "color", context.getPackageName());
    }

    public static int getAnimResource(Context context, String name) {
        return context.getResources().getIdentifier(name, "anim", context.getPackageName());
    }

    public static int getStyleResource(Context context, String name) {
        return context.getResources().getIdentifier(name, "style", context.getPackageName());
    }
}
