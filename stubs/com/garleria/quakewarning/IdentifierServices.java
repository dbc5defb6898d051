// Stand-in for the OAID SDK's service-binding helper: the adapter shape that OpenDeviceIdConverter implements.
package com.garleria.quakewarning;

import android.os.IBinder;
import android.os.RemoteException;

public final class IdentifierServices {
    private IdentifierServices() {
    }

    public interface ServiceAdapter {
        Object asInterface(IBinder binder);

        Object queryIdentifiers(Object service) throws RemoteException;
    }
}
