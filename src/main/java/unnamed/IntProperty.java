package unnamed;

import android.util.Property;

/**
 * Property holding an int number
 *
 * @param <T> type of object it applies to
 */
abstract class IntProperty<T> extends Property<T, Integer> {
    public IntProperty(String name) {
        super(Integer.class, name);
    }


    public abstract void setIntValue(T object, int value);

    /**
     * A null value throws NullPointerException when unboxed.
     */
    public final void setBoxedValue(T object, Integer value) {
        setIntValue(object, value);
    }

    @Override
    public void set(T object, Integer value) {
        setBoxedValue(object, value);
    }
}
