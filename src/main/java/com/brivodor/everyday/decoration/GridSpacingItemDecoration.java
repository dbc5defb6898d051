/*
 * Sets RecyclerView grid offsets so that items in a row share the spacing equally. With
 * includeEdge, the outer edges and every bottom get the full spacing. Without it, only the gaps
 * between items do. With skipHeader, adapter position 0 is left unpadded and the items after it
 * are counted from 0, so the first one lands in column 0.
 */
package com.brivodor.everyday.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

     private int spanCount;
    private int spacing;
    private boolean includeEdge;
    private boolean skipHeader;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge, boolean skipHeader) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.skipHeader = skipHeader;
    }

     @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

         int position = parent.getChildAdapterPosition(view);
        // A header keeps whatever offsets outRect already had. Shifting the other positions by one
        // keeps column and first-row tests aligned to the grid items.
        if (skipHeader) {
            if (position == 0) {
                return;
            }
            position = position - 1;
        }

         int column = position % spanCount;
        if (includeEdge) {

             // With spacing 30 and 3 spans, the columns get left/right 30/10, 20/20 and 10/30.
             // Inner gaps are then 30 and the outer edges 30, and every item loses 40 px.
             outRect.left = spacing - column * spacing / spanCount;
             outRect.right = (column + 1) * spacing / spanCount;

             if (position < spanCount) {
                outRect.top = spacing;
            }
             outRect.bottom = spacing;
        } else {

             // Here the outer edges get nothing. Only items past the first row get a top gap.
             outRect.left = column * spacing / spanCount;

            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
