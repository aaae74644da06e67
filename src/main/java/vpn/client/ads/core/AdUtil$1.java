package vpn.client.ads.core;

import java.util.ArrayList;

/**
 * The devices that ad requests mark as test devices. None is registered, so the list starts
 * empty.
 */
public class AdUtil$1 extends ArrayList<String> {
}
