/*
 * Holds the views of the VIP layout: thirty-three public final view references plus the binding of
 * an included title bar. The only constructor takes all of them positionally and assigns each to
 * its field, and passes the component, root and local field count to ViewDataBinding. The class
 * has no binding logic. Its subclass supplies the views by casting slots from mapBindings to
 * exactly these field types.
 */
package com.brivodor.everyday.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;

public abstract class ActivityVipBinding extends ViewDataBinding {

    /**
     * A field's type must match the real view class in the layout, because the subclass casts each
     * slot to it. A mismatch throws ClassCastException when the binding is built.
     */
    @NonNull
    public final ShapeConstraintLayout cl;
    @NonNull
    public final ShapeConstraintLayout cl003;
    @NonNull
    public final ShapeConstraintLayout clDefault;
    @NonNull
    public final ShapeConstraintLayout clPrice1;
    @NonNull
    public final ShapeConstraintLayout clPrice2;
    @NonNull
    public final ShapeConstraintLayout clPrice3;
    @NonNull
    public final AppCompatImageView ivAlipaySelect;
    @NonNull
    public final ImageView ivTopBg;
    @NonNull
    public final AppCompatImageView ivWechatSelect;
    @NonNull
    public final LinearLayout llPayAlipay;
    @NonNull
    public final LinearLayout llPayWechat;
    /**
     * This is not a view but the binding of the included title-bar layout. The subclass registers
     * it as a contained binding and forwards invalidation, pending checks and lifecycle owner to
     * it.
     */
    @NonNull
    public final IncludeTitleBarBinding toolbar;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv11;
    @NonNull
    public final TextView tv111;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv30;
    @NonNull
    public final TextView tv31;
    /**
     * This comes from id tv_31, slot 23, while tv31 comes from the separate id tv31, slot 15.
     * tvLabel32 likewise comes from id tv_32.
     */
    @NonNull
    public final TextView tvLabel31;
    @NonNull
    public final TextView tvLabel32;
    @NonNull
    public final TextView tv4;
    @NonNull
    public final TextView tv41;
    @NonNull
    public final TextView tv5;
    @NonNull
    public final TextView tv51;
    @NonNull
    public final TextView tv55;
    @NonNull
    public final AppCompatTextView tvAgreement;
    @NonNull
    public final ShapeTextView tvPay;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPrice1;
    @NonNull
    public final TextView tvPrice2;
    @NonNull
    public final TextView tvPrice3;
    @NonNull
    public final TextView tvVip;
    /**
     * A plain View taken from the id "view", slot 4.
     */
    @NonNull
    public final View view;


    /**
     * The arguments are matched by position only. Swapping two TextView arguments still compiles
     * and silently binds the wrong views. Adding a field needs a parameter here and a matching
     * cast in the subclass.
     */
    protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeConstraintLayout cl
        , ShapeConstraintLayout cl003
        , ShapeConstraintLayout clDefault
        , ShapeConstraintLayout clPrice1
        , ShapeConstraintLayout clPrice2
        , ShapeConstraintLayout clPrice3
        , AppCompatImageView ivAlipaySelect
        , ImageView ivTopBg
        , AppCompatImageView ivWechatSelect
        , LinearLayout llPayAlipay
        , LinearLayout llPayWechat
        , IncludeTitleBarBinding toolbar
        , TextView tv1
        , TextView tv11
        , TextView tv111
        , TextView tv2
        , TextView tv3
        , TextView tv30
        , TextView tv31
        , TextView tvLabel31
        , TextView tvLabel32
        , TextView tv4
        , TextView tv41
        , TextView tv5
        , TextView tv51
        , TextView tv55
        , AppCompatTextView tvAgreement
        , ShapeTextView tvPay
        , TextView tvPrice
        , TextView tvPrice1
        , TextView tvPrice2
        , TextView tvPrice3
        , TextView tvVip
        , View view
    ) {
        // The subclass passes 1 as the field count, for the observed title-bar binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.cl = cl;
        this.cl003 = cl003;
        this.clDefault = clDefault;
        this.clPrice1 = clPrice1;
        this.clPrice2 = clPrice2;
        this.clPrice3 = clPrice3;
        this.ivAlipaySelect = ivAlipaySelect;
        this.ivTopBg = ivTopBg;
        this.ivWechatSelect = ivWechatSelect;
        this.llPayAlipay = llPayAlipay;
        this.llPayWechat = llPayWechat;
        this.toolbar = toolbar;
        this.tv1 = tv1;
        this.tv11 = tv11;
        this.tv111 = tv111;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv30 = tv30;
        this.tv31 = tv31;
        this.tvLabel31 = tvLabel31;
        this.tvLabel32 = tvLabel32;
        this.tv4 = tv4;
        this.tv41 = tv41;
        this.tv5 = tv5;
        this.tv51 = tv51;
        this.tv55 = tv55;
        this.tvAgreement = tvAgreement;
        this.tvPay = tvPay;
        this.tvPrice = tvPrice;
        this.tvPrice1 = tvPrice1;
        this.tvPrice2 = tvPrice2;
        this.tvPrice3 = tvPrice3;
        this.tvVip = tvVip;
        this.view = view;
    }

}
