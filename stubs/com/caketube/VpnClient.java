/*
 * Stand-in for the VPN service SDK (sign-in, credentials, server list, connection state), which
 * is not served here. It builds no tunnel: connecting moves the state to CONNECTED and
 * disconnecting moves it back. The server list comes from the data file caketube-servers.json in
 * stubs/, or from the file that the system property caketube.servers names.
 */
package com.caketube;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.caketube.AFConnectionService.VPNConnectionState;
import com.caketube.exceptions.UnauthorizedException;
import com.caketube.pojo.CredentialsResponse;
import com.caketube.pojo.ServerItem;
import com.caketube.pojo.ServersResponse;
import com.google.gson.Gson;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The SDK's client: session, server list, credentials and the connection. */
public class VpnClient {
    /** Told of each change of the connection state. */
    public interface StateListener {
        void onStateChanged(VPNConnectionState state);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean signedIn;
    private VPNConnectionState state = VPNConnectionState.IDLE;
    private StateListener stateListener;

    public VpnClient(Context context) {
    }

    public void login(ResponseCallback callback) {
        signedIn = true;
        handler.post(() -> callback.success(Boolean.TRUE));
    }

    public void destroySession() {
        signedIn = false;
    }

    public void getServers(ResponseCallback callback) {
        handler.post(() -> {
            try {
                callback.success(new ServersResponse(readServers()));
            } catch (Exception e) {
                callback.failure(new ApiException(e));
            }
        });
    }

    /** Credentials for a country; an empty country picks the first of the list. */
    public void getCredentials(String country, ResponseCallback callback) {
        handler.post(() -> {
            if (!signedIn) {
                callback.failure(new ApiException(new UnauthorizedException("Not signed in")));
                return;
            }
            try {
                String chosen = country;
                if (chosen == null || chosen.isEmpty()) {
                    chosen = readServers().get(0).getCountry();
                }
                callback.success(new CredentialsResponse(chosen));
            } catch (Exception e) {
                callback.failure(new ApiException(e));
            }
        });
    }

    public void connect(CredentialsResponse credentials) {
        setState(VPNConnectionState.CONNECTING);
        handler.post(() -> setState(VPNConnectionState.CONNECTED));
    }

    public void disconnect() {
        setState(VPNConnectionState.IDLE);
    }

    public VPNConnectionState getConnectionState() {
        return state;
    }

    public void setStateListener(StateListener listener) {
        stateListener = listener;
    }

    private void setState(VPNConnectionState newState) {
        state = newState;
        if (stateListener != null) {
            stateListener.onStateChanged(newState);
        }
    }

    private static List<ServerItem> readServers() throws Exception {
        String file = System.getProperty("caketube.servers");
        try (InputStream in = file != null ? new FileInputStream(file)
                : VpnClient.class.getResourceAsStream("/caketube-servers.json")) {
            ServerItem[] items = new Gson().fromJson(
                    new InputStreamReader(in, StandardCharsets.UTF_8), ServerItem[].class);
            return new ArrayList<>(Arrays.asList(items));
        }
    }
}
