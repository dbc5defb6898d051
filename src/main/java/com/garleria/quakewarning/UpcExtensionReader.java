/*
 * Decodes the two-digit extension that follows a UPC/EAN symbol into a Result. decodeExtension
 * clears a reused builder, has decodeMiddleDigits read two digits and check their parity, attaches
 * the number as issue-number metadata, and places result points at the middle of the start guard
 * and at the end offset. The counter array and builder are shared across calls, so one instance
 * should not decode on several threads at once.
 */
package com.garleria.quakewarning;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitArray;

import java.util.EnumMap;
import java.util.Map;

/**
 * Decodes the two-digit UPC/EAN extension.
 */
final class UpcExtensionReader {

  private final int[] digits = new int[4];
  private final StringBuilder resultBuilder = new StringBuilder();

  private static final int NUM_DIGITS = 2;

    /**
     * @param startRange start/end guard pattern
     * @return row offset after the decoded digits
     */
    private int decodeMiddleDigits(BitArray row, int[] startRange, StringBuilder result) throws NotFoundException {
        final int[] digits = this.digits;
        digits[0] = 0;
        digits[1] = 0;
        digits[2] = 0;
        digits[3] = 0;

        final int end = row.getSize();
        int rowOffset = startRange[1];
        int parity = 0;

        for (int x = 0; x < NUM_DIGITS && rowOffset < end; x++) {
            // The match index gives the digit as index mod 10, and an index of 10 or more sets
            // this digit's parity bit: bit 1 for the first digit, bit 0 for the second.
            int bestMatch = UpcEanReader.decodeDigit(row, digits, rowOffset, UpcEanReader.DIGIT_PATTERNS);
            result.append((char) (bestMatch % 10 + '0'));
            // Summing the widths that decodeDigit stored steps past this digit.
            for (int d : digits) {
                rowOffset += d;
            }
            if (bestMatch >= 10) {
                parity |= 1 << (1 - x);
            }
            // getNextSet finds the separator bar and getNextUnset moves past it, so the next digit
            // is read from there.
            if (x != NUM_DIGITS - 1) {
                // Read off separator if not last
                rowOffset = row.getNextUnset(row.getNextSet(rowOffset));
            }
        }

        if (result.length() != NUM_DIGITS) {
            throw NotFoundException.getNotFoundInstance();
        }

        // The value mod 4 must equal the parity bits: 12 gives 0, so neither digit may match at 10
        // or above, while 35 gives 3, so both must.
        if (Integer.parseInt(result.toString()) % 4 != parity) {
            throw NotFoundException.getNotFoundInstance();
        }
        return rowOffset;
    }

    private static Map<ResultMetadataType,Object> buildHints(String hintValue) {
        // decodeExtension always passes two digits here, so it always gets a map; the text is
        // parsed as a number, so 07 becomes 7.
        if (hintValue.length() != 2) {
            return null;
        }
        Map<ResultMetadataType,Object> hints = new EnumMap<>(ResultMetadataType.class);
        hints.put(ResultMetadataType.ISSUE_NUMBER, Integer.valueOf(hintValue));
        return hints;
    }

    Result decodeExtension(int rowNumber, BitArray row, int[] extensionStartRange)
            throws NotFoundException {
        StringBuilder result = resultBuilder;
        result.setLength(0);
        int end = decodeMiddleDigits(row, extensionStartRange, result);
        String resultString = result.toString();
        Map<ResultMetadataType,Object> metadata = buildHints(resultString);

        ResultPoint[] resultPoints = {
                new ResultPoint((extensionStartRange[0] + extensionStartRange[1]) / 2.0f, rowNumber),
                new ResultPoint(end, rowNumber)
        };
        Result scanResult = new Result(resultString, null, resultPoints, BarcodeFormat.UPC_EAN_EXTENSION);
        if (metadata != null) {
            scanResult.putAllMetadata(metadata);
        }
        return scanResult;
    }
}
