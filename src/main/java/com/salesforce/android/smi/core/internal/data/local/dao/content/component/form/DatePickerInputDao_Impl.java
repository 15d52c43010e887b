/*
 * Persists date-picker form inputs in the `DatabaseDatePickerInput` table through Room, so they
 * can be inserted, deleted and updated from coroutines. The constructor builds three adapters, one
 * each for insert, delete and update. Each adapter pairs an SQL statement with a bind method that
 * copies the entity's getters into numbered placeholders. Each public method runs one adapter
 * inside a database transaction on Room's coroutine executor. Rows are identified by the pair of
 * `id` and `parentSectionId`, and the input type enum is stored as its constant name.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component.form;




import androidx.room.CoroutinesRoom;
import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInput;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class DatePickerInputDao_Impl extends DatePickerInputDao {
  private final RoomDatabase __db;

  /**
   * Writes full rows and skips any row whose key already exists, so an insert never overwrites a
   * stored input.
   */
  private final EntityInsertionAdapter<DatabaseInput.DatabaseDatePickerInput> __insertionAdapterOfDatabaseDatePickerInput;

  private final EntityDeletionOrUpdateAdapter<DatabaseInput.DatabaseDatePickerInput> __deletionAdapterOfDatabaseDatePickerInput;

  private final EntityDeletionOrUpdateAdapter<DatabaseInput.DatabaseDatePickerInput> __updateAdapterOfDatabaseDatePickerInput;

  public DatePickerInputDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseDatePickerInput = new EntityInsertionAdapter<DatabaseInput.DatabaseDatePickerInput>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a duplicate key does not throw; Room reports -1 as the row id for a
        // skipped row.
        return "INSERT OR IGNORE INTO `DatabaseDatePickerInput` (`parentSectionId`,`id`,`label`,`hintText`,`required`,`dateFormat`,`startDate`,`minimumDate`,`maximumDate`,`inputType`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseInput.DatabaseDatePickerInput value) {
        // Placeholder numbers follow the column order of the INSERT, so adding a column means
        // renumbering every bind after it.
        stmt.bindLong(1, value.getParentSectionId());
        stmt.bindString(2, value.getId());
        stmt.bindString(3, value.getLabel());
        if (value.getHintText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHintText());
        }
        // The nullable Boolean becomes SQLite's integer form: true binds 1, false binds 0, and
        // null binds NULL, so "not set" stays distinct from false.
        final Integer _tmp = value.getRequired() == null ? null : (value.getRequired() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getDateFormat() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDateFormat());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStartDate());
        }
        if (value.getMinimumDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMinimumDate());
        }
        if (value.getMaximumDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMaximumDate());
        }
        // Stored as the enum constant's name, for example DatePickerInput, so the column holds
        // readable text.
        stmt.bindString(10, __InputType_enumToString(value.getInputType()));
      }
    };
    this.__deletionAdapterOfDatabaseDatePickerInput = new EntityDeletionOrUpdateAdapter<DatabaseInput.DatabaseDatePickerInput>(__db) {
      @Override
      public String createQuery() {
        // Both key columns must match, so an input with the same id under a different section is
        // left untouched.
        return "DELETE FROM `DatabaseDatePickerInput` WHERE `id` = ? AND `parentSectionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseInput.DatabaseDatePickerInput value) {
        stmt.bindString(1, value.getId());
        stmt.bindLong(2, value.getParentSectionId());
      }
    };
    this.__updateAdapterOfDatabaseDatePickerInput = new EntityDeletionOrUpdateAdapter<DatabaseInput.DatabaseDatePickerInput>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement and throw, which rolls back the
        // transaction.
        return "UPDATE OR ABORT `DatabaseDatePickerInput` SET `parentSectionId` = ?,`id` = ?,`label` = ?,`hintText` = ?,`required` = ?,`dateFormat` = ?,`startDate` = ?,`minimumDate` = ?,`maximumDate` = ?,`inputType` = ? WHERE `id` = ? AND `parentSectionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseInput.DatabaseDatePickerInput value) {
        stmt.bindLong(1, value.getParentSectionId());
        stmt.bindString(2, value.getId());
        stmt.bindString(3, value.getLabel());
        if (value.getHintText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHintText());
        }
        final Integer _tmp = value.getRequired() == null ? null : (value.getRequired() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getDateFormat() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDateFormat());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStartDate());
        }
        if (value.getMinimumDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMinimumDate());
        }
        if (value.getMaximumDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMaximumDate());
        }
        stmt.bindString(10, __InputType_enumToString(value.getInputType()));
        // Placeholders 11 and 12 are the WHERE keys, read from the same object as the SET values.
        // An update therefore cannot move a row to a new id or section; that needs a delete
        // followed by an insert.
        stmt.bindString(11, value.getId());
        stmt.bindLong(12, value.getParentSectionId());
      }
    };
  }

  @Override
  public Object insert(final DatabaseInput.DatabaseDatePickerInput obj,
      final Continuation<? super Long> $completion) {
    // The true flag asks Room to run the block on its transaction executor, and the Object return
    // is Kotlin's suspend convention for the coroutine result.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new SQLite row id, or -1 when the IGNORE rule skipped the row.
          final Long _result = __insertionAdapterOfDatabaseDatePickerInput.insertAndReturnId(obj);
          // Marking success before endTransaction commits the write; if the insert throws, this
          // line is skipped and endTransaction rolls back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final DatabaseInput.DatabaseDatePickerInput obj,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // `handle` returns the number of rows the DELETE matched, so 0 means no row had this id
          // and section.
          _total +=__deletionAdapterOfDatabaseDatePickerInput.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DatabaseInput.DatabaseDatePickerInput obj,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // The count is 0 when no row matches the key, and there is no error in that case.
          _total +=__updateAdapterOfDatabaseDatePickerInput.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends DatabaseInput.DatabaseDatePickerInput> obj,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // All rows go in one transaction, so a failure in any bind rolls back the whole batch.
          // Ids come back in list order, with -1 for each skipped duplicate.
          final List<Long> _result = __insertionAdapterOfDatabaseDatePickerInput.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Called from both the insert and update binds. A constant missing from this switch throws here,
   * which aborts that write and rolls back its transaction. A null value makes the switch throw
   * NullPointerException.
   */
  private String __InputType_enumToString(Input.InputType _value) {
    switch(_value) {
      case SelectInput: return "SelectInput";
      case OptionPickerInput: return "OptionPickerInput";
      case DatePickerInput: return "DatePickerInput";
      case TextInput: return "TextInput";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Empty because the Boolean and enum conversions are written inline above, not done by separate
   * type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
