package com.garleria.quakewarning;

public final class ByteIntMessageEncoder extends MessageEncoderBase {
  public static int encodeByteInt(TableBuilder tableBuilder, byte field0, int field1) {
    tableBuilder.startTable(2);
    writeInt(tableBuilder, field1);
    writeByte(tableBuilder, field0);
    return getSize(tableBuilder);
  }

  private static void writeByte(TableBuilder tableBuilder, byte value) {
    tableBuilder.addByteSlot(0, value);
  }

  private static void writeInt(TableBuilder tableBuilder, int offset) {
    tableBuilder.addOffsetSlot(1, offset);
  }

  private static int getSize(TableBuilder tableBuilder) {
    return tableBuilder.endTable();
  }
}
