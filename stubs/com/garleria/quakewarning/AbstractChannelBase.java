// Stand-in joining ZXing's RSS-expanded AI01 decoder (com.google.zxing:core, through its AI01Access bridge) to the
// names the first commit's Gs1Ai392Decoder and PaddedNumberWriter call: appendAi = encodeCompressedGtin, and the
// general decoder's decodeNumeric/clamp = extractNumericValueFromBitArray, decodeBlock = decodeGeneralPurposeField.
package com.garleria.quakewarning;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.rss.expanded.decoders.AI01Access;

abstract class AbstractChannelBase {
    private final BitArray information;
    private final AI01Access decoder;
    private final GeneralDecoder generalDecoder = new GeneralDecoder();

    AbstractChannelBase(BitArray information) {
        this.information = information;
        this.decoder = new AI01Access(information);
    }

    protected final BitArray getInformation() {
        return information;
    }

    protected final GeneralDecoder getGeneralDecoder() {
        return generalDecoder;
    }

    protected final GeneralDecoder getConfig() {
        return generalDecoder;
    }

    protected final void appendAi(StringBuilder buf, int currentPos) {
        decoder.appendGtin(buf, currentPos);
    }

    public abstract String parseInformation() throws NotFoundException, FormatException;

    final class GeneralDecoder {
        int decodeNumeric(int pos, int bits) {
            return decoder.extractNumeric(pos, bits);
        }

        int clamp(int pos, int bits) {
            return decoder.extractNumeric(pos, bits);
        }

        DecodedInformation decodeBlock(int pos, String remaining) throws FormatException {
            return new DecodedInformation(decoder.decodeGeneralPurposeField(pos, remaining));
        }
    }
}
