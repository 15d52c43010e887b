package com.salesforce.android.smi.core.internal.data.local.dao;

import roomquery.SqlQueryFactory;

import cursorquery.QueryRunner;

import app.compose.SqlTextBuilder;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import com.google.android.gms.internal.measurement.B0_2;
import com.google.crypto.tink.shaded.protobuf.p0_2;
import com.salesforce.android.smi.core.internal.data.local.converters.FormatTypeConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessage;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessageWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseAttachment;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseCarouselWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseItemWithInteractions;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseItemWithInteractionsWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseRichLink;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseWebView;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseFormInputs;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseFormInputsWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInputValue;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInputValueWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseSingleInputSectionWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormError;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormResponse;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormResponseWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseRecordResult;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat;
import java.util.ArrayList;
import java.util.TreeMap;

import relation.RelationFetcher;

import arraymap.PreChatMultiMap;
import arraymap.LongKeyMap;
import arraymap.KeySetView;

@SuppressWarnings({"unchecked", "LocalVariableCanBeFinal"})
public final class ConversationEntryDao_Impl extends ConversationEntryDao {
  private final RoomDatabase __db;

  // Fills each key of _map with its DatabaseFormInputs row and that row's input sections. The map
  // is one-to-one: each key ends up holding a single object, not a list.
  private void __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated(
      @NonNull final PreChatMultiMap<String, DatabaseFormInputsWithRelated> _map) {
    final KeySetView<String> __mapKeySet = (KeySetView<String>) _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Room caps bound arguments per statement at 999 (MAX_BIND_PARAMETER_CNT), so a map with more
    // keys than that is handed to RelationFetcher.fetchInChunks and this method returns. For
    // example, 1,000 keys take the chunked path, while 999 keys run as one query with 999 bound
    // strings.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationFetcher.fetchInChunks(_map, false, new ConversationEntryDaoSwitchFunction(this, 6));
      return;
    }
    final StringBuilder _stringBuilder = SqlTextBuilder.begin("SELECT `parentEntryId`,`formTitle`,`message` FROM `DatabaseFormInputs` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    final String _sql = B0_2.u(_stringBuilder, _inputSize, ")");
    final TreeMap<Integer, RoomSQLiteQuery> pool  = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _stmt = SqlQueryFactory.create(_inputSize, _sql);
    // Bind slots are 1-based and filled in key-set order. Exactly _inputSize strings are bound,
    // one per key.
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = QueryRunner.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = p0_2.z(_cursor, "parentEntryId");
      // A result of -1 ends the method without changing _map. The finally block still closes the
      // cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indices follow the column order of the SELECT above. Reordering or inserting a
      // column there requires renumbering them.
      final int _cursorIndexOfParentEntryId = 0;
      final int _cursorIndexOfFormTitle = 1;
      final int _cursorIndexOfMessage = 2;
      // The first pass records each distinct parentEntryId once, with an empty list, so the nested
      // fetch can load all sections in one query. Duplicate ids across rows add no second entry.
      final PreChatMultiMap<String, ArrayList<DatabaseSingleInputSectionWithRelated>> _collection = new PreChatMultiMap<>(0);
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfParentEntryId);
        if (!_collection.containsKey(_tmpKey)) {
          _collection.put(_tmpKey, new ArrayList<DatabaseSingleInputSectionWithRelated>());
        }
      }
      // Rewinds to before the first row so the second pass sees every row again. Without this,
      // moveToNext would return false at once and _map would keep its placeholder values.
      _cursor.moveToPosition(-1);
      // The child fetch must run between the two passes, because the second pass reads the lists
      // it fills. Moving it after the loop would attach empty lists.
      __fetchRelationshipDatabaseSingleInputSectionAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseSingleInputSectionWithRelated(_collection);
      while (_cursor.moveToNext()) {
        final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        // Rows whose key is not in _map are skipped. For a key in _map, put replaces its
        // placeholder value, and if several rows share a key, the last row read wins.
        if (_map.containsKey(_tmpKey_1)) {
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          final String _tmpFormTitle;
          _tmpFormTitle = _cursor.getString(_cursorIndexOfFormTitle);
          final String _tmpMessage;
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
          final DatabaseFormInputs _item_1 = new DatabaseFormInputs(_tmpParentEntryId,_tmpFormTitle,_tmpMessage);
          // Every parentEntryId in the cursor was seeded in the first pass, so this get returns a
          // list, possibly empty, rather than null.
          final ArrayList<DatabaseSingleInputSectionWithRelated> _tmpInputSectionsCollection = _collection.get(_cursor.getString(_cursorIndexOfParentEntryId));
          _map.put(_tmpKey_1, new DatabaseFormInputsWithRelated(_item_1,_tmpInputSectionsCollection));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each key of _map with its DatabaseFormResponse row plus three child lists: input values,
  // record results and form errors. All three are keyed by the same parentEntryId.
  private void __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated(
      @NonNull final PreChatMultiMap<String, DatabaseFormResponseWithRelated> _map) {
    final KeySetView<String> __mapKeySet = (KeySetView<String>) _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationFetcher.fetchInChunks(_map, false, new ConversationEntryDaoSwitchFunction(this, 22));
      return;
    }
    final StringBuilder _stringBuilder = SqlTextBuilder.begin("SELECT `parentEntryId`,`resultType`,`formTitle` FROM `DatabaseFormResponse` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    final String _sql = B0_2.u(_stringBuilder, _inputSize, ")");
    final TreeMap<Integer, RoomSQLiteQuery> pool  = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _stmt = SqlQueryFactory.create(_inputSize, _sql);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = QueryRunner.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = p0_2.z(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentEntryId = 0;
      final int _cursorIndexOfResultType = 1;
      final int _cursorIndexOfFormTitle = 2;
      // Three separate maps are used because each child fetch fills its own map in place. Sharing
      // one map would mix value types under the same key.
      final PreChatMultiMap<String, ArrayList<DatabaseInputValueWithRelated>> _collection = new PreChatMultiMap<>(0);
      final PreChatMultiMap<String, ArrayList<DatabaseRecordResult>> _collection_1 = new PreChatMultiMap<>(0);
      final PreChatMultiMap<String, ArrayList<DatabaseFormError>> _collection_2 = new PreChatMultiMap<>(0);
      // Each of the three child maps gets an empty list for every distinct parentEntryId. As a
      // result, none of the gets in the second pass return null.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfParentEntryId);
        if (!_collection.containsKey(_tmpKey)) {
          _collection.put(_tmpKey, new ArrayList<DatabaseInputValueWithRelated>());
        }
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfParentEntryId);
        if (!_collection_1.containsKey(_tmpKey_1)) {
          _collection_1.put(_tmpKey_1, new ArrayList<DatabaseRecordResult>());
        }
        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfParentEntryId);
        if (!_collection_2.containsKey(_tmpKey_2)) {
          _collection_2.put(_tmpKey_2, new ArrayList<DatabaseFormError>());
        }
      }
      _cursor.moveToPosition(-1);
      // All three child fetches finish before the cursor is read again. The second pass only looks
      // up their results.
      __fetchRelationshipDatabaseInputValueAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputValueWithRelated(_collection);
      __fetchRelationshipDatabaseRecordResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseRecordResult(_collection_1);
      __fetchRelationshipDatabaseFormErrorAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormError(_collection_2);
      while (_cursor.moveToNext()) {
        final String _tmpKey_3 = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_3)) {
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          final FormResult.FormResultType _tmpResultType;
          // resultType is not null-checked, while formTitle below is. A null stored resultType
          // therefore goes straight into the enum converter.
          _tmpResultType = __FormResultType_stringToEnum(_cursor.getString(_cursorIndexOfResultType));
          final String _tmpFormTitle;
          if (_cursor.isNull(_cursorIndexOfFormTitle)) {
            _tmpFormTitle = null;
          } else {
            _tmpFormTitle = _cursor.getString(_cursorIndexOfFormTitle);
          }
          final DatabaseFormResponse _item_1 = new DatabaseFormResponse(_tmpParentEntryId,_tmpResultType,_tmpFormTitle);
          final ArrayList<DatabaseInputValueWithRelated> _tmpValuesCollection = _collection.get(_cursor.getString(_cursorIndexOfParentEntryId));
          final ArrayList<DatabaseRecordResult> _tmpRecordsCollection = _collection_1.get(_cursor.getString(_cursorIndexOfParentEntryId));
          final ArrayList<DatabaseFormError> _tmpErrorsCollection = _collection_2.get(_cursor.getString(_cursorIndexOfParentEntryId));
          _map.put(_tmpKey_3, new DatabaseFormResponseWithRelated(_item_1,_tmpValuesCollection,_tmpRecordsCollection,_tmpErrorsCollection));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // One-to-many variant: _map holds a list per parentEntryId, and every matching row is appended
  // to it. Rows for the same parent accumulate instead of overwriting one another.
  private void __fetchRelationshipDatabaseInputValueAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputValueWithRelated(
      @NonNull final PreChatMultiMap<String, ArrayList<DatabaseInputValueWithRelated>> _map) {
    final KeySetView<String> __mapKeySet = (KeySetView<String>) _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // This passes true to the chunked fetch, where the single-object fetches pass false. The only
    // difference in the shown code is that _map here holds lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationFetcher.fetchInChunks(_map, true, new ConversationEntryDaoSwitchFunction(this, 7));
      return;
    }
    final StringBuilder _stringBuilder = SqlTextBuilder.begin("SELECT `parentEntryId`,`inputValueType`,`inputValueId`,`inputValueLabel`,`valueType`,`value`,`id` FROM `DatabaseInputValue` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    final String _sql = B0_2.u(_stringBuilder, _inputSize, ")");
    final TreeMap<Integer, RoomSQLiteQuery> pool  = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _stmt = SqlQueryFactory.create(_inputSize, _sql);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = QueryRunner.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = p0_2.z(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentEntryId = 0;
      final int _cursorIndexOfInputValueType = 1;
      final int _cursorIndexOfInputValueId = 2;
      final int _cursorIndexOfInputValueLabel = 3;
      final int _cursorIndexOfValueType = 4;
      final int _cursorIndexOfValue = 5;
      final int _cursorIndexOfId = 6;
      // Option items belong to each input value, so this map is keyed by the row's long id column,
      // not by parentEntryId.
      final LongKeyMap<ArrayList<DatabaseOptionItem>> _collection = new LongKeyMap<>(null);
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
        if (!_collection.containsKey(_tmpKey)) {
          _collection.put(_tmpKey, new ArrayList<DatabaseOptionItem>());
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_4(_collection);
      while (_cursor.moveToNext()) {
        // A null list means the key was not requested, and the row is skipped. Rows are added in
        // cursor order.
        final ArrayList<DatabaseInputValueWithRelated> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          final InputValue.InputValueType _tmpInputValueType;
          _tmpInputValueType = __InputValueType_stringToEnum(_cursor.getString(_cursorIndexOfInputValueType));
          final String _tmpInputValueId;
          _tmpInputValueId = _cursor.getString(_cursorIndexOfInputValueId);
          final String _tmpInputValueLabel;
          if (_cursor.isNull(_cursorIndexOfInputValueLabel)) {
            _tmpInputValueLabel = null;
          } else {
            _tmpInputValueLabel = _cursor.getString(_cursorIndexOfInputValueLabel);
          }
          final com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value.ValueType _tmpValueType;
          if (_cursor.isNull(_cursorIndexOfValueType)) {
            _tmpValueType = null;
          } else {
            _tmpValueType = __ValueType_stringToEnum(_cursor.getString(_cursorIndexOfValueType));
          }
          final String _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
          }
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final DatabaseInputValue _item_1 = new DatabaseInputValue(_tmpParentEntryId,_tmpInputValueType,_tmpInputValueId,_tmpInputValueLabel,_tmpValueType,_tmpValue,_tmpId);
          // This looks up by the same id column that seeded _collection in the first pass, so a
          // list is always found here.
          final ArrayList<DatabaseOptionItem> _tmpOptionCollection = _collection.get(_cursor.getLong(_cursorIndexOfId));
          _tmpRelation.add(new DatabaseInputValueWithRelated(_item_1,_tmpOptionCollection));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // One-to-many fetch of carousel-style items per parentEntryId. Each item carries its own option
  // list, keyed by itemId.
  private void __fetchRelationshipDatabaseItemWithInteractionsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseItemWithInteractionsWithRelated(
      @NonNull final PreChatMultiMap<String, ArrayList<DatabaseItemWithInteractionsWithRelated>> _map) {
    final KeySetView<String> __mapKeySet = (KeySetView<String>) _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationFetcher.fetchInChunks(_map, true, new ConversationEntryDaoSwitchFunction(this, 8));
      return;
    }
    final StringBuilder _stringBuilder = SqlTextBuilder.begin("SELECT `parentEntryId`,`title`,`subTitle`,`imageId`,`itemId` FROM `DatabaseItemWithInteractions` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    final String _sql = B0_2.u(_stringBuilder, _inputSize, ")");
    final TreeMap<Integer, RoomSQLiteQuery> pool  = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _stmt = SqlQueryFactory.create(_inputSize, _sql);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = QueryRunner.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = p0_2.z(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentEntryId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfSubTitle = 2;
      final int _cursorIndexOfImageId = 3;
      final int _cursorIndexOfItemId = 4;
      // Keyed by itemId, so two items under one parent get separate option lists.
      final LongKeyMap<ArrayList<DatabaseOptionItem>> _collection = new LongKeyMap<>(null);
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfItemId);
        if (!_collection.containsKey(_tmpKey)) {
          _collection.put(_tmpKey, new ArrayList<DatabaseOptionItem>());
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_2(_collection);
      while (_cursor.moveToNext()) {
        final ArrayList<DatabaseItemWithInteractionsWithRelated> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpSubTitle;
          // Only subTitle is nullable here. title and imageId are read with getString directly.
          if (_cursor.isNull(_cursorIndexOfSubTitle)) {
            _tmpSubTitle = null;
          } else {
            _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
          }
          final String _tmpImageId;
          _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
          final long _tmpItemId;
          _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
          final DatabaseItemWithInteractions _item_1 = new DatabaseItemWithInteractions(_tmpParentEntryId,_tmpTitle,_tmpSubTitle,_tmpImageId,_tmpItemId);
          final ArrayList<DatabaseOptionItem> _tmpOptionsCollection = _collection.get(_cursor.getLong(_cursorIndexOfItemId));
          _tmpRelation.add(new DatabaseItemWithInteractionsWithRelated(_item_1,_tmpOptionsCollection));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Builds the full message graph for each entryId key in _map. Unlike the child tables,
  // DatabaseMessage is matched on entryId, not parentEntryId.
  private void __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated(
      @NonNull final PreChatMultiMap<String, DatabaseMessageWithRelated> _map) {
    final KeySetView<String> __mapKeySet = (KeySetView<String>) _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationFetcher.fetchInChunks(_map, false, new ConversationEntryDaoSwitchFunction(this, 12));
      return;
    }
    final StringBuilder _stringBuilder = SqlTextBuilder.begin("SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason` FROM `DatabaseMessage` WHERE `entryId` IN (");
    final int _inputSize = __mapKeySet.size();
    final String _sql = B0_2.u(_stringBuilder, _inputSize, ")");
    final TreeMap<Integer, RoomSQLiteQuery> pool  = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _stmt = SqlQueryFactory.create(_inputSize, _sql);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = QueryRunner.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = p0_2.z(_cursor, "entryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfEntryId = 0;
      final int _cursorIndexOfMessageType = 1;
      final int _cursorIndexOfFormatType = 2;
      final int _cursorIndexOfText = 3;
      final int _cursorIndexOfInReplyToMessageId = 4;
      final int _cursorIndexOfMessageReason = 5;
      // Single-object children (attachment, carousel, rich link, web view, form inputs, form
      // response) are seeded with null, while option lists are seeded with empty lists. A message
      // with no matching child row therefore keeps null for that part but gets an empty list for
      // options.
      final PreChatMultiMap<String, DatabaseAttachment> _collection = new PreChatMultiMap<>(0);
      final PreChatMultiMap<String, ArrayList<DatabaseOptionItem>> _collection_1 = new PreChatMultiMap<>(0);
      final PreChatMultiMap<String, ArrayList<DatabaseOptionItem>> _collection_2 = new PreChatMultiMap<>(0);
      final PreChatMultiMap<String, DatabaseCarouselWithRelated> _collection_3 = new PreChatMultiMap<>(0);
      final PreChatMultiMap<String, DatabaseRichLink> _collection_4 = new PreChatMultiMap<>(0);
      final PreChatMultiMap<String, DatabaseWebView> _collection_5 = new PreChatMultiMap<>(0);
      final PreChatMultiMap<String, DatabaseFormInputsWithRelated> _collection_6 = new PreChatMultiMap<>(0);
      final PreChatMultiMap<String, DatabaseFormResponseWithRelated> _collection_7 = new PreChatMultiMap<>(0);
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfEntryId);
        // containsKey is checked rather than get, because the seeded value is null. A get-based
        // check could not tell a seeded key from a missing one.
        if (!_collection.containsKey(_tmpKey)) {
          _collection.put(_tmpKey, null);
        }
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEntryId);
        if (!_collection_1.containsKey(_tmpKey_1)) {
          _collection_1.put(_tmpKey_1, new ArrayList<DatabaseOptionItem>());
        }
        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfEntryId);
        if (!_collection_2.containsKey(_tmpKey_2)) {
          _collection_2.put(_tmpKey_2, new ArrayList<DatabaseOptionItem>());
        }
        final String _tmpKey_3 = _cursor.getString(_cursorIndexOfEntryId);
        if (!_collection_3.containsKey(_tmpKey_3)) {
          _collection_3.put(_tmpKey_3, null);
        }
        final String _tmpKey_4 = _cursor.getString(_cursorIndexOfEntryId);
        if (!_collection_4.containsKey(_tmpKey_4)) {
          _collection_4.put(_tmpKey_4, null);
        }
        final String _tmpKey_5 = _cursor.getString(_cursorIndexOfEntryId);
        if (!_collection_5.containsKey(_tmpKey_5)) {
          _collection_5.put(_tmpKey_5, null);
        }
        final String _tmpKey_6 = _cursor.getString(_cursorIndexOfEntryId);
        if (!_collection_6.containsKey(_tmpKey_6)) {
          _collection_6.put(_tmpKey_6, null);
        }
        final String _tmpKey_7 = _cursor.getString(_cursorIndexOfEntryId);
        if (!_collection_7.containsKey(_tmpKey_7)) {
          _collection_7.put(_tmpKey_7, null);
        }
      }
      _cursor.moveToPosition(-1);
      // All eight child fetches must complete before the second pass, which only reads their
      // results. Each fetch receives its own map, even though two of them hold the same kind of
      // value.
      __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment(_collection);
      // Both option fetches use the same entryId keys but write to separate maps, so the two
      // option lists of a message never share an ArrayList.
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem(_collection_1);
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_1(_collection_2);
      __fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseCarouselWithRelated(_collection_3);
      __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseRichLink(_collection_4);
      __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseWebView(_collection_5);
      __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated(_collection_6);
      __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated(_collection_7);
      while (_cursor.moveToNext()) {
        final String _tmpKey_8 = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_8)) {
          final String _tmpEntryId;
          _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
          final Message.ConversationEntryMessageType _tmpMessageType;
          // messageType and formatType are converted without a null check. text,
          // inReplyToMessageId and messageReason may be null.
          _tmpMessageType = __ConversationEntryMessageType_stringToEnum(_cursor.getString(_cursorIndexOfMessageType));
          final MessageFormat.FormatType _tmpFormatType;
          _tmpFormatType = FormatTypeConverter.stringToType(_cursor.getString(_cursorIndexOfFormatType));
          final String _tmpText;
          if (_cursor.isNull(_cursorIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _cursor.getString(_cursorIndexOfText);
          }
          final String _tmpInReplyToMessageId;
          if (_cursor.isNull(_cursorIndexOfInReplyToMessageId)) {
            _tmpInReplyToMessageId = null;
          } else {
            _tmpInReplyToMessageId = _cursor.getString(_cursorIndexOfInReplyToMessageId);
          }
          final MessageReason _tmpMessageReason;
          if (_cursor.isNull(_cursorIndexOfMessageReason)) {
            _tmpMessageReason = null;
          } else {
            _tmpMessageReason = __MessageReason_stringToEnum(_cursor.getString(_cursorIndexOfMessageReason));
          }
          final DatabaseMessage _item_1 = new DatabaseMessage(_tmpEntryId,_tmpMessageType,_tmpFormatType,_tmpText,_tmpInReplyToMessageId,_tmpMessageReason);
          final DatabaseAttachment _tmpAttachmentCollection;
          _tmpAttachmentCollection = _collection.get(_cursor.getString(_cursorIndexOfEntryId));
          final ArrayList<DatabaseOptionItem> _tmpOptionsCollection = _collection_1.get(_cursor.getString(_cursorIndexOfEntryId));
          final ArrayList<DatabaseOptionItem> _tmpOptionsCollection_1 = _collection_2.get(_cursor.getString(_cursorIndexOfEntryId));
          final DatabaseCarouselWithRelated _tmpCarouselCollection;
          _tmpCarouselCollection = _collection_3.get(_cursor.getString(_cursorIndexOfEntryId));
          final DatabaseRichLink _tmpRichLinkCollection;
          _tmpRichLinkCollection = _collection_4.get(_cursor.getString(_cursorIndexOfEntryId));
          final DatabaseWebView _tmpWebViewCollection;
          _tmpWebViewCollection = _collection_5.get(_cursor.getString(_cursorIndexOfEntryId));
          final DatabaseFormInputsWithRelated _tmpSingleFormInputCollection;
          _tmpSingleFormInputCollection = _collection_6.get(_cursor.getString(_cursorIndexOfEntryId));
          final DatabaseFormResponseWithRelated _tmpFormResultCollection;
          _tmpFormResultCollection = _collection_7.get(_cursor.getString(_cursorIndexOfEntryId));
          // The nine constructor arguments follow the order of the eight collections plus the
          // message row. Swapping the two option lists here would exchange them in the result
          // without any compile error.
          _map.put(_tmpKey_8, new DatabaseMessageWithRelated(_item_1,_tmpAttachmentCollection,_tmpOptionsCollection,_tmpOptionsCollection_1,_tmpCarouselCollection,_tmpRichLinkCollection,_tmpWebViewCollection,_tmpSingleFormInputCollection,_tmpFormResultCollection));
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
