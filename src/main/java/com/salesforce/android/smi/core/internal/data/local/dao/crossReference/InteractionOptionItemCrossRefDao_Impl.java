/*
 * Stores and reads links between a numeric itemId and a string parentId in the
 * DatabaseItemWithInteractionsCrossRef table through Room, with every operation a suspending call
 * completed through its Continuation. The constructor builds insert, delete and update statement
 * adapters, and all of them use the one RoomDatabase. Each write passes the entity to its adapter
 * inside an explicit transaction run by CoroutinesRoom.execute. Each read acquires a pooled
 * RoomSQLiteQuery, maps cursor rows back into entities and then releases the statement. Writes
 * find a row by both columns together, while the single-row read filters on itemId alone.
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

import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseItemWithInteractionsCrossRef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class InteractionOptionItemCrossRefDao_Impl extends InteractionOptionItemCrossRefDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatabaseItemWithInteractionsCrossRef> __insertionAdapterOfDatabaseItemWithInteractionsCrossRef;

  private final EntityDeletionOrUpdateAdapter<DatabaseItemWithInteractionsCrossRef> __deletionAdapterOfDatabaseItemWithInteractionsCrossRef;

  private final EntityDeletionOrUpdateAdapter<DatabaseItemWithInteractionsCrossRef> __updateAdapterOfDatabaseItemWithInteractionsCrossRef;

  public InteractionOptionItemCrossRefDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseItemWithInteractionsCrossRef = new EntityInsertionAdapter<DatabaseItemWithInteractionsCrossRef>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row that breaks a table constraint instead of throwing, so inserting
        // an existing link again does not fail the call.
        return "INSERT OR IGNORE INTO `DatabaseItemWithInteractionsCrossRef` (`itemId`,`parentId`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DatabaseItemWithInteractionsCrossRef entity) {
        // Slot order must match the column list: slot 1 is itemId and slot 2 is parentId.
        // bindString rejects null, so parentId must be non-null.
        statement.bindLong(1, entity.getItemId());
        statement.bindString(2, entity.getParentId());
      }
    };
    this.__deletionAdapterOfDatabaseItemWithInteractionsCrossRef = new EntityDeletionOrUpdateAdapter<DatabaseItemWithInteractionsCrossRef>(__db) {
      @Override
      public String createQuery() {
        // Both columns are matched, so only the exact (itemId, parentId) link is removed, and
        // another link with the same itemId stays.
        return "DELETE FROM `DatabaseItemWithInteractionsCrossRef` WHERE `itemId` = ? AND `parentId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DatabaseItemWithInteractionsCrossRef entity) {
        statement.bindLong(1, entity.getItemId());
        statement.bindString(2, entity.getParentId());
      }
    };
    this.__updateAdapterOfDatabaseItemWithInteractionsCrossRef = new EntityDeletionOrUpdateAdapter<DatabaseItemWithInteractionsCrossRef>(__db) {
      @Override
      public String createQuery() {
        // SET and WHERE are bound from the same entity, so a matched row is rewritten with its own
        // values and its key cannot change through this call. OR ABORT makes a constraint conflict
        // fail the statement with an exception.
        return "UPDATE OR ABORT `DatabaseItemWithInteractionsCrossRef` SET `itemId` = ?,`parentId` = ? WHERE `itemId` = ? AND `parentId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DatabaseItemWithInteractionsCrossRef entity) {
        statement.bindLong(1, entity.getItemId());
        statement.bindString(2, entity.getParentId());
        // Slots 3 and 4 repeat the key for the WHERE clause, so entity (7, "p") binds 7, "p", 7,
        // "p".
        statement.bindLong(3, entity.getItemId());
        statement.bindString(4, entity.getParentId());
      }
    };
  }

  /**
   * Empty because both columns map directly to long or String, so this DAO needs no TypeConverter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Suspending lookup by itemId only. If several parents link to the same item, only the first row
   * the cursor returns is mapped, and a miss yields null.
   */
  @Override
  public Object read(final long itemId,
      final Continuation<? super DatabaseItemWithInteractionsCrossRef> $completion) {
    final String _sql = "SELECT * FROM DatabaseItemWithInteractionsCrossRef WHERE itemId = ?";
    // The statement comes from Room's pool, sized for one argument, and is acquired on every call.
    // It must be released in the finally block below once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, itemId);
    // Lets Room abort the running SQLite query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means the single SELECT runs without a wrapping transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DatabaseItemWithInteractionsCrossRef>() {
      @Override
      public DatabaseItemWithInteractionsCrossRef call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final DatabaseItemWithInteractionsCrossRef _result;
          // moveToFirst returns false on an empty result, which selects the null branch.
          if (_cursor.moveToFirst()) {
            final long _tmpItemId;
            _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            _result = new DatabaseItemWithInteractionsCrossRef(_tmpItemId,_tmpParentId);
          } else {
            _result = null;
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
   * Resolves to the number of rows deleted, which is 0 when no row has this exact pair.
   */
  @Override
  public Object delete(final DatabaseItemWithInteractionsCrossRef obj,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // If handle throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // block rolls the delete back.
        __db.beginTransaction();
        try {
          final int _total = __deletionAdapterOfDatabaseItemWithInteractionsCrossRef.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Resolves to the new row id, or -1 when OR IGNORE skipped the row.
   */
  @Override
  public Object insert(final DatabaseItemWithInteractionsCrossRef obj,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDatabaseItemWithInteractionsCrossRef.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Resolves to the number of rows matched by the (itemId, parentId) pair.
   */
  @Override
  public Object update(final DatabaseItemWithInteractionsCrossRef obj,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _total = __updateAdapterOfDatabaseItemWithInteractionsCrossRef.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts the whole list in one transaction. The result holds one id per input in input order,
   * with -1 for each skipped row, and an exception rolls back the entire batch. An empty list
   * yields an empty result.
   */
  @Override
  public Object insert(final List<? extends DatabaseItemWithInteractionsCrossRef> obj,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfDatabaseItemWithInteractionsCrossRef.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Loads every link. There is no ORDER BY, so row order follows SQLite. An empty table gives an
   * empty list, never null.
   */
  @Override
  public Object read(
      final Continuation<? super List<DatabaseItemWithInteractionsCrossRef>> $completion) {
    final String _sql = "SELECT * FROM DatabaseItemWithInteractionsCrossRef";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DatabaseItemWithInteractionsCrossRef>>() {
      @Override
      public List<DatabaseItemWithInteractionsCrossRef> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          // Capacity is presized from the row count so the list does not grow while the loop fills
          // it.
          final List<DatabaseItemWithInteractionsCrossRef> _result = new ArrayList<DatabaseItemWithInteractionsCrossRef>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DatabaseItemWithInteractionsCrossRef _item;
            final long _tmpItemId;
            _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            _item = new DatabaseItemWithInteractionsCrossRef(_tmpItemId,_tmpParentId);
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
}
