/*
 * Typed getters and setters for app settings, each backed by one key in PreferenceStore2, with
 * every key and message text produced by StringDecoder.decode. Most getters pass a default to the
 * store, reject a null result with NullPointerException, and cast the result. Many then substitute
 * an AlertHolder default: text slots do so when their own value is empty, while the timeout and
 * several int slots do so whenever hasStoredValues() reports that both of its strings are empty.
 * reportMismatches reads the raw stored values again, without those substitutions, and logs one
 * line through Log2 if any value differs from its AlertHolder default.
 */
package com.garleria.quakewarning;

import kotlin.jvm.internal.Intrinsics;
public final class AppSettings {

    /**
     * Shared instance that callers use. The class keeps no fields of its own, so every instance
     * reads and writes the same PreferenceStore2 keys.
     */
    public static final AppSettings INSTANCE = new AppSettings();

    // --- Timeouts and flags ---
    public long getTimeoutMillis() {
        // Reads the stored timeout and passes 3500 as the default argument. The value is read and
        // checked before the hasStoredValues() gate below, so a null or wrongly typed entry throws
        // even when the stored value would be ignored.
        Object obj = PreferenceStore2.get(StringDecoder.decode(new byte[]{}, new byte[]{}), Long.valueOf(3500L));
        // get is typed to return Object, so a null result is turned into an explicit
        // NullPointerException here rather than failing later in longValue().
        if (obj == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The cast assumes the key holds a Long. A value stored under the same key with another
        // type raises ClassCastException.
        long v = ((Long) obj).longValue();
        // The stored value is used only when hasStoredValues() is true. For example, with a stored
        // 5000 but both gate strings empty, the result is AlertHolder.defaultTimeoutMillis(), not
        // 5000.
        return hasStoredValues() ? v : AlertHolder.defaultTimeoutMillis();
    }

    public void setTimeoutMillis(long millis) {
        // Writes the value without any range check. A zero or negative value is stored as is, and
        // getTimeoutMillis() still hides it until hasStoredValues() turns true.
        PreferenceStore2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Long.valueOf(millis));
    }

    public void setEnabledFlag(boolean enabled) {
        // Stores the flag as a Boolean. The only reader of this key that appears here is this
        // setter.
        PreferenceStore2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.valueOf(enabled));
    }

    // --- Text fields 1..n ---
    public String getTextSlot1() {
        // Text slots read with "" as the default argument, so a missing key and a stored empty
        // string take the same path below.
        Object obj = PreferenceStore2.get(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (obj == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String v = (String) obj;
        // An empty value falls back to the AlertHolder default for this slot. For example, ""
        // gives defaultTextSlot1(), while "abc" is returned unchanged.
        return v.length() == 0 ? AlertHolder.defaultTextSlot1() : v;
    }

    public void setTextSlot1(String value) {
        // Kotlin's parameter check rejects a null value with an exception before anything is
        // written.
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Storing "" acts as a reset: the next getTextSlot1() call returns the AlertHolder default
        // again.
        PreferenceStore2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    public String getTextSlot2() {
        Object obj = PreferenceStore2.get(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (obj == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String v = (String) obj;
        // Uses the same empty-to-default rule as slot 1, but with this slot's own AlertHolder
        // default.
        return v.length() == 0 ? AlertHolder.defaultTextSlot2() : v;
    }

    public void setTextSlot2(String value) {
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, new byte[]{}));
        PreferenceStore2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    public String getTextSlot3() {
        Object obj = PreferenceStore2.get(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (obj == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String v = (String) obj;
        // Empty falls back to defaultTextSlot3(). reportMismatches compares the raw stored string
        // instead, so a stored "" can still count as differing there.
        return v.length() == 0 ? AlertHolder.defaultTextSlot3() : v;
    }

    public void setTextSlot3(String value) {
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, new byte[]{}));
        PreferenceStore2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    public String getTextSlot4() {
        Object obj = PreferenceStore2.get(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (obj == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String v = (String) obj;
        // Empty falls back to defaultTextSlot4().
        return v.length() == 0 ? AlertHolder.defaultTextSlot4() : v;
    }

    public void setTextSlot4(String value) {
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, new byte[]{}));
        PreferenceStore2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    public String getTextSlot5() {
        Object obj = PreferenceStore2.get(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (obj == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // No default is substituted for this slot, so an empty stored value is returned as "".
        // reportMismatches still compares the raw value with defaultTextSlot5().
        return (String) obj;
    }

    public void setTextSlot5(String value) {
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, new byte[]{}));
        PreferenceStore2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    public String getTextSlot6() {
        Object obj = PreferenceStore2.get(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (obj == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String v = (String) obj;
        // Empty falls back to defaultTextSlot6().
        return v.length() == 0 ? AlertHolder.defaultTextSlot6() : v;
    }

    public void setTextSlot6(String value) {
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, new byte[]{}));
        PreferenceStore2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    public String getTextSlot7() {
        Object obj = PreferenceStore2.get(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (obj == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Returned raw, with no substitution for an empty value.
        return (String) obj;
    }

    public void setTextSlot7(String value) {
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, new byte[]{}));
        PreferenceStore2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    public String getTextSlot8() {
        Object obj = PreferenceStore2.get(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (obj == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Returned raw. An empty string reaches the caller unchanged.
        return (String) obj;
    }

    public void setTextSlot8(String value) {
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, new byte[]{}));
        PreferenceStore2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    public String getTextSlot9() {
        Object obj = PreferenceStore2.get(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (obj == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Returned raw, like slots 7 and 8.
        return (String) obj;
    }

    public void setTextSlot9(String value) {
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, new byte[]{}));
        PreferenceStore2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    public String getTextSlot10() {
        Object obj = PreferenceStore2.get(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (obj == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Returned raw, with no AlertHolder fallback.
        return (String) obj;
    }

    public void setTextSlot10(String value) {
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, new byte[]{}));
        PreferenceStore2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    public String getTextSlot11() {
        Object obj = PreferenceStore2.get(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (obj == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String v = (String) obj;
        // Empty falls back to defaultTextSlot11().
        return v.length() == 0 ? AlertHolder.defaultTextSlot11() : v;
    }

    public void setTextSlot11(String value) {
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, new byte[]{}));
        PreferenceStore2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    public String getTextSlot12() {
        Object obj = PreferenceStore2.get(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (obj == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String v = (String) obj;
        // Empty falls back to defaultTextSlot12().
        return v.length() == 0 ? AlertHolder.defaultTextSlot12() : v;
    }

    public void setTextSlot12(String value) {
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, new byte[]{}));
        PreferenceStore2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    public String getTextSlot13() {
        Object obj = PreferenceStore2.get(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (obj == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String v = (String) obj;
        // Empty falls back to defaultTextSlot13().
        return v.length() == 0 ? AlertHolder.defaultTextSlot13() : v;
    }

    public void setTextSlot13(String value) {
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, new byte[]{}));
        PreferenceStore2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    public String getTextSlot14() {
        Object obj = PreferenceStore2.get(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (obj == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String v = (String) obj;
        // Empty falls back to defaultTextSlot14().
        return v.length() == 0 ? AlertHolder.defaultTextSlot14() : v;
    }

    public void setTextSlot14(String value) {
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, new byte[]{}));
        PreferenceStore2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    public String getTextSlot15() {
        Object obj = PreferenceStore2.get(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (obj == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String v = (String) obj;
        // Empty falls back to defaultTextSlot15().
        return v.length() == 0 ? AlertHolder.defaultTextSlot15() : v;
    }

    public void setTextSlot15(String value) {
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, new byte[]{}));
        PreferenceStore2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    public void setTextSlot16(String value) {
        // Slots 16 to 18 have setters only; no getter for them appears in this class.
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, new byte[]{}));
        PreferenceStore2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    public void setTextSlot17(String value) {
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, new byte[]{}));
        PreferenceStore2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    public void setTextSlot18(String value) {
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, new byte[]{}));
        PreferenceStore2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    // --- Int fields 1..n ---
    public int getIntSlot1() {
        // Int slots pass their own default argument to the store: 0 here, 1 for slots 2, 3, 8 and
        // 9, and 100000 for slot 6.
        Object obj = PreferenceStore2.get(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(0));
        if (obj == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int v = ((Integer) obj).intValue();
        // Unlike the text slots, the int fallback does not depend on this slot's own value. A
        // stored 0 is returned when hasStoredValues() is true, and any stored value is replaced by
        // defaultIntSlot1() when it is false.
        return hasStoredValues() ? v : AlertHolder.defaultIntSlot1();
    }

    public void setIntSlot1(int value) {
        PreferenceStore2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(value));
    }

    public int getIntSlot2() {
        Object obj = PreferenceStore2.get(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(1));
        if (obj == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int v = ((Integer) obj).intValue();
        return hasStoredValues() ? v : AlertHolder.defaultIntSlot2();
    }

    public void setIntSlot2(int value) {
        PreferenceStore2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(value));
    }

    public int getIntSlot3() {
        Object obj = PreferenceStore2.get(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(1));
        if (obj == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int v = ((Integer) obj).intValue();
        // Gated in the same way. reportMismatches reads this value again with default 1 and
        // compares it with defaultIntSlot3().
        return hasStoredValues() ? v : AlertHolder.defaultIntSlot3();
    }

    public void setIntSlot3(int value) {
        PreferenceStore2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(value));
    }

    public int getIntSlot4() {
        Object obj = PreferenceStore2.get(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(0));
        if (obj == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int v = ((Integer) obj).intValue();
        // Gated by hasStoredValues() and falls back to defaultIntSlot4().
        return hasStoredValues() ? v : AlertHolder.defaultIntSlot4();
    }

    public void setIntSlot4(int value) {
        PreferenceStore2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(value));
    }

    public int getIntSlot5() {
        Object obj = PreferenceStore2.get(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(1));
        if (obj == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Slot 5 has no gate and no AlertHolder fallback, so the stored value, or the default
        // argument 1, is returned directly.
        return ((Integer) obj).intValue();
    }

    public void setIntSlot5(int value) {
        PreferenceStore2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(value));
    }

    public int getIntSlot6() {
        // Default argument 100000. The value is returned without the hasStoredValues() gate.
        Object obj = PreferenceStore2.get(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(100000));
        if (obj == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ((Integer) obj).intValue();
    }

    public void setIntSlot6(int value) {
        PreferenceStore2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(value));
    }

    public int getIntSlot7() {
        Object obj = PreferenceStore2.get(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(0));
        if (obj == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int v = ((Integer) obj).intValue();
        // Gated like slots 1 to 4. getSplashRetries() delegates here, so it inherits this gate.
        return hasStoredValues() ? v : AlertHolder.defaultIntSlot7();
    }

    public void setIntSlot7(int value) {
        PreferenceStore2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(value));
    }

    // Retries of a splash ad load and show: the retry slot (IntSlot7).
    public int getSplashRetries() {
        // Delegates, so it returns defaultIntSlot7() while hasStoredValues() is false, whatever
        // has been written to this slot.
        return getIntSlot7();
    }

    public int getIntSlot8() {
        Object obj = PreferenceStore2.get(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(1));
        if (obj == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int v = ((Integer) obj).intValue();
        // Gated and falls back to defaultIntSlot8().
        return hasStoredValues() ? v : AlertHolder.defaultIntSlot8();
    }

    public void setIntSlot8(int value) {
        PreferenceStore2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(value));
    }

    public int getIntSlot9() {
        Object obj = PreferenceStore2.get(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(1));
        if (obj == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int v = ((Integer) obj).intValue();
        // Gated and falls back to defaultIntSlot9().
        return hasStoredValues() ? v : AlertHolder.defaultIntSlot9();
    }

    public void setIntSlot9(int value) {
        PreferenceStore2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(value));
    }

    public void setIntSlot10(int value) {
        // Slots 10 to 15 are write-only in this class. reportMismatches still reads some of their
        // keys back to compare them with AlertHolder defaults.
        PreferenceStore2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(value));
    }

    public void setIntSlot11(int value) {
        PreferenceStore2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(value));
    }

    public void setIntSlot12(int value) {
        PreferenceStore2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(value));
    }

    public void setIntSlot13(int value) {
        PreferenceStore2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(value));
    }

    public void setIntSlot14(int value) {
        PreferenceStore2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(value));
    }

    public void setIntSlot15(int value) {
        PreferenceStore2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(value));
    }

    // --- Validation / report ---
    // True when at least one of the two stored strings is non-empty.
    public boolean hasStoredValues() {
        // First of the two strings that gate the int and timeout getters, read with "" as the
        // default argument.
        Object a = PreferenceStore2.get(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (a == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String sa = (String) a;
        // Second gate string, read and null-checked in the same way.
        Object b = PreferenceStore2.get(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (b == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String sb = (String) b;
        // The result is true when either string is non-empty. For example, ("", "x") gives true
        // and ("", "") gives false; only the second case makes the gated getters return
        // AlertHolder defaults.
        return (sa.length() == 0) == false || (sb.length() == 0) == false;
    }

    // Logs which stored settings differ from their defaults.
    public void reportMismatches() {
        // Collects one decoded fragment for each setting that differs from its default. Nothing is
        // logged unless at least one fragment is appended.
        StringBuffer sb = new StringBuffer();
        Object o;
        // Reads go straight to the store, not through the getters. Empty strings are therefore not
        // replaced by defaults, and hasStoredValues() is not applied.
        o = PreferenceStore2.get(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (o == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String v1 = (String) o;
        // Kotlin's areEqual is a null-safe equals. For example, a stored "" compared with a
        // non-empty default counts as a mismatch, even though getTextSlot5() would have returned
        // that stored "".
        if (!Intrinsics.areEqual(v1, AlertHolder.defaultTextSlot5())) sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        o = PreferenceStore2.get(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (o == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        v1 = (String) o;
        if (!Intrinsics.areEqual(v1, AlertHolder.defaultTextSlot6())) sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        o = PreferenceStore2.get(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (o == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        v1 = (String) o;
        // The checks run in a fixed order (slots 5, 6, 13, 14, 12, 4, 15, 2, 1, 3, then the ints),
        // which sets the order of fragments in the logged line.
        if (!Intrinsics.areEqual(v1, AlertHolder.defaultTextSlot13())) sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        o = PreferenceStore2.get(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (o == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        v1 = (String) o;
        if (!Intrinsics.areEqual(v1, AlertHolder.defaultTextSlot14())) sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        o = PreferenceStore2.get(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (o == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        v1 = (String) o;
        if (!Intrinsics.areEqual(v1, AlertHolder.defaultTextSlot12())) sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        o = PreferenceStore2.get(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (o == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        v1 = (String) o;
        if (!Intrinsics.areEqual(v1, AlertHolder.defaultTextSlot4())) sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        o = PreferenceStore2.get(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (o == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        v1 = (String) o;
        if (!Intrinsics.areEqual(v1, AlertHolder.defaultTextSlot15())) sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        o = PreferenceStore2.get(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (o == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        v1 = (String) o;
        if (!Intrinsics.areEqual(v1, AlertHolder.defaultTextSlot2())) sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        o = PreferenceStore2.get(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (o == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        v1 = (String) o;
        // A stored "" differs from a non-empty defaultTextSlot1(), so it is reported here even
        // though getTextSlot1() would return the default.
        if (!Intrinsics.areEqual(v1, AlertHolder.defaultTextSlot1())) sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        o = PreferenceStore2.get(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (o == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        v1 = (String) o;
        if (!Intrinsics.areEqual(v1, AlertHolder.defaultTextSlot3())) sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        Object oi;
        // Int reads use the same default arguments as the matching getters, so a missing key
        // compares the getter's own default with the AlertHolder default.
        oi = PreferenceStore2.get(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(1));
        if (oi == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int intVal = ((Integer) oi).intValue();
        if (intVal != AlertHolder.defaultIntSlot3()) sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The timeout is compared without the hasStoredValues() gate. With no stored value, the
        // comparison is 3500 against defaultTimeoutMillis().
        Object oTimeout = PreferenceStore2.get(StringDecoder.decode(new byte[]{}, new byte[]{}), Long.valueOf(3500L));
        if (oTimeout == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long timeoutVal = ((Long) oTimeout).longValue();
        // Appends a fragment only when the two longs differ exactly.
        if (timeoutVal != AlertHolder.defaultTimeoutMillis()) sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        oi = PreferenceStore2.get(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(1));
        if (oi == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intVal = ((Integer) oi).intValue();
        if (intVal != AlertHolder.defaultIntSlot9()) sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        oi = PreferenceStore2.get(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(1));
        if (oi == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intVal = ((Integer) oi).intValue();
        if (intVal != AlertHolder.defaultIntSlot8()) sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        oi = PreferenceStore2.get(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(0));
        if (oi == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intVal = ((Integer) oi).intValue();
        // Compares with defaultIntSlot7(), the same default that getSplashRetries() returns while
        // the gate is false.
        if (intVal != AlertHolder.defaultIntSlot7()) sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        oi = PreferenceStore2.get(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(1));
        if (oi == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intVal = ((Integer) oi).intValue();
        // Compared with defaultIntSlot10(), although this class exposes no getter for slot 10.
        if (intVal != AlertHolder.defaultIntSlot10()) sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        oi = PreferenceStore2.get(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(0));
        if (oi == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intVal = ((Integer) oi).intValue();
        // Compared with defaultIntSlot11(), using 0 as the default argument.
        if (intVal != AlertHolder.defaultIntSlot11()) sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        oi = PreferenceStore2.get(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(1));
        if (oi == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intVal = ((Integer) oi).intValue();
        if (intVal != AlertHolder.defaultIntSlot2()) sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        oi = PreferenceStore2.get(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(0));
        if (oi == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intVal = ((Integer) oi).intValue();
        if (intVal != AlertHolder.defaultIntSlot1()) sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // This read and the one at the next threshold check use 100 as the default argument, so a
        // missing key passes the threshold test on its own side.
        oi = PreferenceStore2.get(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(100));
        if (oi == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intVal = ((Integer) oi).intValue();
        // A range check rather than an equality check. It fires if the stored value is below 10 or
        // AlertHolder.minValue1() is below 10. For example, a stored 5 fires; a stored 100 with
        // minValue1() returning 20 does not.
        if (intVal < 10 || AlertHolder.minValue1() < 10) sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        oi = PreferenceStore2.get(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(0));
        if (oi == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intVal = ((Integer) oi).intValue();
        // Compared with defaultIntSlot4(), using 0 as the default argument, like getIntSlot4().
        if (intVal != AlertHolder.defaultIntSlot4()) sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        oi = PreferenceStore2.get(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(100));
        if (oi == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intVal = ((Integer) oi).intValue();
        // The same threshold of 10, applied to a second key and to AlertHolder.minValue2().
        if (intVal < 10 || AlertHolder.minValue2() < 10) sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        oi = PreferenceStore2.get(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(0));
        if (oi == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intVal = ((Integer) oi).intValue();
        // Last check, against defaultIntSlot12(). It is appended only on an exact mismatch.
        if (intVal != AlertHolder.defaultIntSlot12()) sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // An empty buffer means every checked value matched, and nothing is logged.
        if ((sb.length() > 0) ? true : false) {
            // One log call joins a decoded prefix with all collected fragments, in the order the
            // checks ran.
            Log2.log(StringDecoder.decode(new byte[]{}, new byte[]{}) + sb);
        }
    }
}
