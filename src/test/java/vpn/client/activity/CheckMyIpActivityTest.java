/*
 * Robolectric tests of the IP lookup screen, run against the local services that the rule provides
 * and that a test can stop to act as a server that is down. Each test opens screens only through
 * lookUp, which destroys the screen held in the static shown field, builds a new one for the given
 * address and then waits in waitForResult until the IP loader leaves view. The active network is
 * given Wi-Fi transport before each test, and shown is cleared after it so that no screen outlives
 * its test.
 */
package vpn.client.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import java.time.Duration;
import net.valvinex.whatismyip.loadingview.ThreeDotLoadingView;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import unnamed.AppSettings;
import vpn.client.LocalServices;
import vpn.client.R;

@RunWith(RobolectricTestRunner.class)
public class CheckMyIpActivityTest {
    @Rule
    public final LocalServices services = new LocalServices();
    /**
     * The controller of the last screen opened, kept so lookUp can take it down before it builds
     * the next one; forgetTheScreen resets it so a test never destroys a screen left by an earlier
     * test.
     */
    private static ActivityController<CheckMyIpActivity> shown;

    @Before
    public void useWifi() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Gives the active network Wi-Fi transport capabilities, so every test starts with the
        // screen seeing a Wi-Fi connection.
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
    }

    @After
    public void forgetTheScreen() {
        shown = null;
    }

    static CheckMyIpActivity lookUp(String ip) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckMyIpActivity.class).putExtra("ip", ip);
        // One lookup screen at a time: the screens share one lookup.
        if (shown != null) {
            // The old screen goes through pause, stop and destroy before the new one is built, so
            // only one screen is ever working on the shared lookup.
            shown.pause().stop().destroy();
        }
        // setup() runs the new screen through create, start and resume, so its views exist and the
        // lookup can start before the broadcast below.
        shown = Robolectric.buildActivity(CheckMyIpActivity.class, intent).setup();
        CheckMyIpActivity activity = shown.get();
        // The platform hands its sticky connectivity broadcast to a newly registered receiver
        // right after; Robolectric keeps none, so it is sent here.
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitForResult(activity);
        return activity;
    }

    /**
     * Polls for up to 15 s of wall time: each round moves the main looper 50 ms of simulated time
     * and sleeps 20 ms of real time so that background work can post its result. It stops as soon
     * as the IP loader is not VISIBLE, and on timeout it just returns, leaving the callers'
     * asserts to fail. The last idle runs whatever the result posted.
     */
    static void waitForResult(CheckMyIpActivity activity) {
        View ipLoader = activity.findViewById(R.id.ldv_ip);
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end && ipLoader.getVisibility() == View.VISIBLE) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt during the wait fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(CheckMyIpActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsWhatTheServiceKnowsOfEachAddress() {
        CheckMyIpActivity activity = lookUp("203.0.113.7");
        assertEquals("203.0.113.7", text(activity, R.id.tv_address_ip));
        assertEquals("Japan", text(activity, R.id.tv_country_name));
        assertEquals("Tokyo", text(activity, R.id.tv_region_name));
        assertEquals("Tokyo", text(activity, R.id.tv_city_name));
        assertEquals("Example Net Japan", text(activity, R.id.tv_isp_name));
        assertEquals("35.6895", text(activity, R.id.tv_latitude_name));
        assertEquals("139.6917", text(activity, R.id.tv_longitude_name));
        assertEquals("IPv4", text(activity, R.id.tv_type_name));
        // The loader is GONE once the results are filled in, which is also what ends
        // waitForResult.
        assertEquals(View.GONE, activity.findViewById(R.id.ldv_ip).getVisibility());

        // The extra rows stay hidden until the view-more button is clicked.
        activity.findViewById(R.id.btn_view_more).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_view_more).getVisibility());
        activity.findViewById(R.id.iv_copy_ip).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("203.0.113.7", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Reloading looks the address up again; the loaders run while it waits.
        shadowOf(activity).clickMenuItem(R.id.as_wimip_reload);
        // Checked right after the click and before any waiting: the country loader shows and the
        // country text is reset to "N/A".
        ThreeDotLoadingView loader = activity.findViewById(R.id.ldv_country);
        assertEquals(View.VISIBLE, loader.getVisibility());
        assertEquals("N/A", text(activity, R.id.tv_country_name));
        waitForResult(activity);
        assertEquals("Japan", text(activity, R.id.tv_country_name));

        // A second lookUp destroys the first screen; the IPv6 address gives a different country
        // and the type "IPv6".
        CheckMyIpActivity other = lookUp("2001:db8::1");
        assertEquals("Netherlands", text(other, R.id.tv_country_name));
        assertEquals("Amsterdam", text(other, R.id.tv_city_name));
        assertEquals("IPv6", text(other, R.id.tv_type_name));
    }

    @Test
    public void anUnknownAddressAndAServerThatIsDownShowTheirErrors() {
        // An address the service does not know shows the HTTP status 404; once the services stop
        // there is no response at all, and the status shown is 0.
        assertEquals("Error (404)", text(lookUp("192.0.2.1"), R.id.tv_address_ip));
        services.stop();
        assertEquals("Error (0)", text(lookUp("203.0.113.7"), R.id.tv_address_ip));
    }

    @Test
    public void everyFifthCompletedLookupOffersTheRatingUntilRated() {
        // The count starts at 3 and each completed lookup adds one. At 4 there is no rating
        // dialog; at 5 the dialog shows, and clicking rate marks the app rated. With the count set
        // to 9, the next lookup makes it 10, yet no dialog shows, because the app is already
        // rated.
        AppSettings settings = AppSettings.getInstance(RuntimeEnvironment.getApplication());
        settings.setCheckIpCount(3);
        lookUp("203.0.113.7");
        assertEquals(4, settings.getCheckIpCount());
        Dialog before = ShadowDialog.getLatestDialog();
        // Either no dialog has shown yet, or the latest one is not the rating dialog.
        assertTrue(before == null || before.findViewById(R.id.rate_button) == null);

        lookUp("203.0.113.7");
        assertEquals(5, settings.getCheckIpCount());
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        rating.findViewById(R.id.rate_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(settings.isRated());

        settings.setCheckIpCount(9);
        // Dismissed so that, if the lookup below shows no new dialog, the latest dialog is this
        // one, which no longer shows; a new rating dialog would show.
        rating.dismiss();
        lookUp("203.0.113.7");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
