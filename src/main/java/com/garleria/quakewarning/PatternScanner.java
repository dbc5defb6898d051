/*
 * Gives zxing one-dimensional readers reusable count and weight arrays plus static helpers for
 * matching bar-width patterns. The helpers adjust counts by changing the entry whose test value is
 * smallest or largest, check a four-count width ratio, and pick a template from a table by
 * variance. The getters return the instance's own arrays rather than copies, so whatever
 * subclasses write stays there between calls.
 */
package com.garleria.quakewarning;

import com.google.zxing.oned.OneDReader;
import com.google.zxing.NotFoundException;

public abstract class PatternScanner extends OneDReader {
  private final int[] stateCounts = new int[4];
  private final int[] patternBuffer = new int[8];
  private final float[] weights = new float[4];
  private final float[] distances = new float[4];
  /**
   * patternBuffer holds 8 entries, so the left and right arrays each hold 4.
   */
  private final int[] leftCounts = new int[patternBuffer.length / 2];
  private final int[] rightCounts = new int[patternBuffer.length / 2];
  
  protected PatternScanner() {
  }
  
  /**
   * Strict comparison sends ties to the lowest index; test must be at least as long as array.
   */
  protected static void decrementSmallest(int[] array, float[] test) {
    int smallestIndex = 0;
    float smallestValue = test[0];
    for (int i = 1; i < array.length; i++) {
      if (test[i] < smallestValue) {
        smallestValue = test[i];
        smallestIndex = i;
      }
    }
    array[smallestIndex]--;
  }
  
  protected static void incrementLargest(int[] array, float[] test) {
    int largestIndex = 0;
    float largestValue = test[0];
    for (int i = 1; i < array.length; i++) {
      if (test[i] > largestValue) {
        largestValue = test[i];
        largestIndex = i;
      }
    }
    array[largestIndex]++;
  }
  
  
  /**
   * Example: {10,10,2,2} gives a ratio of 20/24 ≈ 0.833, inside the range, and 10 < 10*2, so the
   * result is true.
   */
  protected static boolean isFinderRatio(int[] states) {
    final int totalFinderWidth = states[0] + states[1];
    float ratio = (float) totalFinderWidth / (totalFinderWidth + states[2] + states[3]);
    if (ratio >= 0.7916667F && ratio <= 0.89285713F) {
      int minValue = 0x7fffffff;
      int maxValue = -2147483648;
      
      for (int value : states) {
        if (value > maxValue) {
          maxValue = value;
        }
        
        if (value < minValue) {
          minValue = value;
        }
      }
      
      // A zero count makes 10 * minValue zero, so any set containing zero is rejected here.
      if (maxValue < 10 * minValue) {
        return true;
      }
    }
    
    return false;
  }
  
  
  /**
   * Returns the first template, not the closest one, whose variance against pattern is under 0.2,
   * allowing 0.45 per element through OneDReader's patternMatchVariance. If no template matches,
   * it throws NotFoundException.
   */
  protected static int findBestPattern(int[] pattern, int[][] patternMap) throws NotFoundException {
    int bestPatternIndex = 0;
    
    for (int[] template : patternMap) {
      if (patternMatchVariance(pattern, template, 0.45F) < 0.2F) {
        return bestPatternIndex;
      }
      bestPatternIndex++;
    }
    
    throw NotFoundException.getNotFoundInstance();
  }
  
  protected final int[] getPatternBuffer() {
    return this.patternBuffer;
  }
  
  protected final int[] getStateCounts() {
    return this.stateCounts;
  }
  
  protected final int[] getRightCounts() {
    return this.rightCounts;
  }
  
  protected final float[] getDistances() {
    return this.distances;
  }
  
  protected final int[] getLeftCounts() {
    return this.leftCounts;
  }
  
  protected final float[] getWeights() {
    return this.weights;
  }
}
