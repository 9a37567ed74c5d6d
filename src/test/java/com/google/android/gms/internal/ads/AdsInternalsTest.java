/*
 * The first test passes queue::add to l11 and drains the deque by hand, so nothing scheduled
 * through it runs until that loop. The second writes Parcel blocks with begin and end and reads
 * them back through o00.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.*;

import android.os.Parcel;

import java.util.ArrayDeque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsInternalsTest {
    @Test
    public void signalFutureCompletesOnTheExecutor() throws Exception {
        ArrayDeque<Runnable> queue = new ArrayDeque<>();
        l11 collector = new l11(null, null, queue::add, null, null, null, null, null);
        ye1 component = new ye1();
        assertFalse(collector.b(new hf1(), component));
        component.s = new ye1.a_2();
        component.s.a = "signals";
        assertTrue(collector.b(new hf1(), component));

        s6.a_2 future = collector.a(new hf1(), component);
        assertFalse(future.isDone());
        int ran = 0;
        // Polling until the deque is empty also runs tasks added during draining, and the expected
        // count of two relies on that.
        for (; !queue.isEmpty(); ran++) {
            queue.poll().run();
        }
        assertEquals("signals", future.get());
        assertEquals(2, ran); // the work, then the listener
    }

    /**
     * Writes a header int with the id in the lower half, then a zero placeholder for the length,
     * and returns the offset where the body starts.
     */
    private static int begin(Parcel p, int id) {
        p.writeInt(0xffff0000 | id);
        p.writeInt(0);
        return p.dataPosition();
    }

    /**
     * Overwrites the placeholder four bytes before start with the body length, then restores the
     * write position; a body holding only writeLong(5) gives 8.
     */
    private static void end(Parcel p, int start) {
        int pos = p.dataPosition();
        p.setDataPosition(start - 4);
        p.writeInt(pos - start);
        p.setDataPosition(pos);
    }

    @Test
    public void readsFieldsFromAParcel() {
        Parcel p = Parcel.obtain();
        int object = begin(p, 1);
        int field = begin(p, 9);
        p.writeLong(5);
        end(p, field);
        field = begin(p, 2);
        p.writeString("name");
        end(p, field);
        // A header with 4 in the upper half and id 3 in the lower, followed directly by the
        // four-byte int 42 with no placeholder.
        p.writeInt((4 << 16) | 3);
        p.writeInt(42);
        end(p, object);
        // A second, empty block with id 1 and length 0, which the assertions expect to read back
        // as null and 0.
        end(p, begin(p, 1));
        p.setDataPosition(0);
        n00 value = (n00) new o00().createFromParcel(p);
        assertEquals("name", value.a);
        assertEquals(42, value.b);
        n00 empty = (n00) new o00().createFromParcel(p);
        assertNull(empty.a);
        assertEquals(0, empty.b);
        p.recycle();
    }
}
