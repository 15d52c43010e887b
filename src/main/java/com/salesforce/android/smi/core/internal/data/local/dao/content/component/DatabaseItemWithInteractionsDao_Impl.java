/*
 * Stores and loads DatabaseItemWithInteractions rows through suspend-style methods, each of which
 * hands a Callable and the caller's Continuation to CoroutinesRoom.execute. Writes use three
 * statement adapters built once in the constructor: insert-or-ignore, delete by itemId, and update
 * by itemId. Each write runs inside its own begin, mark-successful, end transaction, so an
 * exception rolls it back. Reads bind their arguments before execution starts, then map cursor
 * columns by name into new entity objects, and release the query in a finally block. Every method
 * shares the single RoomDatabase held in __db.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component;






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

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseItemWithInteractions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DatabaseItemWithInteractionsDao_Impl extends DatabaseItemWithInteractionsDao {
  // Database that every adapter and query in this class runs against; the adapters receive it in
  // the constructor so their statements are compiled on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatabaseItemWithInteractions> __insertionAdapterOfDatabaseItemWithInteractions;

  private final EntityDeletionOrUpdateAdapter<DatabaseItemWithInteractions> __deletionAdapterOfDatabaseItemWithInteractions;

  private final EntityDeletionOrUpdateAdapter<DatabaseItemWithInteractions> __updateAdapterOfDatabaseItemWithInteractions;

  public DatabaseItemWithInteractionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseItemWithInteractions = new EntityInsertionAdapter<DatabaseItemWithInteractions>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE skips a row that conflicts with an existing key instead of failing, and
        // the insert methods then report -1 for it. The nullif(?, 0) turns an itemId of 0 into
        // NULL, so item 0 is written as NULL and item 7 is written as 7, which leaves id
        // assignment to the database when the column auto-assigns keys.
        return "INSERT OR IGNORE INTO `DatabaseItemWithInteractions` (`parentEntryId`,`title`,`subTitle`,`imageId`,`itemId`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseItemWithInteractions value) {
        // Only subTitle is null-checked; parentEntryId, title and imageId go straight to
        // bindString, so they are expected to be non-null.
        stmt.bindString(1, value.getParentEntryId());
        stmt.bindString(2, value.getTitle());
        if (value.getSubTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubTitle());
        }
        stmt.bindString(4, value.getImageId());
        stmt.bindLong(5, value.getItemId());
      }
    };
    this.__deletionAdapterOfDatabaseItemWithInteractions = new EntityDeletionOrUpdateAdapter<DatabaseItemWithInteractions>(__db) {
      @Override
      public String createQuery() {
        // Matches on itemId alone, so the other field values of the passed object play no part in
        // which row is removed.
        return "DELETE FROM `DatabaseItemWithInteractions` WHERE `itemId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseItemWithInteractions value) {
        stmt.bindLong(1, value.getItemId());
      }
    };
    this.__updateAdapterOfDatabaseItemWithInteractions = new EntityDeletionOrUpdateAdapter<DatabaseItemWithInteractions>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 5 carry the new values and 6 carries the key. OR ABORT makes a
        // constraint violation throw, which also abandons the surrounding transaction.
        return "UPDATE OR ABORT `DatabaseItemWithInteractions` SET `parentEntryId` = ?,`title` = ?,`subTitle` = ?,`imageId` = ?,`itemId` = ? WHERE `itemId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseItemWithInteractions value) {
        stmt.bindString(1, value.getParentEntryId());
        stmt.bindString(2, value.getTitle());
        if (value.getSubTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubTitle());
        }
        stmt.bindString(4, value.getImageId());
        stmt.bindLong(5, value.getItemId());
        // Binds itemId a second time for the WHERE clause, so the row is located by the same id it
        // writes back and this method cannot change an item's id.
        stmt.bindLong(6, value.getItemId());
      }
    };
  }

  @Override
  public Object insert(final DatabaseItemWithInteractions value,
      Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the work back. The true passed to execute marks the callable as a transactional
        // write.
        __db.beginTransaction();
        try {
          Long _result = __insertionAdapterOfDatabaseItemWithInteractions.insertAndReturnId(value);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final DatabaseItemWithInteractions value,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows deleted, which is 0 when no row has this itemId.
          int _total = __deletionAdapterOfDatabaseItemWithInteractions.handle(value);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final DatabaseItemWithInteractions value,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the number of rows changed, which is 0 when no stored row has the object's
          // itemId, so nothing is inserted in that case.
          int _total = __updateAdapterOfDatabaseItemWithInteractions.handle(value);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final List<? extends DatabaseItemWithInteractions> values,
      Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one id per input in input order, with -1 for rows that were ignored. The whole
          // list shares one transaction, so an exception part way through commits none of it.
          List<Long> _result = __insertionAdapterOfDatabaseItemWithInteractions.insertAndReturnIdsList(values);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object read(final long itemId,
      Continuation<? super DatabaseItemWithInteractions> continuation) {
    // Returns null when no row has this itemId; only the first row is read.
    final String _sql = "SELECT * FROM DatabaseItemWithInteractions WHERE itemId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, itemId);
    // Passed to execute so that cancelling the calling coroutine can also cancel the running
    // query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DatabaseItemWithInteractions>() {
      @Override
      public DatabaseItemWithInteractions call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once per query, so mapping does not depend on
          // the column order of SELECT *, and a missing column throws instead of reading the wrong
          // data.
          final int _cursorIndexOfParentEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentEntryId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final DatabaseItemWithInteractions _result;
          if(_cursor.moveToFirst()) {
            final String _tmpParentEntryId;
            _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpSubTitle;
            // subTitle is the only nullable column, so an SQL NULL there becomes a null subTitle
            // in the entity.
            if (_cursor.isNull(_cursorIndexOfSubTitle)) {
              _tmpSubTitle = null;
            } else {
              _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
            }
            final String _tmpImageId;
            _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            final long _tmpItemId;
            _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
            _result = new DatabaseItemWithInteractions(_tmpParentEntryId,_tmpTitle,_tmpSubTitle,_tmpImageId,_tmpItemId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs even when mapping throws, so the cursor is closed and the pooled statement is
          // returned. The statement must not be reused after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object readAll(Continuation<? super List<DatabaseItemWithInteractions>> continuation) {
    // Has no ORDER BY, so row order is whatever SQLite returns; an empty table yields an empty
    // list, never null.
    final String _sql = "SELECT * FROM DatabaseItemWithInteractions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DatabaseItemWithInteractions>>() {
      @Override
      public List<DatabaseItemWithInteractions> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfParentEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentEntryId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          // Sized from getCount so the list does not grow while rows are added, for example to 3
          // for a 3-row result.
          final List<DatabaseItemWithInteractions> _result = new ArrayList<DatabaseItemWithInteractions>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DatabaseItemWithInteractions _item;
            final String _tmpParentEntryId;
            _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpSubTitle;
            if (_cursor.isNull(_cursorIndexOfSubTitle)) {
              _tmpSubTitle = null;
            } else {
              _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
            }
            final String _tmpImageId;
            _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            final long _tmpItemId;
            _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
            _item = new DatabaseItemWithInteractions(_tmpParentEntryId,_tmpTitle,_tmpSubTitle,_tmpImageId,_tmpItemId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object read(final String parentEntryId,
      Continuation<? super List<DatabaseItemWithInteractions>> continuation) {
    // Collects every item whose parentEntryId matches, giving an empty list when the entry has
    // none.
    final String _sql = "SELECT * FROM DatabaseItemWithInteractions WHERE parentEntryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, parentEntryId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DatabaseItemWithInteractions>>() {
      @Override
      public List<DatabaseItemWithInteractions> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfParentEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentEntryId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final List<DatabaseItemWithInteractions> _result = new ArrayList<DatabaseItemWithInteractions>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DatabaseItemWithInteractions _item;
            final String _tmpParentEntryId;
            _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpSubTitle;
            if (_cursor.isNull(_cursorIndexOfSubTitle)) {
              _tmpSubTitle = null;
            } else {
              _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
            }
            final String _tmpImageId;
            _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            final long _tmpItemId;
            _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
            _item = new DatabaseItemWithInteractions(_tmpParentEntryId,_tmpTitle,_tmpSubTitle,_tmpImageId,_tmpItemId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // This DAO uses no type converters, so the list it reports is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
