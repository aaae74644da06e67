/*
 * Robolectric tests of the booster, speed test and protector flows from the main screen, run
 * against the local services of the rule. Each flow is followed through nextStarted, which runs
 * the main looper and polls until the screen starts its next activity. Stopping the services makes
 * the speed test report zero and "N/A". The tests also follow notification extras and the result
 * screen's rate and protect buttons.
 */
package vpn.client.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import app.MainApplication;
import com.caketube.AFConnectionService.VPNConnectionState;
import java.time.Duration;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.AdManager;
import vpn.client.LocalServices;
import vpn.client.R;
import vpn.client.dialogs.RecommendDialog;

@RunWith(RobolectricTestRunner.class)
public class WifiBoosterResultActivityTest {
    @Rule
    public final LocalServices services = new LocalServices();

    /** The next screen that the activity starts, waiting for background work up to 15 s. */
    private static Intent nextStarted(Activity activity) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        // A first idle runs work already posted before the first check; on timeout the loop ends
        // and null is returned.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        return next;
    }

    /**
     * Builds and sets up the result screen from the intent that the previous screen started.
     */
    private static WifiBoosterResultActivity open(Intent intent) {
        return Robolectric.buildActivity(WifiBoosterResultActivity.class, intent).setup().get();
    }

    @Test
    public void theBoosterEndsOnTheResultWithItsPercent() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_wifi_booster).performClick();
        WifiBoosterResultActivity result = open(nextStarted(main));
        assertEquals(result.getString(R.string.wifi_boosted), result.tvWifiBoosted.getText().toString());
        assertEquals(View.VISIBLE, result.tvPercent.getVisibility());
        // The booster's percent is a single digit from 5 to 9.
        assertTrue(result.tvPercent.getText().toString().matches("[5-9]%"));
    }

    @Test
    public void theSpeedTestShowsTheMeasuredSpeedAndNaWithoutServer() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_speed_test).performClick();
        WifiBoosterResultActivity result = open(nextStarted(main));
        // With the services up, the measured speed is at least 10, and the text ends in a number
        // with KB/s or MB/s.
        float speed = AdManager.getStats().getSpeed();
        assertTrue("speed " + speed, speed >= 10);
        String shown = result.tvWifiBoosted.getText().toString();
        assertTrue(shown, shown.matches(".* [0-9.]+ (KB|MB)/s"));

        services.stop();
        // The result screen's own button runs the speed test again, and ends on a new result.
        result.findViewById(R.id.btn_check_ip).performClick();
        WifiBoosterResultActivity failed = open(nextStarted(result));
        // With the services down, the stored speed is 0 and the text is the internet_speed_result
        // string with "N/A".
        assertEquals(0f, AdManager.getStats().getSpeed(), 0f);
        assertEquals(failed.getString(R.string.internet_speed_result, "N/A"), failed.tvWifiBoosted.getText().toString());
    }

    @Test
    public void theProtectorConnectsThroughTheMainScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_wifi_protector).performClick();
        Intent open = nextStarted(main);
        assertEquals(WifiProtectorActivity.class.getName(), open.getComponent().getClassName());
        WifiProtectorActivity protector = Robolectric.buildActivity(WifiProtectorActivity.class, open).setup().get();
        protector.findViewById(R.id.btn_protect).performClick();
        Intent back = nextStarted(protector);
        // Protect returns to the main screen with auto_connect set; delivering that intent through
        // onNewIntent connects the VPN client.
        assertTrue(back.getBooleanExtra("auto_connect", false));
        main.onNewIntent(back);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(VPNConnectionState.CONNECTED, MainApplication.getInstance().getVpnClient().getConnectionState());
    }

    @Test
    public void theNotificationExtrasAndTheResultButtonsReachTheirScreens() throws Exception {
        // The action_wifi_booster extra at launch opens the result screen, and
        // action_wifi_protection delivered later opens the protector.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("action_wifi_booster", true)).setup().get();
        assertEquals(WifiBoosterResultActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        main.onNewIntent(new Intent().putExtra("action_wifi_protection", true));
        assertEquals(WifiProtectorActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        // A result screen built from an empty intent still has working rate and protect buttons.
        WifiBoosterResultActivity result = open(new Intent());
        result.findViewById(R.id.lyt_rate).performClick();
        Intent store = nextStarted(result);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Rate opens an ACTION_VIEW intent whose address ends in "id=" and the app's package name.
        assertTrue(store.getData().toString().endsWith("id=" + result.getPackageName()));

        // Protect opens the recommended ad, which closes itself when no ad fills.
        result.findViewById(R.id.btn_protect_wifi).performClick();
        Intent recommend = nextStarted(result);
        assertEquals(RecommendDialog.class.getName(), recommend.getComponent().getClassName());
        RecommendDialog dialog = Robolectric.buildActivity(RecommendDialog.class, recommend).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isFinishing());
        // Once the recommendation closes, the result screen goes on to the protector.
        assertEquals(WifiProtectorActivity.class.getName(), nextStarted(result).getComponent().getClassName());
    }
}
