/*
 * Dialog button listener that answers a WebView SSL error by cancelling the handler, so the page
 * load with the failed certificate stops.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

class SslCancelListener implements DialogInterface.OnClickListener {

    final SslErrorDialogHost owner;
    final SslErrorHandler handler;

    SslCancelListener(SslErrorDialogHost owner, SslErrorHandler handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handler.cancel();
    }
}
