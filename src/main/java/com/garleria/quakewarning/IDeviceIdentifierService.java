package com.garleria.quakewarning;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder interface for the open device identifier service.
 */
public interface IDeviceIdentifierService extends IInterface {

  /**
   * Local-side IPC implementation stub class.
   */
  abstract class Stub extends Binder implements IDeviceIdentifierService {

    /**
     * Cast an IBinder object into an IDeviceIdentifierService interface, generating
     * a proxy if needed.
     */
    public static IDeviceIdentifierService asInterface(IBinder obj) {
      if ((obj == null)) {
        return null;
      }
      // A local object is returned only when the binder lives in this process and is registered
      // under this descriptor; the instanceof check rejects any other interface using it.
      IInterface iin = obj.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
      if (((iin != null) && (iin instanceof IDeviceIdentifierService))) {
        return ((IDeviceIdentifierService) iin);
      }
      // Any other binder is wrapped in a proxy that keeps it in mRemote.
      return new IDeviceIdentifierService.Stub.Proxy(obj);
    }

    /**
     * Proxy implementation
     */
    public static class Proxy implements IDeviceIdentifierService {

      public IBinder mRemote;

      public Proxy(IBinder remote) {
        mRemote = remote;
      }

      @Override
      public IBinder asBinder() {
        return mRemote;
      }
    }
  }
}
