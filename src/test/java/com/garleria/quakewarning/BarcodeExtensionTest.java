package com.garleria.quakewarning;

import static org.junit.Assert.assertEquals;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.common.BitArray;
import org.junit.Test;

/** The two-digit UPC/EAN extension is read off a bar row (digits in L code, parity = value % 4). */
public class BarcodeExtensionTest {
    @Test
    public void readsIssueNumber() throws Exception {
        //            quiet  guard  "1" (L)   sep   "2" (L)   quiet
        String bars = "00000" + "1011" + "0011001" + "01" + "0010011" + "00000";
        BitArray row = new BitArray(bars.length());
        for (int i = 0; i < bars.length(); i++) {
            if (bars.charAt(i) == '1') {
                row.set(i);
            }
        }
        Result result = new UpcExtensionReader().decodeExtension(7, row, new int[] {5, 9});
        assertEquals("12", result.getText());
        assertEquals(BarcodeFormat.UPC_EAN_EXTENSION, result.getBarcodeFormat());
        assertEquals(12, result.getResultMetadata().get(ResultMetadataType.ISSUE_NUMBER));
        assertEquals(25f, result.getResultPoints()[1].getX(), 0f);
    }
}
