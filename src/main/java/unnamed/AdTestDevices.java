package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AdTestDevices {
    /**
     * The devices that ad requests mark as test devices. None is registered, so the list is
     * empty; a new one is built on each call, so callers never share one instance.
     */
    public static List<String> getDeviceList() {
        return new ArrayList<>();
    }
}
