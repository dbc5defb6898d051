/*
 * Holds the views of a home screen layout as public final fields, among them a map view, a
 * recycler view and several text and shape views. FragmentHomeBindingImpl looks them up and passes
 * them to the protected constructor, which stores each one. No observable state lives here.
 */
package com.brivodor.everyday.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final com.allen.library.shape.ShapeLinearLayout bottomLayout;
    @NonNull
    public final com.allen.library.shape.ShapeTextView d1Text;
    @NonNull
    public final com.allen.library.shape.ShapeTextView d2Text;
    @NonNull
    public final com.allen.library.shape.ShapeTextView d3Text;
    @NonNull
    public final com.allen.library.shape.ShapeTextView d4Text;
    @NonNull
    public final com.allen.library.shape.ShapeTextView d5Text;
    @NonNull
    public final com.allen.library.shape.ShapeTextView d6Text;
    @NonNull
    public final FrameLayout flAd;
    @NonNull
    public final LinearLayout functionLayout;
    @NonNull
    public final com.allen.library.shape.ShapeLinearLayout newLayout;
    /**
     * rootLayout is a ConstraintLayout filled from slot 1, not the layout root; the root
     * NestedScrollView stays private in the subclass.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Only a reference is kept; nothing in the binding calls the map view.
     */
    @NonNull
    public final MapView map;
    @NonNull
    public final TextView query;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * t1Text to t5Text are filled from slots 6 to 10, and tv1Text from slot 13.
     */
    @NonNull
    public final TextView t1Text;
    @NonNull
    public final TextView t2Text;
    @NonNull
    public final TextView t3Text;
    @NonNull
    public final TextView t4Text;
    @NonNull
    public final TextView t5Text;
    @NonNull
    public final TextView tv1Text;
    @NonNull
    public final com.allen.library.shape.ShapeTextView cityText;
    @NonNull
    public final View statusBarView;

    /**
     * Parameters are positional and must match the subclass's cast list. Several are renamed on
     * storage: adfRoot becomes bottomLayout, area1 to area6 become d1Text to d6Text, rcv becomes
     * recyclerView and tvCity becomes cityText.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.allen.library.shape.ShapeLinearLayout adfRoot
        , com.allen.library.shape.ShapeTextView area1
        , com.allen.library.shape.ShapeTextView area2
        , com.allen.library.shape.ShapeTextView area3
        , com.allen.library.shape.ShapeTextView area4
        , com.allen.library.shape.ShapeTextView area5
        , com.allen.library.shape.ShapeTextView area6
        , FrameLayout flAd
        , LinearLayout llFunction
        , com.allen.library.shape.ShapeLinearLayout llNew
        , ConstraintLayout llRoot
        , MapView map
        , TextView query
        , RecyclerView rcv
        , TextView t1
        , TextView t2
        , TextView t3
        , TextView t4
        , TextView t5
        , TextView tv1
        , com.allen.library.shape.ShapeTextView tvCity
        , View vStatusBar
    ) {
        // _localFieldCount sets how many observable slots the base class tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = adfRoot;
        this.d1Text = area1;
        this.d2Text = area2;
        this.d3Text = area3;
        this.d4Text = area4;
        this.d5Text = area5;
        this.d6Text = area6;
        // flAd keeps its parameter name, unlike most fields.
        this.flAd = flAd;
        this.functionLayout = llFunction;
        this.newLayout = llNew;
        this.rootLayout = llRoot;
        this.map = map;
        this.query = query;
        this.recyclerView = rcv;
        this.t1Text = t1;
        this.t2Text = t2;
        this.t3Text = t3;
        this.t4Text = t4;
        this.t5Text = t5;
        this.tv1Text = tv1;
        this.cityText = tvCity;
        // statusBarView is typed as plain View, so callers get no widget-specific methods without
        // a cast.
        this.statusBarView = vStatusBar;
    }

}
