// Stand-in for the flatc-generated table writer of one output entry (type byte in slot 0, data vector in slot 1):
// the table itself is the first commit's ByteIntMessageEncoder.
package com.garleria.quakewarning;

final class OutputEntry {
    private OutputEntry() {
    }

    static int createDataVector(FlatBufferBuilder builder, byte[] data) {
        return OutputPacket.createSnVector(builder, data);
    }

    static int createOutputEntry(FlatBufferBuilder builder, byte type, int dataOffset) {
        return ByteIntMessageEncoder.encodeByteInt(builder, type, dataOffset);
    }
}
