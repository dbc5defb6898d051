/*
 * Turns a response whose body holds a JSON object into an ApiResult2, code from "ret" and message
 * from "msg", with parse delegating here. A null response or body, empty content or missing key
 * leaves -1 and "Unknown message", while invalid JSON makes the JSONObject constructor throw
 * JSONException to the caller.
 */
package com.garleria.quakewarning;

import android.text.TextUtils;

import org.json.JSONObject;

public abstract class JsonResponseParser extends BaseMessageParser
{
    public JsonResponseParser() {
        super(false);
    }
    
    @Override
    public Object parse(final Response2 response) throws Exception {
        return this.parseResponse(response);
    }
    
    public ApiResult2 parseResponse(final Response2 response) throws Exception {
        final ApiResult2 result = new ApiResult2(-1, "Unknown message");
        if (response != null) {
            final ResponseBody2 body = response.getBody();
            if (body != null) {
                final String content = body.getContent();
                if (!TextUtils.isEmpty(content)) {
                    final JSONObject json = new JSONObject(content);
                    result.setCode(json.optInt("ret", -1));
                    result.setMessage(json.optString("msg", "Unknown message"));
                }
            }
        }
        return result;
    }
}
