/*
 * Wraps another params callback so the common JSON also gets app_unique_id and its source.
 */
package com.garleria.quakewarning;

import org.json.JSONObject;

/**
 * 在common参数中追加app_unique_id及其来源
 */
class ParamsAppender implements ParamsCallback {
    final StartConfig event;
    final ParamsCallback delegate;
    final ConvertSdkManager outer;

    ParamsAppender(ConvertSdkManager outer, ParamsCallback delegate, StartConfig event) {
        this.outer = outer;
        this.delegate = delegate;
        this.event = event;
    }

    @Override
    public void appendIds(JSONObject common) {
        // The delegate runs first, so the two keys written below replace any values it set under
        // the same names.
        if (delegate != null) {
            delegate.appendIds(common);
        }
        if (common == null) {
            return;
        }
        try {
            UniqueIdPair<String, String> deviceId = UniqueIdProvider.get(outer.context, event);
            common.put("app_unique_id_source", deviceId.getSource());
            common.put("app_unique_id", deviceId.getValue());
        } catch (Exception ignored) {
        }
    }
}
