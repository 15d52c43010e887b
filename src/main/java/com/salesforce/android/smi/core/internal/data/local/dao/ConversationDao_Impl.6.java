package com.salesforce.android.smi.core.internal.data.local.dao;

import query.SqlQueryFactory;

import db.CursorQueries;

import app.compose.SqlTextBuilder;

import placeholder.SqlPlaceholders;

import relation.RelationFetcher;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import com.google.android.gms.internal.measurement.B0_2;
import com.google.crypto.tink.shaded.protobuf.p0_2;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingResult;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingWorkResult;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseUnknownEntry;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseRichLink;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInput;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseSingleInputSection;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseSingleInputSectionWithRelated;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType;
import java.util.ArrayList;
import java.util.TreeMap;

import collection.KeySetView;
import collection.LongKeyMap;
import collection.PreChatMultiMap;

import kotlin.Unit;

/**
 * Reads form inputs, rich links and routing events for parent rows in bulk. Each fetch method
 * fills a caller-supplied map keyed by parent id, using one IN query per batch of keys.
 */
public final class ConversationDao_Impl extends ConversationDao {
  private final RoomDatabase __db;

  /**
   * Fills each select input and its option items under its parent section id. Keys with no
   * matching row keep the value they came in with. An empty map returns before any query is built.
   */
  private void __fetchRelationshipDatabaseSelectInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseSelectInputDatabaseSelectInputWithRelated(
      final LongKeyMap<DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so fetch in batches
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationFetcher.fetchLongMapInBatches(_map, false, (map) -> {
        __fetchRelationshipDatabaseSelectInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseSelectInputDatabaseSelectInputWithRelated(map);
        return Unit.INSTANCE;
      });
      return;
    }
    // The IN list gets one placeholder per key, so the bound argument count must equal
    // _map.size(). A later change that binds extra values must also raise _argCount.
    StringBuilder _stringBuilder = SqlTextBuilder.newBuilder("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`multipleSelection`,`selectedOptionIndex`,`inputType` FROM `DatabaseSelectInput` WHERE `parentSectionId` IN (");
    final int _inputSize = _map.size();
    SqlPlaceholders.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = SqlQueryFactory.acquire(_argCount, _sql);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = CursorQueries.query(__db, _stmt, true);
    try {
      // A -1 result makes the method return without touching _map. The finally block still closes
      // the cursor.
      final int _itemKeyIndex = p0_2.z(_cursor, "parentSectionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // First pass: collect one option list per distinct key, so the option fetch runs once for
      // the whole result set rather than once per row.
      final LongKeyMap<ArrayList<DatabaseOptionItem>> _tmpMap = new LongKeyMap<ArrayList<DatabaseOptionItem>>(null);
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(0);
        // Several rows can share a key. The check keeps the first list, so later rows do not
        // replace it with a fresh empty one.
        if (!_tmpMap.containsKey(_tmpKey)) {
          _tmpMap.put(_tmpKey, new ArrayList<DatabaseOptionItem>());
        }
      }
      // Rewinds to before the first row, so the second pass starts at row 0 again. Without this,
      // the second loop would see no rows.
      _cursor.moveToPosition(-1);
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_3(_tmpMap);
      while (_cursor.moveToNext()) {
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        // Only keys the caller asked for are written back. Rows for any other parent are skipped.
        if (_map.containsKey(_tmpKey_1)) {
          final DatabaseInput.DatabaseSelectInput _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(0);
          final String _tmpLabel;
          _tmpLabel = _cursor.getString(1);
          final String _tmpLabelText;
          _tmpLabelText = _cursor.getString(2);
          final String _tmpHintText;
          if (_cursor.isNull(3)) {
            _tmpHintText = null;
          } else {
            _tmpHintText = _cursor.getString(3);
          }
          final Boolean _tmpRequired;
          final Integer _tmp;
          if (_cursor.isNull(4)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(4);
          }
          // A nullable INTEGER column becomes a three-state Boolean: NULL gives null, 0 gives
          // false, and any other value gives true (2 gives true).
          _tmpRequired = _tmp == null ? null : _tmp != 0;
          final boolean _tmpMultipleSelection;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(5);
          // Read without a null check, so NULL in this column comes back from getInt as 0, which
          // gives false.
          _tmpMultipleSelection = _tmp_1 != 0;
          final Integer _tmpSelectedOptionIndex;
          if (_cursor.isNull(6)) {
            _tmpSelectedOptionIndex = null;
          } else {
            _tmpSelectedOptionIndex = _cursor.getInt(6);
          }
          final Input.InputType _tmpInputType;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(7);
          _tmpInputType = __InputType_stringToEnum(_tmp_2);
          _item_1 = new DatabaseInput.DatabaseSelectInput(_tmpId,_tmpLabel,_tmpLabelText,_tmpHintText,_tmpRequired,_tmpMultipleSelection,_tmpSelectedOptionIndex,_tmpInputType);
          final ArrayList<DatabaseOptionItem> _tmpSelectOptions;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(0);
          _tmpSelectOptions = _tmpMap.get(_tmpKey_2);
          _map.put(_tmpKey_1,new DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated(_item_1,_tmpSelectOptions));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills one text input per parent section id. There is no nested relation, so a single pass over
   * the cursor is enough.
   */
  private void __fetchRelationshipDatabaseTextInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseTextInput(
      final LongKeyMap<DatabaseInput.DatabaseTextInput> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so fetch in batches
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationFetcher.fetchLongMapInBatches(_map, false, (map) -> {
        __fetchRelationshipDatabaseTextInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseTextInput(map);
        return Unit.INSTANCE;
      });
      return;
    }
    StringBuilder _stringBuilder = SqlTextBuilder.newBuilder("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`textInputType`,`placeholder`,`prefixText`,`maximumCharacterCount`,`textContentType`,`keyboardType`,`inputType` FROM `DatabaseTextInput` WHERE `parentSectionId` IN (");
    final int _inputSize = _map.size();
    SqlPlaceholders.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = SqlQueryFactory.acquire(_argCount, _sql);
    int _argIndex = 1;
    // Keys are bound in index order 0..size-1, which matches the placeholders one to one.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = CursorQueries.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = p0_2.z(_cursor, "parentSectionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final DatabaseInput.DatabaseTextInput _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(0);
          final String _tmpLabel;
          _tmpLabel = _cursor.getString(1);
          final String _tmpLabelText;
          _tmpLabelText = _cursor.getString(2);
          final String _tmpHintText;
          if (_cursor.isNull(3)) {
            _tmpHintText = null;
          } else {
            _tmpHintText = _cursor.getString(3);
          }
          final Boolean _tmpRequired;
          final Integer _tmp;
          if (_cursor.isNull(4)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(4);
          }
          _tmpRequired = _tmp == null ? null : _tmp != 0;
          final Input.TextInput.TextInputType _tmpTextInputType;
          // Every optional enum column is null-checked before conversion. A NULL value therefore
          // never reaches the string-to-enum helper.
          if (_cursor.isNull(5)) {
            _tmpTextInputType = null;
          } else {
            final String _tmp_1;
            _tmp_1 = _cursor.getString(5);
            _tmpTextInputType = __TextInputType_stringToEnum(_tmp_1);
          }
          final String _tmpPlaceholder;
          if (_cursor.isNull(6)) {
            _tmpPlaceholder = null;
          } else {
            _tmpPlaceholder = _cursor.getString(6);
          }
          final String _tmpPrefixText;
          if (_cursor.isNull(7)) {
            _tmpPrefixText = null;
          } else {
            _tmpPrefixText = _cursor.getString(7);
          }
          final Integer _tmpMaximumCharacterCount;
          if (_cursor.isNull(8)) {
            _tmpMaximumCharacterCount = null;
          } else {
            _tmpMaximumCharacterCount = _cursor.getInt(8);
          }
          final Input.TextInput.TextContentType _tmpTextContentType;
          if (_cursor.isNull(9)) {
            _tmpTextContentType = null;
          } else {
            final String _tmp_2;
            _tmp_2 = _cursor.getString(9);
            _tmpTextContentType = __TextContentType_stringToEnum(_tmp_2);
          }
          final Input.TextInput.TextKeyboardType _tmpKeyboardType;
          if (_cursor.isNull(10)) {
            _tmpKeyboardType = null;
          } else {
            final String _tmp_3;
            _tmp_3 = _cursor.getString(10);
            _tmpKeyboardType = __TextKeyboardType_stringToEnum(_tmp_3);
          }
          final Input.InputType _tmpInputType;
          final String _tmp_4;
          _tmp_4 = _cursor.getString(11);
          _tmpInputType = __InputType_stringToEnum(_tmp_4);
          _item_1 = new DatabaseInput.DatabaseTextInput(_tmpId,_tmpLabel,_tmpLabelText,_tmpHintText,_tmpRequired,_tmpTextInputType,_tmpPlaceholder,_tmpPrefixText,_tmpMaximumCharacterCount,_tmpTextContentType,_tmpKeyboardType,_tmpInputType);
          // Each matching row is put under its parent key. Keys with no row keep their incoming
          // value.
          _map.put(_tmpKey,_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends each input section, with its select, date picker and text input, to the list the
   * caller already placed under the parent entry id. Parents with no list in _map are skipped.
   */
  private void __fetchRelationshipDatabaseSingleInputSectionAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseSingleInputSectionWithRelated(
      final PreChatMultiMap<String, ArrayList<DatabaseSingleInputSectionWithRelated>> _map) {
    final KeySetView<String> __mapKeySet = (KeySetView<String>) _map.keySet();
    // Emptiness is judged on the key set, but the batching test below uses _map.size.
    if (__mapKeySet.keys.isEmpty()) {
      return;
    }
    if (_map.size > RoomDatabase.MAX_BIND_PARAMETER_CNT)  {
      RelationFetcher.fetchMapInBatches(_map, true, (map) -> {
        __fetchRelationshipDatabaseSingleInputSectionAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseSingleInputSectionWithRelated(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _sb = SqlTextBuilder.newBuilder("SELECT `parentEntryId`,`nextSectionInputId`,`submitForm`,`sectionType`,`id` FROM `DatabaseSingleInputSection` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.keys.size;
    final String _sql = B0_2.u(_sb, _inputSize, ")");
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = SqlQueryFactory.acquire(_argCount, _sql);
    int _argIndex = 1;
    // Keys are bound in key-set iteration order. _inputSize comes from the same key set, so the
    // placeholder count and the bind count agree.
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = CursorQueries.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = p0_2.z(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final LongKeyMap<DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated> _tmpMapSelect = new LongKeyMap<DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated>(null);
      final LongKeyMap<DatabaseInput.DatabaseDatePickerInput> _tmpMapDatepicker = new LongKeyMap<DatabaseInput.DatabaseDatePickerInput>(null);
      final LongKeyMap<DatabaseInput.DatabaseTextInput> _tmpMapText = new LongKeyMap<DatabaseInput.DatabaseTextInput>(null);
      // First pass: every section id (column 4) is put into all three child maps with a null
      // value. Each child type is then fetched once for all sections.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(4);
        // The null placeholder marks the key as wanted. The child fetch replaces it only when a
        // row exists, so a section without that input type stays null.
        _tmpMapSelect.put(_tmpKey, null);
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(4);
        _tmpMapDatepicker.put(_tmpKey_1, null);
        final long _tmpKey_2;
        _tmpKey_2 = _cursor.getLong(4);
        _tmpMapText.put(_tmpKey_2, null);
      }
      // Rewind so that the second pass revisits every section row.
      _cursor.moveToPosition(-1);
      __fetchRelationshipDatabaseSelectInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseSelectInputDatabaseSelectInputWithRelated(_tmpMapSelect);
      __fetchRelationshipDatabaseDatePickerInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseDatePickerInput(_tmpMapDatepicker);
      __fetchRelationshipDatabaseTextInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseTextInput(_tmpMapText);
      while (_cursor.moveToNext()) {
        final String _tmpKey_3;
        _tmpKey_3 = _cursor.getString(_itemKeyIndex);
        // Rows are appended to the caller's list instead of replacing it. Several sections under
        // one entry all end up in the same list.
        final ArrayList<DatabaseSingleInputSectionWithRelated> _tmpRelation = _map.get(_tmpKey_3);
        if (_tmpRelation != null) {
          final DatabaseSingleInputSection _item_1;
          final String _tmpSectionInputId;
          _tmpSectionInputId = _cursor.getString(0);
          final String _tmpNextSectionInputId;
          if (_cursor.isNull(1)) {
            _tmpNextSectionInputId = null;
          } else {
            _tmpNextSectionInputId = _cursor.getString(1);
          }
          final Boolean _tmpSubmitForm;
          final Integer _tmp;
          if (_cursor.isNull(2)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(2);
          }
          // NULL gives null, 0 gives false, and anything else gives true.
          _tmpSubmitForm = _tmp == null ? null : _tmp != 0;
          final InputSection.SectionType _tmpSectionType;
          final String _tmp_1;
          _tmp_1 = _cursor.getString(3);
          _tmpSectionType = __SectionType_stringToEnum(_tmp_1);
          final long _tmpId;
          _tmpId = _cursor.getLong(4);
          _item_1 = new DatabaseSingleInputSection(_tmpSectionInputId,_tmpNextSectionInputId,_tmpSubmitForm,_tmpSectionType,_tmpId);
          final DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated _tmpSelectInputWithRelated;
          final long _tmpKey_4;
          _tmpKey_4 = _cursor.getLong(4);
          _tmpSelectInputWithRelated = _tmpMapSelect.get(_tmpKey_4);
          final DatabaseInput.DatabaseDatePickerInput _tmpDatePickerInputNullable;
          final long _tmpKey_5;
          _tmpKey_5 = _cursor.getLong(4);
          _tmpDatePickerInputNullable = _tmpMapDatepicker.get(_tmpKey_5);
          final DatabaseInput.DatabaseTextInput _tmpTextInputNullable;
          final long _tmpKey_6;
          _tmpKey_6 = _cursor.getLong(4);
          // A section normally has one input type. The other two lookups return the null
          // placeholders set in the first pass.
          _tmpTextInputNullable = _tmpMapText.get(_tmpKey_6);
          _tmpRelation.add(new DatabaseSingleInputSectionWithRelated(_item_1,_tmpSelectInputWithRelated,_tmpDatePickerInputNullable,_tmpTextInputNullable));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads one rich link per parent entry id into _map. Entries with no row keep their incoming
   * value.
   */
  private void __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseRichLink(
      final PreChatMultiMap<String, DatabaseRichLink> _map) {
    final KeySetView<String> __mapKeySet = (KeySetView<String>) _map.keySet();
    if (__mapKeySet.keys.isEmpty()) {
      return;
    }
    // Over the bind limit, the work is split into batches that each recurse here.
    if (_map.size > RoomDatabase.MAX_BIND_PARAMETER_CNT)  {
      RelationFetcher.fetchMapInBatches(_map, false, (map) -> {
        __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseRichLink(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _sb = SqlTextBuilder.newBuilder("SELECT `imageId`,`title`,`url`,`assetUrl`,`mimeType`,`description`,`name`,`parentEntryId` FROM `DatabaseRichLink` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.keys.size;
    final String _sql = B0_2.u(_sb, _inputSize, ")");
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = SqlQueryFactory.acquire(_argCount, _sql);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = CursorQueries.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = p0_2.z(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpId;
          _tmpId = _cursor.getString(0);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(1);
          final String _tmpUrl;
          _tmpUrl = _cursor.getString(2);
          final String _tmpAssetUrl;
          _tmpAssetUrl = _cursor.getString(3);
          final String _tmpValue;
          _tmpValue = _cursor.getString(4);
          final String _tmpName;
          // The only null-checked column in this row. The other columns are read as they stand.
          if (_cursor.isNull(5)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(5);
          }
          final String _tmpMimeType;
          _tmpMimeType = _cursor.getString(6);
          final String _tmpEntryId;
          _tmpEntryId = _cursor.getString(7);
          final DatabaseRichLink _item_1 = new DatabaseRichLink(_tmpId,_tmpTitle,_tmpUrl,_tmpAssetUrl,_tmpValue,_tmpName,_tmpMimeType,_tmpEntryId);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads one unknown-entry record per parent entry id.
   */
  private void __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseUnknownEntry(
      final PreChatMultiMap<String, DatabaseUnknownEntry> _map) {
    final KeySetView<String> __mapKeySet = (KeySetView<String>) _map.keySet();
    if (__mapKeySet.keys.isEmpty()) {
      return;
    }
    if (_map.size > RoomDatabase.MAX_BIND_PARAMETER_CNT)  {
      RelationFetcher.fetchMapInBatches(_map, false, (map) -> {
        __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseUnknownEntry(map);
        return Unit.INSTANCE;
      });
      return;
    }
    // Column 1 is the parent id. The key is still located by name below, not by position.
    final StringBuilder _sb = SqlTextBuilder.newBuilder("SELECT `id`,`parentEntryId` FROM `DatabaseUnknownEntry` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.keys.size;
    final String _sql = B0_2.u(_sb, _inputSize, ")");
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = SqlQueryFactory.acquire(_argCount, _sql);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = CursorQueries.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = p0_2.z(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpId;
          _tmpId = _cursor.getString(0);
          final String _tmpEntryId;
          _tmpEntryId = _cursor.getString(1);
          final DatabaseUnknownEntry _item_1 = new DatabaseUnknownEntry(_tmpId,_tmpEntryId);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads one routing result per parent entry id, including its optional estimated wait time.
   */
  private void __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingResult(
      final PreChatMultiMap<String, DatabaseRoutingResult> _map) {
    final KeySetView<String> __mapKeySet = (KeySetView<String>) _map.keySet();
    if (__mapKeySet.keys.isEmpty()) {
      return;
    }
    if (_map.size > RoomDatabase.MAX_BIND_PARAMETER_CNT)  {
      RelationFetcher.fetchMapInBatches(_map, false, (map) -> {
        __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingResult(map);
        return Unit.INSTANCE;
      });
      return;
    }
    // isEWTRequested and estimatedWaitTimeInSeconds are the two flattened columns of
    // EstimatedWaitTime. They sit at positions 6 and 7.
    final StringBuilder _sb = SqlTextBuilder.newBuilder("SELECT `id`,`recordId`,`failureType`,`routingType`,`failureReason`,`parentEntryId`,`isEWTRequested`,`estimatedWaitTimeInSeconds` FROM `DatabaseRoutingResult` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.keys.size;
    final String _sql = B0_2.u(_sb, _inputSize, ")");
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = SqlQueryFactory.acquire(_argCount, _sql);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = CursorQueries.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = p0_2.z(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpId;
          _tmpId = _cursor.getString(0);
          final String _tmpRecordId;
          _tmpRecordId = _cursor.getString(1);
          final RoutingFailureType _tmpFailureType;
          final String _tmp;
          _tmp = _cursor.getString(2);
          _tmpFailureType = __RoutingFailureType_stringToEnum(_tmp);
          final RoutingType _tmpRoutingType;
          final String _tmp_1;
          _tmp_1 = _cursor.getString(3);
          _tmpRoutingType = __RoutingType_stringToEnum(_tmp_1);
          final String _tmpFailureReason;
          _tmpFailureReason = _cursor.getString(4);
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(5);
          final EstimatedWaitTime _tmpEstimatedWaitTime;
          // EstimatedWaitTime is built only when at least one of its two columns is non-NULL, and
          // is null when both are NULL. For example, (NULL, 30) gives EstimatedWaitTime(null, 30).
          if (!(_cursor.isNull(6) && _cursor.isNull(7))) {
            final Boolean _tmpIsEWTRequested;
            final Integer _tmp_2;
            if (_cursor.isNull(6)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(6);
            }
            // NULL stays null here, so a wait time can exist with an unknown request flag.
            _tmpIsEWTRequested = _tmp_2 == null ? null : _tmp_2 != 0;
            final Integer _tmpEstimatedWaitTime_1;
            if (_cursor.isNull(7)) {
              _tmpEstimatedWaitTime_1 = null;
            } else {
              _tmpEstimatedWaitTime_1 = _cursor.getInt(7);
            }
            _tmpEstimatedWaitTime = new EstimatedWaitTime(_tmpIsEWTRequested,_tmpEstimatedWaitTime_1);
          } else {
            _tmpEstimatedWaitTime = null;
          }
          final DatabaseRoutingResult _item_1 = new DatabaseRoutingResult(_tmpId,_tmpRecordId,_tmpFailureType,_tmpRoutingType,_tmpFailureReason,_tmpEstimatedWaitTime,_tmpParentEntryId);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads one routing work result per parent entry id.
   */
  private void __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingWorkResult(
      final PreChatMultiMap<String, DatabaseRoutingWorkResult> _map) {
    final KeySetView<String> __mapKeySet = (KeySetView<String>) _map.keySet();
    if (__mapKeySet.keys.isEmpty()) {
      return;
    }
    if (_map.size > RoomDatabase.MAX_BIND_PARAMETER_CNT)  {
      // Each batch recurses into this method with fewer keys than the bind limit.
      RelationFetcher.fetchMapInBatches(_map, false, (map) -> {
        __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingWorkResult(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _sb = SqlTextBuilder.newBuilder("SELECT `id`,`workType`,`parentEntryId` FROM `DatabaseRoutingWorkResult` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.keys.size;
    final String _sql = B0_2.u(_sb, _inputSize, ")");
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = SqlQueryFactory.acquire(_argCount, _sql);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = CursorQueries.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = p0_2.z(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows for parents outside the requested key set are ignored.
        if (_map.containsKey(_tmpKey)) {
          final String _tmpId;
          _tmpId = _cursor.getString(0);
          final RoutingWorkType _tmpWorkType;
          final String _tmp;
          _tmp = _cursor.getString(1);
          _tmpWorkType = __RoutingWorkType_stringToEnum(_tmp);
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(2);
          final DatabaseRoutingWorkResult _item_1 = new DatabaseRoutingWorkResult(_tmpId,_tmpWorkType,_tmpParentEntryId);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
