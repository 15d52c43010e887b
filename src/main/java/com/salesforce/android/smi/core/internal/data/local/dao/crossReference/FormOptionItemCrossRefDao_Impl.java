/*
 * Writes links between a numeric parentSectionId and a string parentId in the
 * DatabaseFormOptionItemCrossRef table through Room. The class has no read methods; it offers
 * single insert, batch insert, delete and update. Each of these runs one prebuilt adapter
 * statement inside its own transaction via CoroutinesRoom.execute. Delete and update match rows on
 * the parentSectionId and parentId pair, and results reach the caller through $completion.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.crossReference;




import androidx.room.CoroutinesRoom;
import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseFormOptionItemCrossRef;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class FormOptionItemCrossRefDao_Impl extends FormOptionItemCrossRefDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatabaseFormOptionItemCrossRef> __insertionAdapterOfDatabaseFormOptionItemCrossRef;

  private final EntityDeletionOrUpdateAdapter<DatabaseFormOptionItemCrossRef> __deletionAdapterOfDatabaseFormOptionItemCrossRef;

  private final EntityDeletionOrUpdateAdapter<DatabaseFormOptionItemCrossRef> __updateAdapterOfDatabaseFormOptionItemCrossRef;

  public FormOptionItemCrossRefDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With OR IGNORE, a row that breaks a table constraint is skipped silently, and its insert
    // reports -1 as its row id.
    this.__insertionAdapterOfDatabaseFormOptionItemCrossRef = new EntityInsertionAdapter<DatabaseFormOptionItemCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseFormOptionItemCrossRef` (`parentSectionId`,`parentId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseFormOptionItemCrossRef value) {
        stmt.bindLong(1, value.getParentSectionId());
        // bindString does not accept null, so parentId must be non-null on every entity passed in.
        stmt.bindString(2, value.getParentId());
      }
    };
    this.__deletionAdapterOfDatabaseFormOptionItemCrossRef = new EntityDeletionOrUpdateAdapter<DatabaseFormOptionItemCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DatabaseFormOptionItemCrossRef` WHERE `parentSectionId` = ? AND `parentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseFormOptionItemCrossRef value) {
        stmt.bindLong(1, value.getParentSectionId());
        stmt.bindString(2, value.getParentId());
      }
    };
    // SET and WHERE get identical values, so a matching row keeps its contents and counts as 1
    // affected row, while an absent pair yields 0.
    this.__updateAdapterOfDatabaseFormOptionItemCrossRef = new EntityDeletionOrUpdateAdapter<DatabaseFormOptionItemCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DatabaseFormOptionItemCrossRef` SET `parentSectionId` = ?,`parentId` = ? WHERE `parentSectionId` = ? AND `parentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseFormOptionItemCrossRef value) {
        stmt.bindLong(1, value.getParentSectionId());
        stmt.bindString(2, value.getParentId());
        stmt.bindLong(3, value.getParentSectionId());
        stmt.bindString(4, value.getParentId());
      }
    };
  }

  /**
   * Both columns are plain long and String, so no converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Resolves to the number of rows deleted, 0 or 1 for a given pair. If handle throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back.
   */
  @Override
  public Object delete(final DatabaseFormOptionItemCrossRef obj,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__deletionAdapterOfDatabaseFormOptionItemCrossRef.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Resolves to the new row id, or -1 when OR IGNORE skipped the row.
   */
  @Override
  public Object insert(final DatabaseFormOptionItemCrossRef obj,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfDatabaseFormOptionItemCrossRef.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DatabaseFormOptionItemCrossRef obj,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__updateAdapterOfDatabaseFormOptionItemCrossRef.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * A single transaction covers the whole list. It yields one id per element in input order, for
   * example [5, -1] when the second row was ignored, and a failure partway undoes every insert.
   */
  @Override
  public Object insert(final List<? extends DatabaseFormOptionItemCrossRef> obj,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfDatabaseFormOptionItemCrossRef.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
