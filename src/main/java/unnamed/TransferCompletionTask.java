/*
 * Finishes a transfer task, then reports it to the relay's listener.
 */
package unnamed;

final class TransferCompletionTask implements Runnable {

    private final CallbackRelay relay;
    private final TransferTask task;

    TransferCompletionTask(CallbackRelay relay, TransferTask task) {
        this.relay = relay;
        this.task = task;
    }

    @Override
    public final void run() {
        // The task is completed first, so the listener is called only after complete() returns.
        this.task.complete();
        relay.listener.onTransferComplete(this.task);
    }
}
