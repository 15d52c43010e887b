/*
 * Keeps the links between a numeric unitId and a subject string in the
 * DatabaseEntriesParticipantCrossRef table, using Room. The constructor builds three statement
 * adapters on the shared database: insert-or-ignore, delete and update, with delete and update
 * matching rows on the unitId and subject pair. Each write runs one adapter inside its own
 * transaction through CoroutinesRoom.execute. Two read methods, one by unitId and one for the
 * whole table, map cursor rows into new entity objects. Every method has the Java shape of a
 * Kotlin suspend function: it returns Object, and the result is delivered through $completion.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.crossReference;






import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;
import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseEntriesParticipantCrossRef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class EntriesCrossRefDao_Impl extends EntriesCrossRefDao {
  /**
   * All three adapters and every query use this database, and the write methods begin and end
   * transactions on it directly.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatabaseEntriesParticipantCrossRef> __insertionAdapterOfDatabaseEntriesParticipantCrossRef;

  private final EntityDeletionOrUpdateAdapter<DatabaseEntriesParticipantCrossRef> __deletionAdapterOfDatabaseEntriesParticipantCrossRef;

  private final EntityDeletionOrUpdateAdapter<DatabaseEntriesParticipantCrossRef> __updateAdapterOfDatabaseEntriesParticipantCrossRef;

  public EntriesCrossRefDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR IGNORE skips a row that would break a table constraint, such as a repeated key,
    // without throwing. In that case insertAndReturnId reports -1 instead of a row id.
    this.__insertionAdapterOfDatabaseEntriesParticipantCrossRef = new EntityInsertionAdapter<DatabaseEntriesParticipantCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseEntriesParticipantCrossRef` (`unitId`,`subject`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseEntriesParticipantCrossRef value) {
        stmt.bindLong(1, value.getUnitId());
        // SQLite bindString rejects null, so every entity written here needs a non-null subject.
        stmt.bindString(2, value.getSubject());
      }
    };
    this.__deletionAdapterOfDatabaseEntriesParticipantCrossRef = new EntityDeletionOrUpdateAdapter<DatabaseEntriesParticipantCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DatabaseEntriesParticipantCrossRef` WHERE `unitId` = ? AND `subject` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseEntriesParticipantCrossRef value) {
        stmt.bindLong(1, value.getUnitId());
        stmt.bindString(2, value.getSubject());
      }
    };
    // The same two values are bound into SET (slots 1 and 2) and WHERE (slots 3 and 4). A matching
    // row is therefore rewritten with its own values and counts as 1; when no row has that pair,
    // the count is 0. OR ABORT undoes the statement if it hits a conflict.
    this.__updateAdapterOfDatabaseEntriesParticipantCrossRef = new EntityDeletionOrUpdateAdapter<DatabaseEntriesParticipantCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DatabaseEntriesParticipantCrossRef` SET `unitId` = ?,`subject` = ? WHERE `unitId` = ? AND `subject` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseEntriesParticipantCrossRef value) {
        stmt.bindLong(1, value.getUnitId());
        stmt.bindString(2, value.getSubject());
        stmt.bindLong(3, value.getUnitId());
        stmt.bindString(4, value.getSubject());
      }
    };
  }

  /**
   * The columns are only long and String, so no type converters are listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Returns the first row whose unitId matches, or null when there is none. Several rows can share
   * a unitId with different subjects, and the query has no ORDER BY, so it does not fix which of
   * them comes back.
   */
  @Override
  public Object read(final int unitId,
      final Continuation<? super DatabaseEntriesParticipantCrossRef> $completion) {
    final String _sql = "SELECT * FROM DatabaseEntriesParticipantCrossRef WHERE unitId = ?";
    // Takes a pooled query with one argument slot. It is handed back to the pool in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int unitId parameter widens to the long unitId column.
    _statement.bindLong(_argIndex, unitId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means the read runs outside a transaction; the cancellation signal is tied to the
    // calling coroutine.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DatabaseEntriesParticipantCrossRef>() {
      @Override
      public DatabaseEntriesParticipantCrossRef call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once, before any row is read. The lookup throws if the
          // result set lacks the column.
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final DatabaseEntriesParticipantCrossRef _result;
          // moveToFirst returns false on an empty result, which is what produces the null return.
          if (_cursor.moveToFirst()) {
            final long _tmpUnitId;
            _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
            final String _tmpSubject;
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            _result = new DatabaseEntriesParticipantCrossRef(_tmpUnitId,_tmpSubject);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released even when mapping throws. After
          // release the pooled statement may be reused elsewhere, so it must not be touched again.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns every row in the table. An empty table gives an empty list, never null.
   */
  @Override
  public Object read(final Continuation<? super List<DatabaseEntriesParticipantCrossRef>> $completion
      ) {
    final String _sql = "SELECT * FROM DatabaseEntriesParticipantCrossRef";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DatabaseEntriesParticipantCrossRef>>() {
      @Override
      public List<DatabaseEntriesParticipantCrossRef> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          // The list is presized from the row count; for example, 3 rows give capacity 3, and the
          // loop then adds exactly 3 items.
          final List<DatabaseEntriesParticipantCrossRef> _result = new ArrayList<DatabaseEntriesParticipantCrossRef>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DatabaseEntriesParticipantCrossRef _item;
            final long _tmpUnitId;
            _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
            final String _tmpSubject;
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            _item = new DatabaseEntriesParticipantCrossRef(_tmpUnitId,_tmpSubject);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Resolves to the number of rows removed: 1 when the unitId and subject pair exists, 0 when it
   * does not.
   */
  @Override
  public Object delete(final DatabaseEntriesParticipantCrossRef obj,
      final Continuation<? super Integer> $completion) {
    // true runs the callable in Room's transaction context, which the write transaction below
    // relies on.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__deletionAdapterOfDatabaseEntriesParticipantCrossRef.handle(obj);
          // Only marking the transaction successful before endTransaction commits it. If handle
          // throws, this line is skipped and endTransaction rolls the work back.
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final DatabaseEntriesParticipantCrossRef obj,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfDatabaseEntriesParticipantCrossRef.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DatabaseEntriesParticipantCrossRef obj,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__updateAdapterOfDatabaseEntriesParticipantCrossRef.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * The whole list is inserted in one transaction. The ids come back in list order, with -1 for
   * each row that was ignored. An exception rolls back every row in the batch.
   */
  @Override
  public Object insert(final List<? extends DatabaseEntriesParticipantCrossRef> obj,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfDatabaseEntriesParticipantCrossRef.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
