package unnamed;

import java.util.List;

import vpn.client.ads.core.AdUtil$1;

public class AdChannelList {
    /**
     * Builds a new list on each call, so callers never share one instance.
     */
    public static List<String> getAdChannelNames() {
        return new AdUtil$1();
    }
}
