// Stand-in for the Alipay security SDK's log-service interface, which ReportClient implements.
package com.garleria.quakewarning;

import org.json.JSONException;

public interface LogService {
    ReportResult requestData(ReportInput input) throws InterruptedException;

    boolean logCollect(String data) throws JSONException;
}
