/*
 * Handles page errors for the consent viewer's WebView. On a certificate error, unless the
 * activity is finishing, it shows a dialog that back and outside taps cannot dismiss. Its two
 * buttons hand the SslErrorHandler to SslProceedListener and SslCancelListener. A main-frame load
 * error calls the viewer's onLoadFailed.
 */
package unnamed;

import android.net.http.SslError;
import android.support.v7.app.AlertDialog;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import net.valvinex.common.internal.consent.ConsentViewerActivity;
import net.valvinex.common.internal.consent.R;

/**
 * The consent viewer's page client: a certificate error asks the user whether to go on, and a
 * failed main page shows the viewer's retry view.
 */
public class SslErrorDialogHost extends WebViewClient {
    final ConsentViewerActivity activity;

    public SslErrorDialogHost(ConsentViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // No dialog is shown for a finishing activity; the handler is cancelled at once so that
        // the load is not left waiting for an answer.
        if (activity.isFinishing()) {
            handler.cancel();
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.consent_ssl_error_title)
                .setMessage(R.string.consent_ssl_error_message)
                .setPositiveButton(R.string.consent_ssl_error_continue, new SslProceedListener(this, handler))
                .setNegativeButton(R.string.consent_ssl_error_cancel, new SslCancelListener(this, handler))
                .setCancelable(false)
                .show();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Failures of subresources, such as images, are ignored; only the page itself switches the
        // viewer to its retry view.
        if (request.isForMainFrame()) {
            activity.onLoadFailed();
        }
    }
}
