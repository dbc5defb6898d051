// Stand-in for the flatc-generated writer of the output packet table that PacketEncoder calls: byte vectors, a
// vector of entry offsets, and the table (slots in the order PacketEncoder passes them: sn, extra, outputs).
package com.garleria.quakewarning;

final class OutputPacket {
    private OutputPacket() {
    }

    static int createSnVector(FlatBufferBuilder builder, byte[] data) {
        builder.startVector(1, data.length, 1);
        for (int i = data.length - 1; i >= 0; i--) {
            builder.addByte(data[i]);
        }
        return builder.endVector();
    }

    static int createExtraVector(FlatBufferBuilder builder, byte[] data) {
        return createSnVector(builder, data);
    }

    static int createOutputsVector(FlatBufferBuilder builder, int[] offsets) {
        builder.startVector(4, offsets.length, 4);
        for (int i = offsets.length - 1; i >= 0; i--) {
            builder.addOffset(offsets[i]);
        }
        return builder.endVector();
    }

    static int createOutputPacket(FlatBufferBuilder builder, int snOffset, int extraOffset, int outputsOffset) {
        builder.startTable(3);
        builder.addOffsetSlot(2, outputsOffset);
        builder.addOffsetSlot(1, extraOffset);
        builder.addOffsetSlot(0, snOffset);
        return builder.endTable();
    }
}
