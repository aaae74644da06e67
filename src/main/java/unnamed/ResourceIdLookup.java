/*
 * Looks up resource ids by name through reflection on the consent package's generated R classes,
 * using one nested class per resource type.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.lang.reflect.Field;

import net.valvinex.common.internal.consent.R;

public final class ResourceIdLookup {

    public static int getResourceId(Class<?> resClazz, String name) throws IllegalAccessException,
            NoSuchFieldException {
        // getField finds only public fields, inherited ones included; an unknown name throws
        // NoSuchFieldException.
        Field idField = resClazz.getField(name);
        if (!idField.isAccessible()) {
            idField.setAccessible(true);
        }
        // R fields are static, so no instance is passed.
        return idField.getInt(null);
    }

    public static int getLayoutId(String name) throws IllegalAccessException,
            NoSuchFieldException {
        return getResourceId(R.layout.class, name);
    }

    public static boolean resourceExists(Context context, int resourceId) {
        try {
            // getResourceName throws NotFoundException for an id with no resource, and that case
            // returns false.
            return context.getResources().getResourceName(resourceId) != null;
        } catch (Resources.NotFoundException e) {
            return false;
        }
    }

    public static int getViewId(String name) throws IllegalAccessException,
            NoSuchFieldException {
        return getResourceId(R.id.class, name);
    }

    public static int getStringId(String name) throws IllegalAccessException,
            NoSuchFieldException {
        return getResourceId(R.string.class, name);
    }

    public static int getColorId(String name) throws IllegalAccessException,
            NoSuchFieldException {
        return getResourceId(R.color.class, name);
    }
}
