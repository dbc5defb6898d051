// Stand-in for vivo's IdentifierId client that OaidFetcher and ExposureObserver drive: a worker thread whose
// handler answers message 11 by reading the id from vivo's id content provider and waking the waiter on LOCK.
// On a host without that provider the query gives nothing and the id stays null.
package com.garleria.quakewarning;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.lang.reflect.Method;

public final class OaidManager {
    public static final Object LOCK = new Object();
    public static Context context;
    public static OaidManager instance;
    public static Handler handler;
    public static volatile String oaid;
    public static boolean oaidSupported;
    public static ExposureObserver oaidObserver;

    private OaidManager() {
    }

    public static OaidManager getInstance(Context ctx) {
        synchronized (OaidManager.class) {
            if (instance == null) {
                if (ctx == null) {
                    return null;
                }
                Context app = ctx.getApplicationContext();
                context = app != null ? app : ctx;
                HandlerThread thread = new HandlerThread("OaidManager");
                thread.start();
                handler = new Handler(thread.getLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        if (msg.what != 11) {
                            return;
                        }
                        String id = query(msg.getData().getInt("type"));
                        synchronized (LOCK) {
                            handleId(id, msg.getData().getInt("type"));
                            LOCK.notifyAll();
                        }
                    }
                };
                instance = new OaidManager();
            }
            return instance;
        }
    }

    static String query(int type) {
        // This stub answers only type 0 (the OAID) and gives null for every other type, whereas
        // vivo's IdentifierId client also reads the VAID and AAID for its other types.
        if (type != 0) {
            return null;
        }
        try (Cursor cursor = context.getContentResolver().query(
                Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"), null, null, null, null)) {
            if (cursor != null && cursor.moveToNext()) {
                int column = cursor.getColumnIndex("value");
                return column < 0 ? null : cursor.getString(column);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /** Keeps the id of type 0 (the OAID). */
    public static void handleId(String id, int type) {
        if (type == 0) {
            oaid = id;
        }
    }

    public static String getSystemProperty(String key) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, "0");
        } catch (Throwable t) {
            return "0";
        }
    }
}
