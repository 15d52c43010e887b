/*
 * Implements a Room DAO that stores rows linking a name and a choice list id to a conversation
 * UUID. The constructor builds three statement adapters: insert, delete and update. Each public
 * method wraps its work in a Callable and passes it, with the caller's Continuation, to
 * CoroutinesRoom.execute, which runs the work and delivers the result to that continuation. Write
 * methods open and close their own transaction inside the Callable. Read methods build and bind
 * their query before dispatch, then close the cursor and release the query in a finally block.
 * UUIDs are converted to blobs on the way in and converted back on the way out.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.crossReference;

import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

import androidx.room.util.DBUtil;

import androidx.room.CoroutinesRoom;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;


/**
 * Room DAO for DatabaseChoiceListCrossRef rows. Delete and update find a row by choiceListId plus
 * conversationId, so that pair works as the row key. conversationId is stored as a blob made by
 * UUIDUtil.convertUUIDToByte, not as text.
 */
@SuppressWarnings("unchecked")
public final class ChoiceListCrossRefDao_Impl extends ChoiceListCrossRefDao {
  /**
   * Shared by every adapter and query, and the only source of the begin, commit and end
   * transaction calls used by the write methods.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR IGNORE, so a row that breaks a table constraint is skipped silently and no
   * exception is thrown; the insert methods then return -1 for that row.
   */
  private final EntityInsertionAdapter<DatabaseChoiceListCrossRef> __insertionAdapterOfDatabaseChoiceListCrossRef;

  /**
   * Matches rows by the key pair only; the name column plays no part in choosing what to delete.
   */
  private final EntityDeletionOrUpdateAdapter<DatabaseChoiceListCrossRef> __deletionAdapterOfDatabaseChoiceListCrossRef;

  /**
   * Uses UPDATE OR ABORT, so a constraint violation throws and undoes this statement, unlike the
   * insert adapter, which ignores conflicts.
   */
  private final EntityDeletionOrUpdateAdapter<DatabaseChoiceListCrossRef> __updateAdapterOfDatabaseChoiceListCrossRef;

  public ChoiceListCrossRefDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseChoiceListCrossRef = new EntityInsertionAdapter<DatabaseChoiceListCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseChoiceListCrossRef` (`name`,`choiceListId`,`conversationId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseChoiceListCrossRef value) {
        // Binding positions follow the column list in createQuery: name is 1, choiceListId is 2
        // and conversationId is 3. Reordering one without the other would store values in the
        // wrong columns.
        stmt.bindString(1, value.getName());
        stmt.bindString(2, value.getChoiceListId());
        // Every write and every UUID lookup must go through the same UUIDUtil encoding, or
        // blob comparisons stop matching.
        final byte[] _tmp = UUIDUtil.convertUUIDToByte(value.getConversationId());
        stmt.bindBlob(3, _tmp);
      }
    };
    this.__deletionAdapterOfDatabaseChoiceListCrossRef = new EntityDeletionOrUpdateAdapter<DatabaseChoiceListCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DatabaseChoiceListCrossRef` WHERE `choiceListId` = ? AND `conversationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseChoiceListCrossRef value) {
        // Only the key columns are bound, so two objects that differ only in name delete the same
        // row.
        stmt.bindString(1, value.getChoiceListId());
        final byte[] _tmp = UUIDUtil.convertUUIDToByte(value.getConversationId());
        stmt.bindBlob(2, _tmp);
      }
    };
    this.__updateAdapterOfDatabaseChoiceListCrossRef = new EntityDeletionOrUpdateAdapter<DatabaseChoiceListCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DatabaseChoiceListCrossRef` SET `name` = ?,`choiceListId` = ?,`conversationId` = ? WHERE `choiceListId` = ? AND `conversationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseChoiceListCrossRef value) {
        // Positions 1 to 3 fill the SET clause and positions 4 and 5 fill the WHERE clause, both
        // taken from the same object.
        stmt.bindString(1, value.getName());
        stmt.bindString(2, value.getChoiceListId());
        final byte[] _tmp = UUIDUtil.convertUUIDToByte(value.getConversationId());
        stmt.bindBlob(3, _tmp);
        // The WHERE values equal the new key values, so this update can only change the name. For
        // example, ("B", "x", U) turns the row keyed (x, U) from ("A", x, U) into ("B", x, U). If
        // no row has key (x, U), nothing changes and the result is 0.
        stmt.bindString(4, value.getChoiceListId());
        final byte[] _tmp_1 = UUIDUtil.convertUUIDToByte(value.getConversationId());
        stmt.bindBlob(5, _tmp_1);
      }
    };
  }

  /**
   * Returns every row as a new list. An empty table gives an empty list, not null.
   */
  @Override
  public Object read(final Continuation<? super List<DatabaseChoiceListCrossRef>> $completion) {
    final String _sql = "SELECT * FROM DatabaseChoiceListCrossRef";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DatabaseChoiceListCrossRef>>() {
      @Override
      public List<DatabaseChoiceListCrossRef> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because SELECT * fixes no column order. A missing column
          // throws before any row is read.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfChoiceListId = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceListId");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          // Sizing the list to the cursor count avoids regrowing it while rows are added.
          final List<DatabaseChoiceListCrossRef> _result = new ArrayList<DatabaseChoiceListCrossRef>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DatabaseChoiceListCrossRef _item;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpChoiceListId;
            _tmpChoiceListId = _cursor.getString(_cursorIndexOfChoiceListId);
            final UUID _tmpConversationId;
            final byte[] _tmp;
            _tmp = _cursor.getBlob(_cursorIndexOfConversationId);
            // Reverses the encoding used on write, so a stored UUID comes back equal to the one
            // inserted.
            _tmpConversationId = UUIDUtil.convertByteToUUID(_tmp);
            _item = new DatabaseChoiceListCrossRef(_tmpName,_tmpChoiceListId,_tmpConversationId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even when reading fails. The cursor is closed and the pooled query is returned,
          // so neither can be used after this point.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the number of rows removed, which is 0 when no row has the object's key pair.
   */
  @Override
  public Object delete(final DatabaseChoiceListCrossRef obj,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _total = __deletionAdapterOfDatabaseChoiceListCrossRef.handle(obj);
          // Marks the transaction successful only after the statement has run. If an exception
          // skips this call, endTransaction rolls the work back instead of committing.
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns the new row id, or -1 when the OR IGNORE conflict rule skipped the row.
   */
  @Override
  public Object insert(final DatabaseChoiceListCrossRef obj,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDatabaseChoiceListCrossRef.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns the number of rows changed. A constraint violation throws out of the Callable, so the
   * transaction ends without being marked successful.
   */
  @Override
  public Object update(final DatabaseChoiceListCrossRef obj,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _total = __updateAdapterOfDatabaseChoiceListCrossRef.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts the whole list in one transaction and returns one id per element, in the same order.
   * Skipped rows give -1. An exception rolls back every row in the batch.
   */
  @Override
  public Object insert(final List<? extends DatabaseChoiceListCrossRef> obj,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfDatabaseChoiceListCrossRef.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns the first row whose choiceListId matches, or null when none does.
   */
  @Override
  public Object read(final String choiceListId,
      final Continuation<? super DatabaseChoiceListCrossRef> $completion) {
    final String _sql = "SELECT * FROM DatabaseChoiceListCrossRef WHERE choiceListId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Binds the argument at call time, before dispatch, because the Callable only reads from the
    // already prepared query.
    _statement.bindString(1, choiceListId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DatabaseChoiceListCrossRef>() {
      @Override
      public DatabaseChoiceListCrossRef call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfChoiceListId = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceListId");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final DatabaseChoiceListCrossRef _result;
          // Without an ORDER BY, which row comes first among several matches is not fixed. Any
          // further matches are dropped.
          if (_cursor.moveToFirst()) {
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpChoiceListId;
            _tmpChoiceListId = _cursor.getString(_cursorIndexOfChoiceListId);
            final UUID _tmpConversationId;
            final byte[] _tmp;
            _tmp = _cursor.getBlob(_cursorIndexOfConversationId);
            _tmpConversationId = UUIDUtil.convertByteToUUID(_tmp);
            _result = new DatabaseChoiceListCrossRef(_tmpName,_tmpChoiceListId,_tmpConversationId);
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
   * Same as the lookup by choiceListId, except that rows are matched on the conversation blob.
   */
  @Override
  public Object read(final UUID conversationId,
      final Continuation<? super DatabaseChoiceListCrossRef> $completion) {
    final String _sql = "SELECT * FROM DatabaseChoiceListCrossRef WHERE conversationId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Encodes the argument with the same conversion used when writing, so the query compares equal
    // byte arrays. A UUID written any other way would never match.
    final byte[] _argument = UUIDUtil.convertUUIDToByte(conversationId);
    _statement.bindBlob(1, _argument);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DatabaseChoiceListCrossRef>() {
      @Override
      public DatabaseChoiceListCrossRef call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfChoiceListId = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceListId");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final DatabaseChoiceListCrossRef _result;
          if (_cursor.moveToFirst()) {
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpChoiceListId;
            _tmpChoiceListId = _cursor.getString(_cursorIndexOfChoiceListId);
            final UUID _tmpConversationId;
            final byte[] _tmp;
            _tmp = _cursor.getBlob(_cursorIndexOfConversationId);
            _tmpConversationId = UUIDUtil.convertByteToUUID(_tmp);
            _result = new DatabaseChoiceListCrossRef(_tmpName,_tmpChoiceListId,_tmpConversationId);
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
   * Empty because UUIDUtil is called statically here, not supplied as a runtime converter
   * instance.
   */
  public static List<Class<?>> getRequiredConverters() {
    // No converter classes are listed, so Room has nothing extra to supply when it creates this
    // DAO.
    return Collections.emptyList();
  }
}
