/*
 * Implements QuakeDao on top of Room for two kinds of rows: QuakeEntity records and LuRecord keys.
 * The constructor builds four statement adapters. Each one pairs SQL text from ByteStrings.decode
 * with a bind method that fills that statement's placeholders. The write methods run these
 * adapters inside an explicit transaction, while the read methods build a pooled RoomSQLiteQuery
 * and map cursor rows to objects. Every public method passes its work to CoroutinesRoom.execute
 * and returns what that call returns, so callers get their result through the Continuation.
 */
package com.welriren.storage;

import kotlin.coroutines.Continuation;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garleria.quakewarning.ByteStrings;
import com.garleria.quakewarning.LuRecord;
import com.garleria.quakewarning.QuakeDao;
import com.garleria.quakewarning.QuakeEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RecordDao implements QuakeDao {
   /**
    * Shared by all four adapters and every method; each statement and transaction runs against
    * this database.
    */
   public final RoomDatabase database;
   public final EntityInsertionAdapter<QuakeEntity> recordInsertAdapter;
   public final EntityInsertionAdapter<LuRecord> keyInsertAdapter;
   public final EntityDeletionOrUpdateAdapter<QuakeEntity> recordDeleteAdapter;
   public final EntityDeletionOrUpdateAdapter<LuRecord> keyDeleteAdapter;

   public RecordDao(RoomDatabase database) {
      this.database = database;
      // Binds positions 1 to 5 as id, location, detail, type and createdAt, so the insert SQL must
      // list its placeholders in that order. Nullable strings get bindNull instead of bindString;
      // for example, a null location binds NULL at position 2.
      this.recordInsertAdapter = new EntityInsertionAdapter<QuakeEntity>(database) {
         @Override
         public String createQuery() {
            return ByteStrings.decode(new byte[]{}, new byte[]{});
         }

         @Override
         public void bind(SupportSQLiteStatement statement, QuakeEntity entity) {
            statement.bindLong(1, entity.getId());
            if (entity.getLocation() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getLocation());
            }

            if (entity.getDetail() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getDetail());
            }

            if (entity.getType() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getType());
            }

            statement.bindLong(5, entity.getCreatedAt());
         }
      };
      // Binds the key string at position 1, or NULL when it is absent, and the timestamp at
      // position 2.
      this.keyInsertAdapter = new EntityInsertionAdapter<LuRecord>(database) {
         @Override
         public String createQuery() {
            return ByteStrings.decode(new byte[]{}, new byte[]{});
         }

         @Override
         public void bind(SupportSQLiteStatement statement, LuRecord record) {
            if (record.getLuId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, record.getLuId());
            }

            statement.bindLong(2, record.getTimestamp());
         }
      };
      // Binds only id and location, at positions 1 and 2, so the statement's placeholders must
      // match those two values in that order.
      this.recordDeleteAdapter = new EntityDeletionOrUpdateAdapter<QuakeEntity>(database) {
         @Override
         public String createQuery() {
            return ByteStrings.decode(new byte[]{}, new byte[]{});
         }

         @Override
         public void bind(SupportSQLiteStatement statement, QuakeEntity entity) {
            statement.bindLong(1, entity.getId());
            if (entity.getLocation() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getLocation());
            }

         }
      };
      // Binds only the key string, at position 1, to select the row this statement acts on.
      this.keyDeleteAdapter = new EntityDeletionOrUpdateAdapter<LuRecord>(database) {
         @Override
         public String createQuery() {
            return ByteStrings.decode(new byte[]{}, new byte[]{});
         }

         @Override
         public void bind(SupportSQLiteStatement statement, LuRecord record) {
            if (record.getLuId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, record.getLuId());
            }

         }
      };
   }

   @Override
   public Object findRecordsByType(String type, Continuation<? super List<QuakeEntity>> continuation) {
      ByteStrings.decode(new byte[]{}, new byte[]{});
      // Takes a query from Room's shared pool with one argument slot, which is filled with type
      // below. It must be released afterwards, and the finally block does this.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(ByteStrings.decode(new byte[]{}, new byte[]{}), 1);
      if (type == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, type);
      }

      CancellationSignal signal = DBUtil.createCancellationSignal();
      // Passing false means this read runs without a transaction, and the signal lets coroutine
      // cancellation abort the running query.
      return CoroutinesRoom.execute(this.database, false, signal, new Callable<List<QuakeEntity>>() {
         @Override
         public List<QuakeEntity> call() {
            Cursor cursor = DBUtil.query(RecordDao.this.database, query, false, null);

            try {
               // Column indexes are looked up by name once, before the loop. A missing column
               // throws here instead of letting rows be read from the wrong positions.
               int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, ByteStrings.decode(new byte[]{}, new byte[]{}));
               int locationColumn = CursorUtil.getColumnIndexOrThrow(cursor, ByteStrings.decode(new byte[]{}, new byte[]{}));
               int detailColumn = CursorUtil.getColumnIndexOrThrow(cursor, ByteStrings.decode(new byte[]{}, new byte[]{}));
               int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, ByteStrings.decode(new byte[]{}, new byte[]{}));
               int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, ByteStrings.decode(new byte[]{}, new byte[]{}));
               // The list is sized to the row count, so an empty result gives an empty list rather
               // than null.
               ArrayList<QuakeEntity> records = new ArrayList<>(cursor.getCount());

               while(cursor.moveToNext()) {
                  long id = cursor.getLong(idColumn);
                  long createdAt;
                  String location;
                  // Only the text columns are checked for NULL; id and createdAt are read directly
                  // with getLong.
                  if (cursor.isNull(locationColumn)) {
                     location = null;
                  } else {
                     location = cursor.getString(locationColumn);
                  }

                  String detail;
                  if (cursor.isNull(detailColumn)) {
                     detail = null;
                  } else {
                     detail = cursor.getString(detailColumn);
                  }

                  String recordType;
                  if (cursor.isNull(typeColumn)) {
                     recordType = null;
                  } else {
                     recordType = cursor.getString(typeColumn);
                  }

                  createdAt = cursor.getLong(createdAtColumn);
                  records.add(new QuakeEntity(id, location, detail, recordType, createdAt));
               }

               return records;
            } finally {
               // Runs whether the block returns or throws, so the cursor is closed and the query
               // returned to the pool even when a column lookup fails.
               cursor.close();
               query.release();
            }
         }
      }, continuation);
   }

   @Override
   public Object insertRecord(final QuakeEntity entity, Continuation<? super Long> continuation) {
      // Passing true runs this in Room's transaction context. The explicit begin and end wrap the
      // insert, so setTransactionSuccessful is reached only if insertAndReturnId does not throw;
      // otherwise endTransaction rolls the write back.
      return CoroutinesRoom.execute(this.database, true, () -> {
         this.database.beginTransaction();

         long id;
         try {
            // Yields the row id that SQLite reports for the newly inserted record.
            id = this.recordInsertAdapter.insertAndReturnId(entity);
            this.database.setTransactionSuccessful();
         } finally {
            this.database.endTransaction();
         }

         return id;
      }, continuation);
   }

   @Override
   public Object deleteKey(final LuRecord record, Continuation<? super Integer> continuation) {
      return CoroutinesRoom.execute(this.database, true, () -> {
         this.database.beginTransaction();

         int count;
         try {
            // handle returns the number of rows the statement affected, so 0 means no row matched
            // the bound key.
            count = this.keyDeleteAdapter.handle(record) + 0;
            this.database.setTransactionSuccessful();
         } finally {
            this.database.endTransaction();
         }

         return count;
      }, continuation);
   }

   @Override
   public Object insertKey(final LuRecord record, Continuation<? super Long> continuation) {
      return CoroutinesRoom.execute(this.database, true, () -> {
         this.database.beginTransaction();

         long id;
         try {
            // Follows the same transaction pattern as insertRecord and returns the inserted key's
            // row id.
            id = this.keyInsertAdapter.insertAndReturnId(record);
            this.database.setTransactionSuccessful();
         } finally {
            this.database.endTransaction();
         }

         return id;
      }, continuation);
   }

   @Override
   public Object findFirstKey(Continuation<? super LuRecord> continuation) {
      ByteStrings.decode(new byte[]{}, new byte[]{});
      // Acquired with zero argument slots because this query binds no values.
      final RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire(ByteStrings.decode(new byte[]{}, new byte[]{}), 0);
      CancellationSignal signal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.database, false, signal, new Callable<LuRecord>() {
         @Override
         public LuRecord call() {
            Cursor cursor = DBUtil.query(RecordDao.this.database, sqlQuery, false, null);
            try {
               LuRecord luRecord = null;
               String string = null;
               // Only the first row is read. An empty result leaves luRecord null, and the caller
               // receives that null.
               if (cursor.moveToFirst()) {
                  String luId;
                  // Columns are read by position, 0 for the key and 1 for the timestamp, so the
                  // query must select them in that order.
                  if (cursor.isNull(0)) {
                     luId = null;
                  } else {
                     luId = cursor.getString(0);
                  }

                  string = luId;
                  long timestamp = cursor.getLong(1);
                  luRecord = new LuRecord(string, timestamp);
               }

               return luRecord;
            } finally {
               cursor.close();
               sqlQuery.release();
            }
         }
      }, continuation);
   }

   @Override
   public Object deleteRecords(final List<QuakeEntity> records, Continuation<? super Integer> continuation) {
      return CoroutinesRoom.execute(this.database, true, () -> {
         this.database.beginTransaction();

         int count;
         try {
            // handleMultiple runs the statement once for each list element and sums the affected
            // rows. For example, three records of which two match yields 2, and an empty list
            // returns 0. All of these run inside one transaction.
            count = this.recordDeleteAdapter.handleMultiple(records) + 0;
            this.database.setTransactionSuccessful();
         } finally {
            this.database.endTransaction();
         }

         return count;
      }, continuation);
   }

}
