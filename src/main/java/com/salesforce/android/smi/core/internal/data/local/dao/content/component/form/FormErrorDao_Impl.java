/*
 * Persists form errors in the `DatabaseFormError` table through Room, using coroutine insert,
 * delete and update calls. The constructor builds three adapters, for insert, delete and update.
 * Each adapter pairs an SQL statement with a bind method that copies the entity's fields into
 * numbered placeholders. Each public method runs one adapter inside a database transaction on
 * Room's coroutine executor. Rows are matched only by `parentEntryId`, and the error type enum is
 * stored as its constant name.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component.form;




import androidx.room.CoroutinesRoom;
import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormError;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class FormErrorDao_Impl extends FormErrorDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatabaseFormError> __insertionAdapterOfDatabaseFormError;

  private final EntityDeletionOrUpdateAdapter<DatabaseFormError> __deletionAdapterOfDatabaseFormError;

  private final EntityDeletionOrUpdateAdapter<DatabaseFormError> __updateAdapterOfDatabaseFormError;

  public FormErrorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseFormError = new EntityInsertionAdapter<DatabaseFormError>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row that breaks a uniqueness constraint instead of throwing; Room then
        // reports -1 as its id.
        return "INSERT OR IGNORE INTO `DatabaseFormError` (`parentEntryId`,`errorType`,`errorMessage`,`errorCode`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseFormError value) {
        stmt.bindString(1, value.getParentEntryId());
        // The enum is converted to its constant name before binding, so the column stores text
        // such as FormRequestExpired.
        stmt.bindString(2, __ErrorType_enumToString(value.getErrorType()));
        stmt.bindString(3, value.getErrorMessage());
        // Only the error code may be NULL; the other three columns are bound directly.
        if (value.getErrorCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getErrorCode());
        }
      }
    };
    this.__deletionAdapterOfDatabaseFormError = new EntityDeletionOrUpdateAdapter<DatabaseFormError>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause tests only `parentEntryId`, so this deletes every row with that value,
        // whatever the error type or message.
        return "DELETE FROM `DatabaseFormError` WHERE `parentEntryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseFormError value) {
        stmt.bindString(1, value.getParentEntryId());
      }
    };
    this.__updateAdapterOfDatabaseFormError = new EntityDeletionOrUpdateAdapter<DatabaseFormError>(__db) {
      @Override
      public String createQuery() {
        // As with delete, the WHERE clause uses only `parentEntryId`, so every row with that value
        // is overwritten with this object's fields. OR ABORT throws on a constraint violation.
        return "UPDATE OR ABORT `DatabaseFormError` SET `parentEntryId` = ?,`errorType` = ?,`errorMessage` = ?,`errorCode` = ? WHERE `parentEntryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseFormError value) {
        stmt.bindString(1, value.getParentEntryId());
        stmt.bindString(2, __ErrorType_enumToString(value.getErrorType()));
        stmt.bindString(3, value.getErrorMessage());
        if (value.getErrorCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getErrorCode());
        }
        // Placeholder 5 is the WHERE key and comes from the same object as placeholder 1, so the
        // key itself never changes through an update.
        stmt.bindString(5, value.getParentEntryId());
      }
    };
  }

  @Override
  public Object insert(final DatabaseFormError obj,
      final Continuation<? super Long> $completion) {
    // The true flag runs the block on Room's transaction executor; the Object return carries the
    // suspended result.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDatabaseFormError.insertAndReturnId(obj);
          // Commit happens only if the insert returns normally; an exception skips this line, and
          // endTransaction then rolls back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final DatabaseFormError obj,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Adds the number of rows removed, which is 0 when no error belongs to that entry.
          _total +=__deletionAdapterOfDatabaseFormError.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DatabaseFormError obj,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // The returned total counts every row whose `parentEntryId` matched, which can be more
          // than one.
          _total +=__updateAdapterOfDatabaseFormError.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends DatabaseFormError> obj,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction, and ids come back in list order with -1
          // for each skipped row.
          final List<Long> _result = __insertionAdapterOfDatabaseFormError.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Shared by the insert and update binds. An unhandled constant throws IllegalArgumentException,
   * so that write fails and rolls back. A null type throws NullPointerException at the switch.
   */
  private String __ErrorType_enumToString(FormError.ErrorType _value) {
    switch(_value) {
      case InvalidFormResponse: return "InvalidFormResponse";
      case FormRequestExpired: return "FormRequestExpired";
      case ApiResultErrorCode: return "ApiResultErrorCode";
      case InternalServerError: return "InternalServerError";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Returns an empty list because the only non-primitive conversion, the enum, is done inline.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
