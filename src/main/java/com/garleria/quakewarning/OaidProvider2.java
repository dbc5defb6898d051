/*
 * Reaches a platform OAID implementation by reflection: the static block loads IdProviderImpl,
 * creates one instance and looks up getOAID(Context) once. isSupported reports whether all three
 * were found, and getOaid calls the method through them.
 */
package com.garleria.quakewarning;

import android.content.Context;

import androidx.annotation.NonNull;

import java.lang.reflect.Method;

public final class OaidProvider2 implements OaidSource {
    public static Class<?> idProviderClass;
    public static Object idProvider;
    public static Method getOaidMethod;

    static {
        // A missing class, constructor or method is logged and leaves the later fields null, which
        // isSupported then reports as false.
        try {
            Class<?> clsForName = Class.forName("com.android.id.impl.IdProviderImpl");
            idProviderClass = clsForName;
            idProvider = clsForName.newInstance();
            getOaidMethod = idProviderClass.getMethod("getOAID", Context.class);
        } catch (Throwable th) {
            Logger3.getInstance().log(1, "", th);
        }
    }

    @Override
    public Result getOaid(@NonNull Context context) {
        try {
            Result result = new Result();
            Method method = getOaidMethod;
            Object obj = idProvider;
            String str = null;
            // Without a provider or method, or when the call throws, a Result still comes back
            // with oaid null.
            if (!(obj == null || method == null)) {
                try {
                    Object objInvoke = method.invoke(obj, context);
                    if (objInvoke != null) {
                        // A non-String return throws ClassCastException here, which the inner
                        // catch turns into a null oaid.
                        str = (String) objInvoke;
                    }
                } catch (Throwable unused) {
                }
            }
            result.oaid = str;
            return result;
        } catch (Throwable th) {
            Logger3.getInstance().log(1, "", th);
            // Null is returned only if building the Result itself fails.
            return null;
        }
    }

    public static boolean isSupported() {
        Logger3.getInstance().d(StringBuilderFactory.create("").append(idProviderClass != null && idProvider != null && getOaidMethod != null).toString());
        if (idProviderClass != null && idProvider != null && getOaidMethod != null) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isSupported(Context context) {
        return isSupported();
    }

    @Override
    public String getName() {
        return "";
    }
}
