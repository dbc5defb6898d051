/*
 * Serializes an app identity plus a text body into one binary packet. The constructor checks the
 * token and setBody checks the body; toBytes writes appId, appVersion, token and the Android ID
 * with SdkUtil.writeShortString, then a 4-byte big-endian seconds timestamp, a length prefix from
 * SdkUtil.lengthBytes and the UTF-8 body. Without setBody, encodeLength writes {0, 0}.
 */
package com.garleria.quakewarning;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.col._3nsl.mj;
import com.amap.api.col._3nsl.SdkUtil;

import java.io.ByteArrayOutputStream;

public final class PacketBuilder {
    private Context context;
    private String appId;
    private String appVersion;
    private String token;
    private String body;

    public PacketBuilder(Context context, String appId, String appVersion, String token) throws ParamException {
        // Token must be 1 to 256 chars, counted as UTF-16 units, not bytes.
        if (TextUtils.isEmpty(token) || token.length() > 256) {
            throw new ParamException("无效的参数 - IllegalArgumentException");
        }
        // Keeps the application context so the builder does not hold an Activity.
        this.context = context.getApplicationContext();
        this.appId = appId;
        this.appVersion = appVersion;
        this.token = token;
    }

    public final void setBody(String body) throws ParamException {
        // Body must be 1 to 65536 chars; its UTF-8 form can be longer, up to three bytes per char.
        if (TextUtils.isEmpty(body) || body.length() > 65536) {
            throw new ParamException("无效的参数 - IllegalArgumentException");
        }
        this.body = body;
    }

    public final byte[] toBytes() {
        // Stays empty when any write fails, so callers get a zero-length array instead of an
        // exception.
        byte[] result = new byte[0];
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            SdkUtil.writeShortString(baos, appId);
            SdkUtil.writeShortString(baos, appVersion);
            SdkUtil.writeShortString(baos, token);
            SdkUtil.writeShortString(baos, String.valueOf(mj.getAndroidId(context)));
            int timestamp = 0;
            try {
                // Seconds rather than milliseconds, so the value fits in an int.
                timestamp = (int) (System.currentTimeMillis() / 1000L);
            } catch (Throwable t) {
            }
            baos.write(encodeTimestamp(timestamp));
            baos.write(encodeLength(body));
            baos.write(SdkUtil.utf8Bytes(body));
            result = baos.toByteArray();
        } catch (Throwable e) {
            ErrorReporter.report(e, "", "");
        } finally {
            try {
                if (baos != null) {
                    baos.close();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Measures this.body, not the parameter; toBytes passes this.body, so the two agree.
     */
    private byte[] encodeLength(String body) {
        if (TextUtils.isEmpty(body)) {
            return new byte[]{0, 0};
        }
        byte[] buf = SdkUtil.utf8Bytes(this.body);
        if (buf == null) {
            return new byte[]{0, 0};
        }
        return SdkUtil.lengthBytes(buf.length);
    }

    private static byte[] encodeTimestamp(int timestamp) {
        // Big-endian: 0x01020304 becomes bytes 01 02 03 04.
        return new byte[]{(byte) (timestamp >> 24), (byte) (timestamp >> 16), (byte) (timestamp >> 8), (byte) timestamp};
    }
}
