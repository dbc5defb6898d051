// Stand-in for the Alipay security SDK's report gateway interface, which DataReportClient implements.
package com.garleria.quakewarning;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;

public interface ReportGateway {
    DataReportResult report(DataReportRequest request) throws InterruptedException;

    boolean logCollect(String data) throws JSONException;
}
