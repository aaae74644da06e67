/*
 * Carries a chosen country name, the country that was current when the event was made, and an
 * auto-connect flag as one serializable value; isCountrySelected compares the first two.
 */
package vpn.client.event;

import java.io.Serializable;

public class SelectLocationEvent implements Serializable {
    private String countryName;
    private boolean autoConnect;
    private final String currentCountry;

    public String getCountryName() {
        return countryName;
    }

    public boolean isAutoConnect() {
        return autoConnect;
    }

    public boolean isCountrySelected() {
        // Throws NullPointerException when countryName is null; a null currentCountry only makes
        // the result false.
        return countryName.equals(currentCountry);
    }

    public SelectLocationEvent(String countryName, String currentCountry, boolean autoConnect) {
        this.countryName = countryName;
        this.autoConnect = autoConnect;
        this.currentCountry = currentCountry;
    }
}
