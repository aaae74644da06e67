/*
 * Dialog button listener that answers a WebView SSL error by telling the handler to proceed, so
 * the page load continues despite the certificate error.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

class SslProceedListener implements DialogInterface.OnClickListener {

    final SslErrorDialogHost owner;
    final SslErrorHandler handler;

    SslProceedListener(SslErrorDialogHost owner, SslErrorHandler handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handler.proceed();
    }

}
