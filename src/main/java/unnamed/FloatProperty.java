package unnamed;

import android.util.Property;

/**
 * Property holding a float number
 *
 * @param <T> type of object it applies to
 */
abstract class FloatProperty<T> extends Property<T, Float> {
    public FloatProperty(String name) {
        super(Float.class, name);
    }


    public abstract void setFloatValue(T object, float value);

    /**
     * A null value throws NullPointerException when unboxed.
     */
    public final void setBoxedValue(T object, Float value) {
        setFloatValue(object, value);
    }

    @Override
    public void set(T object, Float value) {
        setBoxedValue(object, value);
    }
}
