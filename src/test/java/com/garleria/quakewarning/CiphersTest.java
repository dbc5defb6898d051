/*
 * Round-trip and agreement checks for the project's codecs: Xtea and BteaCipher must give
 * identical bytes, a repeating XOR must undo itself, DesCipher seals text into Base64 and opens it
 * again, and the MD5 helpers must give lowercase hex.
 */
package com.garleria.quakewarning;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import org.junit.Test;

/** The block ciphers, the XOR codec, the 3DES codec and MD5 hex. */
public class CiphersTest {
    /**
     * 16 bytes, the key for both block-cipher checks.
     */
    private static final byte[] KEY = "0123456789abcdef".getBytes(StandardCharsets.UTF_8);

    @Test
    public void xxteaCopiesAgreeAndPadToWholeBlocks() {
        byte[] plain = "quake report".getBytes(StandardCharsets.UTF_8);  // 12 bytes: a whole block of padding follows
        byte[] a = Xtea.encrypt(plain, KEY);
        assertEquals(16, a.length);
        assertArrayEquals(a, BteaCipher.transform(plain, KEY));
        // Empty input gives empty output, with no padding block.
        assertEquals(0, Xtea.encrypt(new byte[0], KEY).length);
    }

    @Test
    public void xorIsItsOwnInverse() {
        byte[] plain = "避险指南".getBytes(StandardCharsets.UTF_8);
        // The key is shorter than the 12-byte UTF-8 text.
        byte[] key = {7, 42, -3};
        assertEquals("避险指南", new XorCipher().decryptToString(XorCipher.xor(plain, key), key));
    }

    @Test
    public void tripleDesRoundTripsThroughBase64() {
        String key = "0123456789abcdefghijklmn";  // 24 bytes: a DESede key
        String sealed = DesCipher.encryptToString(key, "M5.2 四川", "salt1234");
        assertEquals(16, java.util.Base64.getDecoder().decode(sealed).length);  // 11 bytes of text pad to two blocks
        assertEquals("M5.2 四川", DesCipher.decryptToString(key, sealed, "salt1234"));
        // Dropping the first four Base64 characters corrupts the input, and decryptToString
        // answers null instead of throwing.
        assertEquals(null, DesCipher.decryptToString(key, sealed.substring(4), "salt1234"));
    }

    @Test
    public void md5IsLowercaseHex() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Utils.md5("abc"));
        assertEquals(Md5Utils.md5("abc"), Md5Utils.md5Bytes("abc".getBytes(StandardCharsets.UTF_8)));
        // Each byte becomes two lowercase hex digits with a leading zero kept: 0 to 00, -1 to ff,
        // 0x3f to 3f.
        assertEquals("00ff3f", Md5Utils.toHex(new byte[] {0, -1, 0x3f}));
    }
}
