/*
 * Robolectric tests of the splash screen, always launched through a launcher intent. On first run
 * it shows a three-page onboarding pager and a consent text with two clickable links, and the
 * start button stores acceptance of the policy and opens the main screen. Once acceptance is
 * stored, the onboarding is hidden and the splash starts the main screen on its own after a wait
 * on its own thread. Each consent link opens the viewer on its own address.
 */
package vpn.client.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import java.time.Duration;
import net.valvinex.common.internal.consent.ConsentViewerActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.SplashPreferences;
import vpn.client.R;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * An ACTION_MAIN intent with the launcher category, addressed by class name in the vpn.client
     * package, as a home-screen launch would send.
     */
    private static SplashActivity launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("vpn.client", SplashActivity.class.getName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    /**
     * The clickable spans over the whole consent text, in text order; the link test relies on
     * terms first and privacy second.
     */
    private static ClickableSpan[] links(SplashActivity activity) {
        TextView consent = activity.findViewById(R.id.obs_tv_consent);
        Spanned text = (Spanned) consent.getText();
        return text.getSpans(0, text.length(), ClickableSpan.class);
    }

    @Test
    public void firstRunShowsOnboardingAndConsentThenGoesOnToTheMainScreen() {
        SplashActivity activity = launch();
        TextView consent = activity.findViewById(R.id.obs_tv_consent);
        String text = consent.getText().toString();
        assertTrue(text.contains(activity.getString(R.string.consent_term_of_services_title)));
        assertTrue(text.contains(activity.getString(R.string.consent_privacy_policy_title)));
        assertEquals(2, links(activity).length);

        ViewPager pager = activity.findViewById(R.id.obs_view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        TextView pageTitle = pager.findViewById(R.id.obs_tv_page_title);
        // The page title's size must equal the font_desc_input dimension, within 0.01 px.
        assertEquals(activity.getResources().getDimension(R.dimen.font_desc_input), pageTitle.getTextSize(), 0.01f);
        assertNotNull(((ImageView) activity.findViewById(R.id.obs_iv_app_icon)).getDrawable());
        assertEquals(0, pager.getCurrentItem());
        // After 3.6 s of simulated time the pager has moved on to its second page by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3600));
        assertEquals(1, pager.getCurrentItem());

        activity.findViewById(R.id.obs_btn_start).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Acceptance is stored, so the next launch skips the onboarding.
        assertTrue(new SplashPreferences(activity).isPolicyAccepted());
    }

    @Test
    public void afterThePolicyWasAcceptedTheSplashGoesOnByItself() throws InterruptedException {
        // Stored before the launch, so this launch goes straight to the timed wait.
        new SplashPreferences(org.robolectric.RuntimeEnvironment.getApplication()).markPolicyAccepted();
        SplashActivity activity = launch();
        assertEquals(View.GONE, activity.findViewById(R.id.obs_layout_onboarding).getVisibility());
        assertFalse(activity.isFinishing());
        // The splash waits about three seconds on a thread of its own.
        Thread.sleep(2500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        Intent next = null;
        // Polls for up to 10 s of real time, running the main looper every 50 ms so the thread's
        // posted start can take effect.
        for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void eachConsentLinkOpensTheViewerOnItsOwnDocument() {
        SplashActivity activity = launch();
        ClickableSpan[] links = links(activity);
        String[] urls = {activity.getString(R.string.terms_of_service_url), activity.getString(R.string.privacy_policy_url)};
        for (int i = 0; i < 2; i++) {
            // Each span is clicked with the consent view as the widget, as a tap on the text would
            // do.
            links[i].onClick(activity.findViewById(R.id.obs_tv_consent));
            Intent viewer = shadowOf(activity).getNextStartedActivity();
            assertEquals(ConsentViewerActivity.class.getName(), viewer.getComponent().getClassName());
            ConsentViewerActivity viewerActivity = Robolectric.buildActivity(ConsentViewerActivity.class, viewer).setup().get();
            WebView page = viewerActivity.findViewById(R.id.consent_web_view);
            // The viewer's WebView must have loaded the address of the document behind that link.
            assertEquals(urls[i], shadowOf(page).getLastLoadedUrl());
        }
    }
}
