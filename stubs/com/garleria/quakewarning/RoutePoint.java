// Stand-in for a navigation-SDK internal that the first commit names in its own package: a point of a
// line overlay (Parcelable list element).
package com.garleria.quakewarning;

import android.os.Parcel;
import android.os.Parcelable;

public class RoutePoint implements Parcelable {
    public double latitude;
    public double longitude;

    public RoutePoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    protected RoutePoint(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    public static final Creator<RoutePoint> CREATOR = new Creator<RoutePoint>() {
        @Override public RoutePoint createFromParcel(Parcel in) { return new RoutePoint(in); }
        @Override public RoutePoint[] newArray(int size) { return new RoutePoint[size]; }
    };

    @Override public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }
}
