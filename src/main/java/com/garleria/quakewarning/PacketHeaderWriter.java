/*
 * Writes a five-field FlatBuffers table and returns the offset that endTable gives. Fields are
 * added in the order timestamp, length, type, version, flags. Their slot numbers run from flags at
 * 0 to dataChunk at 4, so readers find them by slot, not by write order.
 */
package com.garleria.quakewarning;

import com.google.flatbuffers.Table;

public final class PacketHeaderWriter extends Table {
    public static int writeHeader(FlatBufferBuilder builder, byte tag, byte format, short length, byte type, int dataChunk) {
        builder.startTable(5);
        writeTimestamp(builder, dataChunk);
        writeLength(builder, length);
        writeType(builder, type);
        writeVersion(builder, format);
        writeFlags(builder, tag);
        return finish(builder);
    }

    private static void writeFlags(FlatBufferBuilder builder, byte v) {
        builder.addByteSlot(0, v);
    }

    private static void writeVersion(FlatBufferBuilder builder, byte v) {
        builder.addByteSlot(1, v);
    }

    private static void writeLength(FlatBufferBuilder builder, short v) {
        builder.addShortSlot(2, v);
    }

    private static void writeType(FlatBufferBuilder builder, byte v) {
        builder.addByteSlot(3, v);
    }

    private static void writeTimestamp(FlatBufferBuilder builder, int v) {
        // This is an offset slot, so dataChunk must be an offset this builder returned for an
        // object already written.
        builder.addOffsetSlot(4, v);
    }

    private static int finish(FlatBufferBuilder builder) {
        return builder.endTable();
    }
}
