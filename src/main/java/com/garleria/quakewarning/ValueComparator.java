/*
 * Compares two Match results by the Adapter's price for each value, with the operands swapped so
 * that higher prices come first.
 */
package com.garleria.quakewarning;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

// Orders bid results by price, highest first.
public final class ValueComparator<T> implements Comparator {
   public final Adapter adapter;

   @Override
   public final int compare(Object first, Object second) {
      Match secondResult = (Match) second;
      Double secondPrice = this.adapter.getPrice(secondResult.getValue());
      Match firstResult = (Match) first;
      // Example: if the first item costs 1.5 and the second costs 3.0, compareValues(3.0, 1.5) is
      // positive, so the 3.0 item sorts ahead.
      return ComparisonsKt.compareValues(secondPrice, this.adapter.getPrice(firstResult.getValue()));
   }

   public ValueComparator(Adapter adapter) {
      this.adapter = adapter;
   }
}
