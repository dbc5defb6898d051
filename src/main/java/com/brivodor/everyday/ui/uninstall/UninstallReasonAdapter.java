/*
 * Lists uninstall reasons as text rows, each with a selector icon. The row whose layout position
 * equals selectedPosition gets an activated icon. Changing the selection through the setter
 * rebinds every row, so exactly the chosen row is marked.
 */
package com.brivodor.everyday.ui.uninstall;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.garleria.quakewarning.R;

public final class UninstallReasonAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Compared with each row's layout position. A value that matches no row leaves every icon
     * inactive.
     */
    private int selectedPosition;

    public UninstallReasonAdapter() {
        // Passing mask 1 tells the defaults constructor to ignore the first argument and use 0, so
        // the first row starts selected.
        this(0, 1, null);
    }

    public UninstallReasonAdapter(int selectedPosition) {
        super(R.layout.adapter_uninstall, null);
        this.selectedPosition = selectedPosition;
    }

    // 默认参数构造：未传入选中位置时取 0
    public UninstallReasonAdapter(int selectedPosition, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 0 of the mask set means "use the default". For example, mask 1 gives 0, and mask 0
        // keeps the passed position.
        this((defaultsMask & 1) != 0 ? 0 : selectedPosition);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tv_reason, item);
        ((ImageView) holder.getView(R.id.iv_selector)).setActivated(this.selectedPosition == holder.getLayoutPosition());
    }

    /**
     * A full refresh is needed so that the old selected row is also redrawn with its icon turned
     * off.
     */
    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
