/*
 * Shows a cancelable alert dialog with a title, a message and a single OK button, and holds a
 * static table from integer codes to message text.
 */
package vpn.client.helpers;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import unnamed.OkListener;

public class MessageDialogHelper {

    /**
     * Uses a HashMap with Integer keys and suppresses the lint hint toward SparseArray; the
     * anonymous subclass's initializer fills it once.
     */
    @SuppressLint("UseSparseArrays")
    private static final Map<Integer, String> errorMessages = new HashMap<Integer, String>() {{
        put(256, "Google Play services not found. Please install or update Google Play first.");
        put(257, "Network connection is unavailable");
    }};

    public static void showDialog(String title, String text, Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(text).setTitle(title)
                .setCancelable(true)
                .setPositiveButton("OK", new OkListener());
        builder.create().show();
    }

}
