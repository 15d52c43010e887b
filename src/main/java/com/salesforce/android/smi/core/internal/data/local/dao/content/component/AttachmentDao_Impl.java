/*
 * Stores attachment rows (id, name, mime type, optional url, parent entry id) in the
 * DatabaseAttachment table and reads them back through suspending calls that finish via a Kotlin
 * Continuation. The constructor builds three statement adapters for insert-or-ignore, delete and
 * update, and each binds entity fields to its placeholders. Each write method runs one adapter
 * inside a database transaction. The read methods bind one string argument to a pooled query and
 * map each cursor row to a DatabaseAttachment. Writes identify a row by the pair id and
 * parentEntryId, while read looks up by id alone.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component;






import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;
import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseAttachment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class AttachmentDao_Impl extends AttachmentDao {
  /**
   * Shared by all adapters and queries; its beginTransaction, setTransactionSuccessful and
   * endTransaction calls bracket every write below.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatabaseAttachment> __insertionAdapterOfDatabaseAttachment;

  private final EntityDeletionOrUpdateAdapter<DatabaseAttachment> __deletionAdapterOfDatabaseAttachment;

  private final EntityDeletionOrUpdateAdapter<DatabaseAttachment> __updateAdapterOfDatabaseAttachment;

  public AttachmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR IGNORE skips a row that conflicts with an existing key or constraint instead of replacing
    // it, and the skipped row reports -1 as its row id.
    this.__insertionAdapterOfDatabaseAttachment = new EntityInsertionAdapter<DatabaseAttachment>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseAttachment` (`id`,`name`,`mimeType`,`url`,`parentEntryId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DatabaseAttachment entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getMimeType());
        // url is the only column that may be NULL; placeholder 4 gets SQL NULL when the entity has
        // no url.
        if (entity.getUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUrl());
        }
        statement.bindString(5, entity.getParentEntryId());
      }
    };
    // Matching on both id and parentEntryId leaves an attachment with the same id under another
    // parent untouched; handle returns the rows removed, 0 when nothing matches.
    this.__deletionAdapterOfDatabaseAttachment = new EntityDeletionOrUpdateAdapter<DatabaseAttachment>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DatabaseAttachment` WHERE `id` = ? AND `parentEntryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DatabaseAttachment entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getParentEntryId());
      }
    };
    // Every column is rewritten, but slots 6 and 7 take the key from the same entity, so only
    // name, mimeType and url can change. An entity whose key pair is not stored updates 0 rows. OR
    // ABORT makes a constraint violation fail the statement with an exception.
    this.__updateAdapterOfDatabaseAttachment = new EntityDeletionOrUpdateAdapter<DatabaseAttachment>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DatabaseAttachment` SET `id` = ?,`name` = ?,`mimeType` = ?,`url` = ?,`parentEntryId` = ? WHERE `id` = ? AND `parentEntryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DatabaseAttachment entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getMimeType());
        if (entity.getUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUrl());
        }
        statement.bindString(5, entity.getParentEntryId());
        statement.bindString(6, entity.getId());
        statement.bindString(7, entity.getParentEntryId());
      }
    };
  }

  /**
   * Empty because every column is a plain string that needs no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object read(final String id, final Continuation<? super DatabaseAttachment> $completion) {
    final String _sql = "SELECT * FROM DatabaseAttachment WHERE id = ?";
    // The query comes from Room's shared pool with one argument slot, and it must be released
    // exactly once, which the finally block in call does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Passing the signal lets a cancelled coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false runs this single read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DatabaseAttachment>() {
      @Override
      public DatabaseAttachment call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are resolved by name once, and the lookup throws if the table lacks
          // any of them.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfParentEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentEntryId");
          final DatabaseAttachment _result;
          // Only the first row is used, and null is returned when none match. The filter is id
          // alone and there is no ORDER BY, so when one id exists under two parents the query does
          // not fix which row is returned.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpMimeType;
            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpParentEntryId;
            _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
            _result = new DatabaseAttachment(_tmpId,_tmpName,_tmpMimeType,_tmpUrl,_tmpParentEntryId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query returned to the pool even when mapping throws, so
          // neither may be touched after call ends.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object readAll(final String parentEntryId,
      final Continuation<? super List<DatabaseAttachment>> $completion) {
    // Returns every attachment of one parent entry in no fixed order, or an empty list, never
    // null, when none match.
    final String _sql = "SELECT * FROM DatabaseAttachment WHERE parentEntryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, parentEntryId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DatabaseAttachment>>() {
      @Override
      public List<DatabaseAttachment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfParentEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentEntryId");
          // Pre-sizing to the cursor count avoids regrowing the list. For example, 3 matching rows
          // give capacity 3.
          final List<DatabaseAttachment> _result = new ArrayList<DatabaseAttachment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DatabaseAttachment _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpMimeType;
            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpParentEntryId;
            _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
            _item = new DatabaseAttachment(_tmpId,_tmpName,_tmpMimeType,_tmpUrl,_tmpParentEntryId);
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
  public Object delete(final DatabaseAttachment obj,
      final Continuation<? super Integer> $completion) {
    // true asks Room to run this as a write transaction. If handle throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the change back.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _result = __deletionAdapterOfDatabaseAttachment.handle(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final DatabaseAttachment obj, final Continuation<? super Long> $completion) {
    // Resolves to the new row id, or -1 when OR IGNORE skipped the row.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDatabaseAttachment.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DatabaseAttachment obj, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _result = __updateAdapterOfDatabaseAttachment.handle(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends DatabaseAttachment> obj,
      final Continuation<? super List<Long>> $completion) {
    // The whole batch shares one transaction, so an exception partway rolls back the rows already
    // inserted. The returned ids follow input order, with -1 for each skipped row; for example,
    // inserting [a, b] where b already exists yields [rowIdOfA, -1].
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfDatabaseAttachment.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
