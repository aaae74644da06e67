/*
 * Lets the user report problems by e-mail. onCreate labels each check box from the PROBLEMS
 * strings and sets the hints, and the send button calls send(). send() checks the address, builds
 * a plain-text body from the ticked boxes, the sites, the address and the policy extra, and hands
 * it to a mail app as a mailto intent.
 */
package app.vpnclient.feedback;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import vpn.client.R;

/**
 * The feedback screen: the problems as check boxes, the sites or apps that fail, an optional
 * e-mail address, sent as an e-mail.
 */
public class FeedbackActivity extends AppCompatActivity {
    /** The value that the about screen hands on, added to the e-mail as it is. */
    public static final String EXTRA_POLICY = "policy";

    /**
     * PROBLEMS and CHECK_BOXES are parallel: entry i labels the box at entry i. Both loops index
     * CHECK_BOXES by PROBLEMS.length, so the two arrays must keep the same length and order.
     */
    private static final int[] PROBLEMS = {R$string.chkTxtCannotConnect, R$string.chkTxtAutoDisconnected,
            R$string.chkTxtSpeedIsTooSlow, R$string.chkTxtServerIsFullOrSleepy, R$string.chkTxtLimitedSitesApps,
            R$string.chkTxtTooMuchAds, R$string.chkTxtOtherProblems};
    private static final int[] CHECK_BOXES = {R.id.chk_cannot_connect, R.id.chk_auto_disconnected,
            R.id.chk_speed_too_slow, R.id.chk_server_full, R.id.chk_limited_sites, R.id.chk_too_much_ads,
            R.id.chk_other_problems};

    private EditText sitesView;
    private EditText emailView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        setTitle(R$string.as_feedback_activity_title);
        ((TextView) findViewById(R.id.tv_your_problems)).setText(R$string.tvYourProblems);
        for (int i = 0; i < PROBLEMS.length; i++) {
            ((CheckBox) findViewById(CHECK_BOXES[i])).setText(PROBLEMS[i]);
        }
        sitesView = findViewById(R.id.edit_sites);
        sitesView.setHint(R$string.hintListSitesApps);
        ((TextView) findViewById(R.id.tv_email_optional)).setText(R$string.tvEmailOptional);
        emailView = findViewById(R.id.edit_email);
        emailView.setHint(R$string.hintEditEmail);
        TextView send = findViewById(R.id.btn_compose_feedback);
        send.setText(R$string.composeFeedback);
        send.setOnClickListener(v -> send());
    }

    private void send() {
        String email = emailView.getText().toString().trim();
        // A blank address passes, since the address is optional. A non-empty one that fails the
        // pattern, such as "abc", shows the error on the field and nothing is sent.
        if (!email.isEmpty() && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            emailView.setError(getString(R$string.invalid_email_addr));
            return;
        }
        // Each ticked box adds one line. Ticking the first two gives "- " plus the first problem
        // text, a newline, then "- " plus the second.
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < PROBLEMS.length; i++) {
            if (((CheckBox) findViewById(CHECK_BOXES[i])).isChecked()) {
                body.append("- ").append(getString(PROBLEMS[i])).append('\n');
            }
        }
        String sites = sitesView.getText().toString().trim();
        if (!sites.isEmpty()) {
            // The sites line reuses the field's hint text as its label. The address line below
            // reuses the "optional e-mail" label the same way.
            body.append(getString(R$string.hintListSitesApps)).append(' ').append(sites).append('\n');
        }
        if (!email.isEmpty()) {
            body.append(getString(R$string.tvEmailOptional)).append(' ').append(email).append('\n');
        }
        // A missing or empty extra adds nothing.
        String policy = getIntent().getStringExtra(EXTRA_POLICY);
        if (!TextUtils.isEmpty(policy)) {
            body.append(policy).append('\n');
        }
        // ACTION_SENDTO with a mailto URI is answered only by apps that handle mailto links. The
        // subject is the screen title, " - ", then the app name.
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.feedback_email)))
                .putExtra(Intent.EXTRA_SUBJECT, getString(R$string.as_feedback_activity_title) + " - " + getString(R.string.app_name))
                .putExtra(Intent.EXTRA_TEXT, body.toString());
        // The screen finishes only once a mail app took the intent. When none exists, the toast
        // shows and the screen stays open with the input still filled in.
        try {
            startActivity(mail);
            finish();
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.no_mail_app, Toast.LENGTH_SHORT).show();
        }
    }
}
