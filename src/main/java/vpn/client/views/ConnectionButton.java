/*
 * A button whose text and background show one of three connection states. The constructor starts
 * it disconnected, and callers change it through setState.
 */
package vpn.client.views;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import vpn.client.R;

/**
 * The big connect button; its text and colour follow the connection.
 */
public class ConnectionButton extends AppCompatButton {
    public enum State {
        DISCONNECTED, CONNECTING, CONNECTED
    }

    public ConnectionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setState(State.DISCONNECTED);
    }

    public void setState(State state) {
        switch (state) {
            case CONNECTING:
                setText(R.string.connecting);
                setBackgroundResource(R.drawable.bg_connect_connecting);
                break;
            case CONNECTED:
                setText(R.string.disconnect);
                setBackgroundResource(R.drawable.bg_connect_connected);
                break;
            // DISCONNECTED lands here, and so would any state added later. A null state throws in
            // the switch before any branch runs.
            default:
                setText(R.string.connect);
                setBackgroundResource(R.drawable.bg_connect_idle);
                break;
        }
    }
}
