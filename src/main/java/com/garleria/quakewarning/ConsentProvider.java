package com.garleria.quakewarning;

import android.content.Context;

/** Keeps and answers the user's consent per category (ConsentDelegate hands on to the one that is set). */
public interface ConsentProvider {
    void saveConsent(Context context, String category, Boolean state);

    void fetchConsent(String category, ResultCallback<Boolean> callback);

    boolean isEnabled();
}
