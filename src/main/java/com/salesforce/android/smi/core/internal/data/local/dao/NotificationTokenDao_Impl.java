/*
 * Stores and reads one push-notification registration record in a Room table, and every custom
 * statement addresses the row whose id is 1. Each public method hands a Callable to
 * CoroutinesRoom.execute, which runs it off the caller's thread and resumes the given continuation
 * with the result. Writes run in a transaction; the read does not, and it can be cancelled. Entity
 * inserts, updates and deletes go through adapters built once in the constructor, while the
 * status, capability and clear operations reuse shared prepared statements that are acquired and
 * released on each call. Registration status is stored as the enum's name text and converted back
 * by two private helpers.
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
import androidx.room.SharedSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.domain.DeviceRegistrationStatus;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseNotificationToken;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class NotificationTokenDao_Impl extends NotificationTokenDao {
  /**
   * Every adapter and shared statement is bound to this database, and each method uses it to begin
   * and end its transaction.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatabaseNotificationToken> __insertionAdapterOfDatabaseNotificationToken;

  private final EntityDeletionOrUpdateAdapter<DatabaseNotificationToken> __deletionAdapterOfDatabaseNotificationToken;

  private final EntityDeletionOrUpdateAdapter<DatabaseNotificationToken> __updateAdapterOfDatabaseNotificationToken;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCapabilityVersion;

  public NotificationTokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR IGNORE turns an insert whose key already exists into a no-op instead of an error, so an
    // existing token is not replaced and the caller gets -1 as the returned id.
    this.__insertionAdapterOfDatabaseNotificationToken = new EntityInsertionAdapter<DatabaseNotificationToken>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseNotificationToken` (`deviceId`,`deviceToken`,`appVersion`,`status`,`capabilitiesVersion`,`id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseNotificationToken value) {
        stmt.bindString(1, value.getDeviceId());
        stmt.bindString(2, value.getDeviceToken());
        // appVersion is the only nullable column here, so a null is written as SQL NULL. deviceId,
        // deviceToken and capabilitiesVersion are bound without a check and must be non-null.
        if (value.getAppVersion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAppVersion());
        }
        // Status is stored as the enum's name, so Registered becomes the text "Registered".
        stmt.bindString(4, __DeviceRegistrationStatus_enumToString(value.getStatus()));
        stmt.bindString(5, value.getCapabilitiesVersion());
        stmt.bindLong(6, value.getId());
      }
    };
    // Deletes match on id alone; the object's other fields are ignored.
    this.__deletionAdapterOfDatabaseNotificationToken = new EntityDeletionOrUpdateAdapter<DatabaseNotificationToken>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DatabaseNotificationToken` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseNotificationToken value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // With OR ABORT, a constraint failure throws. The surrounding transaction is then never marked
    // successful, so nothing from the update is kept.
    this.__updateAdapterOfDatabaseNotificationToken = new EntityDeletionOrUpdateAdapter<DatabaseNotificationToken>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DatabaseNotificationToken` SET `deviceId` = ?,`deviceToken` = ?,`appVersion` = ?,`status` = ?,`capabilitiesVersion` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseNotificationToken value) {
        stmt.bindString(1, value.getDeviceId());
        stmt.bindString(2, value.getDeviceToken());
        if (value.getAppVersion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAppVersion());
        }
        stmt.bindString(4, __DeviceRegistrationStatus_enumToString(value.getStatus()));
        stmt.bindString(5, value.getCapabilitiesVersion());
        stmt.bindLong(6, value.getId());
        // The id is bound twice: slot 6 sets the column and slot 7 selects the row. Because both
        // values are the same, an update can never move a row to a different id.
        stmt.bindLong(7, value.getId());
      }
    };
    // The three shared statements below all target id 1, the single row this DAO treats as the
    // current token.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DatabaseNotificationToken WHERE id=1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE DatabaseNotificationToken SET status=? WHERE id=1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCapabilityVersion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE DatabaseNotificationToken SET capabilitiesVersion=? WHERE id=1";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed because the only non-primitive column, status, is converted by
   * the private helpers at the end of the class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final DatabaseNotificationToken obj,
      final Continuation<? super Long> $completion) {
    // Passing true runs the callable under Room's transaction handling. The explicit begin, commit
    // and end below wrap the insert so that a failure rolls it back.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row id, or -1 when OR IGNORE skipped the row because its id already
          // existed.
          final Long _result = __insertionAdapterOfDatabaseNotificationToken.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends DatabaseNotificationToken> tokens,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one id per token in list order, with -1 for each skipped duplicate. All
          // inserts share one transaction, so an exception rolls back every one of them.
          final List<Long> _result = __insertionAdapterOfDatabaseNotificationToken.insertAndReturnIdsList(tokens);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DatabaseNotificationToken obj,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed: 1 when a row with this id exists and 0 when
          // none does.
          _total +=__updateAdapterOfDatabaseNotificationToken.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final DatabaseNotificationToken token,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Counts the rows removed, which is 0 if no row has the token's id.
          _total +=__deletionAdapterOfDatabaseNotificationToken.handle(token);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The shared statement is acquired outside the transaction and released in the outer
        // finally. That returns it for reuse even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        try {
          __db.beginTransaction();
          try {
            // Returns 1 when row 1 existed and was removed, otherwise 0.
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
  public Object updateStatus(final DeviceRegistrationStatus status,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
        int _argIndex = 1;
        // The status must be non-null, because a null makes the switch in the conversion helper
        // throw NullPointerException.
        _stmt.bindString(_argIndex, __DeviceRegistrationStatus_enumToString(status));
        try {
          __db.beginTransaction();
          try {
            // Returns 0 without error when no token row exists yet, since the WHERE clause then
            // matches nothing.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateCapabilityVersion(final String capabilitiesVersion,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCapabilityVersion.acquire();
        int _argIndex = 1;
        // The new version text fills the single placeholder. As in updateStatus, the result is the
        // count of rows changed, either 0 or 1.
        _stmt.bindString(_argIndex, capabilitiesVersion);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateCapabilityVersion.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object read(final Continuation<? super DatabaseNotificationToken> $completion) {
    // The query has no placeholders, so it is acquired with 0 bindings, and LIMIT 1 caps the
    // result at one row.
    final String _sql = "SELECT * FROM DatabaseNotificationToken WHERE id=1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means no transaction is opened. The CancellationSignal lets a cancelled coroutine
    // abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DatabaseNotificationToken>() {
      @Override
      public DatabaseNotificationToken call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name in the SELECT * result, and the lookup throws
          // if the table lacks any expected column.
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
          final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCapabilitiesVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "capabilitiesVersion");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final DatabaseNotificationToken _result;
          // moveToFirst is false when row 1 is absent, and the method then resumes with null.
          if(_cursor.moveToFirst()) {
            final String _tmpDeviceId;
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            final String _tmpDeviceToken;
            _tmpDeviceToken = _cursor.getString(_cursorIndexOfDeviceToken);
            final String _tmpAppVersion;
            if (_cursor.isNull(_cursorIndexOfAppVersion)) {
              _tmpAppVersion = null;
            } else {
              _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
            }
            final DeviceRegistrationStatus _tmpStatus;
            // Any stored status other than the two known names throws here instead of producing a
            // token.
            _tmpStatus = __DeviceRegistrationStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
            final String _tmpCapabilitiesVersion;
            _tmpCapabilitiesVersion = _cursor.getString(_cursorIndexOfCapabilitiesVersion);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result = new DatabaseNotificationToken(_tmpDeviceId,_tmpDeviceToken,_tmpAppVersion,_tmpStatus,_tmpCapabilitiesVersion,_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor and the pooled query are both released whether mapping succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Maps each enum value to its exact name. The default branch fires only for an enum constant
   * that has no mapping here, and a null argument throws NullPointerException from the switch
   * itself.
   */
  private String __DeviceRegistrationStatus_enumToString(DeviceRegistrationStatus _value) {
    switch (_value) {
      case Unregistered: return "Unregistered";
      case Registered: return "Registered";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Reverses the helper above. Matching is case-sensitive, so "registered" throws
   * IllegalArgumentException, and a null string throws NullPointerException from the switch.
   */
  private DeviceRegistrationStatus __DeviceRegistrationStatus_stringToEnum(String _value) {
    switch (_value) {
      case "Unregistered": return DeviceRegistrationStatus.Unregistered;
      case "Registered": return DeviceRegistrationStatus.Registered;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
