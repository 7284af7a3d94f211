package f2;

import java.io.IOException;

public final class s_2 extends IOException {
    /**
     * Keeps the reset code readable after the exception is caught.
     */
    public final b_2 a;

    public s_2(b_2 errorCode) {
        super("stream was reset: " + errorCode);
        this.a = errorCode;
    }
}
