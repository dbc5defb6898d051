/*
 * Implements the Room database for this package: it builds the SQLite open helper whose delegate
 * creates, drops and validates two tables, and lazily hands out one shared DAO. Room calls
 * createOpenHelper with the configuration. When the file opens, onOpen stores the handle and
 * starts invalidation tracking before any registered callbacks run. The static accessors let the
 * anonymous delegate reach the inherited database field and callback list. Every SQL string, table
 * name and error message is produced by ByteStrings.decode at its point of use, and clearAllTables
 * must not run on the main thread.
 */
package app.quake.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.garleria.quakewarning.ByteStrings;
import com.garleria.quakewarning.QuakeDao;
import com.welriren.storage.RecordDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class QuakeDatabase_Impl extends QuakeDatabase {

	/**
	 * Volatile so that the unlocked first check in getQuakeDao sees a fully built instance
	 * published by another thread; it stays null until first requested.
	 */
	public volatile QuakeDao dao;

	/**
	 * Returns the same handle it stores; onOpen uses it to record the opened database on this
	 * instance.
	 */
	@SuppressWarnings("unused") public static SupportSQLiteDatabase setDatabase(QuakeDatabase_Impl obj, SupportSQLiteDatabase database) {
		obj.mDatabase = database;
		return database;
	}

	/**
	 * All the callbacksFor* accessors return the same inherited callback list, which may be null;
	 * their names only mark where the delegate uses it: the null check, the size read, or the
	 * per-element fetch inside a loop.
	 */
	@SuppressWarnings("unused") public static List callbacksForDrop(QuakeDatabase_Impl obj) {
		return obj.mCallbacks;
	}

	@SuppressWarnings("unused") public static List callbacksForDropCount(QuakeDatabase_Impl obj) {
		return obj.mCallbacks;
	}

	/**
	 * Gives the anonymous delegate access to the inherited method that starts invalidation
	 * tracking on an opened database.
	 */
	@SuppressWarnings("unused") public static void initInvalidationTracker(QuakeDatabase_Impl obj, SupportSQLiteDatabase database) {
		obj.internalInitInvalidationTracker(database);
	}

	@SuppressWarnings("unused") public static List callbacksForOpenLoop(QuakeDatabase_Impl obj) {
		return obj.mCallbacks;
	}

	@SuppressWarnings("unused") public static List callbacksForDropLoop(QuakeDatabase_Impl obj) {
		return obj.mCallbacks;
	}

	@SuppressWarnings("unused") public static List callbacksForCreate(QuakeDatabase_Impl obj) {
		return obj.mCallbacks;
	}

	@SuppressWarnings("unused") public static List callbacksForCreateCount(QuakeDatabase_Impl obj) {
		return obj.mCallbacks;
	}

	@SuppressWarnings("unused") public static List callbacksForCreateLoop(QuakeDatabase_Impl obj) {
		return obj.mCallbacks;
	}

	@SuppressWarnings("unused") public static List callbacksForOpen(QuakeDatabase_Impl obj) {
		return obj.mCallbacks;
	}

	@SuppressWarnings("unused") public static List callbacksForOpenCount(QuakeDatabase_Impl obj) {
		return obj.mCallbacks;
	}

	@SuppressWarnings("unused") @Override
	public QuakeDao getQuakeDao() {
		// Fast path without locking once the DAO exists.
		if (this.dao != null) {
			return this.dao;
		} else {
			synchronized (this) {
				// Rechecked under the lock so two threads that both passed the first check still
				// create only one RecordDao bound to this database.
				if (this.dao == null) {
					this.dao = new RecordDao(this);
				}

				return this.dao;
			}
		}
	}

	/**
	 * Clear all tables.
	 */
	@Override
	public void clearAllTables() {
		// Fails when called on the main thread, because the statements below block on disk I/O.
		this.assertNotMainThread();
		SupportSQLiteDatabase obj = null;
		obj = this.getOpenHelper().getWritableDatabase();

		try {
			// Both statements run in one transaction, so either both take effect or neither does.
			this.beginTransaction();
			obj.execSQL(ByteStrings.decode(new byte[]{}, new byte[]{}));
			obj.execSQL(ByteStrings.decode(new byte[]{}, new byte[]{}));
			this.setTransactionSuccessful();
		} finally {
			// Ends the transaction in finally so it is committed or rolled back even when a
			// statement throws; the query and statement that follow run after that end.
			this.endTransaction();
			((SupportSQLiteDatabase) obj).query(ByteStrings.decode(new byte[]{}, new byte[]{})).close();
			// Skipped while a transaction is still open on this connection, for example when this
			// method was called inside an outer transaction.
			if (!((SupportSQLiteDatabase) obj).inTransaction()) {
				((SupportSQLiteDatabase) obj).execSQL(ByteStrings.decode(new byte[]{}, new byte[]{}));
			}
		}

	}

	
	@SuppressWarnings("unused") @Override @NonNull
	public InvalidationTracker createInvalidationTracker() {
		// Empty maps mean no shadow tables and no views are registered; the two decoded names
		// passed to the tracker are the tables whose changes it observes.
		HashMap<String, String> shadowTables = new HashMap<>(0);
		HashMap<String, Set<String>> viewTables = new HashMap<>(0);
		return new InvalidationTracker(this, shadowTables, viewTables, ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
	}

	@SuppressWarnings("unused") @Override @NonNull
	public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
		// Delegate(1) declares schema version 1; the two decoded strings after the delegate are
		// the identity hashes RoomOpenHelper compares with the stored one to detect a schema
		// mismatch.
		RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
			@Override
			public void createAllTables(SupportSQLiteDatabase database) {
				// Run in this order when the database file is first created.
				database.execSQL(ByteStrings.decode(new byte[]{}, new byte[]{}));
				database.execSQL(ByteStrings.decode(new byte[]{}, new byte[]{}));
				database.execSQL(ByteStrings.decode(new byte[]{}, new byte[]{}));
				database.execSQL(ByteStrings.decode(new byte[]{}, new byte[]{}));
				database.execSQL(ByteStrings.decode(new byte[]{}, new byte[]{}));
				database.execSQL(ByteStrings.decode(new byte[]{}, new byte[]{}));
			}

			@Override
			public void dropAllTables(SupportSQLiteDatabase database) {
				// Tables are dropped first, and only then are callbacks told about the destructive
				// migration.
				database.execSQL(ByteStrings.decode(new byte[]{}, new byte[]{}));
				database.execSQL(ByteStrings.decode(new byte[]{}, new byte[]{}));
				// A null list means no callbacks were registered, so the loop is skipped.
				if (QuakeDatabase_Impl.callbacksForDrop(QuakeDatabase_Impl.this) != null) {
					int size = QuakeDatabase_Impl.callbacksForDropCount(QuakeDatabase_Impl.this).size();

					for(int i = 0; i < size; ++i) {
						((RoomDatabase.Callback)QuakeDatabase_Impl.callbacksForDropLoop(QuakeDatabase_Impl.this).get(i)).onDestructiveMigration(database);
					}
				}

			}

			@Override
			public void onCreate(SupportSQLiteDatabase database) {
				// RoomOpenHelper has already run createAllTables before this, so this only
				// forwards the event to callbacks.
				if (QuakeDatabase_Impl.callbacksForCreate(QuakeDatabase_Impl.this) != null) {
					int size = QuakeDatabase_Impl.callbacksForCreateCount(QuakeDatabase_Impl.this).size();

					for(int i = 0; i < size; ++i) {
						((RoomDatabase.Callback)QuakeDatabase_Impl.callbacksForCreateLoop(QuakeDatabase_Impl.this).get(i)).onCreate(database);
					}
				}

			}

			@Override
			public void onOpen(SupportSQLiteDatabase database) {
				// The handle and the tracker are set before user callbacks run, so a callback that
				// queries sees a ready instance.
				setDatabase(QuakeDatabase_Impl.this, database);
				initInvalidationTracker(QuakeDatabase_Impl.this, database);
				if (QuakeDatabase_Impl.callbacksForOpen(QuakeDatabase_Impl.this) != null) {
					int size = QuakeDatabase_Impl.callbacksForOpenCount(QuakeDatabase_Impl.this).size();

					for(int i = 0; i < size; ++i) {
						((RoomDatabase.Callback)QuakeDatabase_Impl.callbacksForOpenLoop(QuakeDatabase_Impl.this).get(i)).onOpen(database);
					}
				}

			}

			@Override
			public void onPreMigrate(SupportSQLiteDatabase database) {
				// Full-text sync triggers are dropped before migrating; onPostMigrate does
				// nothing, so none are recreated here.
				DBUtil.dropFtsSyncTriggers(database);
			}

			@Override
			public void onPostMigrate(SupportSQLiteDatabase database) {
			}

			@SuppressWarnings("unused") @Override @NonNull
			public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase database) {
				// Column arguments are name, type, not-null, primary-key position, default value
				// and creation source. Positions 1 and 2 form a two-column composite key; 0 marks
				// a column outside the key, so this table has five columns, two of them keyed.
				HashMap<String, TableInfo.Column> columns = new HashMap<>(5);
				columns.put(ByteStrings.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}), true, 1, null, 1));
				columns.put(ByteStrings.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}), true, 2, null, 1));
				columns.put(ByteStrings.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
				columns.put(ByteStrings.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
				columns.put(ByteStrings.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
				HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
				HashSet<TableInfo.Index> indices = new HashSet<>(1);
				// Non-unique index; the expected column and order lists are empty here.
				indices.add(new TableInfo.Index(ByteStrings.decode(new byte[]{}, new byte[]{}), false, Arrays.asList(new String[]{}), Arrays.asList(new String[]{})));
				TableInfo expected = new TableInfo(ByteStrings.decode(new byte[]{}, new byte[]{}), columns, foreignKeys, indices);
				TableInfo existing = TableInfo.read(database, ByteStrings.decode(new byte[]{}, new byte[]{}));
				String message;
				// A mismatch returns an invalid result whose message joins the expected and the
				// found TableInfo, and the second table is then not checked.
				if (!expected.equals(existing)) {
					message = ByteStrings.decode(new byte[]{}, new byte[]{});
					return new RoomOpenHelper.ValidationResult(false, message + expected + ByteStrings.decode(new byte[]{}, new byte[]{}) + existing);
				} else {
					// The second table expects two columns; the first is its sole primary key.
					columns = new HashMap<>(2);
					columns.put(ByteStrings.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}), true, 1, null, 1));
					columns.put(ByteStrings.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
					foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
					indices = new HashSet<TableInfo.Index>(1);
					indices.add(new TableInfo.Index(ByteStrings.decode(new byte[]{}, new byte[]{}), false, Arrays.asList(new String[]{}), Arrays.asList(new String[]{})));
					expected = new TableInfo(ByteStrings.decode(new byte[]{}, new byte[]{}), columns, foreignKeys, indices);
					existing = TableInfo.read(database, ByteStrings.decode(new byte[]{}, new byte[]{}));
					if (!expected.equals(existing)) {
						message = ByteStrings.decode(new byte[]{}, new byte[]{});
						return new RoomOpenHelper.ValidationResult(false, message + expected + ByteStrings.decode(new byte[]{}, new byte[]{}) + existing);
					} else {
						// Valid only when both tables match their expected layout.
						return new RoomOpenHelper.ValidationResult(true, null);
					}
				}
			}

		}, ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
		// The helper configuration carries the context, the database name and the RoomOpenHelper
		// as callback; the factory from the configuration builds the real helper.
		SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(openHelper).build();
		return config.sqliteOpenHelperFactory.create(helperConfig);
	}

	@SuppressWarnings("unused") @Override @NonNull
	public List<Migration> getAutoMigrations(
			@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
		// No auto-migrations are declared, so an empty fixed-size list is returned.
		return Arrays.asList(new Migration[0]);
	}

	@SuppressWarnings("unused") @Override @NonNull
	public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
		// Empty because no auto-migration spec classes are needed.
		HashSet<Class<? extends AutoMigrationSpec>> specs = new HashSet<Class<? extends AutoMigrationSpec>>();
		return specs;
	}

	@SuppressWarnings("unused") @Override
	public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
		// Maps QuakeDao to an empty list, meaning it requires no type converters.
		HashMap converters = new HashMap();
		converters.put(QuakeDao.class, Collections.<Class<?>>emptyList());
		return converters;
	}
}
