/*
 * Stores and reads links between a conversation entry id and a participant subject in one table
 * through Room. The constructor builds insert, delete and update statement adapters over the
 * shared RoomDatabase; each write method runs one adapter inside its own transaction via
 * CoroutinesRoom.execute and hands its result back through the Continuation. The two readers bind
 * a pooled query, turn each Cursor row into a new cross-ref object, then close the cursor and
 * release the query in finally. Writes match a row by the entryId and subject pair, bound in that
 * order.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.crossReference;






import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;
import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseConversationEntryParticipantCrossRef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All state is the four final fields set in the constructor, so instances hold no per-call data
 * and the methods need no call order.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationEntryParticipantCrossRefDao_Impl extends ConversationEntryParticipantCrossRefDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatabaseConversationEntryParticipantCrossRef> __insertionAdapterOfDatabaseConversationEntryParticipantCrossRef;

  private final EntityDeletionOrUpdateAdapter<DatabaseConversationEntryParticipantCrossRef> __deletionAdapterOfDatabaseConversationEntryParticipantCrossRef;

  private final EntityDeletionOrUpdateAdapter<DatabaseConversationEntryParticipantCrossRef> __updateAdapterOfDatabaseConversationEntryParticipantCrossRef;

  public ConversationEntryParticipantCrossRefDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseConversationEntryParticipantCrossRef = new EntityInsertionAdapter<DatabaseConversationEntryParticipantCrossRef>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means inserting a pair that already exists leaves the table unchanged and
        // raises no error, instead of failing the surrounding transaction.
        return "INSERT OR IGNORE INTO `DatabaseConversationEntryParticipantCrossRef` (`entryId`,`subject`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseConversationEntryParticipantCrossRef value) {
        stmt.bindString(1, value.getEntryId());
        stmt.bindString(2, value.getSubject());
      }
    };
    this.__deletionAdapterOfDatabaseConversationEntryParticipantCrossRef = new EntityDeletionOrUpdateAdapter<DatabaseConversationEntryParticipantCrossRef>(__db) {
      @Override
      public String createQuery() {
        // Both columns must match, so deleting (e1, s1) never removes (e1, s2); a model with no
        // matching row deletes nothing.
        return "DELETE FROM `DatabaseConversationEntryParticipantCrossRef` WHERE `entryId` = ? AND `subject` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseConversationEntryParticipantCrossRef value) {
        stmt.bindString(1, value.getEntryId());
        stmt.bindString(2, value.getSubject());
      }
    };
    this.__updateAdapterOfDatabaseConversationEntryParticipantCrossRef = new EntityDeletionOrUpdateAdapter<DatabaseConversationEntryParticipantCrossRef>(__db) {
      @Override
      public String createQuery() {
        // SET and WHERE take their values from the same model, so the statement can only touch a
        // row already equal to it: updating (e1, s1) rewrites (e1, s1) and counts 1, while a
        // missing pair counts 0.
        return "UPDATE OR ABORT `DatabaseConversationEntryParticipantCrossRef` SET `entryId` = ?,`subject` = ? WHERE `entryId` = ? AND `subject` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseConversationEntryParticipantCrossRef value) {
        // Positions 1 and 2 fill SET and positions 3 and 4 fill WHERE; swapping them would aim the
        // update at a different row.
        stmt.bindString(1, value.getEntryId());
        stmt.bindString(2, value.getSubject());
        stmt.bindString(3, value.getEntryId());
        stmt.bindString(4, value.getSubject());
      }
    };
  }

  @Override
  public Object insert(final List<? extends DatabaseConversationEntryParticipantCrossRef> list,
      Continuation<? super List<Long>> $completion) {
    // Passing true runs the callable as a write on Room's transaction path; the explicit begin and
    // end inside wrap the adapter call so a thrown exception rolls it back.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // All elements go in one transaction, so a failure partway stores none of them; ids come
          // back in list order with -1 for each pair skipped by OR IGNORE, e.g. [(e1,s1),(e1,s1)]
          // on an empty table gives [rowId, -1].
          List<Long> _result = __insertionAdapterOfDatabaseConversationEntryParticipantCrossRef.insertAndReturnIdsList(list);
          // Must run before endTransaction; without it the finally block ends the transaction as
          // failed and the inserts are rolled back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final DatabaseConversationEntryParticipantCrossRef model,
      Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row id, or -1 when the pair already existed and OR IGNORE skipped it.
          long _result = __insertionAdapterOfDatabaseConversationEntryParticipantCrossRef.insertAndReturnId(model);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DatabaseConversationEntryParticipantCrossRef model,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns how many rows the statement changed, 0 when no row holds the model's
          // pair.
          int _total = __updateAdapterOfDatabaseConversationEntryParticipantCrossRef.handle(model);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final DatabaseConversationEntryParticipantCrossRef model,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // A missing pair gives 0 rather than an exception, so callers learn from the count
          // whether anything was removed.
          int _total = __deletionAdapterOfDatabaseConversationEntryParticipantCrossRef.handle(model);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object read(final String entryId,
      Continuation<? super DatabaseConversationEntryParticipantCrossRef> $completion) {
    // Only entryId is filtered, so every subject linked to the entry matches.
    final String _sql = "SELECT * FROM DatabaseConversationEntryParticipantCrossRef WHERE entryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, entryId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DatabaseConversationEntryParticipantCrossRef>() {
      @Override
      public DatabaseConversationEntryParticipantCrossRef call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Throws if the result lacks the column, so a renamed column fails here instead of
          // reading a wrong value.
          final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final DatabaseConversationEntryParticipantCrossRef _result;
          // Only the first matching row is read; with several subjects for the entry and no ORDER
          // BY, which one comes back is not fixed by this query.
          if(_cursor.moveToFirst()) {
            final String _tmpEntryId;
            _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
            final String _tmpSubject;
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            _result = new DatabaseConversationEntryParticipantCrossRef(_tmpEntryId,_tmpSubject);
          } else {
            // An entry with no links yields null, which the caller must handle.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Sits in finally so the pooled query acquired above goes back even when reading the
          // cursor throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object read(
      Continuation<? super List<DatabaseConversationEntryParticipantCrossRef>> $completion) {
    final String _sql = "SELECT * FROM DatabaseConversationEntryParticipantCrossRef";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DatabaseConversationEntryParticipantCrossRef>>() {
      @Override
      public List<DatabaseConversationEntryParticipantCrossRef> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          // Presized from the row count; an empty table yields an empty list, never null.
          final List<DatabaseConversationEntryParticipantCrossRef> _result = new ArrayList<DatabaseConversationEntryParticipantCrossRef>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DatabaseConversationEntryParticipantCrossRef _item;
            final String _tmpEntryId;
            _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
            final String _tmpSubject;
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            _item = new DatabaseConversationEntryParticipantCrossRef(_tmpEntryId,_tmpSubject);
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

  // Empty because every column is a plain string, so no type converter takes part in binding or
  // reading.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
