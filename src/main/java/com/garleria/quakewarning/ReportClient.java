/*
 * Adapts a lazily created ReportGateway to LogService, mapping each input to a DataReportRequest
 * and each response back through ReportMapper.
 */
package com.garleria.quakewarning;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;

import org.json.JSONException;

public class ReportClient implements LogService {
    public static LogService instance;
    public static ReportGateway reporter;

    /**
     * Returns null for a null context. eventId matters only on the first call, since later calls
     * reuse the existing instance and reporter.
     */
    public static LogService getInstance(Context context, String eventId) {
        if (context == null) return null;
        if (instance == null) {
            reporter = DataReportClient.getInstance(context, eventId);
            instance = new ReportClient();
        }
        return instance;
    }

    @Override
    public ReportResult requestData(ReportInput input) throws InterruptedException {
        DataReportRequest requestData = ReportMapper.toRequest(input);
        return ReportMapper.toResult(reporter.report(requestData));
    }

    @Override
    public boolean logCollect(String logData) throws JSONException {
        return reporter.logCollect(logData);
    }

}
