/*
 * Drives the about screen, the feedback form and the update check under Robolectric, against local
 * services that the LocalServices rule starts for each test. Helpers build MainActivity, click
 * through to AboutActivity and read the next started activity after draining the main looper. Each
 * test then checks the intents that buttons fire or the dialogs that appear. The update tests
 * depend on the version that the local server reports, and a system property can point the server
 * at another versions file.
 */
package vpn.client.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import app.vpnclient.feedback.FeedbackActivity;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import net.valvinex.common.internal.consent.ConsentViewerActivity;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import unnamed.AppSettings;
import vpn.client.LocalServices;
import vpn.client.R;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    @Rule
    public final LocalServices services = new LocalServices();

    @After
    public void useTheShippedVersions() {
        // Clears the versions-file override that theSameVersionShowsNoUpdateDialog sets, so later
        // tests don't inherit it.
        System.clearProperty("localserver.app-versions");
    }

    private static Intent next(Activity activity) {
        // Idling first lets click handlers finish any posted work. getNextStartedActivity also
        // takes the intent off Robolectric's queue, so each call returns the next intent.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static AboutActivity openAbout() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The drawer's about entry starts AboutActivity, and its intent is then built into a real
        // activity.
        main.findViewById(R.id.drawer_item_about).performClick();
        return Robolectric.buildActivity(AboutActivity.class, next(main)).setup().get();
    }

    /** The update dialog of a main screen started now, or null when none shows within 5 s. */
    private static Dialog updateDialogOfANewMainScreen() throws InterruptedException {
        // Forgets the dialogs recorded by earlier screens, so getLatestDialog can only return this
        // screen's dialog.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        // The answer can take real time to arrive, so the loop polls for up to 5 s of wall time.
        // Each pass advances the main looper by 50 ms of fake time and then sleeps 20 ms of real
        // time.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A dismissed dialog stays the latest one recorded, so isShowing must be checked as
            // well.
            if (dialog != null && dialog.isShowing()) {
                return dialog;
            }
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void eachAboutButtonReachesItsScreen() {
        AboutActivity about = openAbout();
        assertEquals(View.VISIBLE, about.findViewById(R.id.consent_tv_last_update).getVisibility());
        // With no update value in config, the update button stays GONE.
        assertEquals(View.GONE, about.findViewById(R.id.vd_btn_update).getVisibility());

        about.findViewById(R.id.consent_btn_help).performClick();
        Intent help = next(about);
        assertEquals(FAQActivity.class.getName(), help.getComponent().getClassName());
        FAQActivity faq = Robolectric.buildActivity(FAQActivity.class, help).setup().get();
        assertEquals(faq.getString(R.string.title_faq), ((TextView) faq.findViewById(R.id.tvToolbarTitle)).getText().toString());

        about.findViewById(R.id.consent_btn_feedback).performClick();
        Intent feedback = next(about);
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        // The feedback screen receives a non-empty policy text as an extra.
        assertTrue(feedback.getStringExtra(FeedbackActivity.EXTRA_POLICY).length() > 0);

        about.findViewById(R.id.consent_btn_rate).performClick();
        Intent store = next(about);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The rate tap both opens a view intent and marks the app as rated in AppSettings.
        assertTrue(AppSettings.getInstance(about).isRated());

        about.findViewById(R.id.consent_tv_terms).performClick();
        Intent terms = next(about);
        assertEquals(ConsentViewerActivity.class.getName(), terms.getComponent().getClassName());
        // Terms and privacy both open ConsentViewerActivity and differ only in the CONSENT_DOC_URL
        // extra, which is compared with the app's string resources.
        assertEquals(about.getString(R.string.terms_of_service_url), terms.getStringExtra("CONSENT_DOC_URL"));
        about.findViewById(R.id.consent_tv_privacy).performClick();
        assertEquals(about.getString(R.string.privacy_policy_url), next(about).getStringExtra("CONSENT_DOC_URL"));
    }

    @Test
    public void theUpdateButtonShowsOnlyWithAnUpdateValue() {
        // commit writes synchronously, so the about screen built next already finds the update
        // value when it is created.
        RuntimeEnvironment.getApplication().getSharedPreferences("remote_config", 0).edit()
                .putString("update_url", "dXBkYXRl").commit();
        AboutActivity about = openAbout();
        View update = about.findViewById(R.id.vd_btn_update);
        assertEquals(View.VISIBLE, update.getVisibility());
        update.performClick();
        // The link must end with id= followed by this app's package name.
        assertTrue(next(about).getData().toString().endsWith("id=" + about.getPackageName()));
    }

    @Test
    public void feedbackChecksTheAddressAndSendsTheProblemsByMail() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class,
                new Intent().putExtra(FeedbackActivity.EXTRA_POLICY, "kept as it is")).setup().get();
        ((CheckBox) feedback.findViewById(R.id.chk_speed_too_slow)).setChecked(true);
        EditText email = feedback.findViewById(R.id.edit_email);
        email.setText("not an address");
        // An address that fails the check sets an error on the field and starts no activity.
        feedback.findViewById(R.id.btn_compose_feedback).performClick();
        assertEquals(feedback.getString(R.string.invalid_email_addr), email.getError().toString());
        assertNull(shadowOf(feedback).getNextStartedActivity());

        email.setText("me@example.com");
        feedback.findViewById(R.id.btn_compose_feedback).performClick();
        // A SENDTO mail intent whose body carries the checked problem's text, the address and the
        // policy extra unchanged.
        Intent mail = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.contains(feedback.getString(R.string.chkTxtSpeedIsTooSlow)));
        assertTrue(body, body.contains("me@example.com") && body.contains("kept as it is"));
    }

    @Test
    public void aNewerVersionShowsTheUpdateDialogAndTheAnswerIsKeptForTheCacheTime() throws Exception {
        // With no versions file set, the local server's answer is expected to count as newer, so a
        // dialog must appear here.
        Dialog update = updateDialogOfANewMainScreen();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.update_message),
                ((TextView) update.findViewById(android.R.id.message)).getText().toString());
        // Dismissed so that the next check finds only a dialog that the new screen shows.
        update.dismiss();

        // Within the cache time the answer comes from the cache, not from the server.
        services.stop();
        // A null result here would mean the second check tried the stopped server instead of the
        // cached answer.
        assertTrue(updateDialogOfANewMainScreen() != null);
    }

    @Test
    public void theSameVersionShowsNoUpdateDialog() throws Exception {
        File versions = File.createTempFile("versions", ".json");
        versions.deleteOnExit();
        // A versions entry giving version 1 for vpn.client, which the test expects to match the
        // app's own version.
        Files.write(versions.toPath(), "{\"vpn.client\": {\"version\": 1, \"versionName\": \"1.0\"}}"
                .getBytes(StandardCharsets.UTF_8));
        System.setProperty("localserver.app-versions", versions.getPath());
        // null means no dialog appeared during the whole wait, so this test always takes at least
        // 5 s.
        assertNull(updateDialogOfANewMainScreen());
    }
}
