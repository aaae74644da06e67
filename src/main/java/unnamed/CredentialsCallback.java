/*
 * Handles the credentials request made while connecting. On success the credentials go to the VPN
 * manager. On failure a toast is shown and the UI is reset to disconnected. In both paths
 * onConnectRequestFinished runs after the main step.
 */
package unnamed;

import android.widget.Toast;

import app.MainApplication;

import com.caketube.ApiException;
import com.caketube.ResponseCallback;
import com.caketube.exceptions.UnauthorizedException;
import com.caketube.pojo.CredentialsResponse;

import vpn.client.R;
import vpn.client.activity.MainActivity;

public class CredentialsCallback implements ResponseCallback {

    final MainActivity activity;

    public CredentialsCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(Object o) {
        // The cast assumes the API delivers a CredentialsResponse here.
        onCredentialsReceived((CredentialsResponse) o);
    }

    @Override
    public void failure(ApiException exception) {
        Throwable cause = exception.getCause();
        Toast.makeText(activity, R.string.unable_to_connect, Toast.LENGTH_SHORT).show();
        MainActivity.showDisconnected(activity);
        MainActivity.onConnectRequestFinished(activity);

        // Checks the direct cause and the cause's own cause, so an UnauthorizedException wrapped
        // one level deep also counts. Deeper nesting does not count.
        Throwable innerCause = cause != null ? cause.getCause() : null;
        if (cause instanceof UnauthorizedException ||
                innerCause instanceof UnauthorizedException) {
            ((MainApplication) activity.getApplication()).getVpnClient().destroySession();
            MainActivity.restartSession(activity);
        }
    }

    public void onCredentialsReceived(CredentialsResponse credentialsResponse) {
        MainActivity.getVpnManager(activity).connect(credentialsResponse,activity);
        // Runs right after connect returns, so the request counts as finished before the tunnel
        // state is known.
        MainActivity.onConnectRequestFinished(activity);
    }
}
