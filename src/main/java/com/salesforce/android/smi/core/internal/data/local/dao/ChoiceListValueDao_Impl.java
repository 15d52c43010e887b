/*
 * Stores choice-list values in a Room-managed SQLite table and exposes suspend-style reads,
 * inserts, updates and deletes that finish through a Kotlin Continuation. The constructor builds
 * the statement adapters once over the shared database handle. Each write runs through
 * CoroutinesRoom.execute inside its own transaction, while the two reads run outside a transaction
 * and map cursor rows back into DatabaseChoiceListValue objects. Conversation ids are converted
 * between UUID and byte blob with UUIDUtil wherever they are bound or read. There are two delete
 * paths: one matches conversationId and choiceListValueId taken from an entity, and the other
 * matches choiceListId and choiceListValueId passed as strings.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;






import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.UUIDUtil;
import androidx.room.CoroutinesRoom;
import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.prechat.choicelist.DatabaseChoiceListValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;


public final class ChoiceListValueDao_Impl extends ChoiceListValueDao {
  /**
   * Single database handle shared by every adapter, shared statement and query below, and used to
   * open and close each write transaction.
   */
  private final RoomDatabase __db;

  /**
   * Because the statement is INSERT OR IGNORE, a row that conflicts with an existing key is
   * skipped rather than failing, and Room then reports -1 as its row id.
   */
  private final EntityInsertionAdapter<DatabaseChoiceListValue> __insertionAdapterOfDatabaseChoiceListValue;

  private final EntityDeletionOrUpdateAdapter<DatabaseChoiceListValue> __deletionAdapterOfDatabaseChoiceListValue;

  private final EntityDeletionOrUpdateAdapter<DatabaseChoiceListValue> __updateAdapterOfDatabaseChoiceListValue;

  /**
   * One compiled delete statement reused across calls; each caller must acquire it and release it
   * after use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ChoiceListValueDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseChoiceListValue = new EntityInsertionAdapter<DatabaseChoiceListValue>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indices 1 to 7 used in bind below.
        return "INSERT OR IGNORE INTO `DatabaseChoiceListValue` (`order`,`choiceListValueName`,`choiceListValueId`,`isDefaultValue`,`label`,`choiceListId`,`conversationId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseChoiceListValue value) {
        stmt.bindLong(1, value.getOrder());
        stmt.bindString(2, value.getChoiceListValueName());
        stmt.bindString(3, value.getChoiceListValueId());
        // The boolean is stored as 1 or 0, and the readers treat any nonzero value as true.
        final int _tmp;
        _tmp = value.isDefaultValue() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindString(5, value.getLabel());
        stmt.bindString(6, value.getChoiceListId());
        // conversationId is stored as the bytes from UUIDUtil.convertUUIDToByte and compared as a
        // blob, so lookups by it only match rows written through the same converter.
        final byte[] _tmp_1 = UUIDUtil.convertUUIDToByte(value.getConversationId());
        stmt.bindBlob(7, _tmp_1);
      }
    };
    // Rows are matched by conversationId and choiceListValueId only, so other fields of the passed
    // object do not affect which row is deleted.
    this.__deletionAdapterOfDatabaseChoiceListValue = new EntityDeletionOrUpdateAdapter<DatabaseChoiceListValue>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DatabaseChoiceListValue` WHERE `conversationId` = ? AND `choiceListValueId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseChoiceListValue value) {
        final byte[] _tmp = UUIDUtil.convertUUIDToByte(value.getConversationId());
        stmt.bindBlob(1, _tmp);
        stmt.bindString(2, value.getChoiceListValueId());
      }
    };
    this.__updateAdapterOfDatabaseChoiceListValue = new EntityDeletionOrUpdateAdapter<DatabaseChoiceListValue>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw, so update() ends its transaction without
        // marking it successful and nothing is kept.
        return "UPDATE OR ABORT `DatabaseChoiceListValue` SET `order` = ?,`choiceListValueName` = ?,`choiceListValueId` = ?,`isDefaultValue` = ?,`label` = ?,`choiceListId` = ?,`conversationId` = ? WHERE `conversationId` = ? AND `choiceListValueId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseChoiceListValue value) {
        stmt.bindLong(1, value.getOrder());
        stmt.bindString(2, value.getChoiceListValueName());
        stmt.bindString(3, value.getChoiceListValueId());
        final int _tmp;
        _tmp = value.isDefaultValue() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindString(5, value.getLabel());
        stmt.bindString(6, value.getChoiceListId());
        // Index 7 sets the new conversationId and index 8 selects the row, both from the same
        // object, as do indices 3 and 9 for choiceListValueId. An update therefore locates the row
        // by the object's current key values and cannot move a row to a different key.
        final byte[] _tmp_1 = UUIDUtil.convertUUIDToByte(value.getConversationId());
        stmt.bindBlob(7, _tmp_1);
        final byte[] _tmp_2 = UUIDUtil.convertUUIDToByte(value.getConversationId());
        stmt.bindBlob(8, _tmp_2);
        stmt.bindString(9, value.getChoiceListValueId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike the entity deletion adapter, this statement filters on choiceListId rather than
        // conversationId, so it may remove matching rows from more than one conversation.
        final String _query = "DELETE FROM DatabaseChoiceListValue WHERE choiceListId = ? AND choiceListValueId = ?";
        return _query;
      }
    };
  }

  /**
   * This DAO declares no type converters that the database must supply; UUIDUtil is called
   * directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object read(final String choiceListId,
      final Continuation<? super List<DatabaseChoiceListValue>> $completion) {
    // Rows come back in the order SQLite returns them, because there is no ORDER BY and the
    // `order` column is read but not used for sorting.
    final String _sql = "SELECT * FROM DatabaseChoiceListValue WHERE choiceListId = ?";
    // The pooled query holds one argument slot and is released in the finally block after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, choiceListId);
    // The signal lets cancelling the calling coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false argument runs the read without wrapping it in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DatabaseChoiceListValue>>() {
      @Override
      public List<DatabaseChoiceListValue> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indices are resolved once before the loop, and a missing column throws instead
          // of reading the wrong data.
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfChoiceListValueName = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceListValueName");
          final int _cursorIndexOfChoiceListValueId = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceListValueId");
          final int _cursorIndexOfIsDefaultValue = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultValue");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfChoiceListId = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceListId");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          // The list is presized to the row count, and a choiceListId with no rows yields an empty
          // list rather than null.
          final List<DatabaseChoiceListValue> _result = new ArrayList<DatabaseChoiceListValue>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DatabaseChoiceListValue _item;
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final String _tmpChoiceListValueName;
            _tmpChoiceListValueName = _cursor.getString(_cursorIndexOfChoiceListValueName);
            final String _tmpChoiceListValueId;
            _tmpChoiceListValueId = _cursor.getString(_cursorIndexOfChoiceListValueId);
            final boolean _tmpIsDefaultValue;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDefaultValue);
            _tmpIsDefaultValue = _tmp != 0;
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final String _tmpChoiceListId;
            _tmpChoiceListId = _cursor.getString(_cursorIndexOfChoiceListId);
            final UUID _tmpConversationId;
            final byte[] _tmp_1;
            _tmp_1 = _cursor.getBlob(_cursorIndexOfConversationId);
            // The blob written by convertUUIDToByte is turned back into the UUID here.
            _tmpConversationId = UUIDUtil.convertByteToUUID(_tmp_1);
            _item = new DatabaseChoiceListValue(_tmpOrder,_tmpChoiceListValueName,_tmpChoiceListValueId,_tmpIsDefaultValue,_tmpLabel,_tmpChoiceListId,_tmpConversationId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement in finally returns the pooled query
          // even when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final DatabaseChoiceListValue obj,
      final Continuation<? super Integer> $completion) {
    // The true argument marks this as a write, and the explicit transaction below commits only if
    // handle returns normally.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows removed, which is 0 when no row matches the
          // conversation and value ids.
          final int _result = __deletionAdapterOfDatabaseChoiceListValue.handle(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final DatabaseChoiceListValue obj, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Yields the new row id, or -1 when INSERT OR IGNORE skipped a conflicting row.
          final Long _result = __insertionAdapterOfDatabaseChoiceListValue.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DatabaseChoiceListValue obj,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the count of rows changed, which is 0 when no row has the object's
          // conversationId and choiceListValueId.
          final int _result = __updateAdapterOfDatabaseChoiceListValue.handle(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final String choiceListId, final String choiceListValueId,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is released in the outer finally, so it is returned to the shared holder
        // even if the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, choiceListId);
        _argIndex = 2;
        _stmt.bindString(_argIndex, choiceListValueId);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete reports how many rows were removed, for example 0 when the pair
            // is absent.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends DatabaseChoiceListValue> obj,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one id per input element in input order, with -1 for each ignored conflict.
          // Because all rows share one transaction, an exception rolls back the whole batch, and
          // an empty input gives an empty list.
          final List<Long> _result = __insertionAdapterOfDatabaseChoiceListValue.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object read(final String choiceListId, final String choiceListValueId,
      final Continuation<? super DatabaseChoiceListValue> $completion) {
    // This query matches on choiceListId and choiceListValueId, not on conversationId.
    final String _sql = "SELECT * FROM DatabaseChoiceListValue WHERE choiceListId = ? AND choiceListValueId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, choiceListId);
    _argIndex = 2;
    _statement.bindString(_argIndex, choiceListValueId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DatabaseChoiceListValue>() {
      @Override
      public DatabaseChoiceListValue call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfChoiceListValueName = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceListValueName");
          final int _cursorIndexOfChoiceListValueId = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceListValueId");
          final int _cursorIndexOfIsDefaultValue = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultValue");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfChoiceListId = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceListId");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final DatabaseChoiceListValue _result;
          // Only the first matching row is mapped, so if the pair matches rows in several
          // conversations the others are ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final String _tmpChoiceListValueName;
            _tmpChoiceListValueName = _cursor.getString(_cursorIndexOfChoiceListValueName);
            final String _tmpChoiceListValueId;
            _tmpChoiceListValueId = _cursor.getString(_cursorIndexOfChoiceListValueId);
            final boolean _tmpIsDefaultValue;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDefaultValue);
            _tmpIsDefaultValue = _tmp != 0;
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final String _tmpChoiceListId;
            _tmpChoiceListId = _cursor.getString(_cursorIndexOfChoiceListId);
            final UUID _tmpConversationId;
            final byte[] _tmp_1;
            _tmp_1 = _cursor.getBlob(_cursorIndexOfConversationId);
            _tmpConversationId = UUIDUtil.convertByteToUUID(_tmp_1);
            _result = new DatabaseChoiceListValue(_tmpOrder,_tmpChoiceListValueName,_tmpChoiceListValueId,_tmpIsDefaultValue,_tmpLabel,_tmpChoiceListId,_tmpConversationId);
          } else {
            // A missing row is reported as null to the caller, not as an exception.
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
}
