// Stand-in joining ZXing's UPCEANReader (com.google.zxing:core) to the names the first commit's UpcAReader and
// UpcExtensionReader call: decodeRow(image) = decode, decode(row) = decodeRow, decodeWithGuard = decodeRow with a
// start guard, DIGIT_PATTERNS = the L-and-G digit table.
package com.garleria.quakewarning;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.UpcEanAccess;
import java.util.Map;

public abstract class UpcEanReader extends UpcEanAccess {
    static final int[][] DIGIT_PATTERNS = L_AND_G_DIGIT_PATTERNS;

    static int decodeDigit(BitArray row, int[] counters, int rowOffset, int[][] patterns) throws NotFoundException {
        return decodeDigitOf(row, counters, rowOffset, patterns);
    }

    public Result decodeRow(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, FormatException {
        return decode(image, hints);
    }

    public Result decode(int rowNumber, BitArray row, Map<DecodeHintType, ?> hints)
            throws NotFoundException, FormatException, ChecksumException {
        return decodeRow(rowNumber, row, hints);
    }

    public Result decodeWithGuard(int rowNumber, BitArray row, int[] startGuardRange, Map<DecodeHintType, ?> hints)
            throws NotFoundException, FormatException, ChecksumException {
        return decodeRow(rowNumber, row, startGuardRange, hints);
    }

    @Override
    protected abstract int decodeMiddle(BitArray row, int[] startRange, StringBuilder resultString) throws NotFoundException;

    abstract BarcodeFormat getBarcodeFormat();

    @Override
    protected final BarcodeFormat format() {
        return getBarcodeFormat();
    }
}
