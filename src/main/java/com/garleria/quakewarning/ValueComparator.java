package com.garleria.quakewarning;

import java.util.Comparator;

// Orders bid results by price, highest first.
public final class ValueComparator<T> implements Comparator {
   public final Adapter adapter;

   @Override
   public final int compare(Object first, Object second) {
      BidResult secondResult = (BidResult) second;
      Double secondPrice = this.adapter.getPrice(secondResult.getId());
      BidResult firstResult = (BidResult) first;
      return NumberUtils.compare(secondPrice, this.adapter.getPrice(firstResult.getId()));
   }

   public ValueComparator(Adapter adapter) {
      this.adapter = adapter;
   }
}
