/*
 * Stores authorization tokens in the DatabaseAuthorizationToken table, using the isAuthenticated
 * flag as the match key: updates and deletes find rows by that flag, and reads return the first
 * row carrying it. Every operation is a suspending call passed to CoroutinesRoom.execute. Writes
 * wrap their statement in an explicit transaction that commits only when it completes. Booleans
 * are written as 1 or 0 and read back as true for any nonzero value, so one authenticated token
 * and one unauthenticated token can sit side by side.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;







import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseAuthorizationToken;
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.AuthorizationLastEventIdUpdate;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthorizationTokenDao_Impl extends AuthorizationTokenDao {
  private final RoomDatabase __db;

  // INSERT OR IGNORE, so an insert that conflicts with an existing row is skipped instead of
  // raising an error.
  private final EntityInsertionAdapter<DatabaseAuthorizationToken> __insertionAdapterOfDatabaseAuthorizationToken;

  // Matches on isAuthenticated alone, so deleting a token removes every row with the same flag,
  // whatever its jwt.
  private final EntityDeletionOrUpdateAdapter<DatabaseAuthorizationToken> __deletionAdapterOfDatabaseAuthorizationToken;

  // Overwrites all four columns of the rows whose flag equals the object's own flag.
  private final EntityDeletionOrUpdateAdapter<DatabaseAuthorizationToken> __updateAdapterOfDatabaseAuthorizationToken;

  // Partial update that changes only lastEventId on the row for one flag, leaving jwt and
  // refreshToken alone.
  private final EntityDeletionOrUpdateAdapter<AuthorizationLastEventIdUpdate> __updateAdapterOfAuthorizationLastEventIdUpdateAsDatabaseAuthorizationToken;

  // One compiled statement reused across calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserVerificationToken;

  public AuthorizationTokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseAuthorizationToken = new EntityInsertionAdapter<DatabaseAuthorizationToken>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseAuthorizationToken` (`jwt`,`refreshToken`,`lastEventId`,`isAuthenticated`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseAuthorizationToken value) {
        stmt.bindString(1, value.getJwt());
        stmt.bindString(2, value.getRefreshToken());
        stmt.bindString(3, value.getLastEventId());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0; read turns it back with a
        // nonzero test.
        _tmp = value.isAuthenticated() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__deletionAdapterOfDatabaseAuthorizationToken = new EntityDeletionOrUpdateAdapter<DatabaseAuthorizationToken>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DatabaseAuthorizationToken` WHERE `isAuthenticated` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseAuthorizationToken value) {
        final int _tmp;
        _tmp = value.isAuthenticated() ? 1 : 0;
        stmt.bindLong(1, _tmp);
      }
    };
    this.__updateAdapterOfDatabaseAuthorizationToken = new EntityDeletionOrUpdateAdapter<DatabaseAuthorizationToken>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DatabaseAuthorizationToken` SET `jwt` = ?,`refreshToken` = ?,`lastEventId` = ?,`isAuthenticated` = ? WHERE `isAuthenticated` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseAuthorizationToken value) {
        stmt.bindString(1, value.getJwt());
        stmt.bindString(2, value.getRefreshToken());
        stmt.bindString(3, value.getLastEventId());
        final int _tmp;
        _tmp = value.isAuthenticated() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // The same flag goes into both SET and WHERE, so the flag never changes. For example, an
        // object with isAuthenticated true rewrites the row stored with 1 and never touches the
        // row stored with 0.
        final int _tmp_1;
        _tmp_1 = value.isAuthenticated() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
      }
    };
    this.__updateAdapterOfAuthorizationLastEventIdUpdateAsDatabaseAuthorizationToken = new EntityDeletionOrUpdateAdapter<AuthorizationLastEventIdUpdate>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DatabaseAuthorizationToken` SET `isAuthenticated` = ?,`lastEventId` = ? WHERE `isAuthenticated` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AuthorizationLastEventIdUpdate value) {
        final int _tmp;
        _tmp = value.isAuthenticated() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        stmt.bindString(2, value.getLastEventId());
        // As in the full update, the WHERE value repeats the flag, so this writes lastEventId only
        // into the row holding that same flag.
        final int _tmp_1;
        _tmp_1 = value.isAuthenticated() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
      }
    };
    this.__preparedStmtOfDeleteUserVerificationToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the unauthenticated token and keeps the authenticated one.
        final String _query = "DELETE FROM DatabaseAuthorizationToken WHERE isAuthenticated = 0";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final DatabaseAuthorizationToken obj,
      Continuation<? super Long> $completion) {
    // The true argument marks a write, so Room runs the callable on its transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id produced by the insert. The transaction commits only if this call
          // does not throw.
          Long _result = __insertionAdapterOfDatabaseAuthorizationToken.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends DatabaseAuthorizationToken> obj,
      Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Ids come back in input order. Because the whole batch runs in one transaction, a
          // failure part way rolls back every row.
          List<Long> _result = __insertionAdapterOfDatabaseAuthorizationToken.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final DatabaseAuthorizationToken obj,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns how many rows the flag matched and deleted, which can be more than one.
          int _total = __deletionAdapterOfDatabaseAuthorizationToken.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteUserVerificationToken(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is borrowed before the transaction starts and handed back in the
        // outer finally, so it is returned even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserVerificationToken.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteUserVerificationToken.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object read(final boolean isAuthenticated,
      Continuation<? super DatabaseAuthorizationToken> $completion) {
    // LIMIT 1 returns a single row. With no ORDER BY, which row comes back when several share the
    // flag is up to SQLite.
    final String _sql = "SELECT * FROM DatabaseAuthorizationToken WHERE isAuthenticated=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isAuthenticated ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false argument runs this read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DatabaseAuthorizationToken>() {
      @Override
      public DatabaseAuthorizationToken call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // With SELECT * the column order is not fixed, so columns are looked up by name, and the
          // lookup throws if one is missing.
          final int _cursorIndexOfJwt = CursorUtil.getColumnIndexOrThrow(_cursor, "jwt");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
          final int _cursorIndexOfLastEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastEventId");
          final int _cursorIndexOfIsAuthenticated = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuthenticated");
          final DatabaseAuthorizationToken _result;
          if(_cursor.moveToFirst()) {
            final String _tmpJwt;
            _tmpJwt = _cursor.getString(_cursorIndexOfJwt);
            final String _tmpRefreshToken;
            _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            final String _tmpLastEventId;
            _tmpLastEventId = _cursor.getString(_cursorIndexOfLastEventId);
            final boolean _tmpIsAuthenticated;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAuthenticated);
            _tmpIsAuthenticated = _tmp_1 != 0;
            _result = new DatabaseAuthorizationToken(_tmpJwt,_tmpRefreshToken,_tmpLastEventId,_tmpIsAuthenticated);
          } else {
            // No row for the flag gives null. For example, read(false) right after
            // deleteUserVerificationToken returns null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query object is released once the callable has run, so each read call uses its own
          // statement only once.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DatabaseAuthorizationToken obj,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the number of rows updated, which is 0 if no row holds the object's flag.
          int _total = __updateAdapterOfDatabaseAuthorizationToken.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateLastEventId(final AuthorizationLastEventIdUpdate update,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns how many rows received the new lastEventId, which is 0 when no token with that
          // flag exists.
          int _total = __updateAdapterOfAuthorizationLastEventIdUpdateAsDatabaseAuthorizationToken.handle(update);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // No type converter classes are needed, because every column maps to a String or to an int used
  // as a boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
