// Bridge into ZXing (com.google.zxing:core, the served jar): opens the package-private RSS-expanded AI01 decoder
// (GTIN, numeric fields, general-purpose field) to the app's copies of its decoders (AbstractChannelBase), which
// live outside this package.
package com.google.zxing.oned.rss.expanded.decoders;

import com.google.zxing.FormatException;
import com.google.zxing.common.BitArray;

public final class AI01Access extends AI01decoder {
    public AI01Access(BitArray information) {
        super(information);
    }

    @Override
    public String parseInformation() {
        throw new UnsupportedOperationException();
    }

    public void appendGtin(StringBuilder buf, int currentPos) {
        encodeCompressedGtin(buf, currentPos);
    }

    public int extractNumeric(int pos, int bits) {
        return getGeneralDecoder().extractNumericValueFromBitArray(pos, bits);
    }

    public String decodeGeneralPurposeField(int pos, String remaining) throws FormatException {
        return getGeneralDecoder().decodeGeneralPurposeField(pos, remaining).getNewString();
    }
}
