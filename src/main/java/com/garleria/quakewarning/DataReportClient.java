/*
 * Sends data-report requests and log messages to remote services through a shared client. The
 * constructor builds both service proxies from one operation type carrying the given id, and
 * getInstance keeps one process-wide instance. report starts a background ReportTask and blocks
 * while polling the static lastResult field, so that field is shared by the caller, the task and
 * the static accessors, and REPORT_LOCK lets only one report run at a time.
 */
package com.garleria.quakewarning;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.ab;
import com.alipay.android.phone.mrpc.core.h;
import com.alipay.android.phone.mrpc.core.x;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;
import org.json.JSONObject;

public class DataReportClient implements ReportGateway {
    public static volatile DataReportResult lastResult;
    private static final Object REPORT_LOCK = new Object();
    public BugTrackMessageService bugTrackService = null;
    public DataReportService dataReportService = null;
    public static DataReportClient instance;
    public x rpcClient = null;

    public DataReportClient(Context context, String rpcId) {
        this.rpcClient = null;
        this.bugTrackService = null;
        this.dataReportService = null;
        ab rpcOperationType = new ab();
        rpcOperationType.a(rpcId);
        this.rpcClient = new h(context);
        this.bugTrackService = rpcClient.a(BugTrackMessageService.class, rpcOperationType);
        this.dataReportService = rpcClient.a(DataReportService.class, rpcOperationType);
    }

    public static DataReportService getDataReportService(DataReportClient client) {
        return client.dataReportService;
    }

    public static DataReportResult getLastResult() {
        return lastResult;
    }

    public static DataReportResult setLastResult(DataReportResult result) {
        lastResult = result;
        return result;
    }

    /**
     * Only the first call's context and rpcId are used; later calls return the existing instance
     * whatever arguments they pass.
     */
    public static synchronized DataReportClient getInstance(Context context, String rpcId) {
        DataReportClient dataReportClient;
        synchronized (DataReportClient.class) {
            if (DataReportClient.instance == null) {
              instance = new DataReportClient(context, rpcId);
            }
            dataReportClient = instance;
        }
        return dataReportClient;
    }

    @Override
    public DataReportResult report(DataReportRequest dataReportRequest) throws InterruptedException {
        if (dataReportRequest == null) {
            return null;
        }
        // The lock is held for the whole wait, so concurrent callers queue and cannot clear
        // lastResult under a running report.
        synchronized (REPORT_LOCK) {
            if (dataReportService != null) {
                // Cleared first so a result left by an earlier call cannot end the wait at once.
                lastResult = null;
                new Thread(new ReportTask(this, dataReportRequest)).start();
                // Poll for the result set by the report thread
                int sleepTime = 300000;
                // The budget of 300000 drops by 50 per sleep while it stays at or above zero, so
                // the loop sleeps at most 6001 times, about 300 seconds, then returns whatever
                // lastResult holds, null on timeout.
                while (lastResult == null && sleepTime >= 0) {
                    Thread.sleep(50);
                    sleepTime -= 50;
                }
            }
            return lastResult;
        }
    }

    /**
     * Returns false for empty input, a missing service, or a failed or empty call; otherwise the
     * response must be JSON whose success value is returned, and a JSONException from parsing
     * propagates.
     */
    @Override
    public boolean logCollect(String str) throws JSONException {
        if (StringUtils2.isEmpty(str)) {
            return false;
        }
        if (bugTrackService != null) {
            String response = null;
            try {
                response = bugTrackService.logCollect(StringUtils2.encode(str));
            } catch (Throwable th) {
            }
            if (!StringUtils2.isEmpty(response)) {
                return (Boolean) new JSONObject(response).get("success");
            }
        }
        return false;
    }
}
