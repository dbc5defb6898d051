/*
 * Queues log packets and configuration work onto the shared SdkWorker executor as UploadTask jobs,
 * so callers return at once while serialising and sending happen on the worker. Static settings
 * from setConfig and the cache sizes feed the file store built by the config task. Packet tasks
 * hold the LogUploader class lock while they serialise and send, so they never overlap each other
 * or the synchronized static methods. Each task reads the shared UploadConfig through configRef,
 * applies stored settings, fills in defaults, and passes it with the payload to UploadSender.
 */
package com.garleria.quakewarning;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class LogUploader {
    /**
     * Passed to FileStoreConfig when the config task builds the upload request; only setConfig
     * changes it.
     */
    static boolean enabled = false;
    /**
     * Cache sizes are in kilobytes and are multiplied by 1024 in the config task, so the default
     * 20 becomes 20480 bytes.
     */
    static int memoryCacheKb = 20;
    /**
     * Starts at 0 and changes only through setConfig, which clamps negative values to 0.
     */
    private static int maxFileKb;
    private static int diskCacheKb = 20;

    /**
     * Every task reads the config through ConfigStore.getConfig with this reference; no method in
     * this class assigns it.
     */
    private static WeakReference<UploadConfig> configRef;

    /**
     * Only schedules the TYPE_CONFIG task, which builds the caching strategy and upload request
     * and then sends the config; it does not wait for it to finish.
     */
    public static void initConfig(Context ctx) {
        com.amap.api.col._3nsl.SdkWorker.getInstance()
                .execute(new UploadTask(ctx, UploadTask.TYPE_CONFIG));
    }

    /**
     * The packet is kept by reference and serialised later on the worker, so changes made to it
     * before the task runs end up in the payload.
     */
    public static synchronized void uploadRecord(PacketBuilder packet, Context ctx) {
        com.amap.api.col._3nsl.SdkWorker.getInstance()
                .execute(new UploadTask(ctx, UploadTask.TYPE_SINGLE, packet));
    }

    /**
     * Null or empty lists schedule no work, and any Throwable from scheduling is swallowed, so
     * callers never see an exception.
     */
    public static synchronized void uploadBatch(List<PacketBuilder> packets, Context ctx) {
        try {
            if (packets == null) {
                return;
            }
            if (packets.size() == 0) {
                return;
            }

            com.amap.api.col._3nsl.SdkWorker.getInstance()
                    .execute(new UploadTask(ctx, UploadTask.TYPE_BATCH, packets));
        } catch (Throwable ignored) {

        }
    }

    public static synchronized void setConfig(boolean enable, int sizeKb) {
        enabled = enable;
        // The size is read only when a later config task builds FileStoreConfig, so this affects
        // only config tasks that run after this call; e.g. -5 is stored as 0.
        maxFileKb = Math.max(0, sizeKb);
    }

    /**
     * Cached records are appended to the caller's own list in place. If the cache read fails, the
     * given packets still go out. A null list makes addAll throw; that is swallowed, and
     * uploadBatch then drops the list.
     */
    public static synchronized void uploadCachedRecords(List<PacketBuilder> packets, Context ctx) {
        try {
            List<PacketBuilder> list = RecordCache.getCachedRecords();
            if (list != null && list.size() > 0) {
                packets.addAll(list);
            }
        } catch (Throwable ignored) {
        }
        uploadBatch(packets, ctx);
    }

    static final class UploadTask extends com.amap.api.col._3nsl.SdkTask {
        /**
         * The type code picks the branch in runTask; the constructor used decides whether packet
         * or records is filled in.
         */
        static int TYPE_SINGLE = 1;
        static int TYPE_BATCH = 2;
        static int TYPE_CONFIG = 3;
        private List<PacketBuilder> records;
        private Context context;
        private PacketBuilder packet;
        private int taskType;

        UploadTask(Context ctx, int type) {
            this.context = ctx;
            this.taskType = type;
        }

        UploadTask(Context ctx, int type, PacketBuilder packet) {
            this(ctx, type);
            this.packet = packet;
        }

        UploadTask(Context ctx, int type, List<PacketBuilder> records) {
            this(ctx, type);
            this.records = records;
        }

        @Override
        public final void runTask() {
            byte[] bytes;
            if (this.taskType == TYPE_SINGLE) {
                try {
                    if (this.context == null || this.packet == null) {
                        return;
                    }

                    // Serialisation, config compensation and sending run under the class lock, one
                    // task at a time.
                    synchronized (LogUploader.class) {
                        if (this.context == null || this.packet == null) {
                            return;
                        }

                        bytes = this.packet.toBytes();

                        UploadConfig config = this.getConfig();
                        this.compensateConfig(this.context, config);
                        this.sendRecord(bytes, config);
                    }
                } catch (Throwable e) {
                    ErrorReporter.report(e, "", "");
                }
            } else if (this.taskType == TYPE_BATCH) {
                try {
                    synchronized (LogUploader.class) {
                        if (this.records == null || this.context == null) {
                            return;
                        }

                        // Starts empty, so if any packet fails to serialise, the error is reported
                        // and an empty payload is still sent.
                        bytes = new byte[0];
                        ByteArrayOutputStream out = null;
                        try {
                            out = new ByteArrayOutputStream();
                            Iterator<PacketBuilder> iterator = this.records.iterator();

                            // Null entries are skipped and the other packets are joined in list
                            // order; e.g. packets of 10 and 15 bytes give one 25-byte payload.
                            while (iterator.hasNext()) {
                                PacketBuilder p = iterator.next();
                                if (p != null) {
                                    byte[] data = p.toBytes();
                                    out.write(data);
                                }
                            }
                            bytes = out.toByteArray();
                        } catch (Throwable e) {
                            ErrorReporter.report(e, "", "");
                        } finally {
                            if (out != null) {
                                try {
                                    out.close();
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        UploadConfig config = this.getConfig();
                        this.compensateConfig(this.context, config);
                        this.sendRecord(bytes, config);
                    }
                } catch (Throwable e) {
                    ErrorReporter.report(e, "", "");
                }
            } else if (this.taskType == TYPE_CONFIG) {
                try {
                    if (this.context == null) {
                        return;
                    }

                    UploadConfig config = this.getConfig();
                    // Runs without the class lock. It applies stored settings with the same key,
                    // limits and version string as compensateConfig, then fills in only the pieces
                    // still missing.
                    ConfigStore.applyConfig(this.context, config, ConfigKeys.UPLOAD_KEY, 1000, 307200, "2");
                    if (config.cachingStrategy == null) {
                        config.cachingStrategy = new CachingStrategy(new ContextCacheSource(this.context,
                                new NetworkPolicyWrapper(new FileCacheWrapper(new BaseCacheSource()))));
                    }
                    // Reset on every config task to 3600000 ms, one hour, and passed to
                    // FileUploadRequest whenever a new request is built.
                    config.cacheDurationMs = 3600000;
                    if (TextUtils.isEmpty(config.cacheKey)) {
                        config.cacheKey = "cKey";
                    }
                    if (config.uploadRequest == null) {
                        // Converts kilobytes to bytes, e.g. 20 to 20480. The request is built only
                        // while uploadRequest is null, so a config that already has one keeps it.
                        FileStoreConfig fileConfig = new FileStoreConfig(this.context, LogUploader.enabled, LogUploader.diskCacheKb * 1024, LogUploader.memoryCacheKb * 1024, "staticUpdate", LogUploader.maxFileKb * 1024);
                        RequestDecorator decorator = new RequestDecorator(config.cacheSource, fileConfig);
                        config.uploadRequest = new FileUploadRequest(this.context, config.cacheDurationMs, config.cacheKey, decorator);
                    }
                    UploadSender.sendConfig(config);
                } catch (Throwable e) {
                    ErrorReporter.report(e, "", "");
                }
            }
        }

        /**
         * Returns whatever ConfigStore resolves from configRef; an IOException goes up to runTask,
         * which reports it.
         */
        private UploadConfig getConfig() throws IOException {
            UploadConfig config = ConfigStore.getConfig(LogUploader.configRef);
            return config;
        }

        /**
         * Applies stored settings again before each send and adds a DefaultConfig when none is
         * set, so sendRecord always receives a non-null defaultConfig.
         */
        private void compensateConfig(Context ctx, UploadConfig uploadConfig) throws IOException {
            ConfigStore.applyConfig(ctx, uploadConfig, ConfigKeys.UPLOAD_KEY, 1000, 307200, "2");
            if (uploadConfig.defaultConfig == null) {
                uploadConfig.defaultConfig = new DefaultConfig();
            }
        }

        private void sendRecord(byte[] payload, UploadConfig config) {
            // The key is a random number from 0 to 99 followed by the nanoTime digits, e.g. 42 and
            // 123456789 give "42123456789". Send failures are reported, not rethrown.
            String key = Integer.toString(new Random().nextInt(100)) + Long.toString(System.nanoTime());

            try {
                UploadSender.send(key, payload, config);
            } catch (Throwable e) {
                ErrorReporter.report(e, "", "");
            }
        }
    }
}
