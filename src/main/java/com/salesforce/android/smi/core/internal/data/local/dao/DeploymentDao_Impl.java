/*
 * Stores deployment records, each a developerName with its organizationId, and reads them back
 * either all at once or one by developerName. Writes are suspending calls through CoroutinesRoom,
 * and each wraps a single adapter call in its own transaction. Reads run without a transaction and
 * can be cancelled through a CancellationSignal. developerName is the key that delete and update
 * match on, and readAll returns the rows sorted by it.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;






import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;
import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseDeployment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeploymentDao_Impl extends DeploymentDao {
  private final RoomDatabase __db;

  // Backs insert: OR IGNORE means a row that conflicts with an existing one is skipped and
  // reported as -1, not raised as an error.
  private final EntityInsertionAdapter<DatabaseDeployment> __insertionAdapterOfDatabaseDeployment;

  // Backs delete. Only developerName is bound, so the entity's organizationId plays no part in
  // which row is removed.
  private final EntityDeletionOrUpdateAdapter<DatabaseDeployment> __deletionAdapterOfDatabaseDeployment;

  // Backs update. developerName is bound twice, as the new value and as the match key, so the row
  // is found by name and its organizationId overwritten. The name itself cannot change through
  // this adapter, since both bindings come from the same getter.
  private final EntityDeletionOrUpdateAdapter<DatabaseDeployment> __updateAdapterOfDatabaseDeployment;

  public DeploymentDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseDeployment = new EntityInsertionAdapter<DatabaseDeployment>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseDeployment` (`developerName`,`organizationId`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final DatabaseDeployment entity) {
        statement.bindString(1, entity.getDeveloperName());
        statement.bindString(2, entity.getOrganizationId());
      }
    };
    this.__deletionAdapterOfDatabaseDeployment = new EntityDeletionOrUpdateAdapter<DatabaseDeployment>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `DatabaseDeployment` WHERE `developerName` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final DatabaseDeployment entity) {
        statement.bindString(1, entity.getDeveloperName());
      }
    };
    this.__updateAdapterOfDatabaseDeployment = new EntityDeletionOrUpdateAdapter<DatabaseDeployment>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT: a constraint failure aborts this statement and throws, so the surrounding
        // transaction is never marked successful and rolls back.
        return "UPDATE OR ABORT `DatabaseDeployment` SET `developerName` = ?,`organizationId` = ? WHERE `developerName` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final DatabaseDeployment entity) {
        statement.bindString(1, entity.getDeveloperName());
        statement.bindString(2, entity.getOrganizationId());
        statement.bindString(3, entity.getDeveloperName());
      }
    };
  }

  @Override
  public Object insert(final DatabaseDeployment obj, final Continuation<? super Long> $completion) {
    // The true flag runs this in Room's transaction context. The write commits only if the adapter
    // returns without throwing; otherwise endTransaction in finally rolls it back.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDatabaseDeployment.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends DatabaseDeployment> objs,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // All rows go in within one transaction. The returned ids follow input order, with -1
          // for each ignored row.
          final List<Long> _result = __insertionAdapterOfDatabaseDeployment.insertAndReturnIdsList(objs);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final DatabaseDeployment obj, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // 0 when no row has this developerName, otherwise the number of rows removed.
          _total +=__deletionAdapterOfDatabaseDeployment.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DatabaseDeployment obj, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Count of rows matched by developerName; 0 means nothing existed to update.
          _total +=__updateAdapterOfDatabaseDeployment.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object readAll(final Continuation<? super List<DatabaseDeployment>> $completion) {
    // The statement is acquired before the Callable runs and released in its finally block once
    // the cursor has been read.
    final String _sql = "SELECT * FROM DatabaseDeployment ORDER BY developerName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false: a plain read with no transaction. The CancellationSignal lets the query stop when the
    // coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DatabaseDeployment>>() {
      @Override
      public List<DatabaseDeployment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfDeveloperName = CursorUtil.getColumnIndexOrThrow(_cursor, "developerName");
          final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationId");
          // Sized to the row count up front; an empty table yields an empty list, never null.
          final List<DatabaseDeployment> _result = new ArrayList<DatabaseDeployment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DatabaseDeployment _item;
            final String _tmpDeveloperName;
            _tmpDeveloperName = _cursor.getString(_cursorIndexOfDeveloperName);
            final String _tmpOrganizationId;
            _tmpOrganizationId = _cursor.getString(_cursorIndexOfOrganizationId);
            _item = new DatabaseDeployment(_tmpDeveloperName,_tmpOrganizationId);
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

  @Override
  public Object read(final String developerName, final Continuation<? super DatabaseDeployment> $completion) {
    // LIMIT 1 returns at most one row; read resolves to null when no deployment has this
    // developerName.
    final String _sql = "SELECT * FROM DatabaseDeployment WHERE developerName=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, developerName);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DatabaseDeployment>() {
      @Override
      public DatabaseDeployment call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfDeveloperName = CursorUtil.getColumnIndexOrThrow(_cursor, "developerName");
          final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationId");
          final DatabaseDeployment _result;
          // moveToFirst is false on an empty result, which selects the null branch.
          if (_cursor.moveToFirst()) {
            final String _tmpDeveloperName;
            _tmpDeveloperName = _cursor.getString(_cursorIndexOfDeveloperName);
            final String _tmpOrganizationId;
            _tmpOrganizationId = _cursor.getString(_cursorIndexOfOrganizationId);
            _result = new DatabaseDeployment(_tmpDeveloperName,_tmpOrganizationId);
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

  // Empty list: this DAO asks the database for no type-converter instances.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
