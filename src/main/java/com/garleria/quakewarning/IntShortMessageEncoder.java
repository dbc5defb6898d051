package com.garleria.quakewarning;

public final class IntShortMessageEncoder extends MessageEncoderBase {
  public static int encodeIntIntShort(TableBuilder tableBuilder, int field0, int field1,
      short field2) {
    tableBuilder.startTable(4);
    writeSecondInt(tableBuilder, field1);
    writeFirstInt(tableBuilder, field0);
    writeShort(tableBuilder, field2);
    writeFlagByte(tableBuilder);
    return getSize(tableBuilder);
  }

  private static void writeFlagByte(TableBuilder tableBuilder) {
    tableBuilder.addByteSlot(0, (byte)1);
  }

  private static void writeFirstInt(TableBuilder tableBuilder, int offset) {
    tableBuilder.addIntSlot(1, offset);
  }

  private static void writeSecondInt(TableBuilder tableBuilder, int offset) {
    tableBuilder.addIntSlot(2, offset);
  }

  private static void writeShort(TableBuilder tableBuilder, short value) {
    tableBuilder.addShortSlot(3, value);
  }

  private static int getSize(TableBuilder tableBuilder) {
    return tableBuilder.endTable();
  }
}
