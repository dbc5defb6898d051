// Stand-in: ZXing's OneDReader (com.google.zxing:core) under the name PatternScanner extends; patternVariance is
// OneDReader's patternMatchVariance.
package com.garleria.quakewarning;

public abstract class RowPatternReader extends com.google.zxing.oned.OneDReader {
    protected static float patternVariance(int[] counters, int[] pattern, float maxIndividualVariance) {
        return patternMatchVariance(counters, pattern, maxIndividualVariance);
    }
}
