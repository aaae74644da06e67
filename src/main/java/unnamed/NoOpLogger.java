/*
 * A LogAdapter that adds no behaviour beyond writing one info line when constructed.
 */
package unnamed;

import android.util.Log;

public class NoOpLogger extends LogAdapter {
    public NoOpLogger() {
        Log.i("ASLogger", "No-op");
    }
}
