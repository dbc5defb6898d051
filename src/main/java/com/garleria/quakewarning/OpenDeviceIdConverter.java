/*
 * Bridges a bound device-identifier service to IdentifierServices. asInterface turns the binder
 * into an IDeviceIdentifierService, and queryIdentifiers then makes two raw transactions on that
 * proxy's remote binder: code 1 reads an identifier string and code 2 reads an int flag. Both
 * results are returned together as a Pair of String and Boolean. The constructor ignores its
 * callback argument.
 */
package com.garleria.quakewarning;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Pair;

public class OpenDeviceIdConverter implements IdentifierServices.ServiceAdapter {

    public OpenDeviceIdConverter(IdentifierCallback target) {
    }

    @Override
    public Object asInterface(IBinder iBinder) {
        return IDeviceIdentifierService.Stub.asInterface(iBinder);
    }

    @Override
    public Object queryIdentifiers(Object iInterface) throws RemoteException {
        IDeviceIdentifierService service = (IDeviceIdentifierService) iInterface;
        if (null == service) {
            return null;
        }
        // Assumes asInterface produced a Stub.Proxy; a same-process implementation of the
        // interface would make this cast throw ClassCastException.
        IDeviceIdentifierService.Stub.Proxy proxy = (IDeviceIdentifierService.Stub.Proxy) service;

        String id = null;
        boolean trackLimited = false;

        // query the identifier string
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            proxy.mRemote.transact(1, obtain, obtain2, 0);
            // readException rethrows any exception the remote side wrote into the reply, before
            // the payload is read.
            obtain2.readException();
            id = obtain2.readString();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }

        // query the limit flag
        Parcel obtain3 = Parcel.obtain();
        Parcel obtain4 = Parcel.obtain();
        try {
            obtain3.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            proxy.mRemote.transact(2, obtain3, obtain4, 0);
            obtain4.readException();
            // The flag arrives as an int, and any nonzero value is read as true.
            trackLimited = obtain4.readInt() != 0;
        } finally {
            obtain4.recycle();
            obtain3.recycle();
        }

        // If the first transaction throws, no Pair is built and the exception propagates to the
        // caller.
        return new Pair<String, Boolean>(id, trackLimited);
    }
}
