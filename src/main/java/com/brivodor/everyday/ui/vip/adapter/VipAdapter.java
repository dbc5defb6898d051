/*
 * Binds VIP plan rows from VipComboModel. Each row strikes through the original price, hides the
 * header view only on the first row, sizes the price text by length, and fills title, price and
 * original price. The row at selectedPosition gets a cream fill with a 3 dp gold stroke. Every
 * other row gets a white fill with a 2 dp grey stroke, applied to the root layout's shape builder.
 */
package com.brivodor.everyday.ui.vip.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.brivodor.everyday.databinding.ItemVipBinding;
import com.brivodor.everyday.repository.bean.VipComboModel;
import com.garleria.quakewarning.ColorUtils;
import com.garleria.quakewarning.DpUtils;
import kotlin.jvm.internal.Intrinsics;
import com.garleria.quakewarning.R;
import com.garleria.quakewarning.ShapeDrawableBuilder;
import com.garleria.quakewarning.TextViewUtils;
import com.garleria.quakewarning.ViewUtils;

public final class VipAdapter extends BaseQuickAdapter<VipComboModel, BaseDataBindingHolder<ItemVipBinding>> {

    /**
     * Starts at 0, and nothing in this class changes it, so the first row is the one drawn as
     * selected.
     */
    private int selectedPosition;

    public VipAdapter() {
        super(R.layout.item_vip, null);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemVipBinding> holder, VipComboModel item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemVipBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            ItemVipBinding itemVipBinding = dataBinding;
            TextView textView = itemVipBinding.tvOriginalPrice;
            Intrinsics.checkNotNullExpressionValue(textView, "tvOriginalPrice");
            TextViewUtils.strikeThrough(textView);
            // Layout position 0 is the top row. Only that row hides headView; every recycled row
            // sets visibility explicitly so no stale state carries over.
            if (holder.getLayoutPosition() == 0) {
                View view = itemVipBinding.headView;
                Intrinsics.checkNotNullExpressionValue(view, "headView");
                ViewUtils.gone(view);
            } else {
                View view2 = itemVipBinding.headView;
                Intrinsics.checkNotNullExpressionValue(view2, "headView");
                ViewUtils.visible(view2);
            }
            // The length check uses "0.00" when the price is null, but the text view later gets ""
            // in that case.
            String str = "0.00";
            if (item.getPrice() != null) {
                str = item.getPrice();
            }
            int length = str.length();
            // Example: "199.00" has length 6, so it gets 15sp. "98.00" has length 5, so it gets
            // 20sp. A null price counts as "0.00", length 4, so 20sp.
            if (length > 5) {
                itemVipBinding.tvPrice.setTextSize(15.0f);
            } else {
                itemVipBinding.tvPrice.setTextSize(20.0f);
            }
            TextView textView2 = itemVipBinding.tvType;
            String title = item.getTitle();
            if (title == null) {
                title = "";
            }
            textView2.setText(title);
            TextView textView3 = itemVipBinding.tvPrice;
            String price = item.getPrice();
            if (price == null) {
                price = "";
            }
            textView3.setText(price);
            // The original price is prefixed with the yuan sign and shown with a strikethrough.
            itemVipBinding.tvOriginalPrice.setText("￥" + item.getFake_price());
            // The selected style is applied, and then the method returns early so the unselected
            // style below never overwrites it. If any builder step gives null, the method simply
            // returns with no style change.
            if (this.selectedPosition == holder.getLayoutPosition()) {
                ShapeDrawableBuilder shapeBuilder = itemVipBinding.rootLayout.getShapeBuilder();
                if (shapeBuilder != null) {
                    ShapeDrawableBuilder setSolidColor = shapeBuilder.setSolidColor(ColorUtils.parseColor$default("#FFFBF5", 0, 1, null));
                    if (setSolidColor != null) {
                        ShapeDrawableBuilder setStrokeColor = setSolidColor.setStrokeColor(ColorUtils.parseColor$default("#ECC684", 0, 1, null));
                        if (setStrokeColor != null) {
                            ShapeDrawableBuilder strokeWidth = setStrokeColor.setStrokeWidth(DpUtils.dpInt(3));
                            if (strokeWidth != null) {
                                strokeWidth.into(itemVipBinding.rootLayout);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            // Rows that are not selected are reset to the plain style, so a recycled view that
            // once was selected loses its highlight.
            ShapeDrawableBuilder shapeBuilder2 = itemVipBinding.rootLayout.getShapeBuilder();
            if (shapeBuilder2 != null) {
                ShapeDrawableBuilder setSolidColor2 = shapeBuilder2.setSolidColor(ColorUtils.parseColor$default("#FFFFFF", 0, 1, null));
                if (setSolidColor2 != null) {
                    ShapeDrawableBuilder setStrokeColor2 = setSolidColor2.setStrokeColor(ColorUtils.parseColor$default("#E5E5E5", 0, 1, null));
                    if (setStrokeColor2 != null) {
                        ShapeDrawableBuilder strokeWidth2 = setStrokeColor2.setStrokeWidth(DpUtils.dpInt(2));
                        if (strokeWidth2 != null) {
                            strokeWidth2.into(itemVipBinding.rootLayout);
                        }
                    }
                }
            }
        }
    }
}
