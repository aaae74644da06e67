/*
 * Stand-in for the VPN service SDK (sign-in, credentials, server list, connection state), which
 * is not served here. It builds no tunnel: connecting moves the state to CONNECTED and
 * disconnecting moves it back. The server list comes from the data file caketube-servers.json in
 * stubs/, or from the file that the system property caketube.servers names.
 */
package com.caketube;

/** The VPN service of the SDK; here only its connection states. */
public class AFConnectionService {
    public enum VPNConnectionState {
        IDLE, CONNECTING, CONNECTED
    }
}
