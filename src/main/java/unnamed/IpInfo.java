/*
 * Gson-mapped model of an IP geolocation result. Its fields start as "N/A", with the coordinates
 * at -1 and the flag empty, so missing data still displays. fromResponse copies an IpResponse
 * field by field, derives the address type from an IPv4 pattern and builds the flag image address
 * from the country code. It leaves the continent fields at their defaults.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.regex.Pattern;

public class IpInfo {
    /**
     * The raw address text, which fromResponse also runs through IPV4_PATTERN to set type.
     */
    @SerializedName("ip")
    private String ip = "N/A";

    /**
     * "IPv4" or "IPv6" after fromResponse, or "N/A" if never set.
     */
    @SerializedName("type")
    private String type = "N/A";

    /**
     * The continent information.
     */
    @SerializedName("continent_code")
    private String continentCode = "N/A";

    /**
     * fromResponse never sets this, so it stays "N/A" unless Gson fills it from a "continent_name"
     * key.
     */
    @SerializedName("continent_name")
    private String continentName = "N/A";

    /**
     * The country information.
     */
    @SerializedName("country_code")
    private String countryCode = "N/A";

    @SerializedName("country_name")
    private String countryName = "N/A";

    /**
     * The region/state information.
     */
    @SerializedName("region_code")
    private String regionCode = "N/A";

    @SerializedName("region")
    private String region = "N/A";

    /**
     * The city this IP is linked to.
     */
    @SerializedName("city")
    private String city = "N/A";

    /**
     * The URL to the represented country flag.
     */
    @SerializedName("flag")
    private String flag = "";

    /**
     * The organisation used.
     */
    @SerializedName("organisation")
    private String organisation = "N/A";

    /**
     * The ASN identifier.
     */
    @SerializedName("asn")
    private String asn = "N/A";

    /**
     * The latitude attached to this IP.
     */
    @SerializedName("latitude")
    private double latitude = -1;

    /**
     * The longitude attached to this IP.
     */
    @SerializedName("longitude")
    private double longitude = -1;

    private static Pattern IPV4_PATTERN = Pattern.compile("(([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.){3}([01]?\\d\\d?|2[0-4]\\d|25[0-5])");

    static IpInfo fromResponse(IpResponse response) {
        IpInfo ipInfo = new IpInfo();
        ipInfo.setIp(response.getIp());
        // Any address that doesn't match, including an empty one, is labelled IPv6.
        ipInfo.setType(IPV4_PATTERN.matcher(response.getIp()).matches() ? "IPv4" : "IPv6");
        ipInfo.setCountryName(response.getCountryName());
        ipInfo.setCountryCode(response.getCountryCode());
        // The country code is lowercased and trimmed, so " US" becomes "us" in the flag path.
        ipInfo.setFlag("https://www.countryflags.io/" + response.getCountryCode().toLowerCase().trim() + "/flat/48.png");
        ipInfo.setRegion(response.getRegion());
        ipInfo.setRegionCode(response.getRegionCode());
        ipInfo.setCity(response.getCity());
        ipInfo.setOrganisation(response.getOrganisation());
        ipInfo.setAsn(response.getAsn());
        ipInfo.setLongitude(response.getLongitude());
        ipInfo.setLatitude(response.getLatitude());
        return ipInfo;
    }

    public String getIp() {
        return ip;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setAsn(String asn) {
        this.asn = asn;
    }

    public String getType() {
        return type;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getContinentName() {
        return continentName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        // Unlike region and city, the country name is returned as stored, with no "N/A"
        // substitution.
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a region missing from the response reads as
     * "N/A" here even though the field default was overwritten.
     */
    public String getRegion() {
        return TextUtils.isEmpty(region) ? "N/A" : region;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    /**
     * Same substitution as getRegion: a null or empty city is shown as "N/A".
     */
    public String getCity() {
        return TextUtils.isEmpty(city) ? "N/A" : city;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getOrganisation() {
        return organisation;
    }

    public void setOrganisation(String organisation) {
        this.organisation = organisation;
    }
}
