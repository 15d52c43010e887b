/*
 * Room implementation of PreChatFieldDao over the DatabasePreChatField table, whose key is the
 * pair (name, conversationId). Writes go through three entity adapters and one shared delete
 * statement. Each write runs in its own transaction on Room's coroutine executor. Reads build
 * their SELECT from COLUMNS and decode rows with __readField, which reads the same column order
 * that __bind writes. getDatabasePreChatFieldWithChoiceList is the only blocking method. For each
 * field that names a choice list, it runs a second query on DatabaseChoiceListValue, all within
 * one transaction. Every conversationId is stored and compared as the byte blob UUIDUtil makes
 * from the UUID.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.salesforce.android.smi.core.internal.data.local.dto.prechat.DatabasePreChatField;
import com.salesforce.android.smi.core.internal.data.local.dto.prechat.choicelist.DatabaseChoiceListValue;
import com.salesforce.android.smi.core.internal.data.local.dto.prechat.choicelist.DatabasePreChatFieldWithChoiceList;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Room access to DatabasePreChatField, keyed by (name, conversationId). The labels are stored as
 * their display text, and the enums by name.
 */
public final class PreChatFieldDao_Impl extends PreChatFieldDao {
  /**
   * This order is shared by the INSERT column list, __bind (positions 1–11) and __readField
   * (indexes 0–10). For example, `display` is bind position 11 and cursor index 10. Reordering it
   * means changing all three together.
   */
  private static final String COLUMNS = "`name`,`order`,`type`,`required`,`maxLength`,`userInput`,`errorType`,`isHidden`,`conversationId`,`choiceListId`,`display`";

  /**
   * All statements and transactions below run on this database.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR IGNORE. Inserting a field whose (name, conversationId) already exists keeps the
   * old row unchanged and yields the id -1.
   */
  private final EntityInsertionAdapter<DatabasePreChatField> __insertionAdapterOfDatabasePreChatField;

  /**
   * Matches on the key alone. The entity's other values play no part in the delete.
   */
  private final EntityDeletionOrUpdateAdapter<DatabasePreChatField> __deletionAdapterOfDatabasePreChatField;

  /**
   * Rewrites all eleven columns of the row found by the entity's own key. UPDATE OR ABORT means a
   * constraint violation throws instead of changing the row.
   */
  private final EntityDeletionOrUpdateAdapter<DatabasePreChatField> __updateAdapterOfDatabasePreChatField;

  /**
   * One compiled statement shared by calls of delete(conversationId). Each use must pair acquire
   * with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public PreChatFieldDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabasePreChatField = new EntityInsertionAdapter<DatabasePreChatField>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Eleven placeholders, one for each entry of COLUMNS, filled by __bind.
        return "INSERT OR IGNORE INTO `DatabasePreChatField` (" + COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final DatabasePreChatField entity) {
        __bind(statement, entity);
      }
    };
    this.__deletionAdapterOfDatabasePreChatField = new EntityDeletionOrUpdateAdapter<DatabasePreChatField>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `DatabasePreChatField` WHERE `name` = ? AND `conversationId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final DatabasePreChatField entity) {
        // The key is bound the same way __bind writes it, so the name and blob comparison finds
        // the stored row.
        statement.bindString(1, entity.getName());
        statement.bindBlob(2, UUIDUtil.convertUUIDToByte(entity.getConversationId()));
      }
    };
    this.__updateAdapterOfDatabasePreChatField = new EntityDeletionOrUpdateAdapter<DatabasePreChatField>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `DatabasePreChatField` SET `name` = ?,`order` = ?,`type` = ?,`required` = ?,`maxLength` = ?,`userInput` = ?,`errorType` = ?,`isHidden` = ?,`conversationId` = ?,`choiceListId` = ?,`display` = ? WHERE `name` = ? AND `conversationId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final DatabasePreChatField entity) {
        // Positions 1–11 take the new values and 12–13 take the WHERE key, both from the same
        // entity. So an update cannot rename a field or move it to another conversation; it only
        // rewrites the row that already has this key.
        __bind(statement, entity);
        statement.bindString(12, entity.getName());
        statement.bindBlob(13, UUIDUtil.convertUUIDToByte(entity.getConversationId()));
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every pre-chat field of one conversation at once.
        return "DELETE FROM DatabasePreChatField WHERE conversationId = ?";
      }
    };
  }

  private static void __bind(final SupportSQLiteStatement statement, final DatabasePreChatField entity) {
    statement.bindString(1, entity.getName());
    statement.bindLong(2, entity.getOrder());
    // Enums are stored by name() and read back with valueOf. A stored name that no longer matches
    // a constant makes reading that row throw IllegalArgumentException.
    statement.bindString(3, entity.getType().name());
    // Booleans are stored as 1 or 0. Reading treats any nonzero value as true.
    statement.bindLong(4, entity.getRequired() ? 1 : 0);
    statement.bindLong(5, entity.getMaxLength());
    statement.bindString(6, entity.getUserInput());
    statement.bindString(7, entity.getErrorType().name());
    statement.bindLong(8, entity.isHidden() ? 1 : 0);
    statement.bindBlob(9, UUIDUtil.convertUUIDToByte(entity.getConversationId()));
    // choiceListId is the only nullable column; null is written as SQL NULL.
    if (entity.getChoiceListId() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getChoiceListId());
    }
    // Only the labels' display text is kept. Reading rebuilds PreChatLabels from that single
    // string.
    statement.bindString(11, entity.getLabels().getDisplay());
  }

  /** Reads a row selected with COLUMNS, in that order. */
  private static DatabasePreChatField __readField(final Cursor cursor) {
    // Each cursor index is the bind position minus one. The constructor takes the labels (index
    // 10) third, so its argument order differs from COLUMNS.
    return new DatabasePreChatField(cursor.getString(0), cursor.getInt(1),
        new PreChatLabels(cursor.getString(10)), PreChatFieldType.valueOf(cursor.getString(2)),
        cursor.getInt(3) != 0, cursor.getInt(4), cursor.getString(5),
        PreChatErrorType.valueOf(cursor.getString(6)), cursor.getInt(7) != 0,
        UUIDUtil.convertByteToUUID(cursor.getBlob(8)), cursor.isNull(9) ? null : cursor.getString(9));
  }

  /**
   * Runs the query and decodes every row. The cursor is closed and the statement released even if
   * decoding throws, so the statement cannot be reused after this call.
   */
  private List<DatabasePreChatField> __query(final RoomSQLiteQuery statement) {
    final Cursor _cursor = DBUtil.query(__db, statement, false, null);
    try {
      final List<DatabasePreChatField> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__readField(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      statement.release();
    }
  }

  /**
   * Blocking, and asserts that it is not called inside a suspending transaction. The transaction
   * lets the fields and their choice values be read as one consistent state.
   */
  @Override
  public List<DatabasePreChatFieldWithChoiceList> getDatabasePreChatFieldWithChoiceList() {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<DatabasePreChatFieldWithChoiceList> _result = new ArrayList<>();
      // Reads the fields of every conversation, with no ORDER BY.
      for (DatabasePreChatField _field : __query(RoomSQLiteQuery.acquire("SELECT " + COLUMNS + " FROM DatabasePreChatField", 0))) {
        final List<DatabaseChoiceListValue> _values = new ArrayList<>();
        // A field without a choice list gets an empty value list, never null.
        if (_field.getChoiceListId() != null) {
          // Matching on both choiceListId and conversationId keeps a choice list id that is reused
          // in two conversations from mixing their values.
          final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `order`,`choiceListValueName`,`choiceListValueId`,`isDefaultValue`,`label`,`choiceListId`,`conversationId` FROM DatabaseChoiceListValue WHERE choiceListId = ? AND conversationId = ?", 2);
          _statement.bindString(1, _field.getChoiceListId());
          _statement.bindBlob(2, UUIDUtil.convertUUIDToByte(_field.getConversationId()));
          final Cursor _cursor = DBUtil.query(__db, _statement, false);
          try {
            while (_cursor.moveToNext()) {
              _values.add(new DatabaseChoiceListValue(_cursor.getInt(0), _cursor.getString(1), _cursor.getString(2),
                  _cursor.getInt(3) != 0, _cursor.getString(4), _cursor.getString(5), UUIDUtil.convertByteToUUID(_cursor.getBlob(6))));
            }
          } finally {
            _cursor.close();
            _statement.release();
          }
        }
        _result.add(new DatabasePreChatFieldWithChoiceList(_field, _values));
      }
      // Marks success before returning. The transaction only read, so ending it changes nothing.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending, non-transactional and cancellable read of one conversation's fields, sorted by
   * `order` ascending. It returns an empty list when there are none.
   */
  @Override
  public Object read(final UUID conversationId, final Continuation<? super List<DatabasePreChatField>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT " + COLUMNS + " FROM DatabasePreChatField WHERE conversationId = ? ORDER BY `order` ASC", 1);
    _statement.bindBlob(1, UUIDUtil.convertUUIDToByte(conversationId));
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<DatabasePreChatField>>() {
      @Override
      public List<DatabasePreChatField> call() {
        return __query(_statement);
      }
    }, $completion);
  }

  /**
   * Looks up one field by its full key.
   */
  @Override
  public Object read(final UUID conversationId, final String name, final Continuation<? super DatabasePreChatField> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT " + COLUMNS + " FROM DatabasePreChatField WHERE conversationId = ? AND name = ?", 2);
    _statement.bindBlob(1, UUIDUtil.convertUUIDToByte(conversationId));
    _statement.bindString(2, name);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<DatabasePreChatField>() {
      @Override
      public DatabasePreChatField call() {
        final List<DatabasePreChatField> _rows = __query(_statement);
        // The key is unique, so there is at most one row; no row gives null.
        return _rows.isEmpty() ? null : _rows.get(0);
      }
    }, $completion);
  }

  /**
   * Returns how many fields of the conversation were deleted, which is zero when it had none.
   */
  @Override
  public Object delete(final UUID conversationId, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        // The statement is bound before the transaction starts and released in the outer finally,
        // whether or not the delete succeeds.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        _stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(conversationId));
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
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Returns the new row id, or -1 when an existing key made the insert be ignored.
   */
  @Override
  public Object insert(final DatabasePreChatField obj, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDatabasePreChatField.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * All rows go in within one transaction, so one failing row rolls back the whole list. The ids
   * follow the input order, with -1 for each ignored duplicate.
   */
  @Override
  public Object insert(final List<? extends DatabasePreChatField> obj, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfDatabasePreChatField.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns the number of rows changed, which is zero when no stored field has the entity's key.
   */
  @Override
  public Object update(final DatabasePreChatField obj, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        __db.beginTransaction();
        try {
          final Integer _result = __updateAdapterOfDatabasePreChatField.handle(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns the number of rows removed, which is zero when the key is not stored.
   */
  @Override
  public Object delete(final DatabasePreChatField obj, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        __db.beginTransaction();
        try {
          final Integer _result = __deletionAdapterOfDatabasePreChatField.handle(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * No type converters are declared, because UUIDs, enums and labels are converted inline.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
