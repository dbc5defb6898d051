// Stand-in for the Alipay security SDK's log-collect RPC interface.
package com.alipay.tscenter.biz.rpc.deviceFp;

public interface BugTrackMessageService {
    String logCollect(String data);
}
