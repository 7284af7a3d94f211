package f2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.EOFException;

import okio.Buffer;

import org.junit.Test;

public class p_2Test {

    @Test
    public void refusesPushesAndSkipsExactlyTheDataBytes() throws Exception {
        p_2 observer = new p_2();
        Buffer source = new Buffer().writeUtf8("pushed-data|next-frame");
        assertTrue(observer.b(2, null));
        assertTrue(observer.d(2, source, 12, true));
        assertEquals("next-frame", source.readUtf8());
        assertThrows(EOFException.class, () -> observer.d(2, new Buffer().writeUtf8("short"), 12, true));
    }
}
