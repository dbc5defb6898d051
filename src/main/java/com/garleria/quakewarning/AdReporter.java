/*
 * Takes ad and alert events, turns each into a map of string fields about the device, app and
 * event, and passes that map to a coroutine on the IO dispatcher in the process lifecycle scope,
 * so the caller never waits for the work. Static entry points forward to INSTANCE's reportAlert,
 * reportQuake, reportEvents and launchEvent. reportQuake also keeps counters in KeyValueStore: it
 * adds its value to a per-session total, raises one daily count, raises a second daily count when
 * a per-type stored threshold is met, then starts the Upload coroutine. Shared state is the static
 * fields, KeyValueStore entries and one lazily built AlertService that several accessors return.
 * Keys, log text and type labels come from StringDecoder.decode, most of them fixed at class load.
 */
package com.garleria.quakewarning;

import android.os.Build;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Used through INSTANCE and the static forwarders; every field is static, so any state here is
 * process-wide rather than per object.
 */
public final class AdReporter {

    /**
     * keyTypeOne to keyTypeFour decide which stored threshold reportQuake checks; keyTypeThree
     * also decides whether recordEvent writes anything.
     */
    public static final String keyTypeOne;
    public static final String keyTypeTwo;
    public static final String keyTypeThree;
    public static final String keyTypeFour;
    public static final String keyTypeFive;
    public static final String keyPrefix;
    public static final String keySuffix;
    public static final AdReporter INSTANCE;
    /**
     * The factory runs on the first getValue call only; Kotlin's default lazy is synchronized, so
     * threads racing on first use still get the same AlertService.
     */
    public static final Lazy<AlertService> serviceHolder;
    /**
     * Maps a keyType to a field name for reportQuake's lookup; filled in the static block and not
     * changed afterwards in this class.
     */
    public static final HashMap<String, String> fieldNames;
    /**
     * volatile so a value written by setUserId on one thread is seen by reads on other threads;
     * starts as an empty string.
     */
    public static volatile String userId = "";
    /**
     * Also volatile for cross-thread visibility; false until setReportingEnabled is called.
     */
    public static volatile boolean reportingEnabled;

    // The ad managers report under the names below; each hands on to the method of the same shape.
    public static void report(String requestId, int step, String status, String networkName, String channelName, int price) {
        // Arguments move by position into reportAlert, so requestId becomes alertId, step becomes
        // duration, status becomes keyType, networkName becomes keyOne, channelName becomes keyTwo
        // and price becomes gracePeriod.
        INSTANCE.reportAlert(requestId, step, status, networkName, channelName, price);
    }

    public static void reportEvent(String requestId, int step, String status, String networkName, String channelName, int price) {
        INSTANCE.reportAlert(requestId, step, status, networkName, channelName, price);
    }

    public static void reportRevenue(String networkName, String tag, int ecpm, int total, String source) {
        // By position, networkName becomes quakeId, tag becomes keyType, ecpm becomes magnitude,
        // total becomes depth and source becomes milliTime, which is left out of the request when
        // null.
        INSTANCE.reportQuake(networkName, tag, ecpm, total, source);
    }

    public static void reportEcpm(String networkName, String tag, int ecpm, int total, String source) {
        INSTANCE.reportQuake(networkName, tag, ecpm, total, source);
    }

    public static void reportFill(Object ad, String tag, String requestId) {
        // ad is handed on as adManager, tag as keyType and requestId as keyOne.
        INSTANCE.reportEvents(ad, tag, requestId);
    }

    public static void reportLoaded(Object ad, String tag, String requestId) {
        INSTANCE.reportEvents(ad, tag, requestId);
    }

    public static void reportLoad(Object ad, String tag, String requestId) {
        INSTANCE.reportEvents(ad, tag, requestId);
    }

    public static void flush(String requestId) {
        // requestId is passed to launchEvent as its keyType and reaches the Emit coroutine
        // unchanged.
        INSTANCE.launchEvent(requestId);
    }

    public static void markReported(String requestId) {
        INSTANCE.launchEvent(requestId);
    }

    public static void setUserId(String id) {
        // There is no check here, so a null id is stored as it is.
        userId = id;
    }

    public final void setReportingEnabled(boolean enabled) {
        reportingEnabled = enabled;
    }

    /**
     * Adds magnitude to the running total of the current session and returns the new total; for
     * example a stored 4 plus magnitude 3 writes and returns 7, and int addition wraps past
     * Integer.MAX_VALUE.
     */
    public final int addToCounter(int magnitude) {
        String sessionId = AppState.INSTANCE.getSessionId();
        // The key is a decoded prefix plus the session id, so each session keeps its own total,
        // and a missing entry reads as the default 0.
        Object stored = KeyValueStore.get(StringDecoder.decode(new byte[] {}, new byte[] {}) + sessionId, 0);
        if (stored == null) {
            // A null from the store stops the call with an exception before anything is logged or
            // written.
            throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        // The cast needs an Integer under this key; any other stored type throws
        // ClassCastException.
        int current = (Integer) stored;
        int updated = current + magnitude;
        Log2.log(StringDecoder.decode(new byte[] {}, new byte[] {}) + sessionId
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + updated);
        KeyValueStore.put(StringDecoder.decode(new byte[] {}, new byte[] {}) + sessionId, updated);
        return updated;
    }

    public final Job launchUpload(boolean force) {
        // Starts Upload on the IO dispatcher in the process lifecycle scope and returns its Job,
        // so a caller can join or cancel it.
        Job cj = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(ProcessLifecycleOwner.get()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new Upload(null));
        return cj;
    }

    public final AlertService getSharedService() {
        return serviceHolder.getValue();
    }

    // The names the coroutines and fetchQuakeInfo call the shared service by.
    public static final Companion Companion = new Companion();

    /**
     * Static-style access to the same lazy AlertService; getService and instance return that one
     * object as well.
     */
    public static final class Companion {
        public AlertService getAlertService() {
            return INSTANCE.getSharedService();
        }
    }

    public final AlertService getService() {
        return getSharedService();
    }

    public static AlertService instance() {
        return INSTANCE.getSharedService();
    }

    /**
     * The order of work is: session total and event record, depth store, request map built and
     * sent to a coroutine, launch recorded, then daily counts and upload, which are skipped when
     * the stored date matches.
     */
    public final void reportQuake(String quakeId, String keyType, int magnitude, int depth, String milliTime) {
        // Runs first, so the session total changes even when the daily-count part returns early.
        addToCounter(magnitude);
        // Writes only when keyType equals keyTypeThree.
        recordEvent(keyType, magnitude);
        // depth goes under one fixed key, so each call replaces the one before.
        KeyValueStore.put(StringDecoder.decode(new byte[] {}, new byte[] {}), depth);
        String fieldName = StringDecoder.decode(new byte[] {}, new byte[] {});
        if (fieldNames.containsKey(keyType)) {
            fieldName = String.valueOf(fieldNames.get(keyType));
        }

        AppState state = AppState.INSTANCE;
        String appKey = state.getAppKey();

        Log2.log(StringDecoder.decode(new byte[] {}, new byte[] {}) + appKey
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + magnitude
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + depth
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + milliTime);
        HashMap<String, String> req = new HashMap<>();
        req.put(StringDecoder.decode(new byte[] {}, new byte[] {}), AlertHolder.getDeviceId());
        String storedKey = StringDecoder.decode(new byte[] {}, new byte[] {});
        // This stored string is required: if it is missing, an exception is thrown before any
        // coroutine starts and before recordLaunch.
        Object storedValue = KeyValueStore.getString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        if (storedValue == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        req.put(storedKey, (String) storedValue);
        req.put(StringDecoder.decode(new byte[] {}, new byte[] {}), state.readStoredKey());
        req.put(StringDecoder.decode(new byte[] {}, new byte[] {}), String.valueOf(magnitude));
        req.put(StringDecoder.decode(new byte[] {}, new byte[] {}), quakeId);
        req.put(StringDecoder.decode(new byte[] {}, new byte[] {}), keyType);
        req.put(StringDecoder.decode(new byte[] {}, new byte[] {}), Build.MODEL);
        req.put(StringDecoder.decode(new byte[] {}, new byte[] {}), appKey);
        req.put(StringDecoder.decode(new byte[] {}, new byte[] {}), state.getVersionCode());
        req.put(StringDecoder.decode(new byte[] {}, new byte[] {}), state.getEngineVersion());
        req.put(StringDecoder.decode(new byte[] {}, new byte[] {}), state.getEngineName());
        req.put(StringDecoder.decode(new byte[] {}, new byte[] {}), state.getEngineKey());

        String alertIdKey = StringDecoder.decode(new byte[] {}, new byte[] {});
        String alertId = AlertLauncher.INSTANCE.getAlertId();
        // Null launcher values become empty strings, so these three keys are always in the map.
        if (alertId == null) alertId = "";
        req.put(alertIdKey, alertId);

        String alertTypeKey = StringDecoder.decode(new byte[] {}, new byte[] {});
        String alertType = AlertLauncher.INSTANCE.getAlertType();
        if (alertType == null) alertType = "";
        req.put(alertTypeKey, alertType);

        String alertSourceKey = StringDecoder.decode(new byte[] {}, new byte[] {});
        String alertSource = AlertLauncher.INSTANCE.getAlertSource();
        if (alertSource == null) alertSource = "";
        req.put(alertSourceKey, alertSource);

        // Read before recordLaunch below, so the request carries the count from before this call.
        req.put(StringDecoder.decode(new byte[] {}, new byte[] {}), String.valueOf(AlertLauncher.INSTANCE.getLaunchCount()));
        // When milliTime is null the key is left out instead of sent empty.
        if (milliTime != null) {
            req.put(StringDecoder.decode(new byte[] {}, new byte[] {}), milliTime);
        }

        AlertLauncher.INSTANCE.recordLaunch(magnitude, keyType);
        // AdReporter$2 gets the finished map and runs on an IO thread; this method goes on without
        // waiting for it.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(ProcessLifecycleOwner.get()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AdReporter$2(req, null));
        Log2.log(StringDecoder.decode(new byte[] {}, new byte[] {}));
        Object impressionsValue = KeyValueStore.get(StringDecoder.decode(new byte[] {}, new byte[] {}), 0);
        if (impressionsValue == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        int impressions = (Integer) impressionsValue;
        Object statsDate = KeyValueStore.get(StringDecoder.decode(new byte[] {}, new byte[] {}), "");
        if (statsDate == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        // A match ends the call here: the daily counts are not written and launchUpload is not
        // called, though the session total, request and launch record are already done.
        if (Intrinsics.areEqual((String) statsDate, StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            return;
        }
        Object dayImpressionsValue = KeyValueStore.get(StringDecoder.decode(new byte[] {}, new byte[] {}), 0);
        if (dayImpressionsValue == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        int dayImpressions = (Integer) dayImpressionsValue;
        Object dayClicksValue = KeyValueStore.get(StringDecoder.decode(new byte[] {}, new byte[] {}), 0);
        if (dayClicksValue == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        int dayClicks = (Integer) dayClicksValue;
        // Once past the date check, the daily count always goes up by one.
        dayImpressions++;
        Object countOneValue = KeyValueStore.get(StringDecoder.decode(new byte[] {}, new byte[] {}), 0);
        if (countOneValue == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        int countOne = (Integer) countOneValue;
        Object countFourValue = KeyValueStore.get(StringDecoder.decode(new byte[] {}, new byte[] {}), 0);
        if (countFourValue == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        int countFour = (Integer) countFourValue;
        Object countThreeValue = KeyValueStore.get(StringDecoder.decode(new byte[] {}, new byte[] {}), 0);
        if (countThreeValue == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        int countThree = (Integer) countThreeValue;
        Object countFiveValue = KeyValueStore.get(StringDecoder.decode(new byte[] {}, new byte[] {}), 0);
        if (countFiveValue == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        int countFive = (Integer) countFiveValue;
        // Starts at 1; the first case copies it into matched, while the later cases overwrite it
        // before reading it.
        byte inRange = 1;
        // hashCode picks a candidate case and equals confirms it, so an unequal string with the
        // same hash changes nothing; keyTypeFive and all other types never add to dayClicks.
        switch(keyType.hashCode()) {
            case 49:
                if (keyType.equals(keyTypeOne)) {
                    int matched = 1;
                    // The rule is that a counter from 1 up to magnitude, inclusive, counts as a
                    // hit: with countOne 3, magnitude 5 adds one and magnitude 2 adds none, and a
                    // counter of 0 never matches.
                    if (1 <= countOne) {
                        if (countOne <= magnitude) {
                            matched = inRange;
                        } else {
                            matched = 0;
                        }
                    } else {
                        matched = 0;
                    }

                    if (matched != 0) {
                        dayClicks++;
                    }
                }
                break;
            case 50:
                if (keyType.equals(keyTypeTwo)) {
                    // keyTypeTwo is checked against countThree.
                    if (1 <= countThree) {
                        if (countThree <= magnitude) {
                            inRange = 1;
                        } else {
                            inRange = 0;
                        }
                    } else {
                        inRange = 0;
                    }

                    if (inRange != 0) {
                        dayClicks++;
                    }
                }
                break;
            case 51:
                if (keyType.equals(keyTypeThree)) {
                    // keyTypeThree is checked against countFour.
                    if (1 <= countFour) {
                        if (countFour <= magnitude) {
                            inRange = 1;
                        } else {
                            inRange = 0;
                        }
                    } else {
                        inRange = 0;
                    }

                    if (inRange != 0) {
                        dayClicks++;
                    }
                }
                break;
            case 52:
                if (keyType.equals(keyTypeFour)) {
                    // keyTypeFour is checked against countFive.
                    if (1 <= countFive) {
                        if (countFive <= magnitude) {
                            inRange = 1;
                        } else {
                            inRange = 0;
                        }
                    } else {
                        inRange = 0;
                    }

                    if (inRange != 0) {
                        dayClicks++;
                    }
                }
        }

        // Both daily counts are written back before the upload coroutine starts, and its Job is
        // discarded.
        KeyValueStore.put(StringDecoder.decode(new byte[] {}, new byte[] {}), dayImpressions);
        KeyValueStore.put(StringDecoder.decode(new byte[] {}, new byte[] {}), dayClicks);
        launchUpload(false);
    }

    public final Job launchSync(boolean force) {
        // Unlike launchUpload, this passes force to the coroutine it starts.
        Job cj = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(ProcessLifecycleOwner.get()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new Sync(force, null));
        return cj;
    }

    public final void recordEvent(String keyType, int magnitude) {
        String sessionId = AppState.INSTANCE.getSessionId();
        // The key is made from a prefix, the session id, a separator and keyType; for every type
        // but keyTypeThree it is built and then left unused.
        String eventKey = StringDecoder.decode(new byte[] {}, new byte[] {}) + sessionId + StringDecoder.decode(new byte[] {}, new byte[] {}) + keyType;
        if (Intrinsics.areEqual(keyTypeThree, keyType)) {
            KeyValueStore.put(eventKey, magnitude);
        }
    }

    public final void launchEvent(String keyType) {
        // Fire and forget: the Job is dropped, so callers cannot wait on or cancel the Emit
        // coroutine.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(ProcessLifecycleOwner.get()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new Emit(keyType, null));
    }

    public final void reportEvents(Object adManager, String keyType, String keyOne) {
        // collectBiddingAds runs on the caller's thread before the launch, so adManager is read
        // there and only the resulting list is handed to the coroutine.
        List biddingList = EventMapper.INSTANCE.collectBiddingAds(adManager);
        // Note the order: keyOne comes before keyType in the coroutine's arguments.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(ProcessLifecycleOwner.get()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AdReporter$3(biddingList, keyOne, keyType, null));
    }

    /**
     * Builds a smaller request than reportQuake and changes no counters; both int arguments go
     * into the map as decimal strings.
     */
    public final void reportAlert(String alertId, int duration, String keyType, String keyOne, String keyTwo, int gracePeriod) {
        AppState state = AppState.INSTANCE;
        String appKey = state.getAppKey();
        Log2.log(StringDecoder.decode(new byte[] {}, new byte[] {}) + alertId
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + keyType
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + duration
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + keyOne
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + keyTwo
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + appKey
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + gracePeriod);
        HashMap<String, String> req = new HashMap<>();
        req.put(StringDecoder.decode(new byte[] {}, new byte[] {}), AlertHolder.getDeviceId());
        String storedKey = StringDecoder.decode(new byte[] {}, new byte[] {});
        // The same required stored string as in reportQuake; if it is missing, the exception comes
        // before the launch.
        Object storedValue = KeyValueStore.getString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        if (storedValue == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        req.put(storedKey, (String) storedValue);
        req.put(StringDecoder.decode(new byte[] {}, new byte[] {}), state.readStoredKey());
        req.put(StringDecoder.decode(new byte[] {}, new byte[] {}), String.valueOf(gracePeriod));
        req.put(StringDecoder.decode(new byte[] {}, new byte[] {}), keyOne);
        req.put(StringDecoder.decode(new byte[] {}, new byte[] {}), keyTwo);
        req.put(StringDecoder.decode(new byte[] {}, new byte[] {}), String.valueOf(duration));
        req.put(StringDecoder.decode(new byte[] {}, new byte[] {}), alertId);
        req.put(StringDecoder.decode(new byte[] {}, new byte[] {}), keyType);
        req.put(StringDecoder.decode(new byte[] {}, new byte[] {}), Build.MODEL);
        req.put(StringDecoder.decode(new byte[] {}, new byte[] {}), appKey);

        // AdReporter$1 takes this map, which is a separate coroutine class from the AdReporter$2
        // that reportQuake uses.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(ProcessLifecycleOwner.get()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AdReporter$1(req, null));
    }

    static {
        // Decoded strings
        keyTypeOne = StringDecoder.decode(new byte[] {}, new byte[] {});
        keyTypeTwo = StringDecoder.decode(new byte[] {}, new byte[] {});
        keyTypeThree = StringDecoder.decode(new byte[] {}, new byte[] {});
        keyTypeFour = StringDecoder.decode(new byte[] {}, new byte[] {});
        keyTypeFive = StringDecoder.decode(new byte[] {}, new byte[] {});
        keyPrefix = StringDecoder.decode(new byte[] {}, new byte[] {});
        keySuffix = StringDecoder.decode(new byte[] {}, new byte[] {});

        // INSTANCE is created before serviceHolder and fieldNames are set; the implicit
        // constructor reads neither of them.
        INSTANCE = new AdReporter();
        // Only the factory is stored here; no AlertService is built until getSharedService is
        // first called.
        serviceHolder = LazyKt.lazy(AlertServiceFactory.INSTANCE);
        HashMap<String, String> names = new HashMap<>();

        // Seven puts, but if two decoded keys were equal the later one would replace the earlier
        // and leave fewer entries.
        names.put(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
        names.put(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
        names.put(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
        names.put(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
        names.put(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
        names.put(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
        names.put(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
        // Assigned only after it is filled, and class initialization makes other threads wait, so
        // no one sees a partly filled map.
        fieldNames = names;
    }
}
