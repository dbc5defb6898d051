// Stand-in for the log SDK's output record that PacketEncoder writes: a type code and its data bytes.
package com.garleria.quakewarning;

public interface OutputItem {
    byte[] getData();

    int getType();
}
