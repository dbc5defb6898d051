/*
 * Spreads horizontal spacing evenly across the columns of a RecyclerView grid and adds a fixed top
 * gap to each row after the first. The offsets come only from the child's adapter position and the
 * three constructor values.
 */
package com.brivodor.everyday.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

     private int spacing;
    private int spanCount;

     private int rowSpacing;

    public  GridDividerItemDecoration(int spacing, int spanCount, int rowSpacing) {
         this.spacing = spacing;
        this.spanCount = spanCount;
        this.rowSpacing = rowSpacing;
    }

     @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

         int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;

         // Each column takes a share of spacing. With spacing 30 and 3 spans, the columns get
         // left/right 0/20, 10/10 and 20/0, so each item loses 20 px and neighbours sit 30 apart.
         // spanCount must be non-zero, or the modulo throws.
         outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;

         if (position >= spanCount) {
            outRect.top = rowSpacing;
        }
    }
}
