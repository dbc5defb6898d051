/*
 * Declares the Room database that stores QuakeEntity and LuRecord rows and hands out its QuakeDao.
 */
package app.quake.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.garleria.quakewarning.LuRecord;
import com.garleria.quakewarning.QuakeDao;
import com.garleria.quakewarning.QuakeEntity;

/**
 * Room builds the concrete subclass, and any schema change to these entities needs a higher
 * version.
 */
@Database(entities = {QuakeEntity.class, LuRecord.class}, version = 1)
public abstract class QuakeDatabase extends RoomDatabase {
    public abstract QuakeDao getQuakeDao();
}
