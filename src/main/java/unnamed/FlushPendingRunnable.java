/*
 * Delivers every batched image result to the containers that have listeners. It then empties the
 * batch map and clears the owner's pendingRunnable.
 */
package unnamed;

class FlushPendingRunnable implements Runnable {
    final ImageLoader owner;

    FlushPendingRunnable(ImageLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        for (ImageRequestHolder holder : owner.batchedResponses.values()) {
            for (ImageContainer container : holder.containers) {
                // Containers with a null listener receive nothing, not even the bitmap.
                if (container.listener == null) {
                    continue;
                }
                // The error belongs to the holder, so every container of one request gets the same
                // outcome.
                if (holder.getError() == null) {
                    container.result = holder.responseBitmap;
                    container.listener.onResponse(container, false);
                } else {
                    container.listener.onError(holder.getError());
                }
            }
        }

        // Clearing happens only after all callbacks have run, so each holder is delivered once per
        // flush.
        owner.batchedResponses.clear();
        owner.pendingRunnable = null;
    }
}
