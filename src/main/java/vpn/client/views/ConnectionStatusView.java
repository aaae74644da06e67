/*
 * A compound view that inflates its own layout into itself. It shows a country name and a flag,
 * both set by the caller through setCountry.
 */
package vpn.client.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import vpn.client.R;

/**
 * Shows the chosen server's flag and country; tapping it opens the server list.
 */
public class ConnectionStatusView extends LinearLayout {
    private final ImageView flagView;
    private final TextView countryView;

    public ConnectionStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_connection_status, this, true);
        flagView = findViewById(R.id.status_flag);
        countryView = findViewById(R.id.status_country);
    }

    /**
     * flagRes is a drawable resource id, such as one from VpnServerFlags.getByCountryCode; name is
     * shown exactly as given.
     */
    public void setCountry(String name, int flagRes) {
        countryView.setText(name);
        flagView.setImageResource(flagRes);
    }
}
