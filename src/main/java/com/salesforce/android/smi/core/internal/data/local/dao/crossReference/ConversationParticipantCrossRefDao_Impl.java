/*
 * Stores and reads links between a conversation identifier, held as a UUID, and a participant
 * subject in one table through Room. The constructor builds insert, delete and update adapters
 * over the shared RoomDatabase; each write method runs one adapter in its own transaction through
 * CoroutinesRoom.execute, and the two readers turn Cursor rows back into cross-ref objects. The
 * UUID becomes bytes before every bind and is rebuilt from the blob on every read, so the table
 * compares identifiers as raw bytes. Rows are matched by the identifier and subject pair.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.crossReference;






import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.UUIDUtil;
import androidx.room.CoroutinesRoom;
import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseConversationParticipantCrossRef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;


/**
 * All state is the four final fields set in the constructor; the methods keep nothing between
 * calls and need no call order.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationParticipantCrossRefDao_Impl extends ConversationParticipantCrossRefDao {
  private final RoomDatabase __db;

  // Shared by both insert overloads, so a list insert and a single insert follow the same conflict
  // rule.
  private final EntityInsertionAdapter<DatabaseConversationParticipantCrossRef> __insertionAdapterOfDatabaseConversationParticipantCrossRef;

  private final EntityDeletionOrUpdateAdapter<DatabaseConversationParticipantCrossRef> __deletionAdapterOfDatabaseConversationParticipantCrossRef;

  private final EntityDeletionOrUpdateAdapter<DatabaseConversationParticipantCrossRef> __updateAdapterOfDatabaseConversationParticipantCrossRef;

  public ConversationParticipantCrossRefDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseConversationParticipantCrossRef = new EntityInsertionAdapter<DatabaseConversationParticipantCrossRef>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means a pair that already exists is skipped without error rather than aborting
        // the transaction.
        return "INSERT OR IGNORE INTO `DatabaseConversationParticipantCrossRef` (`identifier`,`subject`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseConversationParticipantCrossRef value) {
        // The UUID is stored as the bytes from UUIDUtil.convertUUIDToByte. The readers rebuild it
        // with UUIDUtil.convertByteToUUID, so both directions must agree on that byte layout.
        stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getIdentifier()));
        stmt.bindString(2, value.getSubject());
      }
    };
    this.__deletionAdapterOfDatabaseConversationParticipantCrossRef = new EntityDeletionOrUpdateAdapter<DatabaseConversationParticipantCrossRef>(__db) {
      @Override
      public String createQuery() {
        // Both columns must match, so deleting (u1, s1) leaves (u1, s2) in place; the blob
        // comparison is on exact bytes.
        return "DELETE FROM `DatabaseConversationParticipantCrossRef` WHERE `identifier` = ? AND `subject` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseConversationParticipantCrossRef value) {
        // Delete and update convert the identifier the same way as insert, so an equal UUID yields
        // equal bytes and the WHERE finds the stored row.
        stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getIdentifier()));
        stmt.bindString(2, value.getSubject());
      }
    };
    this.__updateAdapterOfDatabaseConversationParticipantCrossRef = new EntityDeletionOrUpdateAdapter<DatabaseConversationParticipantCrossRef>(__db) {
      @Override
      public String createQuery() {
        // SET and WHERE take the same model values, so the statement can only rewrite a row
        // already equal to the model: (u1, s1) counts 1 if stored, 0 if not.
        return "UPDATE OR ABORT `DatabaseConversationParticipantCrossRef` SET `identifier` = ?,`subject` = ? WHERE `identifier` = ? AND `subject` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseConversationParticipantCrossRef value) {
        stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getIdentifier()));
        stmt.bindString(2, value.getSubject());
        // Positions 3 and 4 feed WHERE while 1 and 2 feed SET; reordering the binds would target a
        // different row.
        stmt.bindBlob(3, UUIDUtil.convertUUIDToByte(value.getIdentifier()));
        stmt.bindString(4, value.getSubject());
      }
    };
  }

  @Override
  public Object insert(final List<? extends DatabaseConversationParticipantCrossRef> list,
      Continuation<? super List<Long>> $completion) {
    // Passing true runs the callable as a write on Room's transaction path; the begin and end
    // inside make a thrown exception roll back the inserts.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // One transaction covers the whole list, so a failure midway stores none of it; ids
          // follow list order, with -1 for each skipped duplicate, e.g. [(u1,s1),(u1,s1)] on an
          // empty table gives [rowId, -1].
          List<Long> _result = __insertionAdapterOfDatabaseConversationParticipantCrossRef.insertAndReturnIdsList(list);
          // Must come before endTransaction in finally; skipping it ends the transaction as failed
          // and discards the writes.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final DatabaseConversationParticipantCrossRef model,
      Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Gives the new row id, or -1 when OR IGNORE skipped an existing pair.
          long _result = __insertionAdapterOfDatabaseConversationParticipantCrossRef.insertAndReturnId(model);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DatabaseConversationParticipantCrossRef model,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // The count is 0 when no row holds the model's pair, so callers read success from it
          // rather than from an exception.
          int _total = __updateAdapterOfDatabaseConversationParticipantCrossRef.handle(model);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final DatabaseConversationParticipantCrossRef model,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns 1 when the stored pair was removed and 0 when it was absent.
          int _total = __deletionAdapterOfDatabaseConversationParticipantCrossRef.handle(model);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object read(final UUID identifier,
      Continuation<? super DatabaseConversationParticipantCrossRef> $completion) {
    // Only identifier is filtered, so every subject linked to that identifier matches.
    final String _sql = "SELECT * FROM DatabaseConversationParticipantCrossRef WHERE identifier = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The lookup key goes through the same byte conversion as the stored rows; binding the UUID
    // any other way would never match.
    _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(identifier));
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DatabaseConversationParticipantCrossRef>() {
      @Override
      public DatabaseConversationParticipantCrossRef call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws if the column is absent from the result, surfacing a schema mismatch at once.
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final DatabaseConversationParticipantCrossRef _result;
          // Only the first matching row is used; when several subjects share the identifier, this
          // query does not fix which one is returned.
          if(_cursor.moveToFirst()) {
            final UUID _tmpIdentifier;
            final byte[] _tmp;
            // The blob column is turned back into a UUID, mirroring the UUIDUtil.convertUUIDToByte
            // call used when binding.
            _tmp = _cursor.getBlob(_cursorIndexOfIdentifier);
            _tmpIdentifier = UUIDUtil.convertByteToUUID(_tmp);
            final String _tmpSubject;
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            _result = new DatabaseConversationParticipantCrossRef(_tmpIdentifier,_tmpSubject);
          } else {
            // An identifier with no links yields null, which callers must handle.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // In finally so the pooled query acquired before the callable is returned even if
          // reading throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object read(
      Continuation<? super List<DatabaseConversationParticipantCrossRef>> $completion) {
    final String _sql = "SELECT * FROM DatabaseConversationParticipantCrossRef";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DatabaseConversationParticipantCrossRef>>() {
      @Override
      public List<DatabaseConversationParticipantCrossRef> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          // Presized from the row count; an empty table gives an empty list, never null.
          final List<DatabaseConversationParticipantCrossRef> _result = new ArrayList<DatabaseConversationParticipantCrossRef>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DatabaseConversationParticipantCrossRef _item;
            final UUID _tmpIdentifier;
            final byte[] _tmp;
            _tmp = _cursor.getBlob(_cursorIndexOfIdentifier);
            // Each row's blob is rebuilt into a UUID here, the same conversion the single-row
            // reader applies.
            _tmpIdentifier = UUIDUtil.convertByteToUUID(_tmp);
            final String _tmpSubject;
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            _item = new DatabaseConversationParticipantCrossRef(_tmpIdentifier,_tmpSubject);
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

  // No converters are declared; UUID conversion happens inline through UUIDUtil in the bind
  // methods and the readers.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
