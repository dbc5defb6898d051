/*
 * Declares the Room database with AppInfoEntity as its only table, at schema version 1 and with no
 * schema file exported.
 */
package com.brivodor.everyday.db.daobase;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.brivodor.everyday.db.table.AppInfoEntity;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Database(entities = AppInfoEntity.class, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static final Object LOCK = new Object();
    public static final Companion Companion = new Companion(null);


    public static final class Companion {
        private Companion() {
        }

        /**
         * Takes a DefaultConstructorMarker and ignores it, delegating to the private constructor;
         * the static Companion field passes null here.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
