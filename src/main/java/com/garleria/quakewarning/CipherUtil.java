/*
 * Static entry points that hand byte arrays to ByteTransformer and CipherEngine, reordering the
 * arguments on the way.
 */
package com.garleria.quakewarning;

public final class CipherUtil {
    private static ByteTransformer engine = ByteTransformer.getInstance();
    private static CipherEngine cipher = new CipherEngine();

    public static byte[] transform(byte[] bArr, byte[] bArr2) {
        return ByteTransformer.transform(bArr2, bArr);
    }

    public static byte[] encrypt(byte[] bArr, byte[] bArr2, byte[] bArr3) {
        // The first argument becomes process's third; decrypt differs only by passing 2 instead of
        // 1 as the last argument.
        return CipherEngine.process(bArr2, bArr3, bArr, 1);
    }

    public static byte[] decrypt(byte[] bArr, byte[] bArr2, byte[] bArr3) {
        return CipherEngine.process(bArr2, bArr3, bArr, 2);
    }
}
