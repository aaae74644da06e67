/*
 * Settings screen that shows and edits the toggles stored in AppSettings. onCreate copies each
 * stored value into its switch, then attaches listeners that write each change back. Five switches
 * only save their flag, while the widget switch also starts or stops NotificationWidgetService.
 * The home button closes the screen.
 */
package vpn.client.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import unnamed.AppSettings;

import vpn.client.base.BaseActivity;
import vpn.client.notification.NotificationWidgetService;

public class SettingsActivity extends BaseActivity {
    @BindView(R.id.root)
    RelativeLayout root;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.switch_unprotected_wifi_noti)
    SwitchCompat switchUnprotectedWifiNoti;
    @BindView(R.id.switch_pause_proxy)
    SwitchCompat switchPauseProxy;
    @BindView(R.id.switch_protocol)
    SwitchCompat switchProtocol;
    @BindView(R.id.switch_nat_firewall)
    SwitchCompat switchNatFirewall;
    @BindView(R.id.switch_malware_security)
    SwitchCompat switchMalwareSecurity;
    @BindView(R.id.settings_switch_notify_widget)
    SwitchCompat settingsSwitchNotifyWidget;
    private AppSettings settings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // The switches are set before the listeners are attached, so these initial setChecked
        // calls do not write back to settings.
        settings = AppSettings.getInstance(this);
        setupTitle();
        switchUnprotectedWifiNoti.setChecked(settings.isUnprotectedWifiNoti());
        switchPauseProxy.setChecked(settings.isPauseProxy());
        switchProtocol.setChecked(settings.isProtocol());
        switchNatFirewall.setChecked(settings.isNatFirewall());
        switchMalwareSecurity.setChecked(settings.isMalwareSecurity());
        settingsSwitchNotifyWidget.setChecked(settings.isNotifyWidget());

        switchUnprotectedWifiNoti.setOnCheckedChangeListener((b, isChecked) -> onUnprotectedWifiNotiChanged(b, isChecked));
        switchPauseProxy.setOnCheckedChangeListener((b, isChecked) -> onPauseProxyChanged(b, isChecked));
        switchProtocol.setOnCheckedChangeListener((b, isChecked) -> onProtocolChanged(b, isChecked));
        switchMalwareSecurity.setOnCheckedChangeListener((b, isChecked) -> onMalwareSecurityChanged(b, isChecked));
        switchNatFirewall.setOnCheckedChangeListener((b, isChecked) -> onNatFirewallChanged(b, isChecked));
        settingsSwitchNotifyWidget.setOnCheckedChangeListener((b, isChecked) -> onNotifyWidgetChanged(b, isChecked));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    private void onUnprotectedWifiNotiChanged(CompoundButton button, boolean isChecked) {
        settings.setUnprotectedWifiNoti(isChecked);
    }

    private void onPauseProxyChanged(CompoundButton button, boolean isChecked) {
        settings.setPauseProxy(isChecked);
    }

    private void onProtocolChanged(CompoundButton button, boolean isChecked) {
        settings.setProtocol(isChecked);
    }

    private void onMalwareSecurityChanged(CompoundButton button, boolean isChecked) {
        settings.setMalwareSecurity(isChecked);
    }

    private void onNatFirewallChanged(CompoundButton button, boolean isChecked) {
        settings.setNatFirewall(isChecked);
    }

    private void onNotifyWidgetChanged(CompoundButton button, boolean isChecked) {
        // The same intent starts or stops the service, so turning the switch off stops the service
        // started earlier. The flag is saved after the service call in both cases.
        Intent startIntent = new Intent(this, NotificationWidgetService.class);
        if (isChecked) {
            startWidgetService(startIntent);
        } else {
            stopService(startIntent);
        }
        settings.setNotifyWidget(isChecked);
    }

    private void setupTitle() {
        titleView.setText(R.string.action_settings);
        // getSupportActionBar returns null when no action bar is set, so the up arrow is enabled
        // only when one exists.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home (up) item closes this screen, and the item is still passed on to the base
        // class.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void startWidgetService(Intent startIntent) {
        // From Android O, background service starts are restricted, so startForegroundService is
        // used, and the service must then call startForeground soon after starting. Earlier
        // versions use a plain startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(startIntent);
        } else {
            startService(startIntent);
        }
    }
}
