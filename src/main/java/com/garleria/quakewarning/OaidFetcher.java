/*
 * Supplies the OAID to a callback through the shared static state of OaidManager. getOaid reports
 * a cached id at once; otherwise it posts a load request to the manager's handler, waits on the
 * manager's lock for up to two seconds, registers a content observer once, and reports whatever id
 * the manager then holds. isSupported derives a support flag from two system properties and caches
 * it.
 */
package com.garleria.quakewarning;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;

public final class OaidFetcher implements IdProviders.OaidProvider {
    public final Context context;

    public OaidFetcher(Context context) {
        this.context = context;
    }

    @Override
    public final void getOaid(IdCallback callback) {
        // With no context or callback the method returns without calling back; every other path
        // ends in onSuccess, even when the id is null.
        if (this.context == null || callback == null) {
            return;
        }
        String oaid;
        if (OaidManager.getInstance(this.context) == null) {
            oaid = null;
        } else if (OaidManager.oaid != null) {
            OaidManager.handleId(OaidManager.oaid, 0);
            oaid = OaidManager.oaid;
        } else {
            // Ask the manager's handler to load the id and wait up to two seconds for it
            Object lock = OaidManager.LOCK;
            synchronized (lock) {
                // The request is sent while LOCK is held, so a handler that notifies under LOCK
                // cannot do so before this thread starts waiting.
                Message message = OaidManager.handler.obtainMessage();
                message.what = 11;
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                message.setData(bundle);
                OaidManager.handler.sendMessage(message);
                long startTime = SystemClock.uptimeMillis();
                try {
                    // An interrupt is swallowed and the method goes on with whatever id is cached.
                    lock.wait(2000L);
                } catch (InterruptedException e) {
                }
                long elapsed = SystemClock.uptimeMillis() - startTime;
            }
            // Watch the vendor id provider so later changes of the id are picked up
            if (OaidManager.oaidObserver == null) {
                Context managerContext = OaidManager.context;
                synchronized (OaidManager.class) {
                    // Checked again under the class lock so two callers cannot both register an
                    // observer.
                    if (OaidManager.oaidObserver == null) {
                        OaidManager.oaidObserver = new ExposureObserver(OaidManager.instance, 0);
                        managerContext.getContentResolver()
                                .registerContentObserver(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"),
                                        true, OaidManager.oaidObserver);
                    }
                }
            }
            OaidManager.handleId(OaidManager.oaid, 0);
            oaid = OaidManager.oaid;
        }
        callback.onSuccess(oaid, 1);
    }

    @Override
    public final boolean isSupported() {
        OaidManager oaidManager = OaidManager.getInstance(this.context);
        boolean supported = false;
        if (oaidManager != null) {
            // Recomputed only while false: a true result stays cached, a false one is re-read on
            // every call.
            if (!OaidManager.oaidSupported) {
                if ("1".equals(OaidManager.getSystemProperty("persist.sys.identifierid.supported"))
                        || "1".equals(OaidManager.getSystemProperty("persist.sys.identifierid"))) {
                    supported = true;
                }
                OaidManager.oaidSupported = supported;
            }
            supported = OaidManager.oaidSupported;
        }
        return supported;
    }
}
