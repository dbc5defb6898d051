/*
 * Decodes UPC-A by handing each decoding entry point to a private EAN-13 reader. Entry points that
 * return a Result pass it through maybeReturnResult, which accepts the 13-digit text only when it
 * starts with 0 and relabels the result as UPC_A. decodeMiddle is forwarded with no such check.
 */
package com.garleria.quakewarning;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.common.BitArray;

import java.util.Map;

/**
 * Reads UPC-A barcodes through an EAN-13 reader, dropping the leading zero.
 */
public final class UpcAReader extends UpcEanReader {

    private final UpcEanReader ean13Reader = new Ean13Reader();

    /**
     * For example 0123456789012 becomes 123456789012, and any other first digit throws
     * FormatException. The new Result keeps the result points but not the raw bytes or metadata of
     * the EAN-13 result.
     */
    private static Result maybeReturnResult(Result result) throws FormatException {
        String text = result.getText();
        if (text.charAt(0) == '0') {
            return new Result(text.substring(1), null, result.getResultPoints(), BarcodeFormat.UPC_A);
        }
        throw FormatException.getFormatInstance();
    }

    @Override
    public Result decodeRow(BinaryBitmap image, Map<DecodeHintType,?> hints)
            throws NotFoundException, FormatException {
        return maybeReturnResult(ean13Reader.decodeRow(image, hints));
    }

    @Override
    public Result decode(int rowNumber, BitArray row, Map<DecodeHintType,?> hints)
            throws NotFoundException, FormatException, ChecksumException {
        return maybeReturnResult(ean13Reader.decode(rowNumber, row, hints));
    }

    @Override
    protected int decodeMiddle(BitArray row, int[] startRange, StringBuilder resultString)
            throws NotFoundException {
        // The digits and the end offset come straight from the EAN-13 reader, with no leading-zero
        // check.
        return ean13Reader.decodeMiddle(row, startRange, resultString);
    }

    @Override
    public Result decodeWithGuard(int rowNumber, BitArray row, int[] startGuardRange, Map<DecodeHintType,?> hints)
            throws NotFoundException, FormatException, ChecksumException {
        return maybeReturnResult(ean13Reader.decodeWithGuard(rowNumber, row, startGuardRange, hints));
    }

    @Override
    BarcodeFormat getBarcodeFormat() {
        return BarcodeFormat.UPC_A;
    }
}
