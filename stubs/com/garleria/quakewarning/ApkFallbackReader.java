// Stand-in for VasDolly's V1 channel reader that ApkInfo falls back to: the channel written into the ZIP comment as
// channel bytes, their length (2 bytes, little-endian) and the magic "ltlovezh"; null when the comment has none.
package com.garleria.quakewarning;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

final class ApkFallbackReader {
    private static final byte[] MAGIC = "ltlovezh".getBytes(StandardCharsets.US_ASCII);

    private ApkFallbackReader() {
    }

    static String read(File apk) throws IOException {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long length = file.length();
            if (length < 22 + MAGIC.length + 2) {
                return null;
            }
            byte[] magic = new byte[MAGIC.length];
            file.seek(length - MAGIC.length);
            file.readFully(magic);
            if (!java.util.Arrays.equals(magic, MAGIC)) {
                return null;
            }
            ByteBuffer size = ApkValueReader.readAt(file, length - MAGIC.length - 2, 2);
            int channelLength = size.getShort(0) & 0xffff;
            long start = length - MAGIC.length - 2 - channelLength;
            if (channelLength == 0 || start < 0) {
                return null;
            }
            byte[] channel = new byte[channelLength];
            file.seek(start);
            file.readFully(channel);
            return new String(channel, StandardCharsets.UTF_8);
        }
    }
}
