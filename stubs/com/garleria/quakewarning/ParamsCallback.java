/* Stand-in for the ByteDance app-log SDK's common-parameters callback: adds ids to the common JSON of each event. */
package com.garleria.quakewarning;

import org.json.JSONObject;

public interface ParamsCallback {
    void appendIds(JSONObject common);
}
