package com.garleria.quakewarning;

public final class PacketHeaderWriter extends MessageEncoderBase {
    public static int writeHeader(TableBuilder builder, byte tag, byte format, short length, byte type, int dataChunk) {
        builder.startTable(5);
        writeTimestamp(builder, dataChunk);
        writeLength(builder, length);
        writeType(builder, type);
        writeVersion(builder, format);
        writeFlags(builder, tag);
        return finish(builder);
    }

    private static void writeFlags(TableBuilder builder, byte v) {
        builder.addByteSlot(0, v);
    }

    private static void writeVersion(TableBuilder builder, byte v) {
        builder.addByteSlot(1, v);
    }

    private static void writeLength(TableBuilder builder, short v) {
        builder.addShortSlot(2, v);
    }

    private static void writeType(TableBuilder builder, byte v) {
        builder.addByteSlot(3, v);
    }

    private static void writeTimestamp(TableBuilder builder, int v) {
        builder.addOffsetSlot(4, v);
    }

    private static int finish(TableBuilder builder) {
        return builder.endTable();
    }
}
