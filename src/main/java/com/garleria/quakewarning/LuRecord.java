/*
 * Room entity row that pairs a string ID, the primary key, with an indexed timestamp; equality and
 * hashing cover both fields.
 */
package com.garleria.quakewarning;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * RoomDB implementation for saving LU IDs to the disk
 */
@Entity
public final class LuRecord {

    /**
     * Unique identifier stored in the database
     */
    @ColumnInfo(name = "luId")
    @PrimaryKey
    @NonNull
    public final String luId;

    /**
     * Timestamp when the record was created
     */
    @ColumnInfo(name = "timestamp", index = true)
    public final long timestamp ;

    /**
     * luId is checked before assignment because it maps to the non-null primary key column.
     */
    public LuRecord(String luId,long timestamp) {
        Intrinsics.checkNotNullParameter(luId, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.luId = luId;
        this.timestamp = timestamp;
    }

    public LuRecord( String luId, long timestamp, int defaultMask, DefaultConstructorMarker constructionMarker) {
        // Kotlin default-argument entry point: when bit 2 of defaultMask is set, the passed
        // timestamp is ignored and System.currentTimeMillis() is used instead. For example, mask 2
        // gives the current time and mask 0 keeps timestamp.
        this(luId, (defaultMask & 2) != 0 ? System.currentTimeMillis() : timestamp);
    }

    public final String getLuId() {
        return this.luId;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LuRecord)) {
            return false;
        }
        LuRecord record = (LuRecord) other;
        // Two records with the same luId but different timestamps are unequal, even though they
        // share a primary key.
        if (!Intrinsics.areEqual(this.luId, record.luId)) {
            return false;
        }
        return this.timestamp == record.timestamp;
    }

    @Override
    public int hashCode() {
        // The hash is luId's hash times 31 plus Long.hashCode(timestamp), built from the same two
        // fields that equals compares.
        int result = this.luId.hashCode() * 31;
        return Long.hashCode(this.timestamp) + result;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.luId
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.timestamp + ")";
    }
}
