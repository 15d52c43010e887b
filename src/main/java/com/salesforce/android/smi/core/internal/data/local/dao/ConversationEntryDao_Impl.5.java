package com.salesforce.android.smi.core.internal.data.local.dao;

import unit.UnitResult;

import query.SqlQueryFactory;

import database.DBUtil;

import relation.RelationFetcher;

import app.compose.SqlTextBuilder;

import placeholder.PlaceholderAppender;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import com.google.android.gms.internal.measurement.B0_2;
import com.google.crypto.tink.shaded.protobuf.p0_2;
import com.salesforce.android.smi.core.internal.data.local.converters.MapConverter;
import com.salesforce.android.smi.core.internal.data.local.converters.UrlConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseUnknownEntry;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseWebView;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInput;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input;

import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import collection.KeySetView;
import collection.LongSparseArray;
import collection.PreChatBlobList;
import collection.PreChatMultiMap;

public final class ConversationEntryDao_Impl extends ConversationEntryDao {
  private final RoomDatabase __db;

  /**
   * Fills each key of the map with the DatabaseTextInput row whose parentSectionId equals that
   * key. Keys with no matching row keep their current value, and an empty map returns before any
   * query runs.
   */
  private void __fetchRelationshipDatabaseTextInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseTextInput(LongSparseArray _map) {
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits bound arguments, so large key sets are fetched in chunks
    if (_map.size() > 999) {
      RelationFetcher.fetchChunkedLongSparseArray(_map, false, (_chunk) -> {
        __fetchRelationshipDatabaseTextInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseTextInput(_chunk);
        return UnitResult.UNIT;
      });
      return;
    }
    final StringBuilder _stringBuilder = SqlTextBuilder.newBuilder("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`textInputType`,`placeholder`,`prefixText`,`maximumCharacterCount`,`textContentType`,`keyboardType`,`inputType` FROM `DatabaseTextInput` WHERE `parentSectionId` IN (");
    final int _inputSize = _map.size();
    PlaceholderAppender.appendPlaceholders(_inputSize, _stringBuilder);
    final String _sql = _stringBuilder.append(")").toString();
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _stmt = SqlQueryFactory.acquire(_inputSize, _sql);
    // Bind indexes start at 1 and follow the key order. There is one key per placeholder, so the
    // count must stay equal to _inputSize.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = p0_2.z(_cursor, "parentSectionId");
      // When the index is -1, no rows are read and the map is left unchanged. The finally block
      // still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose parent key is not in the map are skipped, so only requested parents receive
        // values.
        if (_map.containsKey(_tmpKey)) {
          // Columns are read by position, 0 to 11, in the order of the SELECT list above. Changing
          // that list means changing every index here.
          final long _tmpParentSectionId = _cursor.getLong(0);
          final String _tmpId = _cursor.getString(1);
          final String _tmpLabel = _cursor.getString(2);
          final String _tmpHintText = _cursor.isNull(3) ? null : _cursor.getString(3);
          final Integer _tmp;
          if (_cursor.isNull(4)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(4);
          }
          // The required flag is stored as an integer. NULL stays null, 0 becomes false and any
          // other value becomes true, so three states survive the round trip.
          final Boolean _tmpRequired = _tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0);
          final Input.TextInput.TextInputType _tmpTextInputType = _cursor.isNull(5) ? null
              : __TextInputType_stringToEnum(_cursor.getString(5));
          final String _tmpPlaceholder = _cursor.isNull(6) ? null : _cursor.getString(6);
          final String _tmpPrefixText = _cursor.isNull(7) ? null : _cursor.getString(7);
          final Integer _tmpMaximumCharacterCount = _cursor.isNull(8) ? null : Integer.valueOf(_cursor.getInt(8));
          final Input.TextInput.TextContentType _tmpTextContentType = _cursor.isNull(9) ? null
              : __TextContentType_stringToEnum(_cursor.getString(9));
          final Input.TextInput.TextKeyboardType _tmpKeyboardType = _cursor.isNull(10) ? null
              : __TextKeyboardType_stringToEnum(_cursor.getString(10));
          // Unlike the other enum columns, inputType is read without a NULL check, so the row is
          // expected to always have a value here.
          final Input.InputType _tmpInputType = __InputType_stringToEnum(_cursor.getString(11));
          final DatabaseInput.DatabaseTextInput _item;
          _item = new DatabaseInput.DatabaseTextInput(_tmpParentSectionId, _tmpId, _tmpLabel, _tmpHintText, _tmpRequired, _tmpTextInputType, _tmpPlaceholder, _tmpPrefixText, _tmpMaximumCharacterCount,
              _tmpTextContentType, _tmpKeyboardType, _tmpInputType);
          _map.put(_tmpKey, _item);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same pattern as the text input fetch, but keyed by the String parentEntryId and filling each
   * key with a DatabaseUnknownEntry.
   */
  private void __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseUnknownEntry(PreChatMultiMap _map) {
    final KeySetView _keySet = (KeySetView) _map.keySet();
    final PreChatBlobList _backingMap = _keySet.backingMap;
    if (_backingMap.isEmpty()) {
      return;
    }
    // SQLite limits bound arguments, so large key sets are fetched in chunks
    if (_map.size > 999) {
      RelationFetcher.fetchChunkedMap(_map, false, (_chunk) -> {
        __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseUnknownEntry(_chunk);
        return UnitResult.UNIT;
      });
      return;
    }
    final StringBuilder _stringBuilder = SqlTextBuilder.newBuilder("SELECT `id`,`parentEntryId` FROM `DatabaseUnknownEntry` WHERE `parentEntryId` IN (");
    final int _inputSize = _backingMap.size;
    final String _sql = B0_2.u(_stringBuilder, _inputSize, ")");
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _stmt = SqlQueryFactory.acquire(_inputSize, _sql);
    int _argIndex = 1;
    // Keys are bound as strings in key-set iteration order. The number bound must match
    // _backingMap.size used to build the placeholders.
    for (Object _item : _keySet) {
      _stmt.bindString(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = p0_2.z(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpId = _cursor.getString(0);
          final String _tmpParentEntryId = _cursor.getString(1);
          _map.put(_tmpKey, new DatabaseUnknownEntry(_tmpId, _tmpParentEntryId));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same pattern, filling each parentEntryId key with a DatabaseWebView row. Positions 0 to 6
   * follow the SELECT list.
   */
  private void __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseWebView(PreChatMultiMap _map) {
    final KeySetView _keySet = (KeySetView) _map.keySet();
    final PreChatBlobList _backingMap = _keySet.backingMap;
    if (_backingMap.isEmpty()) {
      return;
    }
    // SQLite limits bound arguments, so large key sets are fetched in chunks
    if (_map.size > 999) {
      RelationFetcher.fetchChunkedMap(_map, false, (_chunk) -> {
        __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseWebView(_chunk);
        return UnitResult.UNIT;
      });
      return;
    }
    final StringBuilder _stringBuilder = SqlTextBuilder.newBuilder("SELECT `id`,`title`,`url`,`queryParams`,`pathParams`,`parentEntryId`,`formattedUrl` FROM `DatabaseWebView` WHERE `parentEntryId` IN (");
    final int _inputSize = _backingMap.size;
    final String _sql = B0_2.u(_stringBuilder, _inputSize, ")");
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _stmt = SqlQueryFactory.acquire(_inputSize, _sql);
    int _argIndex = 1;
    for (Object _item : _keySet) {
      _stmt.bindString(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = p0_2.z(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpId = _cursor.getString(0);
          final String _tmpTitle = _cursor.getString(1);
          // A NULL url column is passed on as null instead of being read as a string.
          final URL _tmpUrl = UrlConverter.stringToUrl(_cursor.isNull(2) ? null : _cursor.getString(2));
          // Both map columns are read without a NULL check before conversion.
          final Map<String, String> _tmpQueryParams = MapConverter.stringToMap(_cursor.getString(3));
          final Map<String, String> _tmpPathParams = MapConverter.stringToMap(_cursor.getString(4));
          final String _tmpParentEntryId = _cursor.getString(5);
          String _tmpFormattedUrlString = null;
          if (!_cursor.isNull(6)) {
            _tmpFormattedUrlString = _cursor.getString(6);
          }
          // formattedUrl may be NULL. In that case null goes to the converter, the same as for
          // url.
          final URL _tmpFormattedUrl = UrlConverter.stringToUrl(_tmpFormattedUrlString);
          final DatabaseWebView _item_1;
          _item_1 = new DatabaseWebView(_tmpId, _tmpTitle, _tmpUrl, _tmpQueryParams, _tmpPathParams, _tmpParentEntryId, _tmpFormattedUrl);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns an empty list, so this DAO declares no extra type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

}
