/*
 * Shows one consent document in a WebView and lets the page reload after a failure. onCreate reads
 * the URL, title choice, text zoom and zoom-control extras, then loads the page. onLoadFailed
 * swaps in the retry view and sets loadFailed. onRetry clears the flag and reloads, either from a
 * tap or from the connectivity receiver, which is registered in onCreate and removed in onDestroy.
 */
package net.valvinex.common.internal.consent;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import unnamed.ConsentRetryReceiver;
import unnamed.SslErrorDialogHost;
import unnamed.ViewerCloseListener;

/**
 * Shows one consent document, the terms or the privacy policy, from the URL in the
 * "CONSENT_DOC_URL" extra. A failed load shows the retry view, and the page loads again when the
 * network comes back or the view is tapped.
 */
public class ConsentViewerActivity extends AppCompatActivity {
    private WebView webView;
    private View retryView;
    private String url;
    /**
     * Set by onLoadFailed and cleared by onRetry. Others read it through shouldRetry.
     */
    private boolean loadFailed;
    private ConsentRetryReceiver retryReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.consent_activity_viewer);
        url = getIntent().getStringExtra("CONSENT_DOC_URL");
        TextView title = findViewById(R.id.consent_tv_title);
        // A missing extra or 0 picks the terms title; any other value picks the privacy policy
        // title.
        title.setText(getIntent().getIntExtra("CONSENT_ACTION", 0) == 0
                ? R.string.consent_term_of_services_title : R.string.consent_privacy_policy_title);
        findViewById(R.id.consent_btn_close).setOnClickListener(new ViewerCloseListener(this));
        retryView = findViewById(R.id.consent_layout_retry);
        retryView.setOnClickListener(this::onRetry);
        webView = findViewById(R.id.consent_web_view);
        // The float extra is cut to a whole percent, e.g. 112.5 becomes 112. Without the extra the
        // zoom is 100.
        webView.getSettings().setTextZoom((int) getIntent().getFloatExtra("font-scale", 100f));
        webView.getSettings().setBuiltInZoomControls(getIntent().getBooleanExtra("CS_USE_ZOOM", false));
        webView.setWebViewClient(new SslErrorDialogHost(this));
        retryReceiver = new ConsentRetryReceiver(this);
        // Registered here and unregistered in onDestroy. The two calls must stay paired, or the
        // receiver outlives the screen.
        registerReceiver(retryReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        webView.loadUrl(url);
    }

    /**
     * The flag and the views are reset before the reload, so a second failure can show the retry
     * view again.
     */
    public void onRetry(View view) {
        loadFailed = false;
        retryView.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        webView.loadUrl(url);
    }

    /** A failed load: the retry view replaces the page. */
    public void onLoadFailed() {
        loadFailed = true;
        webView.setVisibility(View.GONE);
        retryView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // The receiver is removed before the superclass teardown.
        unregisterReceiver(retryReceiver);
        super.onDestroy();
    }

    public static boolean shouldRetry(ConsentViewerActivity activity) {
        return activity.loadFailed;
    }

    public static View getRetryView(ConsentViewerActivity activity) {
        return activity.retryView;
    }
}
