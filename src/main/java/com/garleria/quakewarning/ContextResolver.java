/*
 * Maps an Android Context to a string value.
 */
package com.garleria.quakewarning;

import android.content.Context;

public interface ContextResolver {
    String resolve(Context context);
}
