/*
 * Runs a one-test JUnit class from a plain main method so that Robolectric can start the app. The
 * nested Launcher test takes the launcher activity from the package manager's launch intent, runs
 * it through setup and drains the main looper. It then prints each visible non-empty text and
 * renders the window to a PNG. main prints the stack trace of any failure and exits with 0 or 1.
 */
package vpn.client;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android does: the launcher intent of the manifest's launcher activity, under
 * Robolectric. Prints the texts that the first screen shows and saves a picture of it as
 * target/start-screen.png. This is the README's start command, not a test.
 */
public class StartApp {

    public static void main(String[] args) {
        // Set before JUnitCore creates the runner, so that Robolectric instruments the Android
        // classes at run time instead of using preinstrumented jars.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = new JUnitCore().run(Launcher.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * NATIVE graphics mode makes Canvas drawing produce real pixels; without it the saved bitmap
     * would not show the screen.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Launcher {
        @Test
        public void start() throws Exception {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            // Loads the class named by the launch intent's component; asSubclass throws if that
            // class is not an Activity.
            Class<? extends Activity> launcher =
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            // Runs the work posted to the main thread during start-up, so the texts are read from
            // the settled screen.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("Started " + launcher.getName() + ". The screen shows:");
            View root = activity.getWindow().getDecorView();
            printTexts(root);
            // EXACTLY specs force a fixed 720 by 1280 px size, so the layout does not depend on
            // the emulated display, and the bitmap matches that size.
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory; if the target folder does not exist,
            // opening the stream throws and the run fails.
            File file = new File("target/start-screen.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Saved " + file.getAbsolutePath());
        }

        private static void printTexts(View view) {
            // A view that is not VISIBLE is skipped together with all its children, so no text
            // under a GONE or INVISIBLE parent is printed.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println("  " + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                // Walks depth first in child order, so texts print in the order they appear in the
                // view tree.
                for (int i = 0; i < group.getChildCount(); i++) {
                    printTexts(group.getChildAt(i));
                }
            }
        }
    }
}
