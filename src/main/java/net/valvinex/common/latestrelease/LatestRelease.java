package net.valvinex.common.latestrelease;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import io.reactivex.observers.DisposableSingleObserver;
import java.util.Calendar;
import java.util.Locale;
import unnamed.LatestReleaseChecker;
import unnamed.ReleaseCallback;
import unnamed.ReleaseInfo;
import unnamed.RemoteVersionInfo;
import unnamed.VersionInfoRepository;

/**
 * Checks whether a newer version of the app exists: it asks the update server, or within the
 * cache time the answer it kept.
 */
public final class LatestRelease {
    /** How the check works. */
    public static final class Options {
        private final boolean cacheEnabled;
        private final String devKey;
        private final boolean countHits;
        private final int cacheTime;
        private final int cacheTimeUnit;

        /**
         * @param cacheTime how long an answer is kept, in cacheTimeUnit: Calendar.SECOND, MINUTE,
         *                  HOUR or DAY_OF_MONTH
         */
        public Options(boolean cacheEnabled, String devKey, boolean countHits, int cacheTime, int cacheTimeUnit) {
            this.cacheEnabled = cacheEnabled;
            this.devKey = devKey;
            this.countHits = countHits;
            this.cacheTime = cacheTime;
            this.cacheTimeUnit = cacheTimeUnit;
        }

        public boolean isCacheEnabled() {
            return cacheEnabled;
        }

        public String getDevKey() {
            return devKey;
        }

        /** Whether each answer counts one version up, to try the update dialog. */
        public boolean isCountHits() {
            return countHits;
        }
    }

    private static LatestRelease instance;
    private final Options options;
    private final LatestReleaseApi api;
    private DisposableSingleObserver<RemoteVersionInfo> running;

    private LatestRelease(Context context, Options options) {
        this.options = options;
        this.api = new VersionInfoRepository(options.cacheEnabled
                ? new LatestReleaseChecker(context, options.cacheTime, options.cacheTimeUnit) : null);
    }

    public static synchronized void init(Context context, Options options) {
        instance = new LatestRelease(context.getApplicationContext(), options);
    }

    public static LatestRelease getInstance() {
        return instance;
    }

    public Options getOptions() {
        return options;
    }

    /** Asks for the newest version of the context's app; the callback hears the answer. */
    public void checkForUpdate(Context context, ReleaseCallback callback) {
        PackageInfo info = packageInfo(context);
        ReleaseInfo release = new ReleaseInfo(context.getPackageName(), info == null ? 0 : info.versionCode,
                info == null ? "" : info.versionName, Locale.getDefault().getLanguage());
        running = api.getVersionInfo(release, callback);
    }

    /** Whether the version found is newer than the context's app. */
    public static boolean isNewerVersion(Context context, RemoteVersionInfo remote) {
        PackageInfo info = packageInfo(context);
        return remote != null && info != null && remote.getVersion() > info.versionCode;
    }

    /** Stops the check under way. */
    public static void cancelCheck() {
        LatestRelease release = instance;
        if (release == null) {
            return;
        }
        release.api.cancelRequests();
        if (release.running != null) {
            release.running.dispose();
        }
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
