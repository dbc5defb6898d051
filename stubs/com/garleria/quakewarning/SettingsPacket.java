// Stand-in for the flatc-generated writer of the settings table that PacketEncoder calls: thirteen fields in
// slots 0-12 in the order PacketEncoder passes them (8-byte field first, then 4-byte, then 1-byte, as flatc does).
package com.garleria.quakewarning;

final class SettingsPacket {
    private SettingsPacket() {
    }

    static int createSettingsPacket(FlatBufferBuilder b, byte state, int appVersion, int token, byte status, int city,
            int nickname, int serverUrl, int language, long address, int apiKey, int countryCode, int deviceId, int userId) {
        b.startTable(13);
        b.addLongSlot(8, address);
        b.addOffsetSlot(12, userId);
        b.addOffsetSlot(11, deviceId);
        b.addOffsetSlot(10, countryCode);
        b.addOffsetSlot(9, apiKey);
        b.addOffsetSlot(7, language);
        b.addOffsetSlot(6, serverUrl);
        b.addOffsetSlot(5, nickname);
        b.addOffsetSlot(4, city);
        b.addOffsetSlot(2, token);
        b.addOffsetSlot(1, appVersion);
        b.addByteSlot(3, status);
        b.addByteSlot(0, state);
        return b.endTable();
    }
}
