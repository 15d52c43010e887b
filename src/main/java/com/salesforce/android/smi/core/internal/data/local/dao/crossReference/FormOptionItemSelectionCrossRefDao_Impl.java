/*
 * Records which optionId strings belong to a numeric id in the
 * DatabaseFormOptionItemSelectionCrossRef table, using Room. The constructor prepares three
 * adapters on the shared database: insert-or-ignore, delete and update, with delete and update
 * matching on the id and optionId pair. The four write methods each run one adapter in its own
 * transaction through CoroutinesRoom.execute and deliver the count or row id through $completion.
 * The class has no queries, so reading these rows is left to other code.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.crossReference;




import androidx.room.CoroutinesRoom;
import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseFormOptionItemSelectionCrossRef;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class FormOptionItemSelectionCrossRefDao_Impl extends FormOptionItemSelectionCrossRefDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatabaseFormOptionItemSelectionCrossRef> __insertionAdapterOfDatabaseFormOptionItemSelectionCrossRef;

  private final EntityDeletionOrUpdateAdapter<DatabaseFormOptionItemSelectionCrossRef> __deletionAdapterOfDatabaseFormOptionItemSelectionCrossRef;

  private final EntityDeletionOrUpdateAdapter<DatabaseFormOptionItemSelectionCrossRef> __updateAdapterOfDatabaseFormOptionItemSelectionCrossRef;

  public FormOptionItemSelectionCrossRefDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR IGNORE makes an insert that breaks a table constraint, such as an already stored pair, a
    // silent no-op reported as row id -1.
    this.__insertionAdapterOfDatabaseFormOptionItemSelectionCrossRef = new EntityInsertionAdapter<DatabaseFormOptionItemSelectionCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseFormOptionItemSelectionCrossRef` (`id`,`optionId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseFormOptionItemSelectionCrossRef value) {
        stmt.bindLong(1, value.getId());
        // optionId is bound with bindString, which rejects null, so it must always be set.
        stmt.bindString(2, value.getOptionId());
      }
    };
    this.__deletionAdapterOfDatabaseFormOptionItemSelectionCrossRef = new EntityDeletionOrUpdateAdapter<DatabaseFormOptionItemSelectionCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DatabaseFormOptionItemSelectionCrossRef` WHERE `id` = ? AND `optionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseFormOptionItemSelectionCrossRef value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getOptionId());
      }
    };
    // Slots 3 and 4 repeat slots 1 and 2, so the UPDATE only rewrites a row with the values it
    // already holds. It reports 1 when the pair exists and 0 otherwise, and OR ABORT undoes the
    // statement on a conflict.
    this.__updateAdapterOfDatabaseFormOptionItemSelectionCrossRef = new EntityDeletionOrUpdateAdapter<DatabaseFormOptionItemSelectionCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DatabaseFormOptionItemSelectionCrossRef` SET `id` = ?,`optionId` = ? WHERE `id` = ? AND `optionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseFormOptionItemSelectionCrossRef value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getOptionId());
        stmt.bindLong(3, value.getId());
        stmt.bindString(4, value.getOptionId());
      }
    };
  }

  /**
   * No converters are required for a long column and a String column.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Resolves to the number of rows removed for this id and optionId pair. A thrown exception skips
   * setTransactionSuccessful, so endTransaction rolls the delete back.
   */
  @Override
  public Object delete(final DatabaseFormOptionItemSelectionCrossRef obj,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__deletionAdapterOfDatabaseFormOptionItemSelectionCrossRef.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Resolves to the inserted row id, or -1 when the insert was ignored.
   */
  @Override
  public Object insert(final DatabaseFormOptionItemSelectionCrossRef obj,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfDatabaseFormOptionItemSelectionCrossRef.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * The returned count comes from handle. _total starts at 0 and is added to once.
   */
  @Override
  public Object update(final DatabaseFormOptionItemSelectionCrossRef obj,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__updateAdapterOfDatabaseFormOptionItemSelectionCrossRef.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * All elements are inserted under one transaction. Ids return in the same order as the input
   * list, with -1 where a row was ignored, and any exception rolls back the entire batch.
   */
  @Override
  public Object insert(final List<? extends DatabaseFormOptionItemSelectionCrossRef> obj,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfDatabaseFormOptionItemSelectionCrossRef.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
