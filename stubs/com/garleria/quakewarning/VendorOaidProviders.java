// Stand-ins for the OAID library's vendor providers that OaidProviderFactory names. Each one talks to a
// manufacturer's id service, which is outside code: a provider is supported only when its service package is
// installed, and hands no id to the callback (onFailure) when the service is absent, as the real ones do.
package com.garleria.quakewarning;

import android.content.Context;

class VendorOaidProvider implements IdProviders.OaidProvider {
    final Context context;
    final String servicePackage;

    VendorOaidProvider(Context context, String servicePackage) {
        this.context = context;
        this.servicePackage = servicePackage;
    }

    @Override
    public boolean isSupported() {
        if (context == null || servicePackage == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(servicePackage, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Unlike the real vendor providers, which query the manufacturer's id service and hand the id
     * to the callback, this stub never gives an id: it always calls onFailure, even when
     * isSupported is true. A null callback is ignored.
     */
    @Override
    public void getOaid(IdCallback callback) {
        if (callback == null) {
            return;
        }
        callback.onFailure(new IllegalStateException(getClass().getSimpleName() + ": id service "
                + (isSupported() ? "not reachable" : "not present") + " on this device"));
    }
}

class EmulatorOaidProvider extends VendorOaidProvider {
    EmulatorOaidProvider(Context context) {
        super(context, null);
    }
}

class MiOaidProvider extends VendorOaidProvider {
    MiOaidProvider(Context context) {
        super(context, "com.miui.securitycenter");
    }
}

class VivoOaidProvider extends VendorOaidProvider {
    VivoOaidProvider(Context context) {
        super(context, "com.vivo.vms");
    }
}

class UnknownOaidProvider extends VendorOaidProvider {
    UnknownOaidProvider(Context context) {
        super(context, null);
    }
}

class OppoOaidProvider extends VendorOaidProvider {
    OppoOaidProvider(Context context) {
        super(context, "com.heytap.openid");
    }
}

class AsusOaidProvider extends VendorOaidProvider {
    AsusOaidProvider(Context context) {
        super(context, "com.asus.msa.SupplementaryDID");
    }
}

class DefaultOaidProvider extends VendorOaidProvider {
    DefaultOaidProvider(Context context) {
        super(context, "com.huawei.hwid");
    }
}

class EmuiOaidProvider extends VendorOaidProvider {
    EmuiOaidProvider(Context context) {
        super(context, "com.hihonor.id");
    }
}

class EmuiFallbackProvider extends VendorOaidProvider {
    EmuiFallbackProvider(Context context) {
        super(context, "com.huawei.hwid");
    }
}

class GenericOaidProvider extends VendorOaidProvider {
    GenericOaidProvider(Context context) {
        super(context, "com.huawei.hwid");
    }
}

class CoolpadOaidProvider extends VendorOaidProvider {
    CoolpadOaidProvider(Context context) {
        super(context, "com.coolpad.deviceidsupport");
    }
}

class PrizeOaidProvider extends VendorOaidProvider {
    PrizeOaidProvider(Context context) {
        super(context, "com.prize.appcenter");
    }
}

class FreemeOaidProvider extends VendorOaidProvider {
    FreemeOaidProvider(Context context) {
        super(context, "com.android.creator");
    }
}

class UiVersionOaidProvider extends VendorOaidProvider {
    UiVersionOaidProvider(Context context) {
        super(context, "com.mdid.msa");
    }
}

class MsaOaidProvider extends VendorOaidProvider {
    MsaOaidProvider(Context context) {
        super(context, "com.mdid.msa");
    }
}

class GmsOaidProvider extends VendorOaidProvider {
    GmsOaidProvider(Context context) {
        super(context, "com.google.android.gms");
    }
}

class NullOaidProvider extends VendorOaidProvider {
    NullOaidProvider() {
        super(null, null);
    }
}
