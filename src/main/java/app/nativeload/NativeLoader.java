/*
 * Loads a native library, named by combining byte arrays, when the class initializes, then
 * forwards one long value from native code.
 */
package app.nativeload;

import com.garleria.quakewarning.ByteStrings;

public class NativeLoader {

    static {
        ByteStrings.combine(new byte[]{}, new byte[]{});
        System.loadLibrary(ByteStrings.combine(new byte[]{},
                new byte[]{}));
    }

    public static long getNativeValue() {
        return a0();
    }

    private static native long a0();
}
