package vpn.client.model;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import vpn.client.R;

/**
 * The flag drawable of each country code that the servers use; any other code, or none, gets the
 * placeholder flag.
 */
public final class VpnServerFlags {
    private static final VpnServerFlags instance = new VpnServerFlags();
    private final Map<String, Integer> flags = new HashMap<>();

    private VpnServerFlags() {
        flags.put("us", R.drawable.flag_us);
        flags.put("de", R.drawable.flag_de);
        flags.put("jp", R.drawable.flag_jp);
        flags.put("gb", R.drawable.flag_gb);
        flags.put("fr", R.drawable.flag_fr);
        flags.put("sg", R.drawable.flag_sg);
    }

    public static VpnServerFlags get() {
        return instance;
    }

    public int getByCountryCode(String countryCode) {
        Integer flag = countryCode == null ? null : flags.get(countryCode.toLowerCase(Locale.ROOT));
        return flag == null ? R.drawable.flag_missing : flag;
    }
}
