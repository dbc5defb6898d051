package com.garleria.quakewarning;

import java.util.List;

public final class PacketEncoder extends BaseEncoder {

    private static PacketEncoder INSTANCE = new PacketEncoder();
    
    private PacketEncoder() {
        super(5120);
    }

    public final byte[] encode(byte[] sn, byte[] extra, List<? extends OutputItem> outputs) {
        if (outputs == null) return null;

        try {
            int count = outputs.size();
            if (count <= 0 || sn == null) {
                return null;
            }

            reset();

            // Write the first byte vector and keep its offset
            int snOff = OutputPacket.createSnVector(this.builder, sn);

            // Outputs vector
            int[] outOffs = new int[count];
            for (int i = 0; i < count; i++) {
                OutputItem item = outputs.get(i);
                // Write data vector for the item value
                int dataOff = OutputEntry.createDataVector(this.builder, item.getData());
                // Write output record
                outOffs[i] = OutputEntry.createOutputEntry(this.builder, (byte) item.getType(), dataOff);
            }
            int outsOff = OutputPacket.createOutputsVector(this.builder, outOffs);

            // Optional extra vector
            int extraOff = 0;
            if (extra != null) {
                extraOff = OutputPacket.createExtraVector(this.builder, extra);
            }

            // Root object: first vector, extra, outputs
            int root = OutputPacket.createOutputPacket(this.builder, snOff, extraOff, outsOff);
            this.builder.finish(root);

            // Bytes of the finished buffer
            return this.builder.toByteArray();
        } catch (Throwable t) {
            ErrorReporter.report(t);
            return null;
        }
    }

    public final byte[] encodeSettings() {
        byte[] result = null;
        super.reset();

        try {
            int appVersionOffset = builder.createString(AppSettings.getAppVersion());
            int tokenOffset = builder.createString(AppSettings.getToken());
            int cityOffset = builder.createString(AppSettings.getCity());
            int nicknameOffset = builder.createString(AppSettings.getNickname());
            int serverUrlOffset = builder.createString(nullToEmpty(AppSettings.getServerUrl()));
            int languageOffset = builder.createString(nullToEmpty(AppSettings.getLanguage()));
            long address = AddressConverter.toLong(AppSettings.getAddress());
            int apiKeyOffset = builder.createString(AppSettings.getApiKey());
            int countryCodeOffset = builder.createString(AppSettings.getCountryCode());
            int deviceIdOffset = builder.createString(AppSettings.getDeviceId());
            int userIdOffset = builder.createString(AppSettings.getUserId());

            int endOffset = SettingsPacket.createSettingsPacket(builder, AppSettings.getState(), appVersionOffset, tokenOffset, (byte)AppSettings.getStatus(), cityOffset, nicknameOffset, serverUrlOffset, languageOffset, address, apiKeyOffset, countryCodeOffset, deviceIdOffset, userIdOffset);

            builder.finish(endOffset);

            result = builder.toByteArray();
        } catch (Exception e) {
            ErrorReporter.report(e);
        }

        return result;
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    public static PacketEncoder getInstance() {
        return INSTANCE;
    }
}
