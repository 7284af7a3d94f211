/*
 * Refuses every HTTP/2 server push: each callback returns true, which for OkHttp's PushObserver
 * means the pushed stream is cancelled, and any pushed body bytes are dropped.
 */
package f2;

import java.io.IOException;
import java.util.List;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Header;
import okhttp3.internal.http2.PushObserver;
import okio.BufferedSource;

public final class CancelPushObserver implements PushObserver {
    @Override
    public boolean onRequest(int streamId, List<Header> requestHeaders) {
        return true;
    }

    @Override
    public boolean onHeaders(int streamId, List<Header> responseHeaders, boolean last) {
        return true;
    }

    @Override
    public boolean onData(int streamId, BufferedSource source, int byteCount, boolean last) throws IOException {
        // The byteCount bytes are read off the connection's shared source even though the stream
        // is refused, so that the next frame is read from the right place rather than from inside
        // this data.
        source.skip(byteCount);
        return true;
    }

    @Override
    public void onReset(int streamId, ErrorCode errorCode) {
    }
}
