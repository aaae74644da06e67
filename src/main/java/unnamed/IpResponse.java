/*
 * Holds the IP-info service's answer as Gson fills it, each field bound to its JSON key by
 * @SerializedName, with package-level getters for the rest of the code.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The IP-info service's answer, as Gson reads it; a field the answer lacks stays null.
 */
class IpResponse {
    @SerializedName("ip")
    private String ip;
    @SerializedName("country_code")
    private String countryCode;
    @SerializedName("country_name")
    private String countryName;
    @SerializedName("region")
    private String region;
    @SerializedName("region_code")
    private String regionCode;
    @SerializedName("city")
    private String city;
    @SerializedName("organisation")
    private String organisation;
    @SerializedName("asn")
    private String asn;
    /**
     * Latitude and longitude are primitive doubles, so a missing value reads as 0.0 rather than
     * null, and a real 0 cannot be told apart from an absent one.
     */
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;

    /**
     * The getters return the parsed values as they are; none converts or defaults them.
     */
    String getIp() {
        return ip;
    }

    String getCountryCode() {
        return countryCode;
    }

    String getCountryName() {
        return countryName;
    }

    String getRegion() {
        return region;
    }

    String getRegionCode() {
        return regionCode;
    }

    String getCity() {
        return city;
    }

    String getOrganisation() {
        return organisation;
    }

    String getAsn() {
        return asn;
    }

    double getLatitude() {
        return latitude;
    }

    double getLongitude() {
        return longitude;
    }
}
