/*
 * Base for jobs that run at most once per interval, keeping the next due time in preferences under
 * the job name. execute runs onExecute only when isDue finds the current time at or past that
 * stored time. scheduleNext moves the stored time to now plus timerValue in scheduleUnit. execute
 * does not call scheduleNext itself, so the stored time changes only when scheduleNext runs.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public abstract class PeriodicJob extends JobBase {

    private int scheduleUnit = Calendar.MINUTE;
    /**
     * With the default 0, scheduleNext stores the current time, so the job is due again at the
     * next check.
     */
    private int timerValue = 0;

    /**
     * @param timerValue: this value is used to apply for ScheduleField
     * @param scheduleField: can be one of Calendar.SECOND, Calendar.MINUTE, Calendar.HOUR or Calendar.DAY_OF_MONTH
     */
    public PeriodicJob(Context context, String jobName, Integer timerValue, Integer scheduleField) {
        super(context, jobName);
        if (timerValue != null) {
            this.timerValue = timerValue;
        }

        if (scheduleField != null) {
            // Not validated here; an unsupported unit throws only when scheduleNext runs.
            this.scheduleUnit = scheduleField;
        }
    }

    @Override
    protected String getTag() {
        return "periodic";
    }

    @Override
    protected String getLogTag() {
        return "[PeriodicJob]";
    }

    @Override
    public void execute() {

        if (isDue()) {
            Log.i(this.getLogTag(), "[" + this.jobName + "] Execute Job...");
            onExecute();
        } else {
            // Skips are logged at error level, not info.
            Log.e(this.getLogTag(), "[" + this.jobName + "] Skip Job Execute...");
        }
    }

    public boolean isDue() {

        Date nowTime = new Date();
        long currentTime = nowTime.getTime();
        // A job with no stored time reads 0 and is due on its first check.
        long scheduleTime = this.prefs.getLong(this.jobName, 0L);
        // Debug
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        Date debugScheduleTime = new Date(scheduleTime);
        // Logs the stored time on every check; a stored 0 prints as the epoch.
        Log.i(this.getLogTag(), "Next time: " + sdf.format(debugScheduleTime));
        return currentTime >= scheduleTime;
    }

    public void scheduleNext() {

        Date nextTime = computeNextTime();
        // Stored under the job name, the same key isDue reads.
        this.editor.putLong(this.jobName, nextTime.getTime()).apply();
    }

    private Date computeNextTime() {

        Date now = new Date();
        Date nextTime = now;
        // Example: Calendar.HOUR with timerValue 2 stores a time two hours after now. HOUR is
        // applied through HOUR_OF_DAY, which adds the same number of hours.
        switch (scheduleUnit) {
            case Calendar.DAY_OF_MONTH:
                nextTime = addDays(now, timerValue);
                break;
            case Calendar.HOUR:
                nextTime = addHours(now, timerValue);
                break;
            case Calendar.MINUTE:
                nextTime = addMinutes(now, timerValue);
                break;
            case Calendar.SECOND:
                nextTime = addSeconds(now, timerValue);
                break;
            default:
                throw new RuntimeException("Invalid Schedule Timer, only: Calendar.SECOND/MINUTE/HOUR/DAY_OF_MONTH");
        }

        return nextTime;
    }

    private Date addDays(final Date date, final int amount) {
        return addCalendarField(date, Calendar.DAY_OF_MONTH, amount);
    }

    private Date addHours(final Date date, final int amount) {
        return addCalendarField(date, Calendar.HOUR_OF_DAY, amount);
    }

    private Date addMinutes(final Date date, final int amount) {
        return addCalendarField(date, Calendar.MINUTE, amount);
    }

    private Date addSeconds(final Date date, final int amount) {
        return addCalendarField(date, Calendar.SECOND, amount);
    }

    /**
     * Calendar.add carries into larger fields, so adding 90 minutes to 10:45 gives 12:15.
     */
    private Date addCalendarField(Date date, int calendarField, int amount) {
        if (date == null) {
            throw new IllegalArgumentException("The date must not be null");
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(calendarField, amount);
        return c.getTime();
    }
}
