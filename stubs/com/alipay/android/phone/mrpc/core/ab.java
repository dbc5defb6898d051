// Stand-in for the Alipay SDK's mobile-RPC config (obfuscated name `ab` in its jar): the operation type.
package com.alipay.android.phone.mrpc.core;

public class ab {
    public String operationType;

    public void a(String operationType) {
        this.operationType = operationType;
    }
}
