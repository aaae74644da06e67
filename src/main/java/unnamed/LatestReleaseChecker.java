/*
 * Caches the latest remote version info in private shared preferences and tracks when that cached
 * copy expires. saveRemoteInfo stores the JSON with the save time and an expiry computed from
 * timerValue and scheduleUnit. isCacheExpired compares the current time with that expiry.
 * fetchRemoteInfo emits the stored JSON parsed back into a RemoteVersionInfo. ReleaseSingleSource
 * reads the key "last_version_info" directly, so both must stay equal.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import io.reactivex.Single;

import java.util.Calendar;
import java.util.Date;

import net.valvinex.common.latestrelease.LatestRelease;

public final class LatestReleaseChecker {

    // keys & values
    private final String prefsName = "latest_release_pref";
    private final String lastHitKey = "last_hit_timestamp";
    private final String hitValidKey = "hit_valid_time";
    private final String lastVersionKey = "last_version_info";
    /**
     * Package-visible so that ReleaseSingleSource can read the stored JSON.
     */
    SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    private Context context;
    Gson gson = new Gson();
    /**
     * These defaults give a five-minute validity when the constructor receives nulls.
     */
    private int scheduleUnit = Calendar.MINUTE;
    private int timerValue = 5;

    public LatestReleaseChecker(Context context, Integer timerValue, Integer scheduleField) {
        this.context = context;
        this.prefs = this.context.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE);
        // One editor is created here and reused for every save.
        this.editor = this.prefs.edit();

        if (timerValue != null) {
            this.timerValue = timerValue;
        }

        if (scheduleField != null) {
            // Not validated here; an unsupported unit only throws when saveRemoteInfo computes an
            // expiry.
            this.scheduleUnit = scheduleField.intValue();
        }
    }

    private Date addDays(final Date date, final int amount) {
        return addCalendarField(date, Calendar.DAY_OF_MONTH, amount);
    }

    private Date addCalendarField(Date date, int calendarField, int amount) {
        if (date == null) {
            throw new IllegalArgumentException("The date must not be null");
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(calendarField, amount);
        return calendar.getTime();
    }

    private Date addHours(final Date date, final int amount) {
        return addCalendarField(date, Calendar.HOUR_OF_DAY, amount);
    }

    private Date computeNextExpiry() {
        Date now = new Date();
        Date nextTime = now;
        // Example: with the defaults MINUTE and 5, the expiry is 300000 ms after now.
        // Calendar.HOUR is handled by adding HOUR_OF_DAY, which moves the time by the same number
        // of hours.
        switch (scheduleUnit) {
            case Calendar.DAY_OF_MONTH:
                nextTime = addDays(now, timerValue);
                break;
            case Calendar.SECOND:
                nextTime = addSeconds(now, timerValue);
                break;
            case Calendar.HOUR:
                nextTime = addHours(now, timerValue);
                break;
            case Calendar.MINUTE:
                nextTime = addMinutes(now, timerValue);
                break;
            default:
                throw new RuntimeException("Invalid Schedule Timer, only: Calendar.SECOND/MINUTE/HOUR/DAY_OF_MONTH");
        }

        return nextTime;
    }

    private Date addMinutes(final Date date, final int amount)
    {
        return addCalendarField(date, Calendar.MINUTE, amount);
    }

    private Date addSeconds( final Date date, final int amount )
    {
        return addCalendarField( date, Calendar.SECOND, amount );
    }

    /**
     * Gets the RemoteVersionInfo saved in SharedPreferences
     *
     * @return the saved RemoteVersionInfo
     */
    Single<RemoteVersionInfo> fetchRemoteInfo() {
        // Single.create defers the work, so the preferences are read again on each subscription.
        return Single.create(new ReleaseSingleSource(this));
    }

    void saveRemoteInfo(RemoteVersionInfo remoteInfo) {
        // Nothing is saved when the LatestRelease singleton is missing or its options turn caching
        // off.
        if (LatestRelease.getInstance() == null
                || !LatestRelease.getInstance().getOptions().isCacheEnabled()) {
            return;
        }

        AppLogger.debug("Save Remote Version Info to Server");
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        this.editor.putLong(this.lastHitKey, System.currentTimeMillis())
                .putLong(this.hitValidKey, this.computeNextExpiry().getTime())
                .putString(this.lastVersionKey, gson.toJson(remoteInfo))
                .apply();
    }

    /*
     * Checks whether the server may be hit again
     */
    boolean isCacheExpired() {
        // The time of the check
        Date nowTime = new Date();
        long currentTime = nowTime.getTime();
        // With nothing saved, the default 0 makes this return true, so the first check always
        // counts as expired.
        long cachedTime = this.prefs.getLong(this.hitValidKey, 0L);
        return currentTime >= cachedTime;
    }
}
