/*
 * Wraps a response body so that reading it reports byte ranges to a CallbackRelay. The content
 * type and length pass straight through from the wrapped body.
 */
package unnamed;

import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * A response body that tells its request's relay of each part of it that is read.
 */
class ProgressResponseBody extends ResponseBody {
    private final ResponseBody body;
    private final CallbackRelay relay;
    private BufferedSource source;

    ProgressResponseBody(ResponseBody body, CallbackRelay relay) {
        this.body = body;
        this.relay = relay;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        // The forwarding source is built once and cached, so every source() call shares the same
        // reading position and received counter.
        if (source == null) {
            source = Okio.buffer(new ForwardingSource(body.source()) {
                private long received;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long read = super.read(sink, byteCount);
                    // End of stream (-1), empty reads and a null relay report nothing. For
                    // example, reads of 100 then 50 bytes post 0 to 100, then 100 to 150.
                    if (read > 0 && relay != null) {
                        relay.postRange(CallbackRelay.RANGE_RECEIVED, received, received + read);
                        received += read;
                    }
                    return read;
                }
            });
        }
        return source;
    }
}
