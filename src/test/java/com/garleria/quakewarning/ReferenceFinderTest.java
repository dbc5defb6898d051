/*
 * Checks ReferenceFinder's search of an object graph for instances of a class, and
 * BiddingProvider, which runs that search over a bidding object and turns each ad it finds into an
 * AdConfig2 through an Adapter. Each test builds a small graph from maps, lists, arrays and
 * SparseArrays. The searches are checked for the matched value, its depth and the key recorded at
 * each step of its path. One search is depth-first with a predicate; the other is breadth-first,
 * keeps every match and respects the depth limit. Robolectric supplies SparseArray.
 */
package com.garleria.quakewarning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.util.SparseArray;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** ReferenceFinder finds an object of a class inside a small object graph, through its filters. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ReferenceFinderTest {
    /**
     * The minimal type the searches look for; its title is the only thing that tells matches
     * apart.
     */
    static final class Ad {
        final String title;

        Ad(String title) {
            this.title = title;
        }
    }

    @Test
    public void depthFirstSearchReachesAnAdBehindListArrayAndSparseArray() {
        SparseArray<Object> sparse = new SparseArray<>();
        sparse.put(5, new Ad("other"));
        sparse.put(9, new Ad("wanted"));
        Map<String, Object> root = new HashMap<>();
        root.put("slots", Arrays.asList("x", new Object[]{sparse}));

        // Depth limit 6 together with a predicate that accepts only the "wanted" title, so the
        // "other" ad under sparse key 5 is passed over.
        List<Match> hits = ReferenceFinder.INSTANCE.findByClassAndPredicate(root, Ad.class, 6, true, false, false,
                o -> ((Ad) o).title.equals("wanted"));
        assertEquals(1, hits.size());
        assertEquals("wanted", ((Ad) hits.get(0).getValue()).title);
        assertEquals(4, hits.get(0).getDepth());  // map value, list item 1, array item 0, sparse key 9
        // The last path step records the SparseArray key, 9, not the ad's index, 1.
        assertEquals(9, hits.get(0).getPath().get(3).member);
    }

    /** A bidding object that holds its ads in a list (the search reaches them without field names). */
    static final class Bidding extends ArrayList<Object> implements com.bytedance.sdk.openadsdk.TTClientBidding {
    }

    @Test
    public void biddingProviderListsTheAdsItFindsByPriceHighestFirst() {
        // The "dear" ad sits one level deeper, inside a nested list; "noise" is ignored because
        // only Ad instances match.
        Bidding bidding = new Bidding();
        bidding.add(new Ad("cheap"));
        bidding.add(Arrays.asList(new Ad("dear"), "noise"));
        Map<Object, Double> prices = new HashMap<>();
        Adapter adapter = new Adapter() {
            public Class<?> getAdClass() { return Ad.class; }
            public String getTitle(Object ad) { return ((Ad) ad).title; }
            public String getDescription(Object ad) { return "d:" + ((Ad) ad).title; }
            public String getImageUrl(Object ad) { return ""; }
            public String getIcon(Object ad) { return ""; }
            public Double getPrice(Object ad) { return ((Ad) ad).title.equals("dear") ? 9.5 : 1.25; }
        };
        // Order follows getPrice: "dear" at 9.5 comes before "cheap" at 1.25, even though "cheap"
        // was added first.
        List<AdConfig2> ads = new BiddingProvider("unit", bidding, adapter).getAds();
        assertEquals(2, ads.size());
        assertEquals("dear", ads.get(0).getName());
        assertEquals(9.5, ads.get(0).getPrice(), 0);
        // Descriptions come from the adapter, so "cheap" becomes "d:cheap".
        assertEquals("d:cheap", ads.get(1).getDescription());
    }

    @Test
    public void breadthFirstSearchFindsEveryMatchWithinTheDepth() {
        LinkedList<Integer> inner = new LinkedList<>(Arrays.asList(1, 2));
        List<Object> middle = new ArrayList<>(Arrays.asList(inner));
        Map<String, Object> root = new HashMap<>();
        root.put("a", new Object[]{middle});

        // This is Kotlin's default-argument bridge: bit 6 of the mask (0x40) marks the seventh
        // parameter, the predicate, as defaulted, so any LinkedList matches.
        List<Match> hits = ReferenceFinder.findByClassAndPredicate$default(ReferenceFinder.INSTANCE, root,
                LinkedList.class, 6, false, false, false, null, 0x40, null);
        assertEquals(1, hits.size());
        assertSame(inner, hits.get(0).getValue());
        // Depth 3 counts three steps: the map value, array item 0, then list item 0.
        assertEquals(3, hits.get(0).getDepth());
        // With a limit of 2, the LinkedList at depth 3 is out of reach and the search finds
        // nothing.
        assertEquals(0, ReferenceFinder.findByClassAndPredicate$default(ReferenceFinder.INSTANCE, root,
                LinkedList.class, 2, false, false, false, null, 0x40, null).size());
    }
}
