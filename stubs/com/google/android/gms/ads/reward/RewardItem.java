/*
 * Stand-in for the rewarded video ads of the ad network, which are not served here. No ad ever
 * fills: each load ends in the listener's failure callback.
 */
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
