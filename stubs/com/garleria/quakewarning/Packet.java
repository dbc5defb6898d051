// Stand-in for the payment SDK's wire packet that PacketCodec packs: the bytes and whether the body is compressed.
package com.garleria.quakewarning;

public final class Packet {
    private final boolean compressed;
    private final byte[] data;

    public Packet(boolean compressed, byte[] data) {
        this.compressed = compressed;
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    public boolean isCompressed() {
        return compressed;
    }
}
