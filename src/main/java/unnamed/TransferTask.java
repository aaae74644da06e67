package unnamed;

/**
 * One timed download: the bytes that arrived and the time from its start until complete().
 */
class TransferTask {
    private final long startNanos = System.nanoTime();
    private long endNanos;
    private long bytes;

    void addBytes(long count) {
        bytes += count;
    }

    long getBytes() {
        return bytes;
    }

    void complete() {
        endNanos = System.nanoTime();
    }

    /** Kilobytes a second, 0 before complete() or without data. */
    float getSpeed() {
        long nanos = endNanos - startNanos;
        return endNanos == 0 || nanos <= 0 ? 0f : bytes / 1024f / (nanos / 1e9f);
    }
}
