package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named job that runs its work through execute; what it keeps between runs lives in the
 * "app_jobs" preferences.
 */
public abstract class JobBase {
    protected final Context context;
    protected final String jobName;
    protected final SharedPreferences prefs;
    protected final SharedPreferences.Editor editor;

    protected JobBase(Context context, String jobName) {
        this.context = context;
        this.jobName = jobName;
        this.prefs = context.getSharedPreferences("app_jobs", Context.MODE_PRIVATE);
        this.editor = prefs.edit();
    }

    protected abstract String getTag();

    protected abstract String getLogTag();

    /** Runs the job, or skips it when it is not due. */
    public abstract void execute();

    /** The job's work. */
    protected abstract void onExecute();
}
