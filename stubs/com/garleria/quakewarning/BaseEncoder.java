// Stand-in for the log SDK's FlatBuffers encoder base that PacketEncoder extends: one reusable table builder over a
// buffer of the given size, reset before each packet.
package com.garleria.quakewarning;

import java.nio.ByteBuffer;

abstract class BaseEncoder {
    protected final FlatBufferBuilder builder;

    protected BaseEncoder(int initialSize) {
        this.builder = new FlatBufferBuilder(ByteBuffer.allocate(initialSize));
    }

    protected void reset() {
        builder.init(builder.bb);
    }
}
