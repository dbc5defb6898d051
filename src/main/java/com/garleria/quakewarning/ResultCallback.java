package com.garleria.quakewarning;

import androidx.annotation.NonNull;

public interface ResultCallback {
    void onResult(@NonNull Marker3 resource);
}
