package net.valvinex.common.latestrelease;

import io.reactivex.Single;
import io.reactivex.observers.DisposableSingleObserver;
import unnamed.ReleaseCallback;
import unnamed.ReleaseInfo;
import unnamed.RemoteVersionInfo;

/**
 * Where the newest version of an app is asked for.
 */
public interface LatestReleaseApi {
    void cancelRequests();

    /** Asks the update server. */
    Single<RemoteVersionInfo> getVersionInfo(ReleaseInfo releaseInfo);

    /** Asks the cache or the update server, and tells the callback. */
    DisposableSingleObserver<RemoteVersionInfo> getVersionInfo(ReleaseInfo releaseInfo, ReleaseCallback callback);
}
