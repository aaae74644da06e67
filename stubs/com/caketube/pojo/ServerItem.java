/*
 * Stand-in for the VPN service SDK (sign-in, credentials, server list, connection state), which
 * is not served here. It builds no tunnel: connecting moves the state to CONNECTED and
 * disconnecting moves it back. The server list comes from the data file caketube-servers.json in
 * stubs/, or from the file that the system property caketube.servers names.
 */
package com.caketube.pojo;

/** A country that the service has servers in. */
public class ServerItem {
    private String country;
    private int servers;

    public ServerItem(String country, int servers) {
        this.country = country;
        this.servers = servers;
    }

    public String getCountry() {
        return country;
    }

    public int getServersCount() {
        return servers;
    }
}
