package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import com.caketube.ResponseCallback;
import com.caketube.VpnClient;
import com.caketube.pojo.ServerItem;
import com.google.gson.Gson;

/**
 * The server list of the VPN service and the country the user chose, kept as JSON under
 * "country_key_ng" so that it outlives the app.
 */
public class ServerManager {
    private final VpnClient client;
    private final SharedPreferences prefs;

    public ServerManager(Context context, VpnClient client) {
        this.client = client;
        this.prefs = context.getSharedPreferences("NORTHGHOST_SHAREDPREFS_KEY", Context.MODE_PRIVATE);
    }

    public void getServers(ResponseCallback callback, Context context) {
        client.getServers(callback);
    }

    /** The chosen country, or null for a random server. */
    public ServerItem getCountry() {
        String json = prefs.getString("country_key_ng", "");
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, ServerItem.class);
    }

    /** Keeps the chosen country; null or an empty country means a random server. */
    public void setCountry(ServerItem country) {
        boolean random = country == null || TextUtils.isEmpty(country.getCountry());
        prefs.edit().putString("country_key_ng", random ? "" : new Gson().toJson(country)).apply();
    }
}
