/*
 * Robolectric tests of the settings screen: every switch in SWITCHES must keep its toggled state
 * in a newly built screen, and the widget switch must start and stop the notification service. The
 * service's foreground notification is expanded into real views, and each of its four buttons
 * sends an intent that, run through the service's onStartCommand, opens the main screen with the
 * extra that matches the button.
 */
package vpn.client.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import vpn.client.R;
import vpn.client.notification.NotificationWidgetService;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * The switches whose state is stored; the widget switch is tested on its own below.
     */
    private static final int[] SWITCHES = {R.id.switch_unprotected_wifi_noti, R.id.switch_pause_proxy,
            R.id.switch_protocol, R.id.switch_nat_firewall, R.id.switch_malware_security};

    @Test
    public void everySwitchKeepsItsStateAcrossARestartOfTheScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The settings screen is reached through the drawer item on the main screen.
        main.findViewById(R.id.drawer_item_settings).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, open).setup().get();
        boolean[] before = new boolean[SWITCHES.length];
        for (int i = 0; i < SWITCHES.length; i++) {
            SwitchCompat view = settings.findViewById(SWITCHES[i]);
            before[i] = view.isChecked();
            // One click per switch flips it once, so every switch must come back inverted.
            view.performClick();
        }
        // A second screen reads the stored values, which shows the state outlives the first
        // screen.
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        for (int i = 0; i < SWITCHES.length; i++) {
            assertEquals(!before[i], ((SwitchCompat) again.findViewById(SWITCHES[i])).isChecked());
        }
    }

    @Test
    public void theWidgetSwitchRunsTheNotificationWhoseButtonsOpenTheMainScreen() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SwitchCompat widget = settings.findViewById(R.id.settings_switch_notify_widget);
        assertFalse(widget.isChecked());
        widget.performClick();
        // Turning the switch on starts the notification service.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(NotificationWidgetService.class.getName(), start.getComponent().getClassName());

        // Only create() runs here, and the foreground notification is already posted at that
        // point.
        ServiceController<NotificationWidgetService> controller = Robolectric.buildService(NotificationWidgetService.class, start).create();
        NotificationWidgetService service = controller.get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        // The notification's RemoteViews are applied to real views so that their buttons can be
        // clicked.
        View buttons = notification.contentView.apply(settings, new FrameLayout(settings));
        int[] ids = {R.id.twlbtnVpnServer, R.id.twlbtnWifiBooster, R.id.twlbtnWifiProtection, R.id.twlbtnCheckIp};
        String[] extras = {"action_vpn_server", "action_wifi_booster", "action_wifi_protection", "action_check_ip"};
        for (int i = 0; i < ids.length; i++) {
            buttons.findViewById(ids[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent action = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            // Each button's intent is handed to onStartCommand with its own start id, 1 to 4; the
            // service then starts the main screen with the extra for that button.
            controller.withIntent(action).startCommand(0, i + 1);
            Intent opened = shadowOf(service).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
            assertTrue(extras[i], opened.getBooleanExtra(extras[i], false));
        }

        // Turning the switch off stops the service, and a new screen finds it unchecked, so the
        // off state is stored too.
        widget.performClick();
        assertEquals(NotificationWidgetService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
        assertFalse(Robolectric.buildActivity(SettingsActivity.class).setup().get()
                .<SwitchCompat>findViewById(R.id.settings_switch_notify_widget).isChecked());
    }
}
