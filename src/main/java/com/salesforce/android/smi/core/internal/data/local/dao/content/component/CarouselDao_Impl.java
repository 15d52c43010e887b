/*
 * Stores carousel rows whose only column is parentEntryId in the DatabaseCarousel table through
 * suspending insert, delete and update calls. The constructor builds three statement adapters that
 * each bind parentEntryId. Each write method runs its adapter inside a database transaction and
 * resolves through a Kotlin Continuation.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component;




import androidx.room.CoroutinesRoom;
import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseCarousel;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class CarouselDao_Impl extends CarouselDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatabaseCarousel> __insertionAdapterOfDatabaseCarousel;

  private final EntityDeletionOrUpdateAdapter<DatabaseCarousel> __deletionAdapterOfDatabaseCarousel;

  private final EntityDeletionOrUpdateAdapter<DatabaseCarousel> __updateAdapterOfDatabaseCarousel;

  public CarouselDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR IGNORE skips a parentEntryId that conflicts with an existing row, and the skipped insert
    // reports -1 as its row id.
    this.__insertionAdapterOfDatabaseCarousel = new EntityInsertionAdapter<DatabaseCarousel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseCarousel` (`parentEntryId`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DatabaseCarousel entity) {
        statement.bindString(1, entity.getParentEntryId());
      }
    };
    // Removes the carousel of one parent entry; handle returns 1 when, for example, the row for
    // "e1" existed and 0 when it did not.
    this.__deletionAdapterOfDatabaseCarousel = new EntityDeletionOrUpdateAdapter<DatabaseCarousel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DatabaseCarousel` WHERE `parentEntryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DatabaseCarousel entity) {
        statement.bindString(1, entity.getParentEntryId());
      }
    };
    this.__updateAdapterOfDatabaseCarousel = new EntityDeletionOrUpdateAdapter<DatabaseCarousel>(__db) {
      @Override
      public String createQuery() {
        // The same value fills the SET and WHERE slots, so a matching row is rewritten unchanged.
        // The result only counts rows with that parentEntryId, and 0 means none is stored.
        return "UPDATE OR ABORT `DatabaseCarousel` SET `parentEntryId` = ? WHERE `parentEntryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DatabaseCarousel entity) {
        statement.bindString(1, entity.getParentEntryId());
        statement.bindString(2, entity.getParentEntryId());
      }
    };
  }

  /**
   * Empty because the single column is a plain string that needs no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object delete(final DatabaseCarousel obj,
      final Continuation<? super Integer> $completion) {
    // If handle throws, setTransactionSuccessful is skipped and endTransaction rolls the delete
    // back.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _result = __deletionAdapterOfDatabaseCarousel.handle(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final DatabaseCarousel obj, final Continuation<? super Long> $completion) {
    // Resolves to the new row id, or -1 when OR IGNORE skipped a duplicate.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDatabaseCarousel.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DatabaseCarousel obj, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _result = __updateAdapterOfDatabaseCarousel.handle(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends DatabaseCarousel> obj,
      final Continuation<? super List<Long>> $completion) {
    // One transaction covers the whole list, so a failure rolls back every row inserted before it.
    // The ids follow input order, with -1 for each skipped row.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfDatabaseCarousel.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
