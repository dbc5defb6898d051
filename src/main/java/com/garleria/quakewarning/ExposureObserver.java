/*
 * Turns content-change notifications into message 11 on OaidManager's static handler, carrying a
 * bundle with the observer's type and, for some types, its app id.
 */
package com.garleria.quakewarning;

import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

public final class ExposureObserver extends ContentObserver {

    public final OaidManager handler;
    public final int type;
    public final String appId;

    @Override
    public final void onChange(boolean selfChange) {
        // The instance field only gates dispatch; the message itself is built and sent through
        // OaidManager's static handler.
        if (this.handler != null) {
            Message message = OaidManager.handler.obtainMessage();
            message.what = 11;
            Bundle bundle = new Bundle();
            bundle.putInt("type", this.type);
            // only these types carry an app id
            if (this.type == 1 || this.type == 2 || this.type == 6) {
                bundle.putString("appid", this.appId);
            }
            message.setData(bundle);
            OaidManager.handler.sendMessage(message);
        }

    }

    public ExposureObserver(OaidManager handler, int type) {
        // With a null handler, onChange is delivered on a binder thread rather than posted to a
        // looper.
        super((Handler)null);
        this.handler = handler;
        this.type = type;
        // This constructor leaves appId null, so the appid entry added for types 1, 2 and 6 holds
        // null.
        this.appId = null;
    }

}
