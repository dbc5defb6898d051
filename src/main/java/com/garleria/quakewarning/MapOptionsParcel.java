/*
 * Carries route-drawing options across process or component boundaries as a Parcelable: a list of
 * RoutePoint, start and end widths, a value range, a distance, a scale, visibility and a colour.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in exactly that order, so the two must always change together. The
 * field initialisers run before the Parcel constructor body, which then replaces every value.
 */
package com.garleria.quakewarning;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.BaseOptions;
import com.autonavi.base.amap.mapcore.jbinding.JBindingExclude;
import com.autonavi.base.amap.mapcore.jbinding.JBindingInclude;

import java.util.ArrayList;
import java.util.List;

@JBindingInclude
public final class MapOptionsParcel extends BaseOptions implements Parcelable {

    @JBindingExclude
    public final static Parcelable.Creator<MapOptionsParcel> CREATOR = new Parcelable.Creator<MapOptionsParcel>() {
        /**
         * 从序列化后的对象中创建原始对象
         */
        @Override
        public MapOptionsParcel createFromParcel(Parcel in) {
            // Android calls this to rebuild an instance from a received Parcel; it only delegates
            // to the Parcel constructor.
            return new MapOptionsParcel(in);
        }

        /**
         * 创建指定长度的原始对象数组
         */
        @Override
        public MapOptionsParcel[] newArray(int size) {
            return new MapOptionsParcel[size];
        }
    };
    private List<RoutePoint> points = new ArrayList<RoutePoint>();
    private float startWidth = 3f;
    private float endWidth = 20f;
    /**
     * Float.MIN_VALUE is the smallest positive float, not the most negative one, so this initial
     * lower bound sits just above zero.
     */
    private float minValue = Float.MIN_VALUE;
    private float maxValue = Float.MAX_VALUE;
    private float distance = 200f;
    private double scale = 3.0;
    private boolean visible = true;
    private int color = Color.LTGRAY;

    /**
     * 通过parcel对象创建MapOptionsParcel对象
     *
     * @param in parcel对象
     */
    @JBindingExclude
    protected MapOptionsParcel(Parcel in) {
        startWidth = in.readFloat();
        endWidth = in.readFloat();
        minValue = in.readFloat();
        maxValue = in.readFloat();
        distance = in.readFloat();
        // readBooleanArray fills an existing array whose length must match the written length,
        // which is one here; the initial value of visible only sizes the array and is overwritten
        // by the value read.
        boolean[] b = new boolean[]{visible};
        in.readBooleanArray(b);
        visible = b[0];
        color = in.readInt();
        scale = in.readDouble();
        // RoutePoint's class loader is passed so the untyped list's elements can be re-created on
        // the receiving side.
        points = in.readArrayList(RoutePoint.class.getClassLoader());
    }

    /**
     * 将BaseOptions对象序列化
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(startWidth);
        dest.writeFloat(endWidth);
        dest.writeFloat(minValue);
        dest.writeFloat(maxValue);
        dest.writeFloat(distance);
        // visible is written as a one-element array to match the read in the Parcel constructor.
        boolean b[] = new boolean[]{visible};
        dest.writeBooleanArray(b);
        dest.writeInt(color);
        dest.writeDouble(scale);
        dest.writeList(points);
    }

    @Override
    public int describeContents() {
        // Zero means the written contents include no file descriptors.
        return 0;
    }
}
