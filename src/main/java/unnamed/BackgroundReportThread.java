/*
 * Worker thread that triggers the shared request executor's report off the calling thread,
 * printing any exception instead of letting it propagate.
 */
package unnamed;

class BackgroundReportThread extends Thread {
    final IpLookupObserver observer;

    BackgroundReportThread(IpLookupObserver observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        try {
            RequestExecutor.getInstance().getReporter().report();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
