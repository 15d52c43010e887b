/*
 * Stores and loads web-view rows in the DatabaseWebView table through a Room database, using
 * suspend-style methods that take a Kotlin Continuation. Before binding, UrlConverter turns the
 * URL fields into strings and MapConverter turns the two parameter maps into strings. Reads run
 * the matching reverse conversions before building each DatabaseWebView. Three statement adapters
 * built in the constructor carry insert, delete and update, each run inside a transaction. Reads
 * use pooled queries that are released in a finally block. Rows are keyed by id, and readAll
 * returns the whole table with no filter.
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

import com.salesforce.android.smi.core.internal.data.local.converters.MapConverter;
import com.salesforce.android.smi.core.internal.data.local.converters.UrlConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseWebView;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WebViewDao_Impl extends WebViewDao {
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a row that hits a uniqueness conflict is skipped rather than
  // replacing the stored one.
  private final EntityInsertionAdapter<DatabaseWebView> __insertionAdapterOfDatabaseWebView;

  private final EntityDeletionOrUpdateAdapter<DatabaseWebView> __deletionAdapterOfDatabaseWebView;

  private final EntityDeletionOrUpdateAdapter<DatabaseWebView> __updateAdapterOfDatabaseWebView;

  public WebViewDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseWebView = new EntityInsertionAdapter<DatabaseWebView>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseWebView` (`id`,`title`,`url`,`queryParams`,`pathParams`,`parentEntryId`,`formattedUrl`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseWebView entity) {
        stmt.bindString(1, entity.getId());
        stmt.bindString(2, entity.getTitle());
        final String _tmp;
        // The URL is first converted to a string; a null result is bound as SQL NULL, so url may
        // be absent in storage.
        _tmp = UrlConverter.INSTANCE.urlToString(entity.getUrl());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1;
        // Both parameter maps are serialized by MapConverter and bound as text with no null
        // branch, so the converter's output is stored exactly as returned.
        _tmp_1 = MapConverter.INSTANCE.mapToString(entity.getQueryParams());
        stmt.bindString(4, _tmp_1);
        final String _tmp_2;
        _tmp_2 = MapConverter.INSTANCE.mapToString(entity.getPathParams());
        stmt.bindString(5, _tmp_2);
        stmt.bindString(6, entity.getParentEntryId());
        final String _tmp_3;
        // formattedUrl follows the same rule as url: a null after conversion becomes SQL NULL in
        // column 7.
        _tmp_3 = UrlConverter.INSTANCE.urlToString(entity.getFormattedUrl());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfDatabaseWebView = new EntityDeletionOrUpdateAdapter<DatabaseWebView>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id alone; the other fields of the passed entity are not compared.
        return "DELETE FROM `DatabaseWebView` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseWebView entity) {
        stmt.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfDatabaseWebView = new EntityDeletionOrUpdateAdapter<DatabaseWebView>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR ABORT, a constraint violation throws, leaving update's transaction
        // unmarked so it rolls back.
        return "UPDATE OR ABORT `DatabaseWebView` SET `id` = ?,`title` = ?,`url` = ?,`queryParams` = ?,`pathParams` = ?,`parentEntryId` = ?,`formattedUrl` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseWebView entity) {
        stmt.bindString(1, entity.getId());
        stmt.bindString(2, entity.getTitle());
        // The conversions match the insert binding so both paths store one text format; a change
        // to one bind method must be mirrored in the other.
        final String _tmp;
        _tmp = UrlConverter.INSTANCE.urlToString(entity.getUrl());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = MapConverter.INSTANCE.mapToString(entity.getQueryParams());
        stmt.bindString(4, _tmp_1);
        final String _tmp_2;
        _tmp_2 = MapConverter.INSTANCE.mapToString(entity.getPathParams());
        stmt.bindString(5, _tmp_2);
        stmt.bindString(6, entity.getParentEntryId());
        final String _tmp_3;
        _tmp_3 = UrlConverter.INSTANCE.urlToString(entity.getFormattedUrl());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        // The WHERE key comes from the same id bound at position 1, so an update rewrites a row in
        // place and cannot change its id.
        stmt.bindString(8, entity.getId());
      }
    };
  }

  // Returns an empty list because the converters are called directly through their INSTANCE
  // singletons rather than supplied to the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object read(final String id, final Continuation<? super DatabaseWebView> $completion) {
    // LIMIT 1 fetches at most one row, even if several rows shared the id.
    final String _sql = "SELECT * FROM DatabaseWebView WHERE id = ? LIMIT 1";
    // This pooled statement has one bind slot, and the finally block releases it back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means the read runs without a transaction, and the signal lets the query be cancelled
    // with the calling coroutine.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DatabaseWebView>() {
      @Override
      public DatabaseWebView call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Indices are resolved by name before any row is read, so a missing column throws rather
          // than misreading data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfQueryParams = CursorUtil.getColumnIndexOrThrow(_cursor, "queryParams");
          final int _cursorIndexOfPathParams = CursorUtil.getColumnIndexOrThrow(_cursor, "pathParams");
          final int _cursorIndexOfParentEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentEntryId");
          final int _cursorIndexOfFormattedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedUrl");
          final DatabaseWebView _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final URL _tmpUrl;
            final String _tmp;
            // A NULL url column reaches stringToUrl as a Java null, so the converter decides what
            // a missing URL becomes.
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUrl);
            }
            _tmpUrl = UrlConverter.INSTANCE.stringToUrl(_tmp);
            final Map<String, String> _tmpQueryParams;
            final String _tmp_1;
            // Unlike the URL columns, queryParams is read with no isNull check and handed straight
            // to stringToMap.
            _tmp_1 = _cursor.getString(_cursorIndexOfQueryParams);
            _tmpQueryParams = MapConverter.INSTANCE.stringToMap(_tmp_1);
            final Map<String, String> _tmpPathParams;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfPathParams);
            _tmpPathParams = MapConverter.INSTANCE.stringToMap(_tmp_2);
            final String _tmpParentEntryId;
            _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
            final URL _tmpFormattedUrl;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfFormattedUrl)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfFormattedUrl);
            }
            _tmpFormattedUrl = UrlConverter.INSTANCE.stringToUrl(_tmp_3);
            _result = new DatabaseWebView(_tmpId,_tmpTitle,_tmpUrl,_tmpQueryParams,_tmpPathParams,_tmpParentEntryId,_tmpFormattedUrl);
          } else {
            // With no row for the id, the method returns null instead of throwing.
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

  @Override
  public Object readAll(final Continuation<? super List<DatabaseWebView>> $completion) {
    // With no WHERE clause, every stored web view is returned in whatever order SQLite yields
    // them, so the statement needs zero bind slots.
    final String _sql = "SELECT * FROM DatabaseWebView";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DatabaseWebView>>() {
      @Override
      public List<DatabaseWebView> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfQueryParams = CursorUtil.getColumnIndexOrThrow(_cursor, "queryParams");
          final int _cursorIndexOfPathParams = CursorUtil.getColumnIndexOrThrow(_cursor, "pathParams");
          final int _cursorIndexOfParentEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentEntryId");
          final int _cursorIndexOfFormattedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedUrl");
          // Capacity is preset from the row count; an empty table gives an empty list, never null.
          final List<DatabaseWebView> _result = new ArrayList<DatabaseWebView>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DatabaseWebView _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final URL _tmpUrl;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUrl);
            }
            // Conversion follows the same rules as read: nullable URL columns become null before
            // conversion, and the maps are parsed from text.
            _tmpUrl = UrlConverter.INSTANCE.stringToUrl(_tmp);
            final Map<String, String> _tmpQueryParams;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfQueryParams);
            _tmpQueryParams = MapConverter.INSTANCE.stringToMap(_tmp_1);
            final Map<String, String> _tmpPathParams;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfPathParams);
            _tmpPathParams = MapConverter.INSTANCE.stringToMap(_tmp_2);
            final String _tmpParentEntryId;
            _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
            final URL _tmpFormattedUrl;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfFormattedUrl)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfFormattedUrl);
            }
            _tmpFormattedUrl = UrlConverter.INSTANCE.stringToUrl(_tmp_3);
            _item = new DatabaseWebView(_tmpId,_tmpTitle,_tmpUrl,_tmpQueryParams,_tmpPathParams,_tmpParentEntryId,_tmpFormattedUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs on success or exception, so neither the cursor nor the pooled statement leaks.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final DatabaseWebView obj, final Continuation<? super Integer> $completion) {
    // true selects the write path, and the transaction commits the delete only after handle
    // returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows removed: 1 if the id existed, 0 otherwise.
          int _total = __deletionAdapterOfDatabaseWebView.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final DatabaseWebView obj, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row id, or -1 when OR IGNORE skipped a conflicting row.
          long _result = __insertionAdapterOfDatabaseWebView.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DatabaseWebView obj, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the number of rows changed; 0 means no row had this id and nothing was
          // written.
          int _total = __updateAdapterOfDatabaseWebView.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends DatabaseWebView> obj,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in one transaction, so any exception rolls back every row. A
          // skipped conflict only puts -1 at that row's position.
          List<Long> _result = __insertionAdapterOfDatabaseWebView.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
