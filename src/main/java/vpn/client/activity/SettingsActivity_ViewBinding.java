/*
 * Binds the SettingsActivity view fields from an inflated view tree and clears them again. The
 * constructor looks up each view by id and casts it to the field's type. unbind nulls the same
 * fields and drops the target.
 */
package vpn.client.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SettingsActivity_ViewBinding implements Unbinder {
    private SettingsActivity target;

    @UiThread
    public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing view, or a view of another type, makes
        // findRequiredViewAsType throw, with the quoted field name in the message.
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.switchUnprotectedWifiNoti = Utils.findRequiredViewAsType(source, R.id.switch_unprotected_wifi_noti, "field 'switchUnprotectedWifiNoti'", SwitchCompat.class);
        target.switchPauseProxy = Utils.findRequiredViewAsType(source, R.id.switch_pause_proxy, "field 'switchPauseProxy'", SwitchCompat.class);
        target.switchProtocol = Utils.findRequiredViewAsType(source, R.id.switch_protocol, "field 'switchProtocol'", SwitchCompat.class);
        target.switchNatFirewall = Utils.findRequiredViewAsType(source, R.id.switch_nat_firewall, "field 'switchNatFirewall'", SwitchCompat.class);
        target.switchMalwareSecurity = Utils.findRequiredViewAsType(source, R.id.switch_malware_security, "field 'switchMalwareSecurity'", SwitchCompat.class);
        target.settingsSwitchNotifyWidget = Utils.findRequiredViewAsType(source, R.id.settings_switch_notify_widget, "field 'settingsSwitchNotifyWidget'", SwitchCompat.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingsActivity target = this.target;
        // A second unbind finds the target already cleared and throws instead of silently
        // succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so any later unbind call fails
        // at the check above.
        this.target = null;

        target.root = null;
        target.toolbar = null;
        target.switchUnprotectedWifiNoti = null;
        target.switchPauseProxy = null;
        target.switchProtocol = null;
        target.switchNatFirewall = null;
        target.switchMalwareSecurity = null;
        target.settingsSwitchNotifyWidget = null;
    }
}
