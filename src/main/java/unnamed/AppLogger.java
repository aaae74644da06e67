/*
 * Static logging entry points with printf-style signatures; every method body here is empty, so
 * each call returns without output and setAdapter keeps nothing.
 */
package unnamed;

import android.support.annotation.NonNull;

public class AppLogger {

    public static void verbose(@NonNull String format, Object... args) {
    }

    public static void debug(@NonNull String format, Object... args) {
    }

    public static void info(@NonNull String format, Object... args) {
    }

    public static void setAdapter(@NonNull LogAdapter logger) {
    }

    public static void logAt(final int priority, @NonNull String format, Object... args) {
    }

    public static void logException(Throwable t) {
    }

}
