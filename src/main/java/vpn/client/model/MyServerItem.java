package vpn.client.model;

/**
 * One row of the server list: a country code (or the random-server title), its number of servers
 * and its signal strength from 0 to 1.
 */
public class MyServerItem {
    private final String country;
    private final int serversCount;
    private final double signalStrength;

    public MyServerItem(String country, int serversCount, double signalStrength) {
        this.country = country;
        this.serversCount = serversCount;
        this.signalStrength = signalStrength;
    }

    public String getCountry() {
        return country;
    }

    public int getServersCount() {
        return serversCount;
    }

    public double getSignalStrength() {
        return signalStrength;
    }
}
