package com.salesforce.android.smi.core.internal.data.local.dao;

import roomquery.SqlQueryFactory;

import roomutil.DBUtil;

import app.compose.SqlTextBuilder;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import com.google.android.gms.internal.measurement.B0_2;
import com.google.crypto.tink.shaded.protobuf.p0_2;
import com.salesforce.android.smi.core.internal.data.local.converters.FormatTypeConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipantWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseParticipantMenu;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseParticipantMenuWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseRecordResult;
import com.salesforce.android.smi.core.internal.data.local.dto.prechat.DatabasePreChatField;
import com.salesforce.android.smi.core.internal.data.local.dto.prechat.choicelist.DatabasePreChatFieldWithChoiceList;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.UUID;

import collection.KeyIterator;
import collection.KeySetView;
import collection.LongSparseArray;
import collection.PreChatBlobList;
import collection.PreChatMultiMap;

import placeholder.PlaceholderAppender;

import relation.RelationFetcher;

import uuid.UuidBytes;

/**
 * Room-backed DAO. Each relationship loader takes a map from parent key to an empty slot or list,
 * queries the child rows for all keys in one statement, and fills the map in place.
 */
public final class ConversationDao_Impl extends ConversationDao {
  private final RoomDatabase __db;

  private void __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_3(
      final LongSparseArray map) {
    // An empty map has nothing to attach children to, so no query is issued.
    if (map.isEmpty()) {
      return;
    }
    // Above 999 keys the map goes to the chunked fetcher instead of binding every key in one
    // statement. 999 is SQLite's long-standing default cap on host parameters, so a 1000-key map
    // would exceed it by one.
    if (map.size() > 999) {
      RelationFetcher.fetchLongKeyedInChunks(map, true, new ConversationDaoSwitchFunction(this, 29));
      return;
    }
    final StringBuilder _stringBuilder = SqlTextBuilder.newBuilder("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`parentSectionId` FROM `DatabaseFormOptionItemCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`parentId` = `DatabaseOptionItem`.`parentId`) WHERE _junction.`parentSectionId` IN (");
    final int _inputSize = map.size();
    PlaceholderAppender.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Must match the placeholder count appended above, one per key.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = SqlQueryFactory.acquireQuery(_argCount, _sql);
    // Bind indices start at 1. Key i goes to placeholder i + 1, so keys [7, 9] bind as ?1 = 7 and
    // ?2 = 9.
    int _argIndex = 1;
    for (int i = 0; i < map.size(); i++) {
      final long _item = map.keyAt(i);
      _stmt.J(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      while (_cursor.moveToNext()) {
        // Column 6 is the junction's parentSectionId, placed after the six item columns. A row
        // whose key is absent from the map gives null and is skipped. Indices follow the SELECT
        // order, so reordering the select list means changing every index.
        final ArrayList<DatabaseOptionItem> _tmpRelation = (ArrayList<DatabaseOptionItem>)map.get(_cursor.getLong(6));
        if (_tmpRelation != null) {
          final String _tmpOptionId;
          _tmpOptionId = _cursor.getString(0);
          final String _tmpTitle;
          if (_cursor.isNull(1)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(1);
          }
          final MessageFormat.FormatType _tmpType;
          _tmpType = FormatTypeConverter.stringToType(_cursor.getString(2));
          final int _tmpSortId;
          _tmpSortId = _cursor.getInt(3);
          final String _tmpOptionValue;
          if (_cursor.isNull(4)) {
            _tmpOptionValue = null;
          } else {
            _tmpOptionValue = _cursor.getString(4);
          }
          final String _tmpParentId;
          _tmpParentId = _cursor.getString(5);
          final DatabaseOptionItem _item_1;
          _item_1 = new DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId,_tmpOptionValue,_tmpParentId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closing in finally releases the cursor even if a converter throws partway through a row.
      _cursor.close();
    }
  }

  private void __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_4(
      final LongSparseArray map) {
    if (map.isEmpty()) {
      return;
    }
    if (map.size() > 999) {
      RelationFetcher.fetchLongKeyedInChunks(map, true, new ConversationDaoSwitchFunction(this, 0));
      return;
    }
    final StringBuilder _stringBuilder = SqlTextBuilder.newBuilder("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`id` FROM `DatabaseFormOptionItemSelectionCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`id` IN (");
    final int _inputSize = map.size();
    PlaceholderAppender.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = SqlQueryFactory.acquireQuery(_argCount, _sql);
    int _argIndex = 1;
    for (int i = 0; i < map.size(); i++) {
      final long _item = map.keyAt(i);
      _stmt.J(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      while (_cursor.moveToNext()) {
        // Here the key is the selection junction's id. Items join on optionId, not on parentId as
        // in the loader above.
        final ArrayList<DatabaseOptionItem> _tmpRelation = (ArrayList<DatabaseOptionItem>)map.get(_cursor.getLong(6));
        if (_tmpRelation != null) {
          final String _tmpOptionId;
          _tmpOptionId = _cursor.getString(0);
          final String _tmpTitle;
          if (_cursor.isNull(1)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(1);
          }
          final MessageFormat.FormatType _tmpType;
          _tmpType = FormatTypeConverter.stringToType(_cursor.getString(2));
          final int _tmpSortId;
          _tmpSortId = _cursor.getInt(3);
          final String _tmpOptionValue;
          if (_cursor.isNull(4)) {
            _tmpOptionValue = null;
          } else {
            _tmpOptionValue = _cursor.getString(4);
          }
          final String _tmpParentId;
          _tmpParentId = _cursor.getString(5);
          final DatabaseOptionItem _item_1;
          _item_1 = new DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId,_tmpOptionValue,_tmpParentId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant(
      final PreChatMultiMap map) {
    final KeySetView __mapKeySet = (KeySetView) map.keySet();
    final PreChatBlobList __keyMap = __mapKeySet.backingMap;
    // With no keys there is nothing to look up and no query is built.
    if (__keyMap.isEmpty()) {
      return;
    }
    // Same 999-key threshold as the long-keyed loaders, applied to string and blob keys.
    if (map.size > 999) {
      RelationFetcher.fetchKeyedInChunks(map, false, new ConversationDaoSwitchFunction(this, 12));
      return;
    }
    final StringBuilder _stringBuilder = SqlTextBuilder.newBuilder("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`entryId` FROM `DatabaseConversationEntryParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`entryId` IN (");
    final int _inputSize = __keyMap.size;
    final String _sql = B0_2.u(_stringBuilder, _inputSize, ")");
    // One bound argument per key; the iterator below binds exactly _inputSize values.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = SqlQueryFactory.acquireQuery(_argCount, _sql);
    final KeyIterator __keyIterator = (KeyIterator) __mapKeySet.iterator();
    int _argIndex = 1;
    while (__keyIterator.hasNext()) {
      // String keys are bound in the key set's iteration order, starting at index 1.
      _stmt.l(_argIndex, (String) __keyIterator.next());
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(6);
        if (map.containsKey(_tmpKey)) {
          final String _tmpSubject;
          _tmpSubject = _cursor.getString(0);
          final boolean _tmpIsLocal;
          final int _tmp;
          _tmp = _cursor.getInt(1);
          // SQLite has no boolean type. Any nonzero integer reads as true, zero as false.
          _tmpIsLocal = _tmp != 0;
          final String _tmpApp;
          if (_cursor.isNull(2)) {
            _tmpApp = null;
          } else {
            _tmpApp = _cursor.getString(2);
          }
          final String _tmpRole;
          if (_cursor.isNull(3)) {
            _tmpRole = null;
          } else {
            _tmpRole = _cursor.getString(3);
          }
          final String _tmpContext;
          if (_cursor.isNull(4)) {
            _tmpContext = null;
          } else {
            _tmpContext = _cursor.getString(4);
          }
          final String _tmpDisplayName;
          _tmpDisplayName = _cursor.getString(5);
          final DatabaseParticipant _item_1;
          _item_1 = new DatabaseParticipant(_tmpSubject,_tmpIsLocal,_tmpApp,_tmpRole,_tmpContext,_tmpDisplayName);
          // put replaces, so if several participants share an entryId, the last row read wins. The
          // list-valued loader below appends instead.
          map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipantWithRelated(
      final PreChatMultiMap map) {
    final KeySetView __mapKeySet = (KeySetView) map.keySet();
    final PreChatBlobList __keyMap = __mapKeySet.backingMap;
    if (__keyMap.isEmpty()) {
      return;
    }
    if (map.size > 999) {
      RelationFetcher.fetchKeyedInChunks(map, true, new ConversationDaoSwitchFunction(this, 2));
      return;
    }
    final StringBuilder _stringBuilder = SqlTextBuilder.newBuilder("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`identifier` FROM `DatabaseConversationParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`identifier` IN (");
    final int _inputSize = __keyMap.size;
    final String _sql = B0_2.u(_stringBuilder, _inputSize, ")");
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = SqlQueryFactory.acquireQuery(_argCount, _sql);
    final KeyIterator __keyIterator = (KeyIterator) __mapKeySet.iterator();
    int _argIndex = 1;
    while (__keyIterator.hasNext()) {
      // Blob keys are bound from the ByteBuffer's backing array, in key-set iteration order.
      _stmt.f0(((ByteBuffer) __keyIterator.next()).array(), _argIndex);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      while (_cursor.moveToNext()) {
        final ByteBuffer _tmpKey;
        // Wrapping the blob gives a content-compared key that matches the ByteBuffer keys already
        // in the map.
        _tmpKey = ByteBuffer.wrap(_cursor.getBlob(6));
        final ArrayList<DatabaseParticipantWithRelated> _tmpRelation = (ArrayList<DatabaseParticipantWithRelated>) map.get(_tmpKey);
        if (_tmpRelation != null) {
          final String _tmpSubject;
          _tmpSubject = _cursor.getString(0);
          final boolean _tmpIsLocal;
          final int _tmp;
          _tmp = _cursor.getInt(1);
          _tmpIsLocal = _tmp != 0;
          final String _tmpApp;
          if (_cursor.isNull(2)) {
            _tmpApp = null;
          } else {
            _tmpApp = _cursor.getString(2);
          }
          final String _tmpRole;
          if (_cursor.isNull(3)) {
            _tmpRole = null;
          } else {
            _tmpRole = _cursor.getString(3);
          }
          final String _tmpContext;
          if (_cursor.isNull(4)) {
            _tmpContext = null;
          } else {
            _tmpContext = _cursor.getString(4);
          }
          final String _tmpDisplayName;
          _tmpDisplayName = _cursor.getString(5);
          final DatabaseParticipant _tmpParticipant;
          _tmpParticipant = new DatabaseParticipant(_tmpSubject,_tmpIsLocal,_tmpApp,_tmpRole,_tmpContext,_tmpDisplayName);
          final DatabaseParticipantWithRelated _item_1;
          _item_1 = new DatabaseParticipantWithRelated(_tmpParticipant);
          // Appended, so a conversation keeps every participant row in cursor order.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant_1(
      final LongSparseArray map) {
    if (map.isEmpty()) {
      return;
    }
    if (map.size() > 999) {
      RelationFetcher.fetchLongKeyedInChunks(map, false, new ConversationDaoLookupFunction(this, 5));
      return;
    }
    final StringBuilder _stringBuilder = SqlTextBuilder.newBuilder("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`unitId` FROM `DatabaseEntriesParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`unitId` IN (");
    final int _inputSize = map.size();
    PlaceholderAppender.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = SqlQueryFactory.acquireQuery(_argCount, _sql);
    int _argIndex = 1;
    for (int i = 0; i < map.size(); i++) {
      final long _item = map.keyAt(i);
      _stmt.J(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(6);
        if (map.containsKey(_tmpKey)) {
          final String _tmpSubject;
          _tmpSubject = _cursor.getString(0);
          final boolean _tmpIsLocal;
          final int _tmp;
          _tmp = _cursor.getInt(1);
          _tmpIsLocal = _tmp != 0;
          final String _tmpApp;
          if (_cursor.isNull(2)) {
            _tmpApp = null;
          } else {
            _tmpApp = _cursor.getString(2);
          }
          final String _tmpRole;
          if (_cursor.isNull(3)) {
            _tmpRole = null;
          } else {
            _tmpRole = _cursor.getString(3);
          }
          final String _tmpContext;
          if (_cursor.isNull(4)) {
            _tmpContext = null;
          } else {
            _tmpContext = _cursor.getString(4);
          }
          final String _tmpDisplayName;
          _tmpDisplayName = _cursor.getString(5);
          final DatabaseParticipant _item_1;
          _item_1 = new DatabaseParticipant(_tmpSubject,_tmpIsLocal,_tmpApp,_tmpRole,_tmpContext,_tmpDisplayName);
          // One participant per unitId; a later row with the same key overwrites the earlier one.
          map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipDatabaseParticipantMenuAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseParticipantMenuWithRelated(
      final PreChatMultiMap map) {
    final KeySetView __mapKeySet = (KeySetView) map.keySet();
    final PreChatBlobList __keyMap = __mapKeySet.backingMap;
    if (__keyMap.isEmpty()) {
      return;
    }
    if (map.size > 999) {
      RelationFetcher.fetchKeyedInChunks(map, false, new ConversationDaoSwitchFunction(this, 25));
      return;
    }
    final StringBuilder _stringBuilder = SqlTextBuilder.newBuilder("SELECT `entryId` FROM `DatabaseParticipantMenu` WHERE `entryId` IN (");
    final int _inputSize = __keyMap.size;
    final String _sql = B0_2.u(_stringBuilder, _inputSize, ")");
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = SqlQueryFactory.acquireQuery(_argCount, _sql);
    final KeyIterator __keyIterator = (KeyIterator) __mapKeySet.iterator();
    int _argIndex = 1;
    while (__keyIterator.hasNext()) {
      _stmt.l(_argIndex, (String) __keyIterator.next());
      _argIndex++;
    }
    // This cursor is walked twice, with a rewind between passes.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = p0_2.z(_cursor, "entryId");
      // If the cursor lacks an entryId column, no row can be matched, so the method returns. The
      // finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      final PreChatMultiMap _tmpInnerMap;
      _tmpInnerMap = new PreChatMultiMap(0);
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(0);
        // Several rows can share an entryId. Only the first creates a list, so the nested fetch
        // gets each key once and an existing list is never replaced.
        if (!_tmpInnerMap.containsKey(_tmpKey)) {
          _tmpInnerMap.put(_tmpKey, new ArrayList<DatabaseOptionItem>());
        }
      }
      // Rewinds to before the first row so the second pass sees every row again. The first pass
      // left the cursor past the last row, so without this the loop below would end at once.
      _cursor.moveToPosition(-1);
      // The nested fetch fills each empty list in the inner map with option items before any menu
      // is built, so each menu below receives its completed list.
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem(_tmpInnerMap);
      while (_cursor.moveToNext()) {
        final String _tmpKey_1;
        _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        if (map.containsKey(_tmpKey_1)) {
          final String _tmpEntryId;
          // The select list holds only entryId, so column 0 and _itemKeyIndex name the same
          // column. The menu's id and its map key are the same value.
          _tmpEntryId = _cursor.getString(0);
          final DatabaseParticipantMenu _tmpParticipantMenu;
          _tmpParticipantMenu = new DatabaseParticipantMenu(_tmpEntryId);
          final ArrayList<DatabaseOptionItem> _tmpOptionItemsCollection;
          final String _tmpKey_2;
          _tmpKey_2 = _cursor.getString(0);
          // Every entryId reaching here was put into the inner map in the first pass. The lookup
          // returns that list, which stays empty when no option item matched.
          _tmpOptionItemsCollection = (ArrayList<DatabaseOptionItem>) _tmpInnerMap.get(_tmpKey_2);
          final DatabaseParticipantMenuWithRelated _item_1;
          _item_1 = new DatabaseParticipantMenuWithRelated(_tmpParticipantMenu,_tmpOptionItemsCollection);
          map.put(_tmpKey_1, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipDatabasePreChatFieldAscomSalesforceAndroidSmiCoreInternalDataLocalDtoPrechatChoicelistDatabasePreChatFieldWithChoiceList(
      final PreChatMultiMap map) {
    final KeySetView __mapKeySet = (KeySetView) map.keySet();
    final PreChatBlobList __keyMap = __mapKeySet.backingMap;
    if (__keyMap.isEmpty()) {
      return;
    }
    if (map.size > 999) {
      RelationFetcher.fetchKeyedInChunks(map, true, new ConversationDaoSwitchFunction(this, 13));
      return;
    }
    final StringBuilder _stringBuilder = SqlTextBuilder.newBuilder("SELECT `name`,`order`,`type`,`required`,`maxLength`,`userInput`,`errorType`,`isHidden`,`conversationId`,`choiceListId`,`display` FROM `DatabasePreChatField` WHERE `conversationId` IN (");
    final int _inputSize = __keyMap.size;
    final String _sql = B0_2.u(_stringBuilder, _inputSize, ")");
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = SqlQueryFactory.acquireQuery(_argCount, _sql);
    final KeyIterator __keyIterator = (KeyIterator) __mapKeySet.iterator();
    int _argIndex = 1;
    while (__keyIterator.hasNext()) {
      _stmt.f0(((ByteBuffer) __keyIterator.next()).array(), _argIndex);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = p0_2.z(_cursor, "conversationId");
      // Without a conversationId column no field can be matched to a parent, so nothing is added.
      if (_itemKeyIndex == -1) {
        return;
      }
      final PreChatMultiMap _tmpInnerMap;
      _tmpInnerMap = new PreChatMultiMap(0);
      while (_cursor.moveToNext()) {
        final ByteBuffer _tmpKey;
        // ByteBuffer equality and hashCode compare content, so a fresh wrap of the same blob bytes
        // finds the existing entry. A bare byte[] key would compare by identity and never match.
        _tmpKey = ByteBuffer.wrap(_cursor.getBlob(8));
        if (!_tmpInnerMap.containsKey(_tmpKey)) {
          _tmpInnerMap.put(_tmpKey, new ArrayList<>());
        }
      }
      // Rewinds for the second pass, as the first pass consumed every row.
      _cursor.moveToPosition(-1);
      // Choice-list values are loaded into the inner map's lists before the fields are built, so
      // each field is constructed with its values already present.
      __fetchRelationshipDatabaseChoiceListValueAscomSalesforceAndroidSmiCoreInternalDataLocalDtoPrechatChoicelistDatabaseChoiceListValue(_tmpInnerMap);
      while (_cursor.moveToNext()) {
        final ByteBuffer _tmpKey_1;
        _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_itemKeyIndex));
        final ArrayList<DatabasePreChatFieldWithChoiceList> _tmpRelation = (ArrayList<DatabasePreChatFieldWithChoiceList>) map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final String _tmpName;
          _tmpName = _cursor.getString(0);
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(1);
          final PreChatFieldType _tmpType;
          _tmpType = __PreChatFieldType_stringToEnum(_cursor.getString(2));
          final boolean _tmpRequired;
          final int _tmp;
          _tmp = _cursor.getInt(3);
          _tmpRequired = _tmp != 0;
          final int _tmpMaxLength;
          _tmpMaxLength = _cursor.getInt(4);
          final String _tmpUserInput;
          _tmpUserInput = _cursor.getString(5);
          final PreChatErrorType _tmpErrorType;
          _tmpErrorType = __PreChatErrorType_stringToEnum(_cursor.getString(6));
          final boolean _tmpIsHidden;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(7);
          _tmpIsHidden = _tmp_1 != 0;
          final UUID _tmpConversationId;
          // conversationId is stored as a blob. Column 8 is also the key for the outer match and
          // for the choice-list lookup below.
          _tmpConversationId = UuidBytes.toUuid(_cursor.getBlob(8));
          final String _tmpChoiceListId;
          if (_cursor.isNull(9)) {
            _tmpChoiceListId = null;
          } else {
            _tmpChoiceListId = _cursor.getString(9);
          }
          final String _tmpDisplay;
          _tmpDisplay = _cursor.getString(10);
          final PreChatLabels _tmpLabels;
          // The labels are rebuilt from the display column alone.
          _tmpLabels = new PreChatLabels(_tmpDisplay);
          final DatabasePreChatField _tmpDatabasePreChatField;
          _tmpDatabasePreChatField = new DatabasePreChatField(_tmpName,_tmpOrder,_tmpLabels,_tmpType,_tmpRequired,_tmpMaxLength,_tmpUserInput,_tmpErrorType,_tmpIsHidden,_tmpConversationId,_tmpChoiceListId);
          final ArrayList _tmpChoiceListValues;
          final ByteBuffer _tmpKey_2;
          // Re-reads column 8 so the lookup uses the same key bytes the inner map was built from.
          _tmpKey_2 = ByteBuffer.wrap(_cursor.getBlob(8));
          _tmpChoiceListValues = (ArrayList) _tmpInnerMap.get(_tmpKey_2);
          final DatabasePreChatFieldWithChoiceList _item_1;
          _item_1 = new DatabasePreChatFieldWithChoiceList(_tmpDatabasePreChatField,_tmpChoiceListValues);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipDatabaseRecordResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseRecordResult(
      final PreChatMultiMap map) {
    final KeySetView __mapKeySet = (KeySetView) map.keySet();
    final PreChatBlobList __keyMap = __mapKeySet.backingMap;
    if (__keyMap.isEmpty()) {
      return;
    }
    if (map.size > 999) {
      RelationFetcher.fetchKeyedInChunks(map, true, new ConversationDaoSwitchFunction(this, 21));
      return;
    }
    final StringBuilder _stringBuilder = SqlTextBuilder.newBuilder("SELECT `parentEntryId`,`recordReferenceId`,`isCreated`,`resultMessage` FROM `DatabaseRecordResult` WHERE `parentEntryId` IN (");
    final int _inputSize = __keyMap.size;
    final String _sql = B0_2.u(_stringBuilder, _inputSize, ")");
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = SqlQueryFactory.acquireQuery(_argCount, _sql);
    final KeyIterator __keyIterator = (KeyIterator) __mapKeySet.iterator();
    int _argIndex = 1;
    while (__keyIterator.hasNext()) {
      _stmt.l(_argIndex, (String) __keyIterator.next());
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = p0_2.z(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        // Each result is appended to its parent's list, so several results per entry are kept in
        // cursor order. Rows whose parentEntryId is not requested are skipped.
        final ArrayList<DatabaseRecordResult> _tmpRelation = (ArrayList<DatabaseRecordResult>) map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(0);
          final String _tmpRecordReferenceId;
          _tmpRecordReferenceId = _cursor.getString(1);
          final boolean _tmpIsCreated;
          final int _tmp;
          _tmp = _cursor.getInt(2);
          _tmpIsCreated = _tmp != 0;
          final String _tmpResultMessage;
          if (_cursor.isNull(3)) {
            _tmpResultMessage = null;
          } else {
            _tmpResultMessage = _cursor.getString(3);
          }
          final DatabaseRecordResult _item_1;
          _item_1 = new DatabaseRecordResult(_tmpParentEntryId,_tmpRecordReferenceId,_tmpIsCreated,_tmpResultMessage);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
