package com.garleria.quakewarning;

import java.util.Map;

/**
 * Reads UPC-A barcodes through an EAN-13 reader, dropping the leading zero.
 */
public final class UpcAReader extends UpcEanReader {

    private final UpcEanReader ean13Reader = new Ean13Reader();

    private static ScanResult maybeReturnResult(ScanResult result) throws FormatException {
        String text = result.getText();
        if (text.charAt(0) == '0') {
            return new ScanResult(text.substring(1), null, result.getResultPoints(), BarcodeFormat.UPC_A);
        }
        throw FormatException.getFormatInstance();
    }

    @Override
    public ScanResult decodeRow(BinaryImage image, Map<DecodeHint,?> hints)
            throws NotFoundException, FormatException {
        return maybeReturnResult(ean13Reader.decodeRow(image, hints));
    }

    @Override
    public ScanResult decode(int rowNumber, BitRow row, Map<DecodeHint,?> hints)
            throws NotFoundException, FormatException, ChecksumException {
        return maybeReturnResult(ean13Reader.decode(rowNumber, row, hints));
    }

    @Override
    protected int decodeMiddle(BitRow row, int[] startRange, StringBuilder resultString)
            throws NotFoundException {
        return ean13Reader.decodeMiddle(row, startRange, resultString);
    }

    @Override
    public ScanResult decodeWithGuard(int rowNumber, BitRow row, int[] startGuardRange, Map<DecodeHint,?> hints)
            throws NotFoundException, FormatException, ChecksumException {
        return maybeReturnResult(ean13Reader.decodeWithGuard(rowNumber, row, startGuardRange, hints));
    }

    @Override
    BarcodeFormat getBarcodeFormat() {
        return BarcodeFormat.UPC_A;
    }
}
