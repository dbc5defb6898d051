/*
 * Serializes data into byte arrays through one shared builder. encode packs the sn byte vector, a
 * list of typed output entries and an optional extra vector into one packet. encodeSettings packs
 * values read from AppSettings2 into a settings packet. Each method resets the builder, writes
 * child vectors and records before the record that takes their offsets, finishes at the root, and
 * returns the sized bytes or null on failure. Because the single instance holds one builder, a
 * call must finish before another begins.
 */
package com.garleria.quakewarning;

import java.util.List;

public final class PacketEncoder extends BaseEncoder {

    /**
     * The one instance handed out by getInstance, so every caller reuses the same builder state.
     */
    private static PacketEncoder INSTANCE = new PacketEncoder();
    
    private PacketEncoder() {
        // 5120 is passed to the base encoder, which owns the builder used below.
        super(5120);
    }

    /**
     * Returns null when outputs is null or empty or sn is null; extra may be null. With two
     * outputs, each item's data vector is written first and then its entry, so two entry offsets
     * feed the outputs vector.
     */
    public final byte[] encode(byte[] sn, byte[] extra, List<? extends OutputItem> outputs) {
        if (outputs == null) return null;

        try {
            int count = outputs.size();
            if (count <= 0 || sn == null) {
                return null;
            }

            // Clears what the previous call left in the shared builder so this packet starts
            // empty.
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
            // Offset 0 is passed on to the root record when extra is null.
            if (extra != null) {
                extraOff = OutputPacket.createExtraVector(this.builder, extra);
            }

            // Root object: first vector, extra, outputs
            int root = OutputPacket.createOutputPacket(this.builder, snOff, extraOff, outsOff);
            // The root must be finished before sizedByteArray reads the buffer.
            this.builder.finish(root);

            // Bytes of the finished buffer
            return this.builder.sizedByteArray();
        } catch (Throwable t) {
            // Any Throwable raised while writing is reported and turned into a null return.
            ErrorReporter.report(t);
            return null;
        }
    }

    public final byte[] encodeSettings() {
        byte[] result = null;
        // This reset runs outside the try, so a failure in it is not caught below.
        super.reset();

        try {
            int appVersionOffset = builder.createString(AppSettings2.getAppVersion());
            int tokenOffset = builder.createString(AppSettings2.getToken());
            int cityOffset = builder.createString(AppSettings2.getCity());
            int nicknameOffset = builder.createString(AppSettings2.getNickname());
            // Only the server URL and language are mapped from null to empty; the other strings go
            // to createString unchanged.
            int serverUrlOffset = builder.createString(nullToEmpty(AppSettings2.getServerUrl()));
            int languageOffset = builder.createString(nullToEmpty(AppSettings2.getLanguage()));
            long address = AddressConverter.toLong(AppSettings2.getAddress());
            int apiKeyOffset = builder.createString(AppSettings2.getApiKey());
            int countryCodeOffset = builder.createString(AppSettings2.getCountryCode());
            int deviceIdOffset = builder.createString(AppSettings2.getDeviceId());
            int userIdOffset = builder.createString(AppSettings2.getUserId());

            // The byte cast keeps only the low 8 bits of the status, so 300 becomes 44.
            int endOffset = SettingsPacket.createSettingsPacket(builder, AppSettings2.getState(), appVersionOffset, tokenOffset, (byte)AppSettings2.getStatus(), cityOffset, nicknameOffset, serverUrlOffset, languageOffset, address, apiKeyOffset, countryCodeOffset, deviceIdOffset, userIdOffset);

            builder.finish(endOffset);

            result = builder.sizedByteArray();
        } catch (Exception e) {
            // Only Exception is caught here, so an Error propagates; after a caught failure result
            // stays null.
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
