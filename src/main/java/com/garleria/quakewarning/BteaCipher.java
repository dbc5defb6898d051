/*
 * Encrypts bytes with the btea block cipher. transform pads the input to whole 4-byte words,
 * toWords packs data and key into little-endian ints, bteaCore encrypts the words in place, and
 * toBytes unpacks them.
 */
package com.garleria.quakewarning;

public final class BteaCipher {
    /**
     * 区块大小
     */
    private static int blockSize = 4;

    /**
     * 按区块大小填充后使用 btea 算法加密
     */
    public static byte[] transform(byte[] block, byte[] key) {
        // Empty input comes back as the same array, with no padding.
        if (block.length == 0) {
            return block;
        }

        // 按区块大小补齐，填充字节的值为补齐的长度
        int difference = blockSize - block.length % blockSize;
        // Padding is always 1 to 4 bytes. Five bytes give a difference of 3 and a capacity of 8,
        // padded with 3,3,3; eight bytes gain a whole word of 4s.
        int desiredCapacity = (block.length / blockSize + 1) * blockSize;
        byte[] resultByte = new byte[desiredCapacity];
        System.arraycopy(block, 0, resultByte, 0, block.length);

        for (int i = block.length; i < resultByte.length; i++) {
            resultByte[i] = (byte) difference;
        }
        return toBytes(bteaCore(toWords(resultByte), toWords(key)));
    }

    private static byte[] toBytes(int[] words) {
        int n = words.length << 2;
        byte[] bytes = new byte[n];
        for (int i = 0; i < n; i++) {
            bytes[i] = (byte) ((words[i >>> 2] >>> ((i & 0x3) << 3)) & 0xff);
        }
        return bytes;
    }

    private static int[] toWords(byte[] bytes) {
        int[] words = new int[bytes.length >>> 2];
        for (int i = 0, len = bytes.length; i < len; i++) {
            // Byte i lands in word i/4 at bit offset 8*(i%4), so the first byte is the lowest.
            words[i >>> 2] |= (bytes[i] & 0xff) << ((i & 0x3) << 3);
        }
        return words;
    }

    /**
     * bteaCore(,) 加密步骤逻辑处理
     *
     * @param vector 经过toWords()处理的加密数据
     * @param key    经过toWords()处理的密钥字节
     */
    private static int[] bteaCore(int[] vector, int[] key) {
        int n = vector.length - 1;
        // One word is returned unencrypted: 1 to 3 input bytes pad to 4, giving n=0, so only
        // padding is applied.
        if (n <= 0) {
            return vector;
        }

        // A key shorter than four words is zero-filled to four.
        if (key.length < 4) {
            int[] k = new int[4];
            System.arraycopy(key, 0, k, 0, key.length);
            key = k;

        }


        int z;
        int y = vector[n];
        // Eight bytes give n=1, so q=6+52/2=32 rounds.
        int q = 6 + 52 / (n + 1);
        int sum = 0;
        while (q-- > 0) {
            // With 32-bit wraparound, subtracting 0x61c88647 equals adding 0x9E3779B9.
            sum -= 0x61c88647;
            int e = (sum >>> 2) & 3;
            int p = 0;
            // 循环n次
            for (; p < n; p++) {
                z = vector[p + 1];
                y = ((((y >>> 5) ^ (z << 2)) + ((z >>> 3) ^ (y << 4))) ^ ((z ^ sum) + (y ^ key[p & 3 ^ e]))) + vector[p];
                vector[p] = y;
            }
            z = vector[0];
            y = vector[n] = ((((y >>> 5) ^ (z << 2)) + ((z >>> 3) ^ (y << 4))) ^ ((z ^ sum) + (y ^ key[p & 3 ^ e]))) + vector[n];
        }
        return vector;
    }
}
