/*
 * Holds the outcome of an API call: an error code given at construction, and an id, message, tag,
 * status and timestamp filled in together by set(). toString() renders toJson(), which writes the
 * fields into a JSONObject and returns whatever had been added if a put throws.
 */
package com.garleria.quakewarning;

import org.json.JSONObject;

public class ApiResult {

    private String message = "";
    private String errorCode = "-11128";
    private String tag = "";
    private String id = "";
    private int status = -1;
    private long timestamp = 0;

    /**
     * The only constructor overwrites the field's initial error code, so that initial value never
     * survives construction.
     */
    public ApiResult(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getTag() {
        return this.tag;
    }

    public String getErrorCode() {
        return this.errorCode;
    }

    public int getStatus() {
        return this.status;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }

    public String getMessage() {
        return this.message;
    }

    public String getId() {
        return this.id;
    }

    /**
     * Replaces all six fields at once; until it is called, status stays -1 and timestamp stays 0.
     */
    public void set(String id, String errorCode, String message, String tag, int status, long timestamp) {
        this.message = message;
        this.errorCode = errorCode;
        this.id = id;
        this.tag = tag;
        this.status = status;
        this.timestamp = timestamp;
    }

    public void setErrorCode(String code) {
        this.errorCode = code;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("", this.message)
                    .put("", this.id)
                    .put("", this.tag)
                    .put("err", this.errorCode)
                    .put("", this.status);
        } catch (Exception ignore) {
        }
        return json;
    }
}
