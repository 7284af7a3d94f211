/*
 * Checks that the observer accepts a pushed request on stream 2 and, for its data, consumes
 * exactly the given byte count from the source.
 */
package f2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.EOFException;

import okio.Buffer;

import org.junit.Test;

public class CancelPushObserverTest {

    @Test
    public void refusesPushesAndSkipsExactlyTheDataBytes() throws Exception {
        CancelPushObserver observer = new CancelPushObserver();
        // The first 12 bytes are "pushed-data|", so only "next-frame" should remain; a 5-byte
        // source cannot supply 12, so that read ends in EOFException.
        Buffer source = new Buffer().writeUtf8("pushed-data|next-frame");
        assertTrue(observer.onRequest(2, null));
        assertTrue(observer.onData(2, source, 12, true));
        assertEquals("next-frame", source.readUtf8());
        assertThrows(EOFException.class, () -> observer.onData(2, new Buffer().writeUtf8("short"), 12, true));
    }
}
