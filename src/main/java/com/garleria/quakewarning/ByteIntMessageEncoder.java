/*
 * Builds a two-slot table with the builder, putting field0 in byte slot 0 and field1 in offset
 * slot 1, and returns the value endTable yields.
 */
package com.garleria.quakewarning;

import com.google.flatbuffers.Table;

public final class ByteIntMessageEncoder extends Table {
  public static int encodeByteInt(FlatBufferBuilder tableBuilder, byte field0, int field1) {
    tableBuilder.startTable(2);
    // Slot 1 is written before slot 0; each value carries its own slot number in the call.
    writeInt(tableBuilder, field1);
    writeByte(tableBuilder, field0);
    return getSize(tableBuilder);
  }

  private static void writeByte(FlatBufferBuilder tableBuilder, byte value) {
    tableBuilder.addByteSlot(0, value);
  }

  private static void writeInt(FlatBufferBuilder tableBuilder, int offset) {
    tableBuilder.addOffsetSlot(1, offset);
  }

  private static int getSize(FlatBufferBuilder tableBuilder) {
    return tableBuilder.endTable();
  }
}
