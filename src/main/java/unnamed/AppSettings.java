/*
 * Typed getters and setters over the "app_settings" preferences, one per flag, each with its own
 * default. Booleans go through get and set, while counts, times and billing data use their own
 * editors. Every write uses apply. shouldHideAds and isAdBadgeEnabled are derived from pay_sub,
 * and isHotspotNotificationEnabled mirrors unprotected_wifi_noti.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.gson.Gson;
import vpn.client.billing.BillingInfo;

/**
 * The user's settings and the app's own flags, kept in shared preferences.
 */
public class AppSettings {
    private static AppSettings instance;
    private final Context appContext;
    private final SharedPreferences prefs;

    private AppSettings(Context appContext) {
        this.appContext = appContext;
        prefs = appContext.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }

    /** The settings of the context's application. */
    public static synchronized AppSettings getInstance(Context context) {
        // The application context is kept, not the caller's, so the shared instance never holds on
        // to an activity.
        Context appContext = context.getApplicationContext();
        // A new instance is built only on the first call or when the application context differs;
        // any other call returns the same instance.
        if (instance == null || instance.appContext != appContext) {
            instance = new AppSettings(appContext);
        }
        return instance;
    }

    private boolean get(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    private void set(String key, boolean value) {
        // apply writes to disk in the background, but a read in the same process sees the new
        // value at once.
        prefs.edit().putBoolean(key, value).apply();
    }

    public boolean isRated() {
        return get("rated", false);
    }

    public void markRated() {
        set("rated", true);
    }

    public int getCheckIpCount() {
        // Starts at 0 until setCheckIpCount stores a value.
        return prefs.getInt("check_ip_count", 0);
    }

    public void setCheckIpCount(int count) {
        prefs.edit().putInt("check_ip_count", count).apply();
    }

    public void markSplashShown() {
        set("splash_shown", true);
    }

    public boolean isPaySub() {
        return get("pay_sub", false);
    }

    public void setPaySub(boolean paySub) {
        set("pay_sub", paySub);
    }

    public void setBillingInfo(BillingInfo info) {
        // The whole BillingInfo is stored as one Gson JSON string.
        prefs.edit().putString("billing_info", new Gson().toJson(info)).apply();
    }

    /** A subscriber sees no ads. */
    public boolean shouldHideAds() {
        return isPaySub();
    }

    /** The badge for countries opened by watching an ad; a subscriber watches none. */
    public boolean isAdBadgeEnabled() {
        return !shouldHideAds();
    }

    public boolean isUnprotectedWifiNoti() {
        // Defaults to true, so the notification is on until the user turns it off; nat_firewall
        // and malware_security also default to on.
        return get("unprotected_wifi_noti", true);
    }

    public void setUnprotectedWifiNoti(boolean enabled) {
        set("unprotected_wifi_noti", enabled);
    }

    /** The unprotected Wi-Fi switch of the settings screen. */
    public boolean isHotspotNotificationEnabled() {
        return isUnprotectedWifiNoti();
    }

    public boolean isPauseProxy() {
        return get("pause_proxy", false);
    }

    public void setPauseProxy(boolean enabled) {
        set("pause_proxy", enabled);
    }

    public boolean isProtocol() {
        return get("protocol", false);
    }

    public void setProtocol(boolean enabled) {
        set("protocol", enabled);
    }

    public boolean isNatFirewall() {
        return get("nat_firewall", true);
    }

    public void setNatFirewall(boolean enabled) {
        set("nat_firewall", enabled);
    }

    public boolean isMalwareSecurity() {
        return get("malware_security", true);
    }

    public void setMalwareSecurity(boolean enabled) {
        set("malware_security", enabled);
    }

    public boolean isNotifyWidget() {
        return get("notify_widget", false);
    }

    public void setNotifyWidget(boolean enabled) {
        set("notify_widget", enabled);
    }

    public void setLastNotificationTime(long time) {
        // Stored as a long under last_notification_time.
        prefs.edit().putLong("last_notification_time", time).apply();
    }
}
