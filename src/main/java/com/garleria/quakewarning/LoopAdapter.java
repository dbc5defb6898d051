/*
 * Maps a long or padded run of list positions onto a finite item list for carousel-style views. In
 * infinite-loop mode there are Integer.MAX_VALUE positions that wrap modulo the item count.
 * Otherwise pageLimit/2 hidden padding slots sit before the items and the remainder after, so the
 * first and last items can reach the middle. Subclasses build views in getPageView from the real
 * item index. The setters store a field and refresh observers, and frozen mode together with
 * setSelectedPosition limits enabled positions to the selected item.
 */
package com.garleria.quakewarning;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class LoopAdapter<T> extends BaseAdapter {
    protected List<T> items = null;
    protected boolean infiniteLoop = false;
    /**
     * Number of visible pages; the non-looping count becomes size + pageLimit - 1.
     */
    protected int pageLimit = 3;
    protected boolean frozen = false;
    /**
     * -1 means no selection, so while frozen no position matches and all are disabled.
     */
    private int selectedPosition = -1;

    protected abstract View getPageView(int i, View view, ViewGroup viewGroup);

    @Override
    public final long getItemId(int i) {
        // Ids repeat with the wrapped index; for example, position 7 over 5 items has id 2.
        return !CollectionUtils2.isEmpty(this.items) ? i % this.items.size() : i;
    }

    @Override
    public final Object getItem(int i) {
        if (CollectionUtils2.isEmpty(this.items)) {
            return null;
        }
        List<T> list = this.items;
        return list.get(i % list.size());
    }

    @Override
    public final int getCount() {
        // Example: 5 items with pageLimit 3 give 7 positions, with one padding slot on each side.
        return CollectionUtils2.isEmpty(this.items) ? 0 : this.infiniteLoop ? Integer.MAX_VALUE : (this.items.size() + this.pageLimit) - 1;
    }

    public final LoopAdapter setItems(List<T> list) {
        this.items = list;
        super.notifyDataSetChanged();
        return this;
    }

    public final LoopAdapter setInfiniteLoop(boolean z) {
        if (z != this.infiniteLoop) {
            this.infiniteLoop = z;
            super.notifyDataSetChanged();
        }
        return this;
    }

    public final LoopAdapter setPageLimit(int i) {
        this.pageLimit = i;
        super.notifyDataSetChanged();
        return this;
    }

    public final LoopAdapter setFrozen(boolean z) {
        if (z != this.frozen) {
            this.frozen = z;
            super.notifyDataSetChanged();
        }
        return this;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        int i2;
        if (this.infiniteLoop) {
            // Needs a non-empty list, which holds because the count is 0 whenever items is empty.
            i2 = i % this.items.size();
        } else {
            // positions before and after the real items are padding and get hidden
            i2 = (i < this.pageLimit / 2 || i >= this.items.size() + (this.pageLimit / 2)) ? -1 : i - (this.pageLimit / 2);
        }
        // Padding slots still get a view built for index 0 and are then made INVISIBLE, which
        // keeps their layout space. With 5 items and pageLimit 3, positions 0 and 6 are padding
        // and positions 1 to 5 map to 0 to 4.
        View pageView = getPageView(i2 != -1 ? i2 : 0, view, viewGroup);
        // In loop mode visibility is left untouched, so a recycled view keeps its previous state.
        if (!this.infiniteLoop) {
            if (i2 == -1) {
                pageView.setVisibility(View.INVISIBLE);
            } else {
                pageView.setVisibility(View.VISIBLE);
            }
        }
        return pageView;
    }

    @Override
    public boolean isEnabled(int i) {
        if (this.frozen) {
            if (this.infiniteLoop) {
                // Compares against the wrapped index, so every repeat of the selected item stays
                // enabled.
                if (i % this.items.size() == this.selectedPosition) {
                    return true;
                }
            } else if (i == (this.pageLimit / 2) + this.selectedPosition) {
                return true;
            }
        }
        // Reached when frozen with no match (false) or when not frozen (true).
        return !this.frozen;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return !this.frozen;
    }

    public final void setSelectedPosition(int i) {
        this.selectedPosition = i;
    }

    @Override
    @Deprecated
    public final void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    @Deprecated
    public final void notifyDataSetInvalidated() {
        super.notifyDataSetInvalidated();
    }
}
