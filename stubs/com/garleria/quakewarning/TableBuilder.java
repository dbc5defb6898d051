// Stand-in: the first commit's FlatBufferBuilder under the name the generated table writers take.
package com.garleria.quakewarning;

import java.nio.ByteBuffer;

public class TableBuilder extends FlatBufferBuilder {
    public TableBuilder(ByteBuffer buffer) {
        super(buffer);
    }
}
