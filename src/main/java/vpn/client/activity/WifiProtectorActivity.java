/*
 * Shows whether the device's traffic is protected, judged only by whether the application's
 * VpnClient reports CONNECTED. The state is read again in onResume, so coming back from the main
 * screen after connecting updates both the status text and the button label. handleButtonClick
 * hands the connect over to the main screen and closes this screen.
 */
package vpn.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import app.MainApplication;
import com.caketube.AFConnectionService.VPNConnectionState;
import unnamed.WifiProtectorPageClickListener;
import vpn.client.R;
import vpn.client.base.BaseActivity;

/**
 * Tells whether the Wi-Fi is protected; its button protects it through the main screen's VPN
 * connection.
 */
public class WifiProtectorActivity extends BaseActivity {
    private TextView statusView;
    private Button protectButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wifi_protector;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText(R.string.title_wifi_protector);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        statusView = findViewById(R.id.tv_protector_status);
        protectButton = findViewById(R.id.btn_protect);
        protectButton.setOnClickListener(new WifiProtectorPageClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume rather than once in onCreate, since the connection can change while
        // this screen is in the background.
        boolean protectedNow = isProtected();
        statusView.setText(protectedNow ? R.string.wifi_protected : R.string.wifi_unprotected);
        protectButton.setText(protectedNow ? R.string.wifi_protected_done : R.string.wifi_protect_now);
    }

    private boolean isProtected() {
        return MainApplication.getInstance().getVpnClient().getConnectionState() == VPNConnectionState.CONNECTED;
    }

    /** Connects the VPN on the main screen, unless it is connected already. */
    public static void handleButtonClick(WifiProtectorActivity activity) {
        if (!activity.isProtected()) {
            // CLEAR_TOP with SINGLE_TOP reuses an existing main screen and delivers the intent to
            // its onNewIntent; a new main screen reads it in onCreate, and in both cases
            // auto_connect runs the connect button's logic.
            activity.startActivity(new Intent(activity, MainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .putExtra("auto_connect", true));
        }
        // Finishes in both cases, so a tap while already protected simply closes the screen.
        activity.finish();
    }
}
