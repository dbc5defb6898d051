// Stand-in for the Alipay security SDK's model mapper between its own and the RPC models.
package com.garleria.quakewarning;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public final class ReportMapper {
    private ReportMapper() {
    }

    public static DataReportRequest toRequest(ReportInput input) {
        if (input == null) {
            return null;
        }
        DataReportRequest request = new DataReportRequest();
        request.bizType = input.bizType;
        request.bizData = input.data;
        return request;
    }

    public static ReportResult toResult(DataReportResult result) {
        if (result == null) {
            return null;
        }
        ReportResult out = new ReportResult();
        out.success = result.success;
        out.code = result.resultCode;
        out.data = result.resultData;
        return out;
    }
}
