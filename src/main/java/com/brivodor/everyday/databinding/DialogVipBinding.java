/*
 * Holds typed, final references to the views of a VIP dialog layout, so callers reach them without
 * a lookup of their own. DialogVipBindingImpl finds the views and hands them to the protected
 * constructor, which only stores them. Field names differ from the constructor parameter names:
 * cl11 becomes cl11Layout, iv becomes image and ll1 becomes ll1Layout.
 */
package com.brivodor.everyday.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class DialogVipBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout cl11Layout;
    @NonNull
    public final ConstraintLayout centerLayout;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final ImageView image;
    /**
     * alipaySelect and wechatSelect are separate from alipayLayout and wechatLayout; the subclass
     * fills them from different ids and slots.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView alipaySelect;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView wechatSelect;
    @NonNull
    public final com.allen.library.shape.ShapeLinearLayout ll1Layout;
    @NonNull
    public final com.allen.library.shape.ShapeLinearLayout openLayout;
    @NonNull
    public final LinearLayout alipayLayout;
    @NonNull
    public final LinearLayout wechatLayout;
    @NonNull
    public final LinearLayout privilegeLayout;
    /**
     * The four vipN layouts are individual fields with no grouping; the subclass fills vip1Layout
     * to vip4Layout from slots 8, 11, 9 and 10 in that order.
     */
    @NonNull
    public final LinearLayout vip1Layout;
    @NonNull
    public final LinearLayout vip2Layout;
    @NonNull
    public final LinearLayout vip3Layout;
    @NonNull
    public final LinearLayout vip4Layout;
    @NonNull
    public final TextView appNameText;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView limitedTimeText;
    @NonNull
    public final TextView openText;
    @NonNull
    public final TextView originalPriceText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView topText;

    /**
     * Arguments are positional, and the subclass casts each array slot in this exact order.
     * Reordering parameters without reordering that cast list would store the wrong view in a
     * field, or throw ClassCastException when the types differ.
     */
    protected DialogVipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout cl11
        , ConstraintLayout clCenter
        , Guideline guideline
        , Guideline guideline2
        , ImageView iv
        , androidx.appcompat.widget.AppCompatImageView ivAlipaySelect
        , androidx.appcompat.widget.AppCompatImageView ivWechatSelect
        , com.allen.library.shape.ShapeLinearLayout ll1
        , com.allen.library.shape.ShapeLinearLayout llOpen
        , LinearLayout llPayAlipay
        , LinearLayout llPayWechat
        , LinearLayout llPrivilege
        , LinearLayout llVip1
        , LinearLayout llVip2
        , LinearLayout llVip3
        , LinearLayout llVip4
        , TextView tvAppName
        , TextView tvCancel
        , TextView tvLimitedTime
        , TextView tvOpen
        , TextView tvOriginalPrice
        , TextView tvPrice
        , TextView tvTopText
    ) {
        // _localFieldCount is the number of observable slots the base class keeps; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment renames, for example cl11 to cl11Layout, clCenter to centerLayout,
        // llPayAlipay to alipayLayout and tvTopText to topText; trace a view by its parameter name
        // when starting from the subclass.
        this.cl11Layout = cl11;
        this.centerLayout = clCenter;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.image = iv;
        this.alipaySelect = ivAlipaySelect;
        this.wechatSelect = ivWechatSelect;
        this.ll1Layout = ll1;
        this.openLayout = llOpen;
        this.alipayLayout = llPayAlipay;
        this.wechatLayout = llPayWechat;
        this.privilegeLayout = llPrivilege;
        this.vip1Layout = llVip1;
        this.vip2Layout = llVip2;
        this.vip3Layout = llVip3;
        this.vip4Layout = llVip4;
        this.appNameText = tvAppName;
        this.cancelText = tvCancel;
        this.limitedTimeText = tvLimitedTime;
        this.openText = tvOpen;
        this.originalPriceText = tvOriginalPrice;
        this.priceText = tvPrice;
        this.topText = tvTopText;
    }

}
