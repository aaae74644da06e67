/*
 * Reacts to the update check started by UpdateCheckTask. On a successful result newer than the
 * installed app, it shows MainActivity's update dialog. The dialog is created and stored on first
 * use, and later shown again only if it is hidden. The start and failure callbacks do nothing.
 */
package unnamed;

import net.valvinex.common.latestrelease.LatestRelease;

import vpn.client.activity.MainActivity;

class UpdateCheckCallback implements ReleaseCallback {

    final UpdateCheckTask updateCheckTask;

    UpdateCheckCallback(UpdateCheckTask updateCheckTask) {
        this.updateCheckTask = updateCheckTask;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(RemoteVersionInfo remoteVersionInfo) {
        // Suppression is checked first, so a suppressed activity shows no dialog whatever the
        // version.
        if (MainActivity.isUpdateDialogSuppressed(updateCheckTask.activity)) return;
        if (LatestRelease.isNewerVersion(updateCheckTask.activity, remoteVersionInfo)) {
            if (!updateCheckTask.activity.isFinishing()) {
                // Lazy creation keeps a single dialog per activity, so repeated results never
                // stack dialogs.
                if (MainActivity.getUpdateDialog(updateCheckTask.activity) == null) {
                    MainActivity.setUpdateDialog(
                            updateCheckTask.activity,
                            new UpdateDialog(updateCheckTask.activity)
                    );
                    MainActivity.getUpdateDialog(updateCheckTask.activity).show();
                } else if (!MainActivity.getUpdateDialog(updateCheckTask.activity).isShowing()){
                    MainActivity.getUpdateDialog(updateCheckTask.activity).show();
                }
            }
        }
    }

    @Override
    public void onFailure(Throwable throwable) {

    }
}
