/*
 * Stores and reads DatabaseEntries rows through Room. Three statement adapters are built once in
 * the constructor and handle insert, delete and update, and a query written out in full reads rows
 * back by entryId. Each suspending write hands a Callable to CoroutinesRoom.execute, which opens a
 * transaction and marks it successful only after the adapter returns, so an exception rolls the
 * write back. ParticipantChangedOperation is stored as its name and mapped back by the two private
 * converters, which the writes and the read both depend on. The blocking read must not run inside
 * a suspending transaction on the same database.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;






import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;
import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseEntries;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class EntriesDao_Impl extends EntriesDao {
  /**
   * Shared by every adapter and query here; the transaction begin, success and end calls all go
   * through it.
   */
  private final RoomDatabase __db;

  /**
   * Used by both insert overloads, so single and bulk inserts share the same IGNORE conflict rule.
   */
  private final EntityInsertionAdapter<DatabaseEntries> __insertionAdapterOfDatabaseEntries;

  private final EntityDeletionOrUpdateAdapter<DatabaseEntries> __deletionAdapterOfDatabaseEntries;

  private final EntityDeletionOrUpdateAdapter<DatabaseEntries> __updateAdapterOfDatabaseEntries;

  public EntriesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseEntries = new EntityInsertionAdapter<DatabaseEntries>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a conflicting row instead of failing, and the id returned for it is -1.
        // nullif turns a unitId of 0 into NULL, so 0 is not stored as a real key value.
        return "INSERT OR IGNORE INTO `DatabaseEntries` (`entryId`,`operation`,`displayName`,`unitId`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DatabaseEntries value) {
        statement.bindString(1, value.getEntryId());
        // A null operation makes the converter's switch throw a NullPointerException before
        // anything is written.
        statement.bindString(2, __ParticipantChangedOperation_enumToString(value.getOperation()));
        statement.bindString(3, value.getDisplayName());
        statement.bindLong(4, value.getUnitId());
      }
    };
    this.__deletionAdapterOfDatabaseEntries = new EntityDeletionOrUpdateAdapter<DatabaseEntries>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by unitId, so the other fields of the passed object do not affect
        // which row goes.
        return "DELETE FROM `DatabaseEntries` WHERE `unitId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DatabaseEntries value) {
        statement.bindLong(1, value.getUnitId());
      }
    };
    this.__updateAdapterOfDatabaseEntries = new EntityDeletionOrUpdateAdapter<DatabaseEntries>(__db) {
      @Override
      public String createQuery() {
        // The same unitId is bound both as the new value and in the WHERE clause, so an update can
        // never move a row to another key. OR ABORT makes a constraint violation throw and roll
        // back the transaction.
        return "UPDATE OR ABORT `DatabaseEntries` SET `entryId` = ?,`operation` = ?,`displayName` = ?,`unitId` = ? WHERE `unitId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DatabaseEntries value) {
        statement.bindString(1, value.getEntryId());
        statement.bindString(2, __ParticipantChangedOperation_enumToString(value.getOperation()));
        statement.bindString(3, value.getDisplayName());
        statement.bindLong(4, value.getUnitId());
        statement.bindLong(5, value.getUnitId());
      }
    };
  }

  /**
   * Writes the enum's name; the strings must stay the same as those in stringToEnum, or stored
   * rows can no longer be read back.
   */
  private String __ParticipantChangedOperation_enumToString(ParticipantChangedOperation _value) {
    switch (_value) {
      case Add: return "Add";
      case Remove: return "Remove";
      case Unknown: return "Unknown";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Any stored text other than the three names, for example lowercase "add", throws an
   * IllegalArgumentException and fails the whole read.
   */
  private ParticipantChangedOperation __ParticipantChangedOperation_stringToEnum(String _value) {
    switch (_value) {
      case "Add": return ParticipantChangedOperation.Add;
      case "Remove": return ParticipantChangedOperation.Remove;
      case "Unknown": return ParticipantChangedOperation.Unknown;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  @Override
  public Object insert(final DatabaseEntries entries,
      final Continuation<? super Long> continuation) {
    // Passing true runs the Callable on Room's transaction executor, and the result reaches the
    // caller by resuming the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row id, or -1 when the insert was ignored.
          Long _result = __insertionAdapterOfDatabaseEntries.insertAndReturnId(entries);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final DatabaseEntries entries,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle returns the number of rows deleted, so 0 means no row had that unitId.
          _total +=__deletionAdapterOfDatabaseEntries.handle(entries);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final DatabaseEntries entries,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Returns the number of rows changed; 0 means no row has this unitId and nothing was
          // inserted.
          _total +=__updateAdapterOfDatabaseEntries.handle(entries);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final List<? extends DatabaseEntries> entries,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // One id per element, in list order, with -1 for each ignored row; all rows commit
          // together or none do.
          List<Long> _result = __insertionAdapterOfDatabaseEntries.insertAndReturnIdsList(entries);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public List<DatabaseEntries> read(final String entryId) {
    // Not suspending, so it blocks the calling thread until the cursor has been read.
    final String _sql = "SELECT * FROM DatabaseEntries WHERE entryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, entryId);
    // Throws when called from inside a suspending transaction, where a blocking query on this
    // thread could deadlock.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
      final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      // With no matching rows the loop never runs and an empty list, not null, is returned.
      final List<DatabaseEntries> _result = new ArrayList<DatabaseEntries>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DatabaseEntries _item;
        final String _tmpEntryId;
        _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
        final ParticipantChangedOperation _tmpOperation;
        // Goes through the strict converter, so one unreadable operation value aborts the read of
        // every row.
        _tmpOperation = __ParticipantChangedOperation_stringToEnum(_cursor.getString(_cursorIndexOfOperation));
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        final long _tmpUnitId;
        _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
        _item = new DatabaseEntries(_tmpEntryId,_tmpOperation,_tmpDisplayName,_tmpUnitId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when a conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns no classes: the enum mapping here is done by private methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
