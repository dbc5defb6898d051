// Stand-in for the Alipay security SDK's report runnable that DataReportClient starts: calls the report RPC and
// stores its result (a failed result when the call throws) where DataReportClient polls for it.
package com.garleria.quakewarning;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public class ReportTask implements Runnable {
    private final DataReportClient client;
    private final DataReportRequest request;

    public ReportTask(DataReportClient client, DataReportRequest request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            DataReportClient.setLastResult(DataReportClient.getDataReportService(client).reportData(request));
        } catch (Throwable t) {
            DataReportResult failed = new DataReportResult();
            failed.success = false;
            failed.resultCode = "data rpc upload error, " + t;
            DataReportClient.setLastResult(failed);
        }
    }
}
