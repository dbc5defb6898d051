/*
 * Encrypts bytes with a block cipher over 32-bit words. The content is padded to a multiple of
 * four bytes and packed little-endian into ints, then mixed in place with a four-word key and
 * unpacked again. Empty input comes back unchanged.
 */
package com.garleria.quakewarning;

public final class Xtea {
    private static int blockSize = 4;

    public static byte[] encrypt(byte[] content, byte[] key) {
        if (content.length == 0) {
            return content;
        }
        // Padding always adds 1 to 4 bytes, each holding the pad count: 5 bytes give n=1, k=3 and
        // i=8, while 4 bytes give k=4 and i=8.
        int n = content.length % blockSize;
        int k = blockSize - n;
        int i = (content.length / blockSize + 1) * blockSize;
        byte[] padded = new byte[i];
        System.arraycopy(content, 0, padded, 0, content.length);
        for (int j = content.length; j < i; j++) {
            padded[j] = (byte) k;
        }
        int[] v = toIntArray(padded);
        int[] kc = toIntArray(key);
        int n2 = v.length - 1;
        // One to three input bytes pad to a single word, so n2 is 0 and no rounds run.
        if (n2 > 0) {
            int[] kk = kc;
            // Short keys are zero-filled to four words so that kk[(p & 3) ^ _e] stays in range.
            if (kc.length < 4) {
                int[] expanded = new int[4];
                System.arraycopy(kk, 0, expanded, 0, kk.length);
                kk = expanded;
            }
            int delta = -1640531527;
            int _z = v[n2];
            // Two words (n2=1) give 52/2+6 = 32 rounds; more words mean fewer rounds.
            int rounds = 52 / (n2 + 1) + 6;
            int sum = 0;
            while (true) {
                int nextRounds = rounds - 1;
                if (rounds <= 0) {
                    break;
                }
                sum += delta;
                int _e = (sum >>> 2) & 3;
                int p = 0;
                while (p < n2) {
                    int _y = v[p + 1];
                    _z = v[p] + ((((_z >>> 5) ^ (_y << 2)) + ((_y >>> 3) ^ (_z << 4))) ^ ((_y ^ sum) + (kk[(p & 3) ^ _e] ^ _z)));
                    v[p] = _z;
                    p++;
                }
                int first = v[0];
                // The last word wraps round to mix with v[0], and p equals n2 here.
                _z = v[n2] + ((((_z >>> 5) ^ (first << 2)) + ((first >>> 3) ^ (_z << 4))) ^ ((first ^ sum) + (kk[(p & 3) ^ _e] ^ _z)));
                v[n2] = _z;
                rounds = nextRounds;
            }
        }
        int byteCount = v.length << 2;
        byte[] result = new byte[byteCount];
        for (int j = 0; j < byteCount; j++) {
            result[j] = (byte) ((v[j >>> 2] >>> ((j & 3) << 3)) & 255);
        }
        return result;
    }

    private static int[] toIntArray(byte[] encryptStr) {
        int i = 0;
        int[] num = new int[(encryptStr.length >>> 2)];
        int length = encryptStr.length;
        int iterations = 0;
        while (i < length) {
            // Byte i goes into word i/4 at bit 8*(i%4), and the output loop in encrypt reverses
            // this packing.
            num[iterations >>> 2] = num[iterations >>> 2] | ((encryptStr[i] & 255) << ((iterations & 3) << 3));
            i++;
            iterations++;
        }
        return num;
    }
}
