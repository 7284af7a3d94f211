package f2;

import java.io.IOException;
import java.util.List;

import okio.BufferedSource;

/**
 * Observes the streams that a peer pushes: each callback returns true to refuse the stream.
 */
public interface q_2 {
    boolean b(int streamId, List<c_2> requestHeaders);

    boolean c(int streamId, List<c_2> responseHeaders, boolean last);

    /**
     * Must read or skip exactly byteCount bytes of the pushed data from source.
     */
    boolean d(int streamId, BufferedSource source, int byteCount, boolean last) throws IOException;

    void a(int streamId, b_2 errorCode);
}
