// Stand-in joining ZXing's EAN13Reader (com.google.zxing:core) to the UpcEanReader name UpcAReader holds it by.
package com.garleria.quakewarning;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.EAN13Reader;

final class Ean13Reader extends UpcEanReader {
    private final EAN13Reader reader = new EAN13Reader();

    @Override
    protected int decodeMiddle(BitArray row, int[] startRange, StringBuilder resultString) throws NotFoundException {
        return decodeMiddleOf(reader, row, startRange, resultString);
    }

    @Override
    BarcodeFormat getBarcodeFormat() {
        return BarcodeFormat.EAN_13;
    }
}
