/*
 * Robolectric tests of the main screen: a connect and disconnect cycle with its speed counters,
 * timer and report, the dialogs for no network and for a VPN error broadcast, a credentials
 * failure, the report's size formatting and the screens that buttons and notification extras open.
 * idle moves only the simulated main looper clock, while sleepReally lets real time pass; the
 * timer needs the second, the counters the first. tap clicks the connect button and gives the
 * screen 100 ms of looper time to react.
 */
package vpn.client.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;
import com.caketube.AFConnectionService.VPNConnectionState;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTrafficStats;
import vpn.client.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Runs the main looper tasks due within the given simulated time; no wall time passes.
     */
    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /**
     * Real time passing, for code that measures elapsed time with the clock rather than with the
     * looper; an interrupt fails the test.
     */
    private static void sleepReally(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Each click toggles between connecting and disconnecting; the 100 ms idle lets the state
     * change and the button text update.
     */
    private static void tap(MainActivity activity) {
        activity.connectButton.performClick();
        idle(Duration.ofMillis(100));
    }

    @Test
    public void connectRunsTimerAndCountersAndDisconnectShowsTheReport() {
        // Baseline totals; the counters show the difference from these totals over each second.
        ShadowTrafficStats.setTotalRxBytes(1_000_000);
        ShadowTrafficStats.setTotalTxBytes(500_000);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        idle(Duration.ofMillis(100));
        assertEquals(activity.getString(R.string.connect), activity.connectButton.getText().toString());

        tap(activity);
        assertEquals(VPNConnectionState.CONNECTED, MainActivity.getVpnManager(activity).getVPNConnectionState());
        assertEquals(activity.getString(R.string.disconnect), activity.connectButton.getText().toString());
        assertEquals(activity.getString(R.string.status_connected), activity.tvStatusConnected.getText().toString());

        // 204,800 bytes is 200 × 1024, and 102,400 is 100 × 1024, so one second later the counters
        // read 200 KB/s and 100 KB/s.
        ShadowTrafficStats.setTotalRxBytes(1_000_000 + 204_800);
        ShadowTrafficStats.setTotalTxBytes(500_000 + 102_400);
        // The counters show what moved in the last second.
        idle(Duration.ofSeconds(1));
        TextView in = activity.findViewById(R.id.trafficInText);
        TextView out = activity.findViewById(R.id.trafficOutText);
        assertEquals("200 KB/s", in.getText().toString());
        assertEquals("100 KB/s", out.getText().toString());
        // The timer counts real time from the moment of connecting.
        sleepReally(1200);
        idle(Duration.ofSeconds(1));
        // At least 1.2 s of real time has passed since connecting, so the timer shows a whole
        // second count; the range 1 to 9 allows for slow runs.
        assertTrue(activity.tvTimeConnected.getText().toString().matches("00:00:0[1-9]"));

        // The second tap disconnects and starts the report screen.
        tap(activity);
        assertEquals(VPNConnectionState.IDLE, MainActivity.getVpnManager(activity).getVPNConnectionState());
        assertEquals(activity.getString(R.string.connect), activity.connectButton.getText().toString());
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(DisconnectedReportActivity.class.getName(), report.getComponent().getClassName());

        // The report is built from the intent that the main screen started, so it shows the
        // session just ended.
        DisconnectedReportActivity reportActivity =
                Robolectric.buildActivity(DisconnectedReportActivity.class, report).setup().get();
        // The report splits each figure into number and unit: zero hours, at least one second
        // after the real sleep, and the same 200 and 100 as the counters, with the unit "kB".
        assertEquals("00", reportActivity.tvHourNumber.getText().toString());
        assertTrue(Integer.parseInt(reportActivity.tvSecondNumber.getText().toString()) >= 1);
        assertEquals("200", reportActivity.tvDownloadSpeedValue.getText().toString());
        assertEquals("kB", reportActivity.tvDownloadSpeedUnit.getText().toString());
        assertEquals("100", reportActivity.tvUploadSpeedValue.getText().toString());
        // No location was picked in this test, so the connected-to text names the fastest-server
        // choice.
        assertTrue(reportActivity.tvConnectedTo.getText().toString().contains(
                activity.getString(R.string.fastest_server)));
    }

    @Test
    public void connectWithoutNetworkShowsTheNoNetworkDialog() {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network info makes the connectivity manager report no network before the
        // screen is built.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        tap(activity);
        assertTrue(MainActivity.getNoNetworkDialog(activity).isShowing());
        assertNotEquals(VPNConnectionState.CONNECTED, MainActivity.getVpnManager(activity).getVPNConnectionState());
    }

    @Test
    public void aCredentialsFailureWithoutACauseLeavesTheScreenDisconnected() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(Duration.ofMillis(100));
        // An ApiException with a null cause; the button must stay on "connect", and the toast text
        // is compared with the string stored under that resource id.
        new unnamed.CredentialsCallback(activity).failure(new com.caketube.ApiException(null));
        assertEquals(activity.getString(R.string.connect), activity.connectButton.getText().toString());
        assertEquals(activity.getString(2131821058), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anErrorBroadcastShowsTheErrorDialogAndBackOffersTheRating() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setPackage limits the broadcast to this app's package; the error dialog then shows the
        // updated_description text.
        activity.sendBroadcast(new Intent(unnamed.VpnManager.ACTION_VPN_ERROR).setPackage(activity.getPackageName()));
        idle(Duration.ofMillis(100));
        android.app.Dialog error = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertEquals(activity.getString(R.string.updated_description),
                ((TextView) error.findViewById(android.R.id.message)).getText().toString());
        // Dismissed so that the dialog found after the back press is a new one.
        error.dismiss();

        // Back offers the rating dialog, identified by its rate button.
        activity.onBackPressed();
        idle(Duration.ofMillis(100));
        android.app.Dialog rating = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        assertTrue(rating.findViewById(R.id.rate_button) != null);
    }

    @Test
    public void reportSizesAreSplitIntoValueAndUnit() {
        // readableFileSize returns a value and a unit: 0 gives "0"; a negative size gives the unit
        // "KB"; 1023 stays in bytes with a grouping comma, "1,023" and "B"; 1536 is 1.5 × 1024, so
        // "1.5"; 3 × 1024 × 1024 is in "MB".
        assertEquals("0", DisconnectedReportActivity.readableFileSize(0)[0]);
        assertEquals("KB", DisconnectedReportActivity.readableFileSize(-5)[1]);
        assertEquals("1,023", DisconnectedReportActivity.readableFileSize(1023)[0]);
        assertEquals("B", DisconnectedReportActivity.readableFileSize(1023)[1]);
        assertEquals("1.5", DisconnectedReportActivity.readableFileSize(1536)[0]);
        assertEquals("MB", DisconnectedReportActivity.readableFileSize(3L * 1024 * 1024)[1]);
    }

    @Test
    public void theFeatureButtonsAndTheNotificationExtrasOpenTheirScreens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The check-IP button opens the lookup screen.
        activity.findViewById(R.id.iv_check_ip).performClick();
        assertEquals(CheckMyIpActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The action_check_ip extra at launch opens the lookup screen, and action_vpn_server
        // delivered later through onNewIntent opens the location list.
        Intent fromNotification = new Intent(activity, MainActivity.class).putExtra("action_check_ip", true);
        MainActivity opened = Robolectric.buildActivity(MainActivity.class, fromNotification).setup().get();
        assertEquals(CheckMyIpActivity.class.getName(),
                shadowOf(opened).getNextStartedActivity().getComponent().getClassName());
        opened.onNewIntent(new Intent(opened, MainActivity.class).putExtra("action_vpn_server", true));
        assertEquals(SelectLocationActivity.class.getName(),
                shadowOf(opened).getNextStartedActivity().getComponent().getClassName());
    }
}
