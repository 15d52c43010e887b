/*
 * Stores and loads routing work results in the DatabaseRoutingWorkResult table, each made of an
 * id, a RoutingWorkType and a parent entry id. Three Room statement adapters built in the
 * constructor share one enum-name converter. The insert, update and delete methods run those
 * adapters through CoroutinesRoom inside explicit transactions. Read performs a blocking
 * single-row lookup that turns stored names back into enum constants.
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

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingWorkResult;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class RoutingWorkResultDao_Impl extends RoutingWorkResultDao {
  private final RoomDatabase __db;

  /**
   * With INSERT OR IGNORE, inserting an id that already exists leaves the stored row as it was.
   */
  private final EntityInsertionAdapter<DatabaseRoutingWorkResult> __insertionAdapterOfDatabaseRoutingWorkResult;

  private final EntityDeletionOrUpdateAdapter<DatabaseRoutingWorkResult> __deletionAdapterOfDatabaseRoutingWorkResult;

  private final EntityDeletionOrUpdateAdapter<DatabaseRoutingWorkResult> __updateAdapterOfDatabaseRoutingWorkResult;

  public RoutingWorkResultDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseRoutingWorkResult = new EntityInsertionAdapter<DatabaseRoutingWorkResult>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order fixes the bind indexes: 1 is id, 2 is workType and 3 is
        // parentEntryId.
        return "INSERT OR IGNORE INTO `DatabaseRoutingWorkResult` (`id`,`workType`,`parentEntryId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
                       final DatabaseRoutingWorkResult entity) {
        statement.bindString(1, entity.getId());
        // The work type is stored as its constant name, so Declined becomes "Declined". A null
        // work type throws NullPointerException in the converter's switch.
        statement.bindString(2, __RoutingWorkType_enumToString(entity.getWorkType()));
        statement.bindString(3, entity.getParentEntryId());
      }
    };
    this.__deletionAdapterOfDatabaseRoutingWorkResult = new EntityDeletionOrUpdateAdapter<DatabaseRoutingWorkResult>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DatabaseRoutingWorkResult` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
                       final DatabaseRoutingWorkResult entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfDatabaseRoutingWorkResult = new EntityDeletionOrUpdateAdapter<DatabaseRoutingWorkResult>(__db) {
      @Override
      public String createQuery() {
        // Index 4 repeats the id for the WHERE clause, so the row keeps its key and only workType
        // and parentEntryId can change.
        return "UPDATE OR ABORT `DatabaseRoutingWorkResult` SET `id` = ?,`workType` = ?,`parentEntryId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
                       final DatabaseRoutingWorkResult entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, __RoutingWorkType_enumToString(entity.getWorkType()));
        statement.bindString(3, entity.getParentEntryId());
        statement.bindString(4, entity.getId());
      }
    };
  }

  /**
   * The names here must match the strings in stringToEnum below. A constant outside the four
   * listed throws rather than being written.
   */
  private String __RoutingWorkType_enumToString(RoutingWorkType _value) {
    switch (_value) {
      case Assigned:
        return "Assigned";
      case Accepted:
        return "Accepted";
      case Closed:
        return "Closed";
      case Declined:
        return "Declined";
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Reverses the mapping above. Unknown text throws IllegalArgumentException, and a NULL column
   * throws NullPointerException, which escapes read after its finally block closes the cursor.
   */
  private RoutingWorkType __RoutingWorkType_stringToEnum(String _value) {
    switch (_value) {
      case "Assigned":
        return RoutingWorkType.Assigned;
      case "Accepted":
        return RoutingWorkType.Accepted;
      case "Closed":
        return RoutingWorkType.Closed;
      case "Declined":
        return RoutingWorkType.Declined;
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Empty because the enum column is handled by the private converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  @Override
  public DatabaseRoutingWorkResult read(final String parentEntryId) {
    // The argument is compared with the id column.
    final String _sql = "SELECT * FROM DatabaseRoutingWorkResult WHERE id = ?";
    // The statement is taken from Room's pool and released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, parentEntryId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWorkType = CursorUtil.getColumnIndexOrThrow(_cursor, "workType");
      final int _cursorIndexOfParentEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentEntryId");
      final DatabaseRoutingWorkResult _result;
      // Reads only the first matching row and returns null if none match.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final RoutingWorkType _tmpWorkType;
        _tmpWorkType = __RoutingWorkType_stringToEnum(_cursor.getString(_cursorIndexOfWorkType));
        final String _tmpParentEntryId;
        _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
        _result = new DatabaseRoutingWorkResult(_tmpId,_tmpWorkType,_tmpParentEntryId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object delete(final DatabaseRoutingWorkResult routingWorkResult,
                       final Continuation<? super Integer> $completion) {
    // Runs in a transaction through CoroutinesRoom. If handle throws, setTransactionSuccessful is
    // skipped and endTransaction discards the delete. The result is the count of deleted rows.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _result = __deletionAdapterOfDatabaseRoutingWorkResult.handle(routingWorkResult);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final DatabaseRoutingWorkResult routingWorkResult,
                       final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Yields the new rowid, or -1 when the id already exists and the row is ignored.
          final Long _result = __insertionAdapterOfDatabaseRoutingWorkResult.insertAndReturnId(routingWorkResult);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DatabaseRoutingWorkResult routingWorkResult,
                       final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the count of rows updated, or 0 if the id is not present.
          final int _result = __updateAdapterOfDatabaseRoutingWorkResult.handle(routingWorkResult);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends DatabaseRoutingWorkResult> routingWorkResultList,
                       final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses one transaction for the whole list. Ids come back in input order with -1 for
          // skipped duplicates, and a thrown error rolls back every row.
          final List<Long> _result = __insertionAdapterOfDatabaseRoutingWorkResult.insertAndReturnIdsList(routingWorkResultList);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
