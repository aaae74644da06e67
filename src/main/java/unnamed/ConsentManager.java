/*
 * Process-wide entry point for the consent UI. init creates one instance holding a viewer intent
 * builder and a screen config. The show and open methods launch the document viewer for the terms
 * of service or the privacy policy. setupConsentText builds a sentence whose two title phrases are
 * clickable spans that call back into those methods. The builder is shared, so each open call sets
 * its type before building the intent.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class ConsentManager {

    /**
     * volatile so that threads reading without the lock see the instance fully built by init.
     */
    private static volatile ConsentManager instance;

    private WeakReference<Context> contextRef;
    private ConsentViewerIntentBuilder viewerBuilder;
    private ConsentScreenConfig screenConfig;

    private ConsentManager(Context context, ConsentViewerIntentBuilder viewerBuilder, ConsentScreenConfig screenConfig) {
        this.contextRef = new WeakReference<>(context);
        this.viewerBuilder = viewerBuilder;
        // A null config is replaced with a default one, so getScreenConfig never returns null.
        this.screenConfig = screenConfig != null ? screenConfig : new ConsentScreenConfig();
    }

    /**
     * Returns null until init has been called.
     */
    public static ConsentManager getInstance() {
        return instance;
    }

    public static void init(Context context, ConsentViewerIntentBuilder viewerBuilder) {
        init(context, viewerBuilder, null);
    }

    /**
     * Double-checked locking: only the first call creates the instance, and later calls return
     * without applying their arguments.
     */
    public static void init(Context context, ConsentViewerIntentBuilder viewerBuilder, ConsentScreenConfig screenConfig) {
        if (instance == null) {
            synchronized (ConsentManager.class) {
                if (instance == null) {
                    instance = new ConsentManager(context, viewerBuilder, screenConfig);
                }
            }
        }
    }

    public void showTermsOfService(Context context) {
        // Uses 200 as the value sent under the "font-scale" extra.
        openTermsOfService(context, 200);
    }

    public void openTermsOfService(Context currentContext, float fontScale) {
        // Does nothing when there is no context or when init received a null builder.
        if (currentContext == null || viewerBuilder == null) {
            return;
        }

        // Type 0 makes buildIntent pick the first document URL; it must be set before buildIntent
        // because openPrivacyPolicy changes the same builder.
        viewerBuilder.setType(0);
        currentContext.startActivity(viewerBuilder.buildIntent(currentContext).putExtra("font-scale", fontScale));
    }

    /**
     * The reflective resource lookups can throw the declared exceptions, and nothing is caught
     * here.
     */
    public void setupConsentText(Context context, TextView tvConsent) throws IllegalAccessException, NoSuchFieldException {
        if (context == null || tvConsent == null) {
            return;
        }

        String firstPart = context.getResources()
                .getString(ResourceIdLookup.getStringId("consent_policy_first_part")).trim();
        String secondPart = context.getResources()
                .getString(ResourceIdLookup.getStringId("consent_term_of_services_title")).trim();

        SpannableStringBuilder ssb = new SpannableStringBuilder(firstPart + " "
                + secondPart);
        ssb.setSpan(new TermsOfServiceSpan(this, context), ssb.length()
                        - context.getResources()
                        .getString(ResourceIdLookup.getStringId("consent_term_of_services_title")).length(),
                ssb.length(), 0);
        ssb.append(" "
                + context.getResources().getString(ResourceIdLookup.getStringId("consent_policy_second_part"))
                + " ");
        ssb.setSpan(new ForegroundColorSpan(0xFF000000), ssb.length(), ssb.length(), 0);
        ssb.append(context.getResources()
                .getString(ResourceIdLookup.getStringId("consent_privacy_policy_title")).trim());
        ssb.setSpan(new PrivacyPolicySpan(this, context), ssb.length()
                        - context.getResources()
                        .getString(ResourceIdLookup.getStringId("consent_privacy_policy_title")).length(),
                ssb.length(), 0);

        // LinkMovementMethod is needed for clicks on ClickableSpan text to be delivered; the
        // transparent highlight hides the selection colour on tap.
        tvConsent.setMovementMethod(LinkMovementMethod.getInstance());
        tvConsent.setHighlightColor(Color.TRANSPARENT);

        tvConsent.setText(ssb, TextView.BufferType.SPANNABLE);
    }

    public ConsentScreenConfig getScreenConfig() {
        return screenConfig;
    }

    public void showPrivacyPolicy(Context context) {
        openPrivacyPolicy(context, 200);
    }

    public void openPrivacyPolicy(Context context, float fontPercentScale) {
        if (context == null || viewerBuilder == null) {
            return;
        }

        // Type 1 makes buildIntent choose the second document URL.
        viewerBuilder.setType(1);
        context.startActivity(viewerBuilder.buildIntent(context).putExtra("font-scale", fontPercentScale));
    }
}
