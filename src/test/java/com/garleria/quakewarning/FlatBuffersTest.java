/*
 * Writes a table with four scalar fields and a string through FlatBufferBuilder and
 * PacketHeaderWriter, then reads it back with a minimal Table subclass, checking that each value
 * sits in the slot it was written to.
 */
package com.garleria.quakewarning;

import com.google.flatbuffers.Table;
import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import org.junit.Test;

/** A header table written with the copied builder and writer reads back through FlatBuffers' own Table. */
public class FlatBuffersTest {
    @Test
    public void headerTableReadsBack() {
        FlatBufferBuilder builder = new FlatBufferBuilder(ByteBuffer.allocate(16));  // grows as needed
        int name = builder.createString("quake");
        builder.finish(PacketHeaderWriter.writeHeader(builder, (byte) 3, (byte) 1, (short) 300, (byte) 7, name));

        // sizedByteArray gives just the finished bytes; FlatBuffers data is little-endian.
        ByteBuffer bb = ByteBuffer.wrap(builder.sizedByteArray()).order(ByteOrder.LITTLE_ENDIAN);
        Header h = new Header(bb);
        assertEquals(3, bb.get(h.field(0)));
        assertEquals(1, bb.get(h.field(1)));
        assertEquals(300, bb.getShort(h.field(2)));
        assertEquals(7, bb.get(h.field(3)));
        assertEquals("quake", h.string(h.field(4)));
    }

    private static final class Header extends Table {
        Header(ByteBuffer bb) {
            // The int at the buffer's start is the root table's offset from that point, so adding
            // the position gives the table's absolute place.
            __reset(bb.getInt(bb.position()) + bb.position(), bb);
        }

        int field(int slot) {
            // Vtable entries start 4 bytes in, 2 bytes each, so slot 2 reads entry 8; an absent
            // field gives offset 0, which would point at the table itself.
            return bb_pos + __offset(4 + 2 * slot);
        }

        String string(int at) {
            return __string(at);
        }
    }
}
