package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the app's tracking events on the device, in the "tracked_events" preferences, where
 * the app reads them back; nothing is sent anywhere.
 */
public final class EventTracker {
    /** Event type of a VPN connection being prepared. */
    public static final int VPN_PREPARE = 1;
    /** Event type of a VPN connection being established. */
    public static final int VPN_ESTABLISH = 2;

    private final SharedPreferences prefs;

    private EventTracker(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("tracked_events", Context.MODE_PRIVATE);
    }

    public static EventTracker with(Context context) {
        return new EventTracker(context);
    }

    public Event newEvent(int type) {
        return new Event(type);
    }

    /** The events kept so far, oldest first. */
    public synchronized List<Map<String, String>> getEvents() {
        List<Map<String, String>> events = new Gson().fromJson(prefs.getString("events", "[]"),
                new TypeToken<List<Map<String, String>>>() { }.getType());
        return events == null ? new ArrayList<>() : events;
    }

    private synchronized void keep(Map<String, String> event) {
        List<Map<String, String>> events = getEvents();
        events.add(event);
        prefs.edit().putString("events", new Gson().toJson(events)).apply();
    }

    /** One event: its type and values. */
    public final class Event {
        private final Map<String, String> values = new LinkedHashMap<>();

        private Event(int type) {
            values.put("type", String.valueOf(type));
            values.put("time", String.valueOf(System.currentTimeMillis()));
        }

        public Event put(String name, String value) {
            values.put(name, value);
            return this;
        }

        public void send() {
            keep(values);
        }
    }
}
