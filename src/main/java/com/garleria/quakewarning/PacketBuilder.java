package com.garleria.quakewarning;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.col._3nsl.mj;
import com.amap.api.col._3nsl.u10efuc32bufb35u7737;

import java.io.ByteArrayOutputStream;

public final class PacketBuilder {
    private Context context;
    private String appId;
    private String appVersion;
    private String token;
    private String body;

    public PacketBuilder(Context context, String appId, String appVersion, String token) throws ParamException {
        if (TextUtils.isEmpty(token) || token.length() > 256) {
            throw new ParamException("无效的参数 - IllegalArgumentException");
        }
        this.context = context.getApplicationContext();
        this.appId = appId;
        this.appVersion = appVersion;
        this.token = token;
    }

    public final void setBody(String body) throws ParamException {
        if (TextUtils.isEmpty(body) || body.length() > 65536) {
            throw new ParamException("无效的参数 - IllegalArgumentException");
        }
        this.body = body;
    }

    public final byte[] toBytes() {
        byte[] result = new byte[0];
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            u10efuc32bufb35u7737.œ(baos, appId);
            u10efuc32bufb35u7737.œ(baos, appVersion);
            u10efuc32bufb35u7737.œ(baos, token);
            u10efuc32bufb35u7737.œ(baos, String.valueOf(mj.Ի蝞(context)));
            int timestamp = 0;
            try {
                timestamp = (int) (System.currentTimeMillis() / 1000L);
            } catch (Throwable t) {
            }
            baos.write(encodeTimestamp(timestamp));
            baos.write(encodeLength(body));
            baos.write(u10efuc32bufb35u7737.Ÿ䞣袹룭츥陗ꀄ(body));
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

    private byte[] encodeLength(String body) {
        if (TextUtils.isEmpty(body)) {
            return new byte[]{0, 0};
        }
        byte[] buf = u10efuc32bufb35u7737.Ÿ䞣袹룭츥陗ꀄ(this.body);
        if (buf == null) {
            return new byte[]{0, 0};
        }
        return u10efuc32bufb35u7737.ŵ䟳(buf.length);
    }

    private static byte[] encodeTimestamp(int timestamp) {
        return new byte[]{(byte) (timestamp >> 24), (byte) (timestamp >> 16), (byte) (timestamp >> 8), (byte) timestamp};
    }
}
