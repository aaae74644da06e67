/*
 * Callbacks for a release check: start, success with the version info, and failure.
 */
package unnamed;

public interface ReleaseCallback {

    void onStart();

    void onSuccess(RemoteVersionInfo remoteVersionInfo);

    void onFailure(Throwable throwable);
}
