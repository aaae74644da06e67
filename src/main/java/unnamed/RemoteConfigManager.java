/*
 * Builds the app's remote values once per application instance. It parses key/value pairs from the
 * bundled defaults XML, then lays every "remote_config" preference entry over them as text. The
 * merged map backs the inherited RemoteConfig lookups; nothing here writes the preferences or
 * refreshes the map once it is built.
 */
package unnamed;

import android.content.Context;
import android.content.res.XmlResourceParser;
import app.MainApplication;
import java.util.HashMap;
import java.util.Map;
import org.xmlpull.v1.XmlPullParser;
import vpn.client.R;

/**
 * The app's remote values: the defaults that ship in res/xml/remote_config_defaults.xml, under
 * the values kept in the "remote_config" preferences. Nothing is fetched.
 */
public class RemoteConfigManager extends RemoteConfig {
    private static RemoteConfigManager instance;
    private final Context app;

    private RemoteConfigManager(Context app, Map<String, String> values) {
        super(values);
        this.app = app;
    }

    /** The values of the running application, read at its first call. */
    public static synchronized RemoteConfigManager getInstance() {
        Context context = MainApplication.getInstance();
        // The map is rebuilt when the application context is a different object from the cached
        // one, and synchronized keeps two callers from building at once.
        if (instance == null || instance.app != context) {
            Map<String, String> values = readDefaults(context);
            // Preference values win over XML defaults with the same key; String.valueOf turns a
            // stored boolean or number into text, so true becomes "true".
            for (Map.Entry<String, ?> kept : context.getSharedPreferences("remote_config", Context.MODE_PRIVATE).getAll().entrySet()) {
                values.put(kept.getKey(), String.valueOf(kept.getValue()));
            }
            instance = new RemoteConfigManager(context, values);
        }
        return instance;
    }

    private static Map<String, String> readDefaults(Context context) {
        Map<String, String> values = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(R.xml.remote_config_defaults)) {
            String key = null;
            String tag = null;
            // Tracks the current element name. Text inside a key element sets the pending key, and
            // text inside a value element stores it under that key. An end tag clears the name, so
            // text between elements is ignored.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = parser.getText().trim();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag) && key != null) {
                    values.put(key, parser.getText().trim());
                } else if (event == XmlPullParser.END_TAG) {
                    tag = null;
                }
            }
        } catch (Exception e) {
            // A parse failure is only printed, and the pairs read until then are still returned.
            e.printStackTrace();
        }
        return values;
    }

    /** The splash ad as "nt" (native) or "it" (interstitial). */
    public String getAdType() {
        // Returns "nt" when neither the XML nor the preferences hold the key.
        return getStringOrDefault("splash_ad_type", "nt");
    }

    public String getUpdateUrl() {
        return getString("update_url");
    }
}
