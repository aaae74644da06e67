/*
 * Emits the version info cached by LatestReleaseChecker, once for each subscription.
 */
package unnamed;

import android.text.TextUtils;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

class ReleaseSingleSource implements SingleOnSubscribe<RemoteVersionInfo> {

    final LatestReleaseChecker host;

    ReleaseSingleSource(LatestReleaseChecker host) {
        this.host = host;
    }

    @Override
    public void subscribe(SingleEmitter<RemoteVersionInfo> singleEmitter) {

        String lastVersionInfoStr = host.prefs.getString("last_version_info", "");

        // TextUtils.isEmpty covers both a missing key and an empty string; either case fails the
        // Single with a NullPointerException.
        if (TextUtils.isEmpty(lastVersionInfoStr)) {
            singleEmitter.onError(new NullPointerException("NULL"));
            return;
        }

        // If the JSON cannot be parsed, Gson throws and Single.create passes that to the
        // subscriber as an error.
        RemoteVersionInfo versionInfo = host.gson.fromJson(lastVersionInfoStr, RemoteVersionInfo.class);
        singleEmitter.onSuccess(versionInfo);
    }
}
