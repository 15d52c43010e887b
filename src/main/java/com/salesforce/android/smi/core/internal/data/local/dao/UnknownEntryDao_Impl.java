/*
 * Stores and removes DatabaseUnknownEntry rows, each made of an `id` and a `parentEntryId`,
 * through the UnknownEntryDao contract. The constructor builds one insert, one delete and one
 * update statement adapter, all tied to the single RoomDatabase passed in. Each suspend method
 * wraps its adapter call in a Callable and hands it to CoroutinesRoom.execute, so the caller's
 * coroutine resumes with the result. Inside, every call follows the same order: begin a
 * transaction, run the adapter, mark success, then end the transaction in `finally`.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;




import androidx.room.CoroutinesRoom;
import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseUnknownEntry;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class UnknownEntryDao_Impl extends UnknownEntryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfDatabaseUnknownEntry;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDatabaseUnknownEntry;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDatabaseUnknownEntry;

  public UnknownEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseUnknownEntry = new EntityInsertionAdapter<DatabaseUnknownEntry>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes a row whose key already exists get skipped instead of throwing; SQLite
        // then reports -1 as the row id for that insert.
        return "INSERT OR IGNORE INTO `DatabaseUnknownEntry` (`id`,`parentEntryId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseUnknownEntry value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getParentEntryId());
      }
    };
    this.__deletionAdapterOfDatabaseUnknownEntry = new EntityDeletionOrUpdateAdapter<DatabaseUnknownEntry>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DatabaseUnknownEntry` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseUnknownEntry value) {
        // Only the key is bound, so which row is deleted depends on `id` alone; the
        // `parentEntryId` of the passed object plays no part.
        stmt.bindString(1, value.getId());
      }
    };
    this.__updateAdapterOfDatabaseUnknownEntry = new EntityDeletionOrUpdateAdapter<DatabaseUnknownEntry>(__db) {
      @Override
      public String createQuery() {
        // The key is bound twice, to the SET and to the WHERE, so this statement never changes a
        // row's `id`; on a constraint conflict OR ABORT fails the statement with an exception.
        return "UPDATE OR ABORT `DatabaseUnknownEntry` SET `id` = ?,`parentEntryId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseUnknownEntry value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getParentEntryId());
        // Position 3 is the WHERE key, the same value as position 1.
        stmt.bindString(3, value.getId());
      }
    };
  }

  // Static accessors for the database and the entity adapters.
  public static RoomDatabase accessDatabase(UnknownEntryDao_Impl impl) {
    return impl.__db;
  }

  public static EntityDeletionOrUpdateAdapter accessDeletionAdapter(UnknownEntryDao_Impl impl) {
    return impl.__deletionAdapterOfDatabaseUnknownEntry;
  }

  public static EntityInsertionAdapter accessInsertionAdapter(UnknownEntryDao_Impl impl) {
    return impl.__insertionAdapterOfDatabaseUnknownEntry;
  }

  public static EntityDeletionOrUpdateAdapter accessUpdateAdapter(UnknownEntryDao_Impl impl) {
    return impl.__updateAdapterOfDatabaseUnknownEntry;
  }

  @Override
  public Object insert(final DatabaseUnknownEntry obj, Continuation<? super Long> $completion) {
    // The `true` flag tells CoroutinesRoom that the block runs as a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          Long _result = __insertionAdapterOfDatabaseUnknownEntry.insertAndReturnId(obj);
          // The transaction is marked successful only after the insert returns; if the insert
          // throws, the `finally` block ends it unmarked and the work is rolled back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final DatabaseUnknownEntry obj,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // `handle` returns the count of rows affected: 0 when no row has this `id`, 1 when one
          // matched.
          _total =__deletionAdapterOfDatabaseUnknownEntry.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DatabaseUnknownEntry obj,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // A result of 0 means no stored row had this `id`, so nothing changed.
          _total =__updateAdapterOfDatabaseUnknownEntry.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends DatabaseUnknownEntry> obj,
      Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list shares one transaction, so a failure rolls back every row. The returned
          // ids follow the input order, with -1 for each row skipped as a duplicate; for example,
          // inserting [a, b] where b already exists might give [5, -1].
          List<Long> _result = __insertionAdapterOfDatabaseUnknownEntry.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * The list is empty because both columns are bound directly as strings and need no type
   * converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
