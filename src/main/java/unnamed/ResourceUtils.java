/*
 * Looks up resource ids at runtime by name and type (id, string, layout) within the context's own
 * package. Resources.getIdentifier returns 0 when no such resource exists, so a misspelled name
 * gives callers 0.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

public class ResourceUtils {

    public static int getIdByName(Context context, final String idName) {
        Resources resources = context.getResources();
        return resources.getIdentifier(idName, "id", context.getPackageName());
    }

    public static int getStringIdByName(Context context, final String idName) {
        Resources resources = context.getResources();
        return resources.getIdentifier(idName, "string", context.getPackageName());
    }

    public static int getLayoutIdByName(Context context, final String idName) {
        Resources resources = context.getResources();
        return resources.getIdentifier(idName, "layout", context.getPackageName());
    }
}
