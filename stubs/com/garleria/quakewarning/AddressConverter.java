// Stand-in for the log SDK's address helper that PacketEncoder calls: a MAC-style address ("aa:bb:cc:dd:ee:ff",
// also with '-' or no separators) as a number (the inverse of ByteUtils' long-to-MAC); 0 when it isn't one.
package com.garleria.quakewarning;

final class AddressConverter {
    private AddressConverter() {
    }

    static long toLong(String address) {
        if (address == null) {
            return 0L;
        }
        String hex = address.replace(":", "").replace("-", "");
        if (hex.isEmpty() || hex.length() > 12) {
            return 0L;
        }
        try {
            return Long.parseLong(hex, 16);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
