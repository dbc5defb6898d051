// Stand-in for ByteDance AppLog's OAID source interface that OaidProvider2 implements.
package com.garleria.quakewarning;

import android.content.Context;

public interface OaidSource {
    Result getOaid(Context context);

    boolean isSupported(Context context);

    String getName();

    final class Result {
        public String oaid;
    }
}
