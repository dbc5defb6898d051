/*
 * Android application class that also implements Config. Most Config queries are delegated to
 * AppInfo, AlertHolder, UserSessionManager and BlackListManager. onCreate first stores this
 * instance in a static not-null delegate reachable through Companion, then runs the initializers
 * in a fixed order. The request hooks add auth, version, channel, client, project and device-model
 * entries to outgoing parameter maps, and responses pass through unchanged. Memory callbacks
 * release Glide's in-memory cache.
 */
package com.brivodor.everyday;

import kotlin.reflect.KProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.properties.Delegates;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import androidx.multidex.MultiDex;

import com.bumptech.glide.Glide;
import com.dramero.base.config.AppInfo;
import com.dramero.base.config.Config;
import com.dramero.base.config.ProjectConfig;
import com.garleria.quakewarning.AlertHolder;
import com.garleria.quakewarning.AppInitializer;
import com.garleria.quakewarning.AppResumeHelper;
import com.garleria.quakewarning.BlackListManager;
import com.garleria.quakewarning.ComponentInitializer;
import com.garleria.quakewarning.UserSessionManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class App extends Application implements Config {

    public static final Companion companion = new Companion();

    public static final class Companion {
        static final KProperty<Object>[] instanceDelegates;

        private Companion() {
        }

        public final App getInstance() {
            // Reading through a Delegates.notNull delegate before any setInstance call throws
            // IllegalStateException, so this is only usable once onCreate has run.
            return (App) App.getInstanceCache().getValue(this, instanceDelegates[0]);
        }

        public final void setInstance(App app) {
            App.getInstanceCache().setValue(this, instanceDelegates[0], app);
        }

        static {
            // The property reference for "instance" keys the delegate's getValue/setValue calls;
            // index 0 is the only entry.
            instanceDelegates = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(Companion.class, "instance", "getInstance()Lcom/brivodor/everyday/App;", 0))};
        }
    }

    /**
     * Static holder shared by every Companion access; it starts unset and is filled in onCreate.
     */
    private static final ReadWriteProperty<Object, App> instanceCache = Delegates.INSTANCE.notNull();

    /**
     * Starts false, is set true only by setIsInitialized, and is never reset.
     */
    private boolean adInitialized;

    public static final ReadWriteProperty getInstanceCache() {
        return instanceCache;
    }

    @Override
    public String getVersion() {
        return AppInfo.INSTANCE.getVersionName();
    }

    @Override
    public String getChannel() {
        return AppInfo.INSTANCE.getChannel();
    }

    @Override
    public String getWXId() {
        return AlertHolder.getWXId();
    }

    @Override
    public String getAppClient() {
        return AlertHolder.getAppClient();
    }

    @Override
    public String getProjectId() {
        return AlertHolder.getProjectId();
    }

    @Override
    public String getToken() {
        return UserSessionManager.INSTANCE.getToken();
    }

    @Override
    public boolean isMeehBlack() {
        // Until the config held by ProjectConfig reports ads initialized, the blacklist is not
        // consulted and the answer is false.
        if (ProjectConfig.INSTANCE.getConfig().adIsInitialized()) {
            return BlackListManager.isActive();
        }
        return false;
    }

    @Override
    public boolean isMember() {
        return UserSessionManager.INSTANCE.isVip();
    }

    @Override
    public boolean isADFree() {
        return isMeehBlack() || isMember();
    }

    @Override
    public boolean isShowAdIcon() {
        // True only when the user is not blacklisted, not a member and AppResumeHelper is not
        // resumed; for example, a member who is not blacklisted gets false through isADFree.
        return ((!isMeehBlack()) && (!AppResumeHelper.isResumed())) && (!isADFree());
    }

    @Override
    public boolean adIsInitialized() {
        return adInitialized;
    }

    @Override
    public void setIsInitialized() {
        this.adInitialized = true;
    }

    @Override
    public String aliMobileOneClickLoginKey() {
        return AlertHolder.getAliKey();
    }

    @Override
    public String memberLink() {
        return AlertHolder.getMemberLink();
    }

    @Override
    public String privacyLink() {
        return AlertHolder.getPrivacyLink();
    }

    @Override
    public String serviceLink() {
        return AlertHolder.getServiceLink();
    }

    @Override
    public String personalInfoLink() {
        return AlertHolder.getPersonalInfoLink();
    }

    @Override
    public String sdkLink() {
        return AlertHolder.getSdkLink();
    }

    @Override
    public String filingNumber() {
        return AlertHolder.getFilingNumber();
    }

    @Override
    public String filingLink() {
        return AlertHolder.getFilingLink();
    }

    @Override
    public HashMap<String, Object> requestCommonParams(HashMap<String, Object> hashMap) {
        // Mutates the caller's map in place and returns that same instance; an existing key with
        // any of these names is overwritten.
        hashMap.put("Authorization", UserSessionManager.INSTANCE.getToken());
        hashMap.put("version", AppInfo.INSTANCE.getVersionName());
        hashMap.put("channel", AppInfo.INSTANCE.getChannel());
        String appClient = getAppClient();
        hashMap.put("AppClient", appClient);
        String projectId = getProjectId();
        hashMap.put("ProjectId", projectId);
        return hashMap;
    }

    // Adds the device model to the given parameters and returns a copy of them.
    @Override
    public HashMap<String, Object> beforeRequest(HashMap<String, Object> hashMap, String str) {
        // The model entry is written into the caller's map too, before the copy is made.
        String str2 = Build.MODEL;
        hashMap.put("model", str2);
        // Shallow copy: keys and values are shared with the input map, but later puts to either
        // map don't affect the other.
        HashMap<String, Object> hashMap2 = new HashMap<>();
        Iterable<Map.Entry<String, Object>> iterable = hashMap.entrySet();
        Iterator<Map.Entry<String, Object>> it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Object key = ((Map.Entry) next).getKey();
            Object value = ((Map.Entry) next).getValue();
            hashMap2.put((String) key, value);
        }
        return hashMap2;
    }

    @Override
    public String beforeResponse(String str) {
        return str;
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // MultiDex must be installed here, before onCreate, so that classes in secondary dex files
        // can be loaded when the initializers run.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before any initializer runs, so a getInstance call made during initialization
        // finds a value instead of throwing.
        companion.setInstance(this);
        AppInitializer.INSTANCE.init(this);
        ProjectConfig.INSTANCE.init(this);
        ComponentInitializer.Companion.init(this);
        BlackListManager.start(this);
    }

    @Override
    public void onTrimMemory(int i) {
        super.onTrimMemory(i);
        // When the UI is hidden, the whole Glide memory cache is dropped; trimMemory still runs
        // afterwards for every level.
        if (i == TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory();
        }
        Glide.get(this).trimMemory(i);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Glide.get(this).clearMemory();
    }
}
