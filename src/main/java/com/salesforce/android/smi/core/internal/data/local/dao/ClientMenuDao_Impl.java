/*
 * Persists participant menu rows keyed by entryId and reads one menu back together with its option
 * items. Each write method wraps one adapter call in its own transaction on a coroutine through
 * CoroutinesRoom, committing only if that call returns without throwing. read is blocking: it runs
 * the menu query and the option query inside one transaction so both see the same state. It first
 * gathers the menu keys, then fills them from DatabaseOptionItem rows matched by parentId, and
 * only then builds the result. The four adapters are built once in the constructor and share the
 * single RoomDatabase handle.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;








import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.room.util.RelationUtil;
import androidx.room.CoroutinesRoom;
import androidx.collection.ArrayMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.Set;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.salesforce.android.smi.core.internal.data.local.converters.FormatTypeConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseParticipantMenu;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseParticipantMenuWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;



@SuppressWarnings({"unchecked", "deprecation"})
public final class ClientMenuDao_Impl extends ClientMenuDao {
  // Database handle used by every adapter and query; every transaction in this class begins and
  // ends on it.
  private final RoomDatabase __db;

  // Backs insert: OR IGNORE leaves an existing row with the same entryId untouched instead of
  // failing.
  private final EntityInsertionAdapter<DatabaseParticipantMenu> __insertionAdapterOfDatabaseParticipantMenu;

  // Backs delete; handle returns how many rows matched the entity's entryId, 0 when none existed.
  private final EntityDeletionOrUpdateAdapter<DatabaseParticipantMenu> __deletionAdapterOfDatabaseParticipantMenu;

  // Backs save: OR REPLACE drops any row that clashes with the new one and writes the new row, so
  // save acts as an upsert.
  private final EntityInsertionAdapter<DatabaseParticipantMenu> __insertionAdapterOfDatabaseParticipantMenu_1;

  // Backs update. entryId is both the only column and the match key, so the same value is written
  // back and the returned count shows whether the row exists (1) or not (0).
  private final EntityDeletionOrUpdateAdapter<DatabaseParticipantMenu> __updateAdapterOfDatabaseParticipantMenu;

  public ClientMenuDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseParticipantMenu = new EntityInsertionAdapter<DatabaseParticipantMenu>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseParticipantMenu` (`entryId`) VALUES (?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final DatabaseParticipantMenu entity) {
        statement.bindString(1, entity.getEntryId());
      }
    };
    this.__deletionAdapterOfDatabaseParticipantMenu = new EntityDeletionOrUpdateAdapter<DatabaseParticipantMenu>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `DatabaseParticipantMenu` WHERE `entryId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final DatabaseParticipantMenu entity) {
        statement.bindString(1, entity.getEntryId());
      }
    };
    this.__insertionAdapterOfDatabaseParticipantMenu_1 = new EntityInsertionAdapter<DatabaseParticipantMenu>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `DatabaseParticipantMenu` (`entryId`) VALUES (?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final DatabaseParticipantMenu entity) {
        statement.bindString(1, entity.getEntryId());
      }
    };
    this.__updateAdapterOfDatabaseParticipantMenu = new EntityDeletionOrUpdateAdapter<DatabaseParticipantMenu>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `DatabaseParticipantMenu` SET `entryId` = ? WHERE `entryId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final DatabaseParticipantMenu entity) {
        statement.bindString(1, entity.getEntryId());
        statement.bindString(2, entity.getEntryId());
      }
    };
  }

  @Override
  public Object insert(final DatabaseParticipantMenu obj, final Continuation<? super Long> $completion) {
    // The true flag runs the Callable in Room's transaction context; the suspending caller resumes
    // with the Callable's result or its exception.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If the insert throws, setTransactionSuccessful is never reached, so endTransaction in
        // finally rolls the transaction back.
        __db.beginTransaction();
        try {
          // Yields the new rowid, or -1 when IGNORE skipped the row because its entryId already
          // exists.
          final Long _result = __insertionAdapterOfDatabaseParticipantMenu.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends DatabaseParticipantMenu> objs,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // One id per input element in list order. A duplicate within the list, or an entryId
          // already stored, gives -1 at that position, and all inserts commit or roll back
          // together.
          final List<Long> _result = __insertionAdapterOfDatabaseParticipantMenu.insertAndReturnIdsList(objs);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final DatabaseParticipantMenu obj, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__deletionAdapterOfDatabaseParticipantMenu.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object save(final DatabaseParticipantMenu obj, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Unlike insert, a clashing entryId never yields -1: the old row is replaced and the new
          // rowid is returned.
          final Long _result = __insertionAdapterOfDatabaseParticipantMenu_1.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object save(final List<DatabaseParticipantMenu> objs,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Same replace behaviour per element; the returned ids follow the list order.
          final List<Long> _result = __insertionAdapterOfDatabaseParticipantMenu_1.insertAndReturnIdsList(objs);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DatabaseParticipantMenu obj, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Adds the matched-row count; with one entity this is 0 or 1.
          _total +=__updateAdapterOfDatabaseParticipantMenu.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public DatabaseParticipantMenuWithRelated read(final String entryId) {
    final String _sql = "SELECT * FROM DatabaseParticipantMenu WHERE entryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, entryId);
    __db.assertNotSuspendingTransaction();
    // The transaction keeps the menu read and the option query consistent with each other.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true);
      try {
        final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
        // Maps each menu entryId to the list that will receive its options. Every distinct key
        // gets an empty list, so a menu with no options ends up with an empty list rather than
        // null.
        final ArrayMap<String, ArrayList<DatabaseOptionItem>> _collectionOptions = new ArrayMap<String, ArrayList<DatabaseOptionItem>>(0);
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfEntryId);
          if (!_collectionOptions.containsKey(_tmpKey)) {
            _collectionOptions.put(_tmpKey, new ArrayList<DatabaseOptionItem>());
          }
        }
        // Rewinds to before the first row so the cursor can be read again after the options are
        // fetched.
        _cursor.moveToPosition(-1);
        // Fills each list in _collectionOptions from DatabaseOptionItem rows whose parentId
        // matches its key.
        __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem(_collectionOptions);
        final DatabaseParticipantMenuWithRelated _result;
        // Only the first row becomes the result.
        if (_cursor.moveToFirst()) {
          final DatabaseParticipantMenu _tmpDatabaseParticipantMenu;
          final String _tmpEntryId;
          _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
          _tmpDatabaseParticipantMenu = new DatabaseParticipantMenu(_tmpEntryId);
          final ArrayList<DatabaseOptionItem> _tmpOptionsCollection;
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfEntryId);
          // Non-null here, since the first pass put a list for every key read from the cursor.
          _tmpOptionsCollection = _collectionOptions.get(_tmpKey_1);
          _result = new DatabaseParticipantMenuWithRelated(_tmpDatabaseParticipantMenu,_tmpOptionsCollection);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Loads option items for every key of _map with one IN query and appends each one to its
  // parent's list; keys with no options keep an empty list. For example, {"e1": []} runs "...
  // WHERE parentId IN (?)" with "e1" bound, and each returned row with parentId "e1" is added to
  // that list in cursor order. There is no ORDER BY, so sortId is loaded but not used for
  // ordering.
  private void __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem(
      @NonNull final ArrayMap<String, ArrayList<DatabaseOptionItem>> _map) {
    final java.util.Set<String> __mapKeySet = _map.keySet();
    // Nothing to look up, and returning here avoids building an empty IN () clause.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one IN (...) query: fetch in smaller batches.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // recursiveFetchArrayMap hands smaller sub-maps to lambdaFetchOptionItems, which re-enters
      // this method. Each sub-map stays within the limit, so the re-entered call takes the
      // single-query path below.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        lambdaFetchOptionItems(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `optionId`,`title`,`type`,`sortId`,`optionValue`,`parentId` FROM `DatabaseOptionItem` WHERE `parentId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per key; the 0 counts the query's fixed arguments, of which there are
    // none.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set iteration order, filling placeholders 1 to n.
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentId");
      // Without a parentId column, rows cannot be matched to their menus, so the lists stay as
      // they are; the finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the column order written in the SELECT above, so reordering
      // that list means changing these indexes too.
      final int _cursorIndexOfOptionId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfSortId = 3;
      final int _cursorIndexOfOptionValue = 4;
      final int _cursorIndexOfParentId = 5;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<DatabaseOptionItem> _tmpRelation = _map.get(_tmpKey);
        // Skips rows whose parentId is not among the requested keys.
        if (_tmpRelation != null) {
          final DatabaseOptionItem _item_1;
          final String _tmpOptionId;
          _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
          final String _tmpTitle;
          // title and optionValue may be NULL in the table and come back as null; the other
          // columns are read directly.
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final MessageFormat.FormatType _tmpType;
          // The stored text is turned back into a MessageFormat.FormatType by FormatTypeConverter.
          _tmpType = FormatTypeConverter.stringToType(_cursor.getString(_cursorIndexOfType));
          final int _tmpSortId;
          _tmpSortId = _cursor.getInt(_cursorIndexOfSortId);
          final String _tmpOptionValue;
          if (_cursor.isNull(_cursorIndexOfOptionValue)) {
            _tmpOptionValue = null;
          } else {
            _tmpOptionValue = _cursor.getString(_cursorIndexOfOptionValue);
          }
          final String _tmpParentId;
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
          _item_1 = new DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId,_tmpOptionValue,_tmpParentId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Adapter for recursiveFetchArrayMap: runs the fetch on one batch and returns Unit to satisfy
  // the Kotlin function type.
  private Unit lambdaFetchOptionItems(@NonNull final ArrayMap<String, ArrayList<DatabaseOptionItem>> _map) {
    __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem(_map);
    return Unit.INSTANCE;
  }

  // Empty: this DAO asks the database for no converter instances, and FormatTypeConverter is only
  // called statically.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
