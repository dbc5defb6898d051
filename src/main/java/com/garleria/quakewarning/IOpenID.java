/*
 * Adapts a raw IBinder to the IOpenID interface in the usual AIDL way: asInterface returns a
 * same-process implementation registered under the descriptor when there is one, and otherwise
 * wraps the binder in OpenIDProxy, which defines no remote calls and only hands the binder back
 * through asBinder.
 */
package com.garleria.quakewarning;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IOpenID extends IInterface {
    abstract class Stub extends Binder implements IOpenID {

        public static IOpenID asInterface(IBinder binder) {
            // A null binder gives null rather than a proxy, so callers must check the result
            // before use.
            if (binder == null) {
                return null;
            }

            IInterface iInterface = binder.queryLocalInterface("com.heytap.openid.IOpenID");
            // An object registered under this descriptor but not implementing IOpenID fails the
            // check and is wrapped in a proxy instead.
            if (iInterface != null && iInterface instanceof IOpenID) {
                return (IOpenID) iInterface;
            }
            return new OpenIDProxy(binder);
        }


        public static class OpenIDProxy implements IOpenID {

            public IBinder binder;

            public OpenIDProxy(IBinder binder) {
                this.binder = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.binder;
            }
        }
    }
}
