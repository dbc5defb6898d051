/*
 * Acts as a Binder callback that a remote OAID service calls into, with incoming transactions
 * decoded by hand. The constructor attaches the object under a fixed descriptor so callers can
 * check the interface. onTransact answers the descriptor query and acknowledges status calls. For
 * result calls it extracts the identifier and passes it to waiting threads through resultHolder.
 * The result case casts this to OaidResultCallback, so instances must be of that subclass.
 */
package com.garleria.quakewarning;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 观测者接口（服务回调返回）,该类需要注册到服务中
 */
public abstract class OaidCallbackStub extends Binder implements IInterface {

    // 默认常量
    private static final String DEFAULT_DESCRIPTOR = "com.hihonor.cloudservice.oaid.IOAIDCallBack";

    // 命令编号
    static final int TRANSACTION_ON_GET_OAID_STATUS = 0x01;

    static final int TRANSACTION_ON_GET_OAID_RESULT = 0x02;

    public OaidCallbackStub() {
        this.attachInterface(this, DEFAULT_DESCRIPTOR);
    }


    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        try {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DEFAULT_DESCRIPTOR);
                    return true;

                case TRANSACTION_ON_GET_OAID_STATUS:
                    data.enforceInterface(DEFAULT_DESCRIPTOR);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_ON_GET_OAID_RESULT:
                    data.enforceInterface(DEFAULT_DESCRIPTOR);
                    int result = data.readInt();
                    Bundle bundle = null;
                    // A non-zero int marks that a Bundle follows in the parcel, the usual AIDL
                    // encoding for a nullable Parcelable.
                    if (data.readInt() != 0) {
                        bundle = Bundle.CREATOR.createFromParcel(data);
                    }
                    OaidResultCallback callback = (OaidResultCallback) this;
                    if (!callback.finished) {
                        String oaid = "";
                        // A non-zero result or a missing bundle leaves oaid as the empty string,
                        // and that value is still stored and notified, so waiters wake in either
                        // case.
                        if (result == 0 && bundle != null) {
                            oaid = bundle.getString("oa_id_flag");
                        }
                        // 写入结果并唤醒等待的线程
                        synchronized (callback.resultHolder) {
                            callback.resultHolder.set(oaid);
                            callback.resultHolder.notifyAll();
                        }
                    }
                    reply.writeNoException();
                    return true;

                default:
                    return super.onTransact(code, data, reply, flags);
            }
        } catch (RemoteException e) {
            return false;
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

}
