/*
 * Persists chat participants in a Room table keyed by their subject string, with single and bulk
 * insert, update, delete, and lookup by subject. Every public method wraps its work in a Callable
 * passed to CoroutinesRoom.execute, which runs it off the caller's thread and resumes the
 * continuation with the result. Write methods open their own transaction, while the lookup runs
 * outside one and can be cancelled. The three entity adapters are created once in the constructor,
 * share the database handle and translate between DatabaseParticipant fields and statement
 * parameters, storing isLocal as an integer flag.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;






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

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ParticipantDao_Impl extends ParticipantDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatabaseParticipant> __insertionAdapterOfDatabaseParticipant;

  private final EntityDeletionOrUpdateAdapter<DatabaseParticipant> __deletionAdapterOfDatabaseParticipant;

  private final EntityDeletionOrUpdateAdapter<DatabaseParticipant> __updateAdapterOfDatabaseParticipant;

  public ParticipantDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR IGNORE leaves an existing participant with the same subject untouched rather than
    // overwriting it or throwing.
    this.__insertionAdapterOfDatabaseParticipant = new EntityInsertionAdapter<DatabaseParticipant>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseParticipant` (`subject`,`isLocal`,`app`,`role`,`context`,`displayName`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseParticipant value) {
        stmt.bindString(1, value.getSubject());
        final int _tmp;
        // Booleans are stored as integers: true becomes 1 and false becomes 0.
        _tmp = value.isLocal() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // app, role and context are nullable and are written as SQL NULL when absent. subject and
        // displayName are bound without a check and must be non-null.
        if (value.getApp() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getApp());
        }
        if (value.getRole() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRole());
        }
        if (value.getContext() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContext());
        }
        stmt.bindString(6, value.getDisplayName());
      }
    };
    // Only subject identifies the row to delete.
    this.__deletionAdapterOfDatabaseParticipant = new EntityDeletionOrUpdateAdapter<DatabaseParticipant>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DatabaseParticipant` WHERE `subject` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseParticipant value) {
        stmt.bindString(1, value.getSubject());
      }
    };
    // With OR ABORT, a constraint failure throws, and the calling transaction is then not marked
    // successful, so the change is rolled back.
    this.__updateAdapterOfDatabaseParticipant = new EntityDeletionOrUpdateAdapter<DatabaseParticipant>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DatabaseParticipant` SET `subject` = ?,`isLocal` = ?,`app` = ?,`role` = ?,`context` = ?,`displayName` = ? WHERE `subject` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseParticipant value) {
        stmt.bindString(1, value.getSubject());
        final int _tmp;
        _tmp = value.isLocal() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getApp() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getApp());
        }
        if (value.getRole() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRole());
        }
        if (value.getContext() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContext());
        }
        stmt.bindString(6, value.getDisplayName());
        // Slot 7 repeats the subject for the WHERE clause. The update therefore rewrites the other
        // five columns of the matching row and can never change its subject.
        stmt.bindString(7, value.getSubject());
      }
    };
  }

  /**
   * Empty because booleans and strings map to SQLite types directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final DatabaseParticipant obj, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The key is text, so the returned value is SQLite's row id for the new row, or -1 when
          // the insert was ignored.
          final Long _result = __insertionAdapterOfDatabaseParticipant.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends DatabaseParticipant> participants,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one id per participant in list order. A single transaction covers the batch,
          // so an exception undoes all of it.
          final List<Long> _result = __insertionAdapterOfDatabaseParticipant.insertAndReturnIdsList(participants);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DatabaseParticipant obj, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // The count is 1 if a participant with this subject exists and 0 otherwise.
          _total +=__updateAdapterOfDatabaseParticipant.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final DatabaseParticipant obj, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // The same count rule as update applies: 0 when no row has this subject.
          _total +=__deletionAdapterOfDatabaseParticipant.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object read(final String subject,
      final Continuation<? super DatabaseParticipant> $completion) {
    final String _sql = "SELECT * FROM DatabaseParticipant WHERE subject = ?";
    // The 1 matches the single placeholder in the SQL above, which takes subject.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The subject is bound before the callable is scheduled, so the query is fully prepared when
    // execution moves to the background thread.
    _statement.bindString(_argIndex, subject);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means no transaction is opened. Cancelling the coroutine signals the query to stop.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DatabaseParticipant>() {
      @Override
      public DatabaseParticipant call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocal");
          final int _cursorIndexOfApp = CursorUtil.getColumnIndexOrThrow(_cursor, "app");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfContext = CursorUtil.getColumnIndexOrThrow(_cursor, "context");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final DatabaseParticipant _result;
          // Only the first matching row is mapped; when there is none, the method resumes with
          // null.
          if(_cursor.moveToFirst()) {
            final String _tmpSubject;
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            final boolean _tmpIsLocal;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLocal);
            // Any nonzero stored value reads back as true, matching the 1 or 0 written on insert
            // and update.
            _tmpIsLocal = _tmp != 0;
            final String _tmpApp;
            // Each nullable column is read as null when its cell is SQL NULL, mirroring how the
            // adapters write absent values.
            if (_cursor.isNull(_cursorIndexOfApp)) {
              _tmpApp = null;
            } else {
              _tmpApp = _cursor.getString(_cursorIndexOfApp);
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            final String _tmpContext;
            if (_cursor.isNull(_cursorIndexOfContext)) {
              _tmpContext = null;
            } else {
              _tmpContext = _cursor.getString(_cursorIndexOfContext);
            }
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            _result = new DatabaseParticipant(_tmpSubject,_tmpIsLocal,_tmpApp,_tmpRole,_tmpContext,_tmpDisplayName);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even if mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
