/*
 * Wraps a scheduled job so that each run() call invokes its execute method once.
 */
package unnamed;

public final class JobRunner {

    private JobBase job;

    private JobRunner(JobBase scheduledJob) {

        this.job = scheduledJob;
    }

    public static JobRunner of(JobBase scheduledJob) {

        return new JobRunner(scheduledJob);
    }

    public void run() {

        job.execute();
    }
}
