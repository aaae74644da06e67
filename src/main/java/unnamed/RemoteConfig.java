package unnamed;

import android.text.TextUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Remote values by key. A placement's "_live" value lists the ad channels it may use ("admob",
 * "smax", "unity"), "off" or nothing switching it off; a "p_" value is the channel order, comma
 * separated.
 */
public class RemoteConfig {
    protected final Map<String, String> values;

    protected RemoteConfig(Map<String, String> values) {
        this.values = values;
    }

    public String getString(String key) {
        return getStringOrDefault(key, "");
    }

    public String getStringOrDefault(String key, String defaultValue) {
        String value = values.get(key);
        return value == null ? defaultValue : value;
    }

    public String getAdUnitId(String key, String defaultValue) {
        return getStringOrDefault(key, defaultValue);
    }

    private List<String> getList(String key) {
        String value = getString(key).trim();
        return value.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(value.split("\\s*,\\s*")));
    }

    public boolean isAdEnabled(String key) {
        String value = getString(key).trim();
        return !TextUtils.isEmpty(value) && !value.equals("off");
    }

    public boolean isAdMobEnabled(String key) {
        return getList(key).contains("admob");
    }

    public boolean isSmaxEnabled(String key) {
        return getList(key).contains("smax");
    }

    public boolean isUnityEnabled(String key) {
        return getList(key).contains("unity");
    }

    public List<String> getAdPriority(String key) {
        return getList(key);
    }
}
