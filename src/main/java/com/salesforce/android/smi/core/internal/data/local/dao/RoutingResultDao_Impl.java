/*
 * Stores and loads routing results in the DatabaseRoutingResult table for the RoutingResultDao
 * contract. The constructor builds three Room statement adapters (insert, delete and update) that
 * share the enum-to-text converters below. The insert, update and delete methods hand their
 * adapter to CoroutinesRoom inside an explicit transaction, while read runs a blocking query on
 * the caller's thread. Enums are kept as their constant names, and the optional EstimatedWaitTime
 * is flattened into two nullable columns that read folds back into one object.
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

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingResult;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class RoutingResultDao_Impl extends RoutingResultDao {
  private final RoomDatabase __db;

  /**
   * Created once in the constructor and reused. With INSERT OR IGNORE, a row whose id already
   * exists is left untouched rather than replaced or failing.
   */
  private final EntityInsertionAdapter<DatabaseRoutingResult> __insertionAdapterOfDatabaseRoutingResult;

  private final EntityDeletionOrUpdateAdapter<DatabaseRoutingResult> __deletionAdapterOfDatabaseRoutingResult;

  /**
   * Rewrites every column of the row matched by the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<DatabaseRoutingResult> __updateAdapterOfDatabaseRoutingResult;

  public RoutingResultDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseRoutingResult = new EntityInsertionAdapter<DatabaseRoutingResult>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order here fixes the bind indexes 1 to 8 used in bind below.
        return "INSERT OR IGNORE INTO `DatabaseRoutingResult` (`id`,`recordId`,`failureType`,`routingType`,`failureReason`,`parentEntryId`,`isEWTRequested`,`estimatedWaitTimeInSeconds`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
                       final DatabaseRoutingResult entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getRecordId());
        // Enums are stored by name through the converter. A null enum reaches the converter's
        // switch and throws NullPointerException.
        statement.bindString(3, __RoutingFailureType_enumToString(entity.getFailureType()));
        statement.bindString(4, __RoutingType_enumToString(entity.getRoutingType()));
        statement.bindString(5, entity.getFailureReason());
        statement.bindString(6, entity.getParentEntryId());
        // A null EstimatedWaitTime is written as two NULL columns. Otherwise each field is mapped
        // on its own: requested true with 120 seconds becomes 1 and 120, and requested null with
        // 30 seconds becomes NULL and 30.
        final EstimatedWaitTime _tmpEstimatedWaitTime = entity.getEstimatedWaitTime();
        if (_tmpEstimatedWaitTime != null) {
          final Integer _tmp;
          if (_tmpEstimatedWaitTime.isEWTRequested() == null) {
            _tmp = null;
          } else {
            // The Boolean is stored as the SQLite integer 1 or 0.
            _tmp = _tmpEstimatedWaitTime.isEWTRequested() ? 1 : 0;
          }
          if (_tmp == null) {
            statement.bindNull(7);
          } else {
            statement.bindLong(7, _tmp);
          }
          if (_tmpEstimatedWaitTime.getEstimatedWaitTimeInSeconds() == null) {
            statement.bindNull(8);
          } else {
            statement.bindLong(8, _tmpEstimatedWaitTime.getEstimatedWaitTimeInSeconds());
          }
        } else {
          statement.bindNull(7);
          statement.bindNull(8);
        }
      }
    };
    this.__deletionAdapterOfDatabaseRoutingResult = new EntityDeletionOrUpdateAdapter<DatabaseRoutingResult>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DatabaseRoutingResult` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
                       final DatabaseRoutingResult entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfDatabaseRoutingResult = new EntityDeletionOrUpdateAdapter<DatabaseRoutingResult>(__db) {
      @Override
      public String createQuery() {
        // Index 1 and index 9 both take the entity's id, so the key is rewritten with the same
        // value and the WHERE clause picks that row. OR ABORT makes a constraint failure cancel
        // this statement.
        return "UPDATE OR ABORT `DatabaseRoutingResult` SET `id` = ?,`recordId` = ?,`failureType` = ?,`routingType` = ?,`failureReason` = ?,`parentEntryId` = ?,`isEWTRequested` = ?,`estimatedWaitTimeInSeconds` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
                       final DatabaseRoutingResult entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getRecordId());
        statement.bindString(3, __RoutingFailureType_enumToString(entity.getFailureType()));
        statement.bindString(4, __RoutingType_enumToString(entity.getRoutingType()));
        statement.bindString(5, entity.getFailureReason());
        statement.bindString(6, entity.getParentEntryId());
        final EstimatedWaitTime _tmpEstimatedWaitTime = entity.getEstimatedWaitTime();
        if (_tmpEstimatedWaitTime != null) {
          final Integer _tmp;
          if (_tmpEstimatedWaitTime.isEWTRequested() == null) {
            _tmp = null;
          } else {
            _tmp = _tmpEstimatedWaitTime.isEWTRequested() ? 1 : 0;
          }
          if (_tmp == null) {
            statement.bindNull(7);
          } else {
            statement.bindLong(7, _tmp);
          }
          if (_tmpEstimatedWaitTime.getEstimatedWaitTimeInSeconds() == null) {
            statement.bindNull(8);
          } else {
            statement.bindLong(8, _tmpEstimatedWaitTime.getEstimatedWaitTimeInSeconds());
          }
        } else {
          statement.bindNull(7);
          statement.bindNull(8);
        }
        // This binds the WHERE id. If no row has this id, handle reports 0 rows changed.
        statement.bindString(9, entity.getId());
      }
    };
  }

  /**
   * Maps each RoutingFailureType constant to its exact name. These strings must match stringToEnum
   * below, or stored rows can no longer be read back.
   */
  private String __RoutingFailureType_enumToString(RoutingFailureType _value) {
    switch (_value) {
      case None:
        return "None";
      case Unknown:
        return "Unknown";
      case SubmissionError:
        return "SubmissionError";
      case RoutingError:
        return "RoutingError";
      case Cancelled:
        return "Cancelled";
      default:
        // Reached for any constant not listed, so a new enum value fails on write instead of being
        // stored under an unreadable name.
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Reverses the mapping above. Text not in the list, such as a renamed constant, throws
   * IllegalArgumentException, and a NULL column value throws NullPointerException from the String
   * switch.
   */
  private RoutingFailureType __RoutingFailureType_stringToEnum(String _value) {
    switch (_value) {
      case "None":
        return RoutingFailureType.None;
      case "Unknown":
        return RoutingFailureType.Unknown;
      case "SubmissionError":
        return RoutingFailureType.SubmissionError;
      case "RoutingError":
        return RoutingFailureType.RoutingError;
      case "Cancelled":
        return RoutingFailureType.Cancelled;
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Uses the same name-based scheme for RoutingType, accepting only Initial and Transfer. Its
   * inverse below must stay in step with it.
   */
  private String __RoutingType_enumToString(RoutingType _value) {
    switch (_value) {
      case Initial:
        return "Initial";
      case Transfer:
        return "Transfer";
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private RoutingType __RoutingType_stringToEnum(String _value) {
    switch (_value) {
      case "Initial":
        return RoutingType.Initial;
      case "Transfer":
        return RoutingType.Transfer;
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Empty because enum columns are converted by the private methods here, not by registered type
   * converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  @Override
  public DatabaseRoutingResult read(final String parentEntryId) {
    // The argument is compared with the id column.
    final String _sql = "SELECT * FROM DatabaseRoutingResult WHERE id = ?";
    // The statement comes from Room's shared query pool and must be released in the finally block
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, parentEntryId);
    // Room's check that this blocking read is not issued from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are looked up by name, so the column order of SELECT * does not matter. A
      // missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfFailureType = CursorUtil.getColumnIndexOrThrow(_cursor, "failureType");
      final int _cursorIndexOfRoutingType = CursorUtil.getColumnIndexOrThrow(_cursor, "routingType");
      final int _cursorIndexOfFailureReason = CursorUtil.getColumnIndexOrThrow(_cursor, "failureReason");
      final int _cursorIndexOfParentEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentEntryId");
      final int _cursorIndexOfIsEWTRequested = CursorUtil.getColumnIndexOrThrow(_cursor, "isEWTRequested");
      final int _cursorIndexOfEstimatedWaitTimeInSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedWaitTimeInSeconds");
      final DatabaseRoutingResult _result;
      // Only the first matching row is read, and no match yields null.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpRecordId;
        _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
        final RoutingFailureType _tmpFailureType;
        _tmpFailureType = __RoutingFailureType_stringToEnum(_cursor.getString(_cursorIndexOfFailureType));
        final RoutingType _tmpRoutingType;
        _tmpRoutingType = __RoutingType_stringToEnum(_cursor.getString(_cursorIndexOfRoutingType));
        final String _tmpFailureReason;
        _tmpFailureReason = _cursor.getString(_cursorIndexOfFailureReason);
        final String _tmpParentEntryId;
        _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
        // The embedded wait time is absent only when both of its columns are null.
        final EstimatedWaitTime _tmpEstimatedWaitTime;
        if (_cursor.isNull(_cursorIndexOfIsEWTRequested) && _cursor.isNull(_cursorIndexOfEstimatedWaitTimeInSeconds)) {
          _tmpEstimatedWaitTime = null;
        } else {
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfIsEWTRequested)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEWTRequested);
          }
          final Boolean _tmpIsEWTRequested;
          if (_tmp_1 == null) {
            _tmpIsEWTRequested = null;
          } else {
            // Any non-zero integer reads back as true, reversing the 1 or 0 written by bind. A
            // wait time of requested false and null seconds round-trips as false and null, but one
            // with both fields null comes back as a null EstimatedWaitTime.
            _tmpIsEWTRequested = _tmp_1 != 0;
          }
          final Integer _tmpEstimatedWaitTimeInSeconds;
          if (_cursor.isNull(_cursorIndexOfEstimatedWaitTimeInSeconds)) {
            _tmpEstimatedWaitTimeInSeconds = null;
          } else {
            _tmpEstimatedWaitTimeInSeconds = _cursor.getInt(_cursorIndexOfEstimatedWaitTimeInSeconds);
          }
          _tmpEstimatedWaitTime = new EstimatedWaitTime(_tmpIsEWTRequested,_tmpEstimatedWaitTimeInSeconds);
        }
        // The constructor takes the wait time before parentEntryId, which differs from the column
        // order.
        _result = new DatabaseRoutingResult(_tmpId,_tmpRecordId,_tmpFailureType,_tmpRoutingType,_tmpFailureReason,_tmpEstimatedWaitTime,_tmpParentEntryId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on success and on exceptions such as a bad enum string, so the cursor is closed and
      // the pooled statement returned either way.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object delete(final DatabaseRoutingResult routingResult,
                       final Continuation<? super Integer> $completion) {
    // The true flag makes CoroutinesRoom run the callable in a transaction context. The result is
    // delivered as a suspend result through $completion.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // If handle throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // change back.
        __db.beginTransaction();
        try {
          // Returns the number of rows deleted by id, or 0 when no row matches.
          final int _result = __deletionAdapterOfDatabaseRoutingResult.handle(routingResult);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final DatabaseRoutingResult routingResult,
                       final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new rowid, or -1 when OR IGNORE skipped a row whose id already exists.
          final Long _result = __insertionAdapterOfDatabaseRoutingResult.insertAndReturnId(routingResult);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DatabaseRoutingResult routingResult,
                       final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the number of rows changed, or 0 when the id is not stored.
          final int _result = __updateAdapterOfDatabaseRoutingResult.handle(routingResult);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends DatabaseRoutingResult> routingResultList,
                       final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Inserts all elements in one transaction. The returned list holds one rowid per element
          // in input order, with -1 for each ignored duplicate, and any thrown error rolls back
          // the whole batch.
          final List<Long> _result = __insertionAdapterOfDatabaseRoutingResult.insertAndReturnIdsList(routingResultList);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
