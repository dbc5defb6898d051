/*
 * Turns the ads held inside a TTClientBidding object into a list of AdConfig2 entries, ordered by
 * price. ReferenceFinder searches the bidding object for instances of the adapter's ad class.
 * Matches are reduced to one per distinct ad object and sorted highest price first through
 * ValueComparator. Each ad's id, price, title and description are then read through the same
 * Adapter into an AdConfig2. The three fields are set once by the constructor, and getAds reads
 * them on every call.
 */
package com.garleria.quakewarning;

import com.bytedance.sdk.openadsdk.TTClientBidding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BiddingProvider implements AdapterHolder {
   /**
    * Supplies both the ad class to search for and every per-ad getter, including the price used
    * for sorting.
    */
   public final Adapter provider;
   public final String appId;
   public final TTClientBidding bidding;

   @Override
   public List<AdConfig2> getAds() {
      StringDecoder.decode(new byte[]{}, new byte[]{});
      new StringBuilder()
            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.appId);
      long startTime = System.currentTimeMillis();
      Adapter provider = this.provider;
      ReferenceFinder mediator = ReferenceFinder.INSTANCE;
      TTClientBidding bidding = this.bidding;
      Class adClass = provider.getAdClass();
      Intrinsics.checkNotNull(adClass);
      // The Kotlin $default bridge fills every parameter not passed here with its declared
      // default, so this is a plain search over bidding for objects of adClass.
      List results = ReferenceFinder.findByClassAndPredicate$default(mediator, bidding, adClass, 6, true, false, false, null, 112, null);
      // When nothing matches, the result is null and not an empty list, so callers must check for
      // null.
      if (results.isEmpty()) {
         StringDecoder.decode(new byte[]{}, new byte[]{});
         StringDecoder.decode(new byte[]{},
               new byte[]{});
         return null;
      }
      // Deduplicate results by identity of their id object.
      IdentityHashMap map = new IdentityHashMap<>();
      for (Match result : (List<Match>) results) {
         // Keys are compared by reference, so a later match of the same ad object replaces an
         // earlier one. Two distinct objects that are equal still both survive.
         map.put(result.getValue(), result);
      }
      Collection values = map.values();
      Intrinsics.checkNotNullExpressionValue(values,
            StringDecoder.decode(new byte[]{},
            new byte[]{}));
      // Ties in price keep whatever order the IdentityHashMap produced, and that order is not
      // defined.
      Iterable sorted = CollectionsKt.sortedWith(values, new ValueComparator<>(provider));
      ArrayList<AdConfig2> ads = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
      int index = 0;
      for (Object item : sorted) {
         int nextIndex = index + 1;
         // This guard comes from Kotlin's indexed-iteration pattern. It throws only if more than
         // Integer.MAX_VALUE items are visited and the int index wraps negative.
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
         }
         Match result = (Match) item;
         Object id = result.getValue();
         String title = provider.getTitle(result.getValue());
         String description = provider.getDescription(result.getValue());
         String imageUrl = provider.getImageUrl(result.getValue());
         String icon = provider.getIcon(result.getValue());
         double price = provider.getPrice(result.getValue());
         StringDecoder.decode(new byte[]{}, new byte[]{});
         new StringBuilder()
               .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(index)
               .append(StringDecoder.decode(new byte[]{},
               new byte[]{})).append(this.appId)
               .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(result.getPath())
               .append(StringDecoder.decode(new byte[]{},
               new byte[]{})).append(title)
               .append(StringDecoder.decode(new byte[]{},
               new byte[]{})).append(price)
               .append(StringDecoder.decode(new byte[]{},
               new byte[]{})).append(description)
               .append(StringDecoder.decode(new byte[]{},
               new byte[]{})).append(id)
               .append(StringDecoder.decode(new byte[]{},
               new byte[]{})).append(imageUrl)
               .append(StringDecoder.decode(new byte[]{},
               new byte[]{})).append(icon).append(' ');
         // The output order follows the sort, so ads.get(0) is the highest-priced ad.
         ads.add(new AdConfig2(id, price, title, description));
         index = nextIndex;
      }
      StringDecoder.decode(new byte[]{}, new byte[]{});
      new StringBuilder()
            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
            .append(System.currentTimeMillis() - startTime)
            .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      return ads;
   }

   /**
    * Each argument is null-checked through Kotlin's Intrinsics, so a null argument fails here
    * instead of later in getAds.
    */
   public BiddingProvider(String appId, TTClientBidding bidding, Adapter provider) {
      Intrinsics.checkNotNullParameter(appId, StringDecoder.decode(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullParameter(bidding,
            StringDecoder.decode(new byte[]{},
            new byte[]{}));
      Intrinsics.checkNotNullParameter(provider,
            StringDecoder.decode(new byte[]{},
            new byte[]{}));
      this.appId = appId;
      this.bidding = bidding;
      this.provider = provider;
   }
}
