/*
 * An IOException for an HTTP/2 stream reset, keeping the reset's ErrorCode both in its message and
 * in a public field that callers can check.
 */
package f2;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

public final class StreamResetException extends IOException {
    public final ErrorCode errorCode;

    public StreamResetException(ErrorCode errorCode) {
        super("stream was reset: " + errorCode);
        this.errorCode = errorCode;
    }
}
