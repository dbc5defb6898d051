// Stand-in for the SDK's statistics listener that ListenerDispatcher fans out to.
package com.garleria.quakewarning;

import org.json.JSONException;
import org.json.JSONObject;

public interface StatListener {
    void onEvent(String category, String name, String ext);

    void onStat(String type, String json);

    void onResult(boolean success, JSONObject result);

    void onReport(boolean success, String serviceId, String json, String event, String ext, String paramsExt, String type)
            throws JSONException;

    void onUpload(boolean success, JSONObject result);
}
