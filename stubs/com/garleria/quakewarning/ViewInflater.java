// Stand-in for a navigation-SDK internal that the first commit names in its own package: the SDK's loader
// for its own layouts and drawables. The real one reads them from a resource package shipped in the SDK's
// assets; here they are the app's resources (the navi ids and drawables are built by aapt).
package com.garleria.quakewarning;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewInflater {
    public static View inflate(Context context, int layoutId, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layoutId, parent);
    }

    public static Resources getResources(Context context) {
        return context.getResources();
    }

    /** The start-point marker: a blue dot with a white ring. */
    public static Bitmap createStartPointBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(24, 24, 24, paint);
        paint.setColor(Color.rgb(0x2e, 0x7d, 0xf6));
        canvas.drawCircle(24, 24, 18, paint);
        return bitmap;
    }
}
