/*
 * Listens to a Google Mobile Ads rewarded video. Only the closed event reaches MainActivity,
 * through handleRewardedAdClosed. Load success and load failure are only logged, and the other
 * callbacks do nothing.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import vpn.client.activity.MainActivity;

public class RewardedAdListener implements RewardedVideoAdListener {

    final MainActivity activity;

    public RewardedAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        Log.d("==MainActivity", "onRewardedVideoAdLoaded: ");
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Runs on every close, whether or not onRewarded fired, because onRewarded records nothing
        // the activity could check.
        MainActivity.handleRewardedAdClosed(activity);
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // The errorCode is neither logged nor acted on, so the activity gets no signal of a failed
        // load.
        Log.d("==MainActivity", "onRewardedVideoAdFailedToLoad: ");
    }

    @Override
    public void onRewardedVideoCompleted() {

    }
}
