// Bridge into ZXing (com.google.zxing:core, the served jar): opens UPCEANReader's package-private parts (the
// format hook, decodeDigit, the L-and-G digit table, another reader's decodeMiddle) to the app's copies
// UpcEanReader/Ean13Reader/UpcExtensionReader, which live outside this package.
package com.google.zxing.oned;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;

public abstract class UpcEanAccess extends UPCEANReader {
    public static final int[][] L_AND_G_DIGIT_PATTERNS = L_AND_G_PATTERNS;

    @Override
    BarcodeFormat getBarcodeFormat() {
        return format();
    }

    protected abstract BarcodeFormat format();

    public static int decodeDigitOf(BitArray row, int[] counters, int rowOffset, int[][] patterns) throws NotFoundException {
        return decodeDigit(row, counters, rowOffset, patterns);
    }

    public static int decodeMiddleOf(UPCEANReader reader, BitArray row, int[] startRange, StringBuilder result) throws NotFoundException {
        return reader.decodeMiddle(row, startRange, result);
    }
}
