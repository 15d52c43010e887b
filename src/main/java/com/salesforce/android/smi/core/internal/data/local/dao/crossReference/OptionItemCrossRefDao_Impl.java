/*
 * Stores and reads links between a string entryId and a string optionId in the
 * DatabaseOptionItemCrossRef table through Room, with every operation a suspending call completed
 * through its Continuation. The constructor creates insert, delete and update adapters over the
 * one RoomDatabase. Each write runs its adapter inside an explicit transaction through
 * CoroutinesRoom.execute. Each read acquires a pooled RoomSQLiteQuery, maps cursor rows to
 * entities and releases the statement in a finally block. Writes identify a row by both ids
 * together, while the keyed read filters on entryId only.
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

import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseOptionItemCrossRef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class OptionItemCrossRefDao_Impl extends OptionItemCrossRefDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatabaseOptionItemCrossRef> __insertionAdapterOfDatabaseOptionItemCrossRef;

  private final EntityDeletionOrUpdateAdapter<DatabaseOptionItemCrossRef> __deletionAdapterOfDatabaseOptionItemCrossRef;

  private final EntityDeletionOrUpdateAdapter<DatabaseOptionItemCrossRef> __updateAdapterOfDatabaseOptionItemCrossRef;

  public OptionItemCrossRefDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseOptionItemCrossRef = new EntityInsertionAdapter<DatabaseOptionItemCrossRef>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row that breaks a table constraint rather than raising an exception,
        // so repeating an insert does not fail the call.
        return "INSERT OR IGNORE INTO `DatabaseOptionItemCrossRef` (`entryId`,`optionId`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DatabaseOptionItemCrossRef entity) {
        // Slot 1 is entryId and slot 2 is optionId, matching the column list. bindString throws on
        // null, so both ids must be non-null.
        statement.bindString(1, entity.getEntryId());
        statement.bindString(2, entity.getOptionId());
      }
    };
    this.__deletionAdapterOfDatabaseOptionItemCrossRef = new EntityDeletionOrUpdateAdapter<DatabaseOptionItemCrossRef>(__db) {
      @Override
      public String createQuery() {
        // Both ids are required, so deleting ("e1", "o1") leaves a ("e1", "o2") row in place.
        return "DELETE FROM `DatabaseOptionItemCrossRef` WHERE `entryId` = ? AND `optionId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DatabaseOptionItemCrossRef entity) {
        statement.bindString(1, entity.getEntryId());
        statement.bindString(2, entity.getOptionId());
      }
    };
    this.__updateAdapterOfDatabaseOptionItemCrossRef = new EntityDeletionOrUpdateAdapter<DatabaseOptionItemCrossRef>(__db) {
      @Override
      public String createQuery() {
        // The WHERE pair and the SET pair come from the same entity, so this can only rewrite a
        // matched row with identical values. OR ABORT raises an exception on a constraint conflict
        // instead of skipping the row.
        return "UPDATE OR ABORT `DatabaseOptionItemCrossRef` SET `entryId` = ?,`optionId` = ? WHERE `entryId` = ? AND `optionId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DatabaseOptionItemCrossRef entity) {
        statement.bindString(1, entity.getEntryId());
        statement.bindString(2, entity.getOptionId());
        // Slots 3 and 4 repeat slots 1 and 2 for the WHERE clause, so entity ("e1", "o1") binds
        // "e1", "o1", "e1", "o1".
        statement.bindString(3, entity.getEntryId());
        statement.bindString(4, entity.getOptionId());
      }
    };
  }

  /**
   * No TypeConverter is needed because both columns are plain Strings.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Returns every link, or an empty list when the table is empty. There is no ORDER BY, so row
   * order follows SQLite.
   */
  @Override
  public Object read(
      final Continuation<? super List<DatabaseOptionItemCrossRef>> $completion) {
    final String _sql = "SELECT * FROM DatabaseOptionItemCrossRef";
    // Takes no arguments. The pooled statement is released in the finally block once the cursor
    // has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false runs the single SELECT outside a transaction. The cancellation signal lets Room abort
    // the query if the coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DatabaseOptionItemCrossRef>>() {
      @Override
      public List<DatabaseOptionItemCrossRef> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
          final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "optionId");
          // Presizing from getCount avoids regrowing the list while rows are added.
          final List<DatabaseOptionItemCrossRef> _result = new ArrayList<DatabaseOptionItemCrossRef>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DatabaseOptionItemCrossRef _item;
            final String _tmpEntryId;
            _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
            final String _tmpOptionId;
            _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
            _item = new DatabaseOptionItemCrossRef(_tmpEntryId,_tmpOptionId);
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
   * Resolves to the number of rows deleted, which is 0 if no row has this exact pair.
   */
  @Override
  public Object delete(final DatabaseOptionItemCrossRef obj,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // If handle throws, setTransactionSuccessful is skipped and endTransaction rolls the work
        // back.
        __db.beginTransaction();
        try {
          final int _total = __deletionAdapterOfDatabaseOptionItemCrossRef.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Resolves to the inserted row id, or -1 when OR IGNORE skipped the row.
   */
  @Override
  public Object insert(final DatabaseOptionItemCrossRef obj,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDatabaseOptionItemCrossRef.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Resolves to how many rows matched both ids.
   */
  @Override
  public Object update(final DatabaseOptionItemCrossRef obj,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _total = __updateAdapterOfDatabaseOptionItemCrossRef.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts all rows in one transaction. The result has one id per input in input order, with -1
   * for skipped rows, and an exception rolls back the whole batch. An empty list yields an empty
   * result.
   */
  @Override
  public Object insert(final List<? extends DatabaseOptionItemCrossRef> obj,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfDatabaseOptionItemCrossRef.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Lookup by entryId alone. When an entry links to several options only the first returned row is
   * mapped, and a miss yields null.
   */
  @Override
  public Object read(final String entryId,
      final Continuation<? super DatabaseOptionItemCrossRef> $completion) {
    final String _sql = "SELECT * FROM DatabaseOptionItemCrossRef WHERE entryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, entryId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DatabaseOptionItemCrossRef>() {
      @Override
      public DatabaseOptionItemCrossRef call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
          final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "optionId");
          final DatabaseOptionItemCrossRef _result;
          // moveToFirst returns false when there are no rows, which selects the null result.
          if (_cursor.moveToFirst()) {
            final String _tmpEntryId;
            _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
            final String _tmpOptionId;
            _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
            _result = new DatabaseOptionItemCrossRef(_tmpEntryId,_tmpOptionId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor and returns the statement to the pool even if mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
