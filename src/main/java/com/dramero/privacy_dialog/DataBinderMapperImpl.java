/*
 * Maps the 21 privacy layouts of this package to their generated binding classes for the androidx
 * data-binding runtime. A layout resource id is first turned into a local case number from 1 to 21
 * through layoutIds. The inflated root view's tag string must then equal the literal expected for
 * that case before the matching binding is constructed. getLayoutId runs the other way, from a tag
 * string back to a layout id, using the LayoutTagHolder table. The two tables and the switch cases
 * are kept in step by hand, layout for layout. convertBrIdToString knows only id 0, and
 * collectDependencies names one further mapper.
 */
package com.dramero.privacy_dialog;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramero.privacy_dialog.databinding.DialogPrivacy10BindingImpl;
import com.dramero.privacy_dialog.databinding.DialogPrivacy11BindingImpl;
import com.dramero.privacy_dialog.databinding.DialogPrivacy12BindingImpl;
import com.dramero.privacy_dialog.databinding.DialogPrivacy13BindingImpl;
import com.dramero.privacy_dialog.databinding.DialogPrivacy14BindingImpl;
import com.dramero.privacy_dialog.databinding.DialogPrivacy15BindingImpl;
import com.dramero.privacy_dialog.databinding.DialogPrivacy1BindingImpl;
import com.dramero.privacy_dialog.databinding.DialogPrivacy2BindingImpl;
import com.dramero.privacy_dialog.databinding.DialogPrivacy3BindingImpl;
import com.dramero.privacy_dialog.databinding.DialogPrivacy4BindingImpl;
import com.dramero.privacy_dialog.databinding.DialogPrivacy5BindingImpl;
import com.dramero.privacy_dialog.databinding.DialogPrivacy6BindingImpl;
import com.dramero.privacy_dialog.databinding.DialogPrivacy7BindingImpl;
import com.dramero.privacy_dialog.databinding.DialogPrivacy8BindingImpl;
import com.dramero.privacy_dialog.databinding.DialogPrivacy9BindingImpl;
import com.dramero.privacy_dialog.databinding.H10PrivacyOkBindingImpl;
import com.dramero.privacy_dialog.databinding.H10PrivacyOkStrictBindingImpl;
import com.dramero.privacy_dialog.databinding.HPrivacyOkBindingImpl;
import com.dramero.privacy_dialog.databinding.HPrivacyOkStrictBindingImpl;
import com.dramero.privacy_dialog.databinding.PrivacyOkBindingImpl;
import com.dramero.privacy_dialog.databinding.PrivacyOkStrictBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by layout resource id and valued by the case number used in getDataBinder; initial
     * capacity 21 fits the 21 puts below without growing.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(21);

    static {
        // Case numbers 1 to 21 follow the layouts' names in string order, so dialog_privacy_10
        // gets 2 and dialog_privacy_2 gets 8. No value is 0, which matters because get returns 0
        // for a missing key.
        layoutIds.put(R.layout.dialog_privacy_1, 1);
        layoutIds.put(R.layout.dialog_privacy_10, 2);
        layoutIds.put(R.layout.dialog_privacy_11, 3);
        layoutIds.put(R.layout.dialog_privacy_12, 4);
        layoutIds.put(R.layout.dialog_privacy_13, 5);
        layoutIds.put(R.layout.dialog_privacy_14, 6);
        layoutIds.put(R.layout.dialog_privacy_15, 7);
        layoutIds.put(R.layout.dialog_privacy_2, 8);
        layoutIds.put(R.layout.dialog_privacy_3, 9);
        layoutIds.put(R.layout.dialog_privacy_4, 10);
        layoutIds.put(R.layout.dialog_privacy_5, 11);
        layoutIds.put(R.layout.dialog_privacy_6, 12);
        layoutIds.put(R.layout.dialog_privacy_7, 13);
        layoutIds.put(R.layout.dialog_privacy_8, 14);
        layoutIds.put(R.layout.dialog_privacy_9, 15);
        layoutIds.put(R.layout.h10_privacy_ok, 16);
        layoutIds.put(R.layout.h10_privacy_ok_strict, 17);
        layoutIds.put(R.layout.h_privacy_ok, 18);
        layoutIds.put(R.layout.h_privacy_ok_strict, 19);
        layoutIds.put(R.layout.privacy_ok, 20);
        layoutIds.put(R.layout.privacy_ok_strict, 21);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Declares the androidx base-adapters mapper as the one dependency of this mapper; a new
        // list and a new mapper are made on each call.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only id 0 is registered, so 0 yields "_all" and any other id yields null from
        // SparseArray.get.
        return BrIdHolder.brIdToString.get(id);
    }

    /**
     * Turns a known layout id plus its inflated root view into a binding, validating the view's
     * tag first; unknown ids give null, and known ids with a missing or wrong tag throw.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id that was never put into layoutIds reads as 0 here, so the > 0 test below
        // doubles as a membership check.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is checked for null before the switch, so a known layout with an untagged
            // root throws RuntimeException rather than reaching any case.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case from 1 to 21 either returns a binding or throws, so no known layout falls
            // through to the final null.
            switch(localizedLayoutId) {
                case  1: {
                    // Calling equals on the literal means a non-String tag fails the match instead
                    // of throwing here. For example, tag "layout/dialog_privacy_1_0" builds
                    // DialogPrivacy1BindingImpl. A tag such as "layout/dialog_privacy_10_0" on
                    // this layout throws IllegalArgumentException quoting the received tag.
                    if ("layout/dialog_privacy_1_0".equals(tag)) {
                        return new DialogPrivacy1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_privacy_1 is invalid. Received: " + tag);
                }
                case  2: {
                    // Case 2 is dialog_privacy_10, not dialog_privacy_2, because the numbering in
                    // layoutIds follows name order.
                    if ("layout/dialog_privacy_10_0".equals(tag)) {
                        return new DialogPrivacy10BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_privacy_10 is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/dialog_privacy_11_0".equals(tag)) {
                        return new DialogPrivacy11BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_privacy_11 is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/dialog_privacy_12_0".equals(tag)) {
                        return new DialogPrivacy12BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_privacy_12 is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/dialog_privacy_13_0".equals(tag)) {
                        return new DialogPrivacy13BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_privacy_13 is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/dialog_privacy_14_0".equals(tag)) {
                        return new DialogPrivacy14BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_privacy_14 is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/dialog_privacy_15_0".equals(tag)) {
                        return new DialogPrivacy15BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_privacy_15 is invalid. Received: " + tag);
                }
                case  8: {
                    // dialog_privacy_2 lands at case 8, after dialog_privacy_1 and the six
                    // two-digit dialog layouts.
                    if ("layout/dialog_privacy_2_0".equals(tag)) {
                        return new DialogPrivacy2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_privacy_2 is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/dialog_privacy_3_0".equals(tag)) {
                        return new DialogPrivacy3BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_privacy_3 is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/dialog_privacy_4_0".equals(tag)) {
                        return new DialogPrivacy4BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_privacy_4 is invalid. Received: " + tag);
                }
                case  11: {
                    if ("layout/dialog_privacy_5_0".equals(tag)) {
                        return new DialogPrivacy5BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_privacy_5 is invalid. Received: " + tag);
                }
                case  12: {
                    if ("layout/dialog_privacy_6_0".equals(tag)) {
                        return new DialogPrivacy6BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_privacy_6 is invalid. Received: " + tag);
                }
                case  13: {
                    if ("layout/dialog_privacy_7_0".equals(tag)) {
                        return new DialogPrivacy7BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_privacy_7 is invalid. Received: " + tag);
                }
                case  14: {
                    if ("layout/dialog_privacy_8_0".equals(tag)) {
                        return new DialogPrivacy8BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_privacy_8 is invalid. Received: " + tag);
                }
                case  15: {
                    if ("layout/dialog_privacy_9_0".equals(tag)) {
                        return new DialogPrivacy9BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_privacy_9 is invalid. Received: " + tag);
                }
                case  16: {
                    if ("layout/h10_privacy_ok_0".equals(tag)) {
                        return new H10PrivacyOkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for h10_privacy_ok is invalid. Received: " + tag);
                }
                case  17: {
                    // Each strict variant has its own case and tag, so a root tagged
                    // "layout/h10_privacy_ok_0" on the h10_privacy_ok_strict layout is rejected.
                    if ("layout/h10_privacy_ok_strict_0".equals(tag)) {
                        return new H10PrivacyOkStrictBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for h10_privacy_ok_strict is invalid. Received: " + tag);
                }
                case  18: {
                    if ("layout/h_privacy_ok_0".equals(tag)) {
                        return new HPrivacyOkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for h_privacy_ok is invalid. Received: " + tag);
                }
                case  19: {
                    if ("layout/h_privacy_ok_strict_0".equals(tag)) {
                        return new HPrivacyOkStrictBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for h_privacy_ok_strict is invalid. Received: " + tag);
                }
                case  20: {
                    if ("layout/privacy_ok_0".equals(tag)) {
                        return new PrivacyOkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for privacy_ok is invalid. Received: " + tag);
                }
                case  21: {
                    // A layout added later needs an entry in layoutIds, a case here and a tag in
                    // LayoutTagHolder. If it has a layoutIds entry but no case, its id falls
                    // through the switch and returns null below.
                    if ("layout/privacy_ok_strict_0".equals(tag)) {
                        return new PrivacyOkStrictBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for privacy_ok_strict is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids absent from layoutIds, telling the caller this mapper has no
        // binding for them.
        return null;
    }

    /**
     * Reverse lookup from a root view tag string to its layout id, where 0 stands for no match.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without touching LayoutTagHolder, so the table is not built for it.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagHolder.tagToLayoutId.get(tag);
        // The null check keeps a miss from unboxing null into a NullPointerException. For example,
        // "layout/privacy_ok_0" gives R.layout.privacy_ok, while "layout/other_0" gives 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Array form of the lookup; for these layouts it never builds a binding, and it ends either in
     * null or in the missing-tag exception when a known layout's first view has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before the layout id is looked up, so the views[0]
        // read below cannot go out of bounds.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read; the other views in the array are not inspected.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    private static class BrIdHolder {
        /**
         * Sized for its one entry and filled when convertBrIdToString first reads it, through
         * class initialization of this holder.
         */
        static final SparseArray<String> brIdToString = new SparseArray<String>(1);
        static {
            brIdToString.put(0, "_all");
        }
    }

    /**
     * Built on the first getLayoutId call. Each tag here must map to the layout whose switch case
     * checks the same tag. For example, "layout/privacy_ok_0" maps to R.layout.privacy_ok, which
     * is case 20.
     */
    private static class LayoutTagHolder {
        /**
         * Capacity 21 rounds up to a table of 32 whose resize threshold at load factor 0.75 is 24,
         * so the 21 puts below never trigger a resize.
         */
        static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(21);
        static {
            // Keys are distinct, so each tag maps to exactly one layout; a duplicated key would
            // silently keep only the last put.
            tagToLayoutId.put("layout/dialog_privacy_1_0", R.layout.dialog_privacy_1);
            tagToLayoutId.put("layout/dialog_privacy_10_0", R.layout.dialog_privacy_10);
            tagToLayoutId.put("layout/dialog_privacy_11_0", R.layout.dialog_privacy_11);
            tagToLayoutId.put("layout/dialog_privacy_12_0", R.layout.dialog_privacy_12);
            tagToLayoutId.put("layout/dialog_privacy_13_0", R.layout.dialog_privacy_13);
            tagToLayoutId.put("layout/dialog_privacy_14_0", R.layout.dialog_privacy_14);
            tagToLayoutId.put("layout/dialog_privacy_15_0", R.layout.dialog_privacy_15);
            tagToLayoutId.put("layout/dialog_privacy_2_0", R.layout.dialog_privacy_2);
            tagToLayoutId.put("layout/dialog_privacy_3_0", R.layout.dialog_privacy_3);
            tagToLayoutId.put("layout/dialog_privacy_4_0", R.layout.dialog_privacy_4);
            tagToLayoutId.put("layout/dialog_privacy_5_0", R.layout.dialog_privacy_5);
            tagToLayoutId.put("layout/dialog_privacy_6_0", R.layout.dialog_privacy_6);
            tagToLayoutId.put("layout/dialog_privacy_7_0", R.layout.dialog_privacy_7);
            tagToLayoutId.put("layout/dialog_privacy_8_0", R.layout.dialog_privacy_8);
            tagToLayoutId.put("layout/dialog_privacy_9_0", R.layout.dialog_privacy_9);
            tagToLayoutId.put("layout/h10_privacy_ok_0", R.layout.h10_privacy_ok);
            tagToLayoutId.put("layout/h10_privacy_ok_strict_0", R.layout.h10_privacy_ok_strict);
            tagToLayoutId.put("layout/h_privacy_ok_0", R.layout.h_privacy_ok);
            tagToLayoutId.put("layout/h_privacy_ok_strict_0", R.layout.h_privacy_ok_strict);
            tagToLayoutId.put("layout/privacy_ok_0", R.layout.privacy_ok);
            tagToLayoutId.put("layout/privacy_ok_strict_0", R.layout.privacy_ok_strict);
        }
    }
}
