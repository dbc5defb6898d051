/*
 * Holds app-wide static values: the version name, a channel code and a channel guessed from the
 * device manufacturer. All three are filled by init(context). Until then, version and channel are
 * empty strings and realChannel is DEFAULT. updateChannel can later replace the channel code, but
 * it does not recompute realChannel.
 */
package com.dramero.base.config;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.dramero.base.util.LogUtil;
import com.garleria.quakewarning.ChannelUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Locale;

@Keep
public final class AppInfo {
    public static final AppInfo INSTANCE = new AppInfo();

    private AppInfo() {
    }

    /**
     * Public and mutable. It is written by init, by updateChannel and by any code that assigns it
     * directly.
     */
    public static String channel = "";

    private static String version = "";

    private static RealChannel realChannel = RealChannel.DEFAULT;

    /**
     * 获取应用versionName
     *
     * @param context 上下文
     * @return versionName
     */
    private String getVersionName(Context context) {
        // Stays empty if the package lookup throws or the package has no versionName.
        String versionName = "";
        try {
            PackageInfo info =
                    context.getPackageManager()
                            .getPackageInfo(context.getPackageName(), 0);
            if (info.versionName != null) {
                versionName = info.versionName;
            }
        } catch (Exception e) {
            // versionName stays empty
        }
        return versionName;
    }

    /**
     * 获取渠道名
     */
    private String getChannelName(Context context) {
        // A null code returns "002" and an empty code returns "001". Any other code is returned
        // unchanged, so "abc" yields "abc".
        String channelName = ChannelUtils.getChannelCode(context);
        if (channelName == null) {
            return "002";
        } else {
            if (channelName.length() == 0) {
                return "001";
            } else {
                return channelName;
            }
        }
    }

    public static String getChannel() {
        return channel;
    }

    public final RealChannel getRealChannel1() {
        String manufacturer = Build.MANUFACTURER;
        // The manufacturer is lowercased once here. Each keyword below is lowercased with the same
        // locale, so the case-sensitive contains checks still match regardless of letter case.
        String manufacturerLower = manufacturer.toLowerCase(Locale.getDefault());
        if (TextUtils.isEmpty(manufacturerLower)) {
            return RealChannel.DEFAULT;
        }
        LogUtil.INSTANCE.d("当前手机厂商", manufacturerLower);
        // Checks run in this order and the first match wins. For example, manufacturer "Xiaomi"
        // becomes "xiaomi", which matches the fourth check and returns XIAOMI with value "003".
        // "samsung" matches none and returns DEFAULT with value "000".
        if (StringsKt.contains(manufacturerLower, "HUEWAI".toLowerCase(Locale.getDefault()), false)) {
            return RealChannel.HUEWAI;
        }
        if (StringsKt.contains(manufacturerLower, "HUAWAI".toLowerCase(Locale.getDefault()), false)) {
            return RealChannel.HUAWAI;
        }
        if (StringsKt.contains(manufacturerLower, "VIVO".toLowerCase(Locale.getDefault()), false)) {
            return RealChannel.VIVO;
        }
        if (StringsKt.contains(manufacturerLower, "XIAOMI".toLowerCase(Locale.getDefault()), false)) {
            return RealChannel.XIAOMI;
        }
        if (StringsKt.contains(manufacturerLower, "OPPO".toLowerCase(Locale.getDefault()), false)) {
            return RealChannel.OPPO;
        }
        return RealChannel.DEFAULT;
    }

    public final String getVersionName() {
        return version;
    }

    public final void init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Each init call overwrites all three static values, so calling init after updateChannel
        // discards the updated channel.
        AppInfo.version = this.getVersionName(context);
        AppInfo.channel = this.getChannelName(context);
        realChannel = this.getRealChannel1();
        String summary = version + " || " + channel + " || " + realChannel.name() + " || " + realChannel.getValue();
    }

    public final void updateChannel(String channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        // Only the channel code changes here. version and realChannel keep their init values.
        AppInfo.channel = channel;
    }

    /**
     * HUEWAI and HUAWAI share the value "004". Enum constants are single shared instances, so
     * setValue changes the value for every caller of that constant.
     */
    public static enum RealChannel {
        OPPO("001"),
        VIVO("002"),
        XIAOMI("003"),
        HUEWAI("004"),
        HUAWAI("004"),
        DEFAULT("000");

        /**
         * Not final, because setValue can replace it after construction.
         */
        private String value;

        private RealChannel(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }

        public final void setValue(String value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            this.value = value;
        }
    }
}
