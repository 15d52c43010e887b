package com.salesforce.android.smi.core.internal.data.local.dao;

import roomquery.SqlQueryFactory;

import roomutil.DBUtil;

import app.compose.SqlTextBuilder;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.google.android.gms.internal.measurement.B0_2;
import com.google.crypto.tink.shaded.protobuf.p0_2;
import com.salesforce.android.smi.core.internal.data.local.converters.FormatTypeConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessage;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessageWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseAttachment;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseCarouselWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseRichLink;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseWebView;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseFormInputsWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormResponseWithRelated;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat;
import java.util.ArrayList;
import java.util.Set;
import java.util.TreeMap;

import collection.LongSparseArray;
import collection.PreChatMultiMap;
import placeholders.SqlPlaceholders;
import relations.RelationFetcher;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationEntryDao_Impl extends ConversationEntryDao {
  private final RoomDatabase __db;

  // Loads the message that replies to each key, matching `inReplyToMessageId` to the key. It then
  // loads every child relation of those messages before building each DatabaseMessageWithRelated,
  // so children must be fetched before the second cursor pass.
  private void __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(
      @NonNull final PreChatMultiMap<String, DatabaseMessageWithRelated> _map) {
    final Set<String> _mapKeySet = _map.keySet();
    if (_mapKeySet.isEmpty()) {
      return;
    }
    // SQLite's classic default limit on bound parameters is 999, so a larger key set cannot fit in
    // one IN list and is handed to RelationFetcher in chunks. The flag is false here and in the
    // participant fetcher, whose map values are single objects. It is true in the fetchers whose
    // values are lists.
    if (_map.size() > 999) {
      RelationFetcher.fetchInChunks(_map, false, new ConversationEntryDaoSwitchFunction(this, 23));
      return;
    }
    // The fixed cursor indices below follow this column order exactly: entryId 0 through
    // messageReason 5. Reordering or adding columns here means updating those indices too.
    final StringBuilder _stringBuilder = SqlTextBuilder.begin("SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason` FROM `DatabaseMessage` WHERE `inReplyToMessageId` IN (");
    final int _inputSize = _mapKeySet.size();
    final String _sql = B0_2.u(_stringBuilder, _inputSize, ")");
    final TreeMap<Integer, RoomSQLiteQuery> _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _stmt = SqlQueryFactory.create(_inputSize, _sql);
    // SQLite bind positions start at 1, and keys are bound in key-set iteration order. With three
    // keys, the arguments are bound at positions 1, 2 and 3.
    int _argIndex = 1;
    for (String _item : _mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // This fetcher passes true and walks the cursor twice. The other fetchers pass false and walk
    // theirs once.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = p0_2.z(_cursor, "inReplyToMessageId");
      // When the lookup gives -1, the method returns before any rows are read, and every map value
      // stays as the caller left it.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These indices are positions in the SELECT list, not lookups by name.
      final int _cursorIndexOfEntryId = 0;
      final int _cursorIndexOfMessageType = 1;
      final int _cursorIndexOfFormatType = 2;
      final int _cursorIndexOfText = 3;
      final int _cursorIndexOfInReplyToMessageId = 4;
      final int _cursorIndexOfMessageReason = 5;
      // One map per child relation, each keyed by the reply message's own entryId. They are filled
      // with keys in the first pass, loaded by the child fetchers, then read in the second pass.
      final PreChatMultiMap<String, DatabaseAttachment> _collectionAttachment = new PreChatMultiMap<String, DatabaseAttachment>(0);
      final PreChatMultiMap<String, ArrayList<DatabaseOptionItem>> _collectionOptionItems = new PreChatMultiMap<String, ArrayList<DatabaseOptionItem>>(0);
      final PreChatMultiMap<String, ArrayList<DatabaseOptionItem>> _collectionChoice = new PreChatMultiMap<String, ArrayList<DatabaseOptionItem>>(0);
      final PreChatMultiMap<String, DatabaseCarouselWithRelated> _collectionCarousel = new PreChatMultiMap<String, DatabaseCarouselWithRelated>(0);
      final PreChatMultiMap<String, DatabaseRichLink> _collectionRichLink = new PreChatMultiMap<String, DatabaseRichLink>(0);
      final PreChatMultiMap<String, DatabaseWebView> _collectionWebView = new PreChatMultiMap<String, DatabaseWebView>(0);
      final PreChatMultiMap<String, DatabaseFormInputsWithRelated> _collectionFormInputs = new PreChatMultiMap<String, DatabaseFormInputsWithRelated>(0);
      final PreChatMultiMap<String, DatabaseFormResponseWithRelated> _collectionFormResponse = new PreChatMultiMap<String, DatabaseFormResponseWithRelated>(0);
      while (_cursor.moveToNext()) {
        // First pass: this only registers the entryId of every returned message as a key in each
        // child map. No objects are built yet.
        final String _tmpKey = _cursor.getString(_cursorIndexOfEntryId);
        _collectionAttachment.put(_tmpKey, null);
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEntryId);
        // List-valued relations are seeded with an empty list. A message with no option rows
        // therefore ends up with an empty list, while single-valued relations seeded with null
        // stay null when no child row exists.
        if (!_collectionOptionItems.containsKey(_tmpKey_1)) {
          _collectionOptionItems.put(_tmpKey_1, new ArrayList<DatabaseOptionItem>());
        }
        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfEntryId);
        if (!_collectionChoice.containsKey(_tmpKey_2)) {
          _collectionChoice.put(_tmpKey_2, new ArrayList<DatabaseOptionItem>());
        }
        final String _tmpKey_3 = _cursor.getString(_cursorIndexOfEntryId);
        _collectionCarousel.put(_tmpKey_3, null);
        final String _tmpKey_4 = _cursor.getString(_cursorIndexOfEntryId);
        _collectionRichLink.put(_tmpKey_4, null);
        final String _tmpKey_5 = _cursor.getString(_cursorIndexOfEntryId);
        _collectionWebView.put(_tmpKey_5, null);
        final String _tmpKey_6 = _cursor.getString(_cursorIndexOfEntryId);
        _collectionFormInputs.put(_tmpKey_6, null);
        final String _tmpKey_7 = _cursor.getString(_cursorIndexOfEntryId);
        _collectionFormResponse.put(_tmpKey_7, null);
      }
      // Rewinds to before the first row so the next moveToNext starts the second pass at row 0.
      // Without it, the second loop would see no rows.
      _cursor.moveToPosition(-1);
      // These must all run before the second pass, because that pass reads the filled child maps.
      __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment(_collectionAttachment);
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem(_collectionOptionItems);
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_1(_collectionChoice);
      __fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseCarouselWithRelated(_collectionCarousel);
      __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseRichLink(_collectionRichLink);
      __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseWebView(_collectionWebView);
      __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated(_collectionFormInputs);
      __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated(_collectionFormResponse);
      while (_cursor.moveToNext()) {
        final String _tmpKey_8;
        // A message whose `inReplyToMessageId` is null is not attached to any key.
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_8 = null;
        } else {
          _tmpKey_8 = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey_8 != null) {
          // Only keys the caller asked for are filled. Rows for other keys are dropped.
          if (_map.containsKey(_tmpKey_8)) {
            final DatabaseMessage _item_1;
            final String _tmpEntryId;
            // entryId, messageType and formatType are read without a null check, so those columns
            // are expected to hold values. Text, reply id and reason may be null.
            _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
            final Message.ConversationEntryMessageType _tmpMessageType;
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
            _item_1 = new DatabaseMessage(_tmpEntryId,_tmpMessageType,_tmpFormatType,_tmpText,_tmpInReplyToMessageId,_tmpMessageReason);
            final DatabaseAttachment _tmpAttachmentsItem;
            final String _tmpKey_9;
            _tmpKey_9 = _cursor.getString(_cursorIndexOfEntryId);
            _tmpAttachmentsItem = _collectionAttachment.get(_tmpKey_9);
            final ArrayList<DatabaseOptionItem> _tmpOptionItemsItem;
            final String _tmpKey_10;
            _tmpKey_10 = _cursor.getString(_cursorIndexOfEntryId);
            _tmpOptionItemsItem = _collectionOptionItems.get(_tmpKey_10);
            final ArrayList<DatabaseOptionItem> _tmpChoiceOptionItemsItem;
            final String _tmpKey_11;
            _tmpKey_11 = _cursor.getString(_cursorIndexOfEntryId);
            _tmpChoiceOptionItemsItem = _collectionChoice.get(_tmpKey_11);
            final DatabaseCarouselWithRelated _tmpCarouselItem;
            final String _tmpKey_12;
            _tmpKey_12 = _cursor.getString(_cursorIndexOfEntryId);
            _tmpCarouselItem = _collectionCarousel.get(_tmpKey_12);
            final DatabaseRichLink _tmpRichLinkItem;
            final String _tmpKey_13;
            _tmpKey_13 = _cursor.getString(_cursorIndexOfEntryId);
            _tmpRichLinkItem = _collectionRichLink.get(_tmpKey_13);
            final DatabaseWebView _tmpWebViewItem;
            final String _tmpKey_14;
            _tmpKey_14 = _cursor.getString(_cursorIndexOfEntryId);
            _tmpWebViewItem = _collectionWebView.get(_tmpKey_14);
            final DatabaseFormInputsWithRelated _tmpFormItem;
            final String _tmpKey_15;
            _tmpKey_15 = _cursor.getString(_cursorIndexOfEntryId);
            _tmpFormItem = _collectionFormInputs.get(_tmpKey_15);
            final DatabaseFormResponseWithRelated _tmpFormResponseItem;
            final String _tmpKey_16;
            _tmpKey_16 = _cursor.getString(_cursorIndexOfEntryId);
            _tmpFormResponseItem = _collectionFormResponse.get(_tmpKey_16);
            final DatabaseMessageWithRelated _item_2 = new DatabaseMessageWithRelated(_item_1,_tmpAttachmentsItem,_tmpOptionItemsItem,_tmpChoiceOptionItemsItem,_tmpCarouselItem,_tmpRichLinkItem,_tmpWebViewItem,_tmpFormItem,_tmpFormResponseItem);
            // The built message is stored under the key it replies to. If several rows share that
            // key, each one is put under the same key.
            _map.put(_tmpKey_8, _item_2);
          }
        }
      }
    } finally {
      // The cursor is closed on every exit, including the early return when the key index is -1.
      _cursor.close();
    }
  }

  // Appends option items to the list stored under their `parentId`. The caller must seed each key
  // with a list, because rows whose key maps to null are skipped.
  private void __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem(
      @NonNull final PreChatMultiMap<String, ArrayList<DatabaseOptionItem>> _map) {
    final Set<String> _mapKeySet = _map.keySet();
    if (_mapKeySet.isEmpty()) {
      return;
    }
    // The flag is true here, as in every fetcher whose map values are lists.
    if (_map.size() > 999) {
      RelationFetcher.fetchInChunks(_map, true, new ConversationEntryDaoSwitchFunction(this, 11));
      return;
    }
    final StringBuilder _stringBuilder = SqlTextBuilder.begin("SELECT `optionId`,`title`,`type`,`sortId`,`optionValue`,`parentId` FROM `DatabaseOptionItem` WHERE `parentId` IN (");
    final int _inputSize = _mapKeySet.size();
    final String _sql = B0_2.u(_stringBuilder, _inputSize, ")");
    final TreeMap<Integer, RoomSQLiteQuery> _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _stmt = SqlQueryFactory.create(_inputSize, _sql);
    int _argIndex = 1;
    for (String _item : _mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = p0_2.z(_cursor, "parentId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfOptionId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfSortId = 3;
      final int _cursorIndexOfOptionValue = 4;
      final int _cursorIndexOfParentId = 5;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // A null here means the key was not seeded with a list, so the row is ignored. Otherwise
        // the row is appended, and earlier contents of the list are kept.
        final ArrayList<DatabaseOptionItem> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final DatabaseOptionItem _item_1;
          final String _tmpOptionId;
          _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final MessageFormat.FormatType _tmpType;
          _tmpType = FormatTypeConverter.stringToType(_cursor.getString(_cursorIndexOfType));
          final int _tmpSortId;
          // The query has no ORDER BY, so list order follows the cursor. sortId is carried into
          // each item, but no sorting is done here.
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

  // Loads the option items chosen for each entry through the `DatabaseChoicesResponse` junction.
  // Items are joined on `optionId` and grouped by the junction's `entryId`.
  private void __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_1(
      @NonNull final PreChatMultiMap<String, ArrayList<DatabaseOptionItem>> _map) {
    final Set<String> _mapKeySet = _map.keySet();
    if (_mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationFetcher.fetchInChunks(_map, true, new ConversationEntryDaoSwitchFunction(this, 26));
      return;
    }
    final StringBuilder _stringBuilder = SqlTextBuilder.begin("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`entryId` FROM `DatabaseChoicesResponse` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`entryId` IN (");
    final int _inputSize = _mapKeySet.size();
    final String _sql = B0_2.u(_stringBuilder, _inputSize, ")");
    final TreeMap<Integer, RoomSQLiteQuery> _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _stmt = SqlQueryFactory.create(_inputSize, _sql);
    int _argIndex = 1;
    for (String _item : _mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // The grouping key is the junction column appended last in the SELECT, after the six item
      // columns, so it sits at index 6.
      final int _itemKeyIndex = 6;
      final int _cursorIndexOfOptionId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfSortId = 3;
      final int _cursorIndexOfOptionValue = 4;
      final int _cursorIndexOfParentId = 5;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<DatabaseOptionItem> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final DatabaseOptionItem _item_1;
          final String _tmpOptionId;
          _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final MessageFormat.FormatType _tmpType;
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

  // Keys are longs matched against the junction's `itemId`. The join is on `parentId`, so every
  // option item sharing a junction row's `parentId` is added to that item's list.
  private void __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_2(
      @NonNull final LongSparseArray<ArrayList<DatabaseOptionItem>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationFetcher.fetchInChunksLong(_map, true, new ConversationEntryDaoSwitchFunction(this, 5));
      return;
    }
    final StringBuilder _stringBuilder = SqlTextBuilder.begin("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`itemId` FROM `DatabaseItemWithInteractionsCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`parentId` = `DatabaseOptionItem`.`parentId`) WHERE _junction.`itemId` IN (");
    final int _inputSize = _map.size();
    // This adds one placeholder per key. With three keys the statement takes arguments 1, 2 and 3.
    SqlPlaceholders.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final TreeMap<Integer, RoomSQLiteQuery> _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _stmt = SqlQueryFactory.create(_inputSize, _sql);
    int _argIndex = 1;
    // Keys are bound in keyAt order, which lines up with the placeholders appended above.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = 6;
      final int _cursorIndexOfOptionId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfSortId = 3;
      final int _cursorIndexOfOptionValue = 4;
      final int _cursorIndexOfParentId = 5;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // The junction id is read as a long to match the map's long keys. Rows whose key has no
        // seeded list are skipped below.
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<DatabaseOptionItem> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final DatabaseOptionItem _item_1;
          final String _tmpOptionId;
          _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final MessageFormat.FormatType _tmpType;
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

  // Same shape as the `itemId` fetcher, but grouped by the junction's `parentSectionId` in
  // `DatabaseFormOptionItemCrossRef`. It is also joined on `parentId`, so every option item under
  // a matched parent is added.
  private void __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_3(
      @NonNull final LongSparseArray<ArrayList<DatabaseOptionItem>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationFetcher.fetchInChunksLong(_map, true, new ConversationEntryDaoSwitchFunction(this, 24));
      return;
    }
    final StringBuilder _stringBuilder = SqlTextBuilder.begin("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`parentSectionId` FROM `DatabaseFormOptionItemCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`parentId` = `DatabaseOptionItem`.`parentId`) WHERE _junction.`parentSectionId` IN (");
    final int _inputSize = _map.size();
    SqlPlaceholders.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final TreeMap<Integer, RoomSQLiteQuery> _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _stmt = SqlQueryFactory.create(_inputSize, _sql);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = 6;
      final int _cursorIndexOfOptionId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfSortId = 3;
      final int _cursorIndexOfOptionValue = 4;
      final int _cursorIndexOfParentId = 5;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<DatabaseOptionItem> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final DatabaseOptionItem _item_1;
          final String _tmpOptionId;
          _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final MessageFormat.FormatType _tmpType;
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

  // Grouped by the junction `id` in `DatabaseFormOptionItemSelectionCrossRef`. Unlike the two
  // fetchers above, the join is on `optionId`, so only the specific selected items are added.
  private void __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_4(
      @NonNull final LongSparseArray<ArrayList<DatabaseOptionItem>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationFetcher.fetchInChunksLong(_map, true, new ConversationEntryDaoSwitchFunction(this, 4));
      return;
    }
    final StringBuilder _stringBuilder = SqlTextBuilder.begin("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`id` FROM `DatabaseFormOptionItemSelectionCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`id` IN (");
    final int _inputSize = _map.size();
    SqlPlaceholders.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final TreeMap<Integer, RoomSQLiteQuery> _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _stmt = SqlQueryFactory.create(_inputSize, _sql);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = 6;
      final int _cursorIndexOfOptionId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfSortId = 3;
      final int _cursorIndexOfOptionValue = 4;
      final int _cursorIndexOfParentId = 5;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<DatabaseOptionItem> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final DatabaseOptionItem _item_1;
          final String _tmpOptionId;
          _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final MessageFormat.FormatType _tmpType;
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

  // Loads one participant per entry through the `DatabaseConversationEntryParticipantCrossRef`
  // junction, joined on `subject` and keyed by the junction's `entryId`.
  private void __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant(
      @NonNull final PreChatMultiMap<String, DatabaseParticipant> _map) {
    final Set<String> _mapKeySet = _map.keySet();
    if (_mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationFetcher.fetchInChunks(_map, false, new ConversationEntryDaoSwitchFunction(this, 1));
      return;
    }
    final StringBuilder _stringBuilder = SqlTextBuilder.begin("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`entryId` FROM `DatabaseConversationEntryParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`entryId` IN (");
    final int _inputSize = _mapKeySet.size();
    final String _sql = B0_2.u(_stringBuilder, _inputSize, ")");
    final TreeMap<Integer, RoomSQLiteQuery> _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _stmt = SqlQueryFactory.create(_inputSize, _sql);
    int _argIndex = 1;
    for (String _item : _mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // The junction `entryId` is the seventh selected column, after the six participant columns.
      final int _itemKeyIndex = 6;
      final int _cursorIndexOfSubject = 0;
      final int _cursorIndexOfIsLocal = 1;
      final int _cursorIndexOfApp = 2;
      final int _cursorIndexOfRole = 3;
      final int _cursorIndexOfContext = 4;
      final int _cursorIndexOfDisplayName = 5;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows are kept only for keys present in the map. Unlike the list fetchers, a key seeded
        // with null still qualifies here.
        if (_map.containsKey(_tmpKey)) {
          final DatabaseParticipant _item_1;
          final String _tmpSubject;
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
          final boolean _tmpIsLocal;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsLocal);
          // `isLocal` is stored as an integer. Any nonzero value reads as true, and 0 reads as
          // false.
          _tmpIsLocal = _tmp != 0;
          final String _tmpApp;
          if (_cursor.isNull(_cursorIndexOfApp)) {
            _tmpApp = null;
          } else {
            _tmpApp = _cursor.getString(_cursorIndexOfApp);
          }
          final String _tmpRole;
          if (_cursor.isNull(_cursorIndexOfRole)) {
            _tmpRole = null;
          } else {
            _tmpRole = _cursor.getString(_cursorIndexOfRole);
          }
          final String _tmpContext;
          if (_cursor.isNull(_cursorIndexOfContext)) {
            _tmpContext = null;
          } else {
            _tmpContext = _cursor.getString(_cursorIndexOfContext);
          }
          final String _tmpDisplayName;
          // displayName is read without a null check, unlike app, role and context.
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
          _item_1 = new DatabaseParticipant(_tmpSubject,_tmpIsLocal,_tmpApp,_tmpRole,_tmpContext,_tmpDisplayName);
          // The participant replaces the key's value. When an entry links several participants,
          // each later row is put under the same key.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
