/*
 * Records in a private preferences file whether the policy was accepted. The flag reads false
 * until it is marked, and this class has no way to clear it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class SplashPreferences {

  private final SharedPreferences preferences;

  public SplashPreferences(Context context) {
    // The file name is the package name plus "_splash", which keeps it apart from the app's other
    // preference files.
    preferences = context.getSharedPreferences(context.getPackageName() + "_splash", Context.MODE_PRIVATE);
  }

  public void markPolicyAccepted() {
    preferences.edit().putBoolean("policy_accepted", true).apply();
  }

  public boolean isPolicyAccepted() {
    return preferences.getBoolean("policy_accepted", false);
  }
}
