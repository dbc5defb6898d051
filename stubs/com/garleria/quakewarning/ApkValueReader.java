// Stand-in for VasDolly's id-value reader that ApkInfo calls: the value stored under an id in the APK Signing
// Block (the block before the ZIP central directory), as UTF-8 text; null when the APK has no such block or id.
package com.garleria.quakewarning;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

final class ApkValueReader {
    private static final long MAGIC_LO = 0x20676953204b5041L;  // "APK Sig " little-endian
    private static final long MAGIC_HI = 0x3234206b636f6c42L;  // "Block 42"

    private ApkValueReader() {
    }

    static String read(File apk, int id) throws IOException {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long cdOffset = centralDirectoryOffset(file);
            if (cdOffset < 32) {
                return null;
            }
            ByteBuffer footer = readAt(file, cdOffset - 24, 24);
            long blockSize = footer.getLong(0);
            if (footer.getLong(8) != MAGIC_LO || footer.getLong(16) != MAGIC_HI || blockSize < 24 || blockSize > cdOffset - 8) {
                return null;
            }
            ByteBuffer pairs = readAt(file, cdOffset - blockSize, (int) blockSize - 24);
            while (pairs.remaining() >= 12) {
                long length = pairs.getLong();
                if (length < 4 || length > pairs.remaining()) {
                    return null;
                }
                int pairId = pairs.getInt();
                byte[] value = new byte[(int) length - 4];
                pairs.get(value);
                if (pairId == id) {
                    return new String(value, StandardCharsets.UTF_8);
                }
            }
            return null;
        }
    }

    /** The central directory offset from the End of Central Directory record, or -1 when there is none. */
    static long centralDirectoryOffset(RandomAccessFile file) throws IOException {
        long length = file.length();
        for (long pos = length - 22; pos >= Math.max(0, length - 22 - 0xffff); pos--) {
            ByteBuffer eocd = readAt(file, pos, 22);
            if (eocd.getInt(0) == 0x06054b50 && (eocd.getShort(20) & 0xffff) == length - pos - 22) {
                return eocd.getInt(16) & 0xffffffffL;
            }
        }
        return -1;
    }

    static ByteBuffer readAt(RandomAccessFile file, long pos, int size) throws IOException {
        byte[] bytes = new byte[size];
        file.seek(pos);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
