/*
 * Stand-in for the ad mediation library, which is not served here. No ad ever fills: each load
 * ends in the listener's failure callback, once for each channel of the priority list.
 */
package com.admatrix;

/** An ad network that a load tries. */
public class Channel {
    private final String name;

    public Channel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
