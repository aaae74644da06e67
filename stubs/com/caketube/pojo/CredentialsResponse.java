/*
 * Stand-in for the VPN service SDK (sign-in, credentials, server list, connection state), which
 * is not served here. It builds no tunnel: connecting moves the state to CONNECTED and
 * disconnecting moves it back. The server list comes from the data file caketube-servers.json in
 * stubs/, or from the file that the system property caketube.servers names.
 */
package com.caketube.pojo;

/** What a connection to one country needs; an empty country lets the service choose. */
public class CredentialsResponse {
    private final String country;

    public CredentialsResponse(String country) {
        this.country = country;
    }

    public String getCountry() {
        return country;
    }
}
