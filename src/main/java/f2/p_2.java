package f2;

import java.io.IOException;
import java.util.List;

import okio.BufferedSource;

public final class p_2 implements q_2 {
    @Override
    public boolean b(int streamId, List<c_2> requestHeaders) {
        // Every callback in this class returns true.
        return true;
    }

    @Override
    public boolean c(int streamId, List<c_2> responseHeaders, boolean last) {
        return true;
    }

    @Override
    public boolean d(int streamId, BufferedSource source, int byteCount, boolean last) throws IOException {
        // okio skip consumes exactly byteCount bytes, or throws EOFException if the source runs
        // out first.
        source.skip(byteCount);
        return true;
    }

    @Override
    public void a(int streamId, b_2 errorCode) {
    }
}
