/*
 * Collects report events for each app key and sends them through NetworkSender. submit filters an
 * event and buffers it in one of two EventBuffers by type, error or info. When the buffer's add
 * returns true, the buffered batch is sent as JSON. Each type has an UploadConfig, built lazily,
 * whose SendTask carries a timestamp kept in KeyValueStore. The upload callbacks save that
 * timestamp and schedule the next upload on the main thread. A Context must first come through
 * attach or configure; without it, submit, flush and scheduleUpload do nothing.
 */
package com.garleria.quakewarning;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.amap.api.col._3nsl.Md5Util;
import com.amap.api.col._3nsl.ProductInfo;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ReportManager {

    /**
     * Holds every non-error event, while secondaryStore holds errors (see storeFor).
     */
    private EventBuffer primaryStore = new EventBuffer((byte) 0);
    private EventBuffer secondaryStore = new EventBuffer();
    /**
     * These are built lazily by initErrorRequest and initInfoRequest, and they stay null while no
     * context is set.
     */
    private UploadConfig errorRequest = null;
    private UploadConfig infoRequest = null;
    /**
     * submit drops an event whose tags match any non-empty entry here; null or empty disables the
     * filtering.
     */
    private List<String> filterKeywords = new ArrayList<>();
    private boolean enabled = true;
    private boolean testMode = false;
    private boolean infoEnabled = true;
    private boolean realtimeMode = false;
    private ProductInfo appKey;
    private Context context = null;
    /**
     * On a positive batch size, this records the size and saves the task timestamp under the error
     * key. It then re-runs the error upload after 11*60*1000 = 660000 ms. Without a main handler
     * it returns before saving anything.
     */
    private NetworkSender.SendCallback errorCallback = new NetworkSender.SendCallback() {
        @Override
        public void onResult(int batchSize) {
            if (batchSize <= 0) {
                return;
            }
            if (mainHandler() == null) {
                return;
            }
            ((SendTask) getErrorRequest().task).setBatchSize(batchSize);
            long ts = ((SendTask) getErrorRequest().task).getTimestamp();
            storeTimestamp("error", "" + ts);
            mainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    scheduleErrorUpload(false);
                }
            }, 11 * 60 * 1000);
        }
    };
    /**
     * Works like errorCallback for info uploads, except the timestamp is saved before the handler
     * check. The timestamp is therefore kept even when no follow-up upload is posted.
     */
    private NetworkSender.SendCallback infoCallback = new NetworkSender.SendCallback() {
        @Override
        public void onResult(int batchSize) {
            if (batchSize <= 0) {
                return;
            }
            ((SendTask) getInfoRequest().task).setBatchSize(batchSize);
            long ts = ((SendTask) getInfoRequest().task).getTimestamp();
            storeTimestamp("info", "" + ts);
            if (mainHandler() == null) {
                return;
            }
            mainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    scheduleInfoUpload(false);
                }
            }, 11 * 60 * 1000);
        }
    };

    private Handler mainHandler = null;

    private ReportManager(ProductInfo key) {
        appKey = key;
    }

    /**
     * Maps each key.P() string to one ReportManager; entries are never removed here.
     */
    static final class InstanceCache {
        public static Map<String, ReportManager> instances = new HashMap<>();
    }

    /**
     * Reads a long saved by storeTimestamp, which builds the key the same way, so the two must
     * change together. A missing, non-numeric or failing lookup gives 0.
     */
    private long readStoredLong(String type) {
        try {
            Date date = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("");
            String key = sdf.format(date);
            key += type;
            String timestampStr = KeyValueStore.of(appKey.P()).get(context, "", "", key);
            long timestamp = Long.parseLong(timestampStr);
            return timestamp;
        } catch (Throwable t) {
        }
        return 0;
    }

    /**
     * Creates the Handler on the main looper at first use, and returns null while no context is
     * attached.
     */
    private Handler mainHandler() {
        if (context == null || mainHandler == null && context == null) {
            return null;
        }
        if (mainHandler == null) {
            mainHandler = new Handler(context.getMainLooper());
        }
        return mainHandler;
    }

    /**
     * Returns the cached instance for key.P(), creating it on the first request. A null key or an
     * empty key.P() gives null.
     */
    public static ReportManager getInstance(ProductInfo key) {
        if (key != null && !TextUtils.isEmpty(key.P())) {
            if (InstanceCache.instances.get(key.P()) == null) {
                InstanceCache.instances.put(key.P(), new ReportManager(key));
            }
            return InstanceCache.instances.get(key.P());
        }
        return null;
    }

    public void attach(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Clears the keyword filter but leaves any upload configs already built alone, so the new
     * flags only reach configs built later.
     */
    public void configure(Context context, boolean isEnabled, boolean isTestMode, boolean isInfoEnabled, boolean isRealtime) {
        this.context = context.getApplicationContext();
        this.enabled = isEnabled;
        this.testMode = isTestMode;
        this.infoEnabled = isInfoEnabled;
        this.realtimeMode = isRealtime;
        this.filterKeywords = null;
    }

    /**
     * Unlike configure, this rebuilds both upload configs so the new flags reach their SendTasks.
     * Without a context the rebuild is skipped and the old configs stay.
     */
    public void reconfigure(boolean isEnabled, boolean isTestMode, boolean isInfoEnabled, boolean isRealtime, List<String> filterKws) {
        this.enabled = isEnabled;
        this.testMode = isTestMode;
        this.infoEnabled = isInfoEnabled;
        this.realtimeMode = isRealtime;
        this.filterKeywords = filterKws;
        initErrorRequest();
        initInfoRequest();
    }

    public void submit(EventType event) {
        if (!hasContext()) return;
        if (!enabled) return;
        if (!EventType.isReportable(event)) {
            return;
        }
        // a missing event is dropped like one matching a filter keyword
        boolean blockedByTag = event == null;
        // A keyword blocks the event when getTags() contains it. Empty keywords are skipped, and
        // the first match ends the scan.
        if (event != null && filterKeywords != null && filterKeywords.size() != 0) {
            for (int i = 0; i < filterKeywords.size(); i++) {
                if (TextUtils.isEmpty(filterKeywords.get(i)) == false)
                    if (event.getTags().contains(filterKeywords.get(i))) {
                        blockedByTag = true;
                        break;
                    }
            }
        }
        if (blockedByTag) return;
        // With info reporting off, only INFO events are dropped.
        if (!infoEnabled) {
            if (event.getType() == EventType.INFO) return;
        }
        EventBuffer store = storeFor(event.getType());
        // When add returns true, the earlier batch is sent and cleared first, and the current
        // event is then pushed into the emptied buffer.
        if (store.add(event.getTags())) {
            String payload = EventType.toJson(store.getEvents());
            if (context == null) {
                return;
            }
            // An empty or "[]" payload returns here, before the push below, leaving the buffer as
            // it was.
            if (TextUtils.isEmpty(payload) || "[]".equals(payload)) {
                return;
            }
            NetworkSender.send(context, appKey, event.getName(), requestFor(event.getType()), payload);
            refreshAll(false);
            store.clear();
        }
        store.push(event);
    }

    private void refreshAll(boolean realtime) {
        scheduleErrorUpload(realtime);
        scheduleInfoUpload(realtime);
    }

    public void scheduleUpload(boolean realtime) {
        if (!hasContext()) return;
        refreshAll(realtime);
    }

    /**
     * ERROR maps to the error config and every other type to the info config, each built on first
     * use.
     */
    private UploadConfig requestFor(int type) {
        if (type == EventType.ERROR) {
            if (errorRequest == null) {
                errorRequest = getErrorRequest();
            }
            return errorRequest;
        } else {
            if (infoRequest == null) {
                infoRequest = getInfoRequest();
            }
            return infoRequest;
        }
    }

    private UploadConfig getInfoRequest() {
        if (infoRequest != null) {
            return infoRequest;
        } else {
            initInfoRequest();
        }
        return infoRequest;
    }

    /**
     * true marks the task realtime, while false leaves its current setting. Without a context
     * nothing is scheduled.
     */
    private void scheduleInfoUpload(boolean realtime) {
        UploadConfig request = requestFor(EventType.INFO);
        if (realtime) {
            ((SendTask) request.task).setRealtime(realtime);
        }
        if (context == null) {
            return;
        }
        NetworkSender.schedule(context, request, infoCallback);
    }

    private UploadConfig getErrorRequest() {
        if (errorRequest != null) {
            return errorRequest;
        } else {
            initErrorRequest();
        }
        return errorRequest;
    }

    private void scheduleErrorUpload(boolean realtime) {
        UploadConfig request = requestFor(EventType.ERROR);
        if (realtime) {
            ((SendTask) request.task).setRealtime(realtime);
        }
        if (context == null) {
            return;
        }
        NetworkSender.schedule(context, request, errorCallback);
    }

    /**
     * Flushes before the context is dropped, because flush does nothing once the context is null.
     */
    public void detach() {
        flush();
        context = null;
    }

    public void flush() {
        if (!hasContext()) return;
        flushStore(EventType.ERROR);
        flushStore(EventType.INFO);
    }

    private String infoFilePath() {
        if (context == null) {
            return null;
        }
        return buildFilePath(context, "", appKey);
    }

    private String errorFilePath() {
        if (context == null) {
            return null;
        }
        return buildFilePath(context, "", appKey);
    }

    /**
     * Writes under the same key that readStoredLong builds; any failure is ignored.
     */
    private void storeTimestamp(String type, String ts) {
        //write key
        try {
            Date date = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("");
            String key = sdf.format(date);
            key += type;
            KeyValueStore.of(appKey.P()).put(context, "", "", key, ts);
        } catch (Throwable t) {
        }
    }

    private boolean hasContext() {
        return context != null;
    }

    private EventBuffer storeFor(int eventType) {
        if (eventType == EventType.ERROR) {
            return secondaryStore;
        }
        return primaryStore;
    }

    /**
     * Returns null without a context and keeps any earlier config. maxCount is 50*1000/4 = 12500.
     * The SendTask gets realtimeMode and the timestamp saved by the last info upload.
     */
    private UploadConfig initInfoRequest() {
        if (context == null) {
            return null;
        }
        infoRequest = new UploadConfig();
        infoRequest.path = infoFilePath();
        infoRequest.maxBytes = 512000000L;
        infoRequest.maxCount = 50 * 1000 / 4;
        infoRequest.version = "1";
        infoRequest.limit = -1;
        infoRequest.keyName = "inlkey";
        long timestamp = readStoredLong("info");
        infoRequest.task = new SendTask(realtimeMode, new FileStorage(context, testMode), timestamp, 30 * 1000 * 1000);
        infoRequest.filter = null;
        return infoRequest;
    }

    /**
     * Joins the files directory, head and the MD5 hex of key.P() with File.separator. The last
     * segment stays empty when the key is missing, and any exception gives null.
     */
    private static String buildFilePath(Context context, String head, ProductInfo key) {
        if (context == null) {
            return null;
        }
        String dir = "";
        try {
            if (key != null && !TextUtils.isEmpty(key.P())) {
                dir = Md5Util.md5Hex(key.P());
            }
            return context.getFilesDir().getAbsolutePath() + File.separator + "" + File.separator + head + File.separator + dir;
        } catch (Throwable t) {
        }
        return null;
    }

    /**
     * Mirrors initInfoRequest, except that its SendTask is always realtime and gets 10*1000*1000
     * instead of 30*1000*1000. It also reads the error timestamp.
     */
    private UploadConfig initErrorRequest() {
        if (context == null) {
            return null;
        }
        errorRequest = new UploadConfig();
        errorRequest.path = errorFilePath();
        errorRequest.maxBytes = 512000000L;
        errorRequest.maxCount = 50 * 1000 / 4;
        errorRequest.version = "1";
        errorRequest.limit = -1;
        errorRequest.keyName = "elkey";
        long timestamp = readStoredLong("error");
        errorRequest.task = new SendTask(true, new FileStorage(context, testMode), timestamp, 10 * 1000 * 1000);
        errorRequest.filter = null;
        return errorRequest;
    }

    /**
     * Sends what is buffered for one type, named by EventType.typeName, then clears it; an empty
     * batch is left alone. Unlike submit, it schedules no upload afterwards.
     */
    private void flushStore(int eventType) {
        EventBuffer store = storeFor(eventType);
        String payload = EventType.toJson(store.getEvents());
        if (TextUtils.isEmpty(payload) || "[]".equals(payload)) {
            return;
        }
        if (context == null) {
            return;
        }
        NetworkSender.send(context, appKey, EventType.typeName(eventType), requestFor(eventType), payload);
        store.clear();
    }
}
