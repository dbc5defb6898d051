/*
 * Writes a four-slot table holding a constant flag byte, two ints and a short, and returns the
 * value endTable yields.
 */
package com.garleria.quakewarning;

import com.google.flatbuffers.Table;

public final class IntShortMessageEncoder extends Table {
  public static int encodeIntIntShort(FlatBufferBuilder tableBuilder, int field0, int field1,
      short field2) {
    // The four slots are 0 for the flag, 1 for field0, 2 for field1 and 3 for field2.
    tableBuilder.startTable(4);
    // Calls run in slot order 2, 1, 3, 0; each value is tagged with its slot number in the call.
    writeSecondInt(tableBuilder, field1);
    writeFirstInt(tableBuilder, field0);
    writeShort(tableBuilder, field2);
    // Slot 0 is always 1, whatever the arguments are.
    writeFlagByte(tableBuilder);
    return getSize(tableBuilder);
  }

  private static void writeFlagByte(FlatBufferBuilder tableBuilder) {
    tableBuilder.addByteSlot(0, (byte)1);
  }

  private static void writeFirstInt(FlatBufferBuilder tableBuilder, int offset) {
    tableBuilder.addIntSlot(1, offset);
  }

  private static void writeSecondInt(FlatBufferBuilder tableBuilder, int offset) {
    tableBuilder.addIntSlot(2, offset);
  }

  private static void writeShort(FlatBufferBuilder tableBuilder, short value) {
    tableBuilder.addShortSlot(3, value);
  }

  private static int getSize(FlatBufferBuilder tableBuilder) {
    return tableBuilder.endTable();
  }
}
