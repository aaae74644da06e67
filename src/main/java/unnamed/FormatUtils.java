package unnamed;

import java.util.Locale;

public final class FormatUtils {
    private FormatUtils() {
    }

    /** A speed in kilobytes a second, as "850 KB/s" or, from 1024 on, "1.5 MB/s". */
    public static String formatSpeed(long kilobytesPerSecond) {
        if (kilobytesPerSecond < 1024) {
            return kilobytesPerSecond + " KB/s";
        }
        return String.format(Locale.US, "%.1f MB/s", kilobytesPerSecond / 1024f);
    }
}
