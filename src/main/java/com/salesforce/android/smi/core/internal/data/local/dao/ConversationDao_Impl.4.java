package com.salesforce.android.smi.core.internal.data.local.dao;

import sqlquery.SqlQueryFactory;

import dbutil.DBUtil;

import app.compose.SqlTextBuilder;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import com.google.android.gms.internal.measurement.B0_2;
import com.google.crypto.tink.shaded.protobuf.p0_2;
import com.salesforce.android.smi.core.internal.data.local.converters.FormatTypeConverter;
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
import java.util.Iterator;

import collection.KeySetView;
import collection.LongSparseArray;
import collection.PreChatBlobList;
import collection.PreChatMultiMap;
import placeholder.PlaceholderAppender;
import relation.RelationFetcher;

// Relationship loaders that fill message and option item results from the
// database, keyed by id. They use these members declared elsewhere in this class:
//   private Message.ConversationEntryMessageType __ConversationEntryMessageType_stringToEnum(String s1)
//   private MessageReason __MessageReason_stringToEnum(String s1)
//   private void __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment(PreChatMultiMap e_)
//   private void __fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseCarouselWithRelated(PreChatMultiMap e_)
//   private void __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated(PreChatMultiMap e_)
//   private void __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated(PreChatMultiMap e_)
//   private void __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseRichLink(PreChatMultiMap e_)
//   private void __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseWebView(PreChatMultiMap e_)
public final class ConversationDao_Impl extends ConversationDao {
  private final RoomDatabase __db;

  private void __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated(final PreChatMultiMap<String, DatabaseMessageWithRelated> _map) {
    final KeySetView<String> __mapKeySet = (KeySetView<String>) _map.keySet();
    final PreChatBlobList __mapKeys = __mapKeySet.map;
    // With no keys there is nothing to bind, so the method returns without touching the database
    // and the map is unchanged.
    if (__mapKeys.isEmpty()) {
      return;
    }
    // Above 999 keys the whole map is handed to RelationFetcher.recursiveFetchMap with a callback
    // into this class, and no query is built here. 999 is SQLite's long-standing default cap on
    // bound parameters per statement. The boolean is false here, for maps holding one value per
    // key, and true in the option item loaders, whose values are lists.
    if (_map.size > 999) {
      RelationFetcher.recursiveFetchMap(_map, false, new ConversationDaoSwitchFunction(this,18));
      return;
    }
    final StringBuilder _stringBuilder = SqlTextBuilder.newBuilder("SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason` FROM `DatabaseMessage` WHERE `entryId` IN (");
    final int _inputSize = __mapKeys.size;
    final String _sql = B0_2.u(_stringBuilder, _inputSize, ")");
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = SqlQueryFactory.acquire(_argCount, _sql);
    // SQLite parameters are numbered from 1. The statement has one slot per key, so 3 keys are
    // bound to indexes 1, 2 and 3 in the key set's iteration order.
    int _argIndex = 1;
    final Iterator<String> keySetIterator = (Iterator<String>) __mapKeySet.iterator();
    while (keySetIterator.hasNext()) {
      final String item = keySetIterator.next();
      _statement.bindString(_argIndex, item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, true);
    try {
      final int _itemKeyIndex = p0_2.z(_cursor, "entryId");
      // If the key column index comes back as -1, the method returns with _map unchanged. The
      // finally block still closes the cursor on this path.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the order of the SELECT list above. Reordering its columns
      // requires changing them too.
      final int _cursorIndexOfEntryId = 0;
      final int _cursorIndexOfMessageType = 1;
      final int _cursorIndexOfFormatType = 2;
      final int _cursorIndexOfText = 3;
      final int _cursorIndexOfInReplyToMessageId = 4;
      final int _cursorIndexOfMessageReason = 5;
      // These eight maps start empty and receive only entryIds found in this result. Child queries
      // therefore cover just the messages that exist, not every requested key.
      final PreChatMultiMap<String, DatabaseAttachment> _collectionAttachments = new PreChatMultiMap<>(0);
      final PreChatMultiMap<String, ArrayList<DatabaseOptionItem>> _collectionOptions = new PreChatMultiMap<>(0);
      final PreChatMultiMap<String, ArrayList<DatabaseOptionItem>> _collectionChoices = new PreChatMultiMap<>(0);
      final PreChatMultiMap<String, DatabaseCarouselWithRelated> _collectionCarousels = new PreChatMultiMap<>(0);
      final PreChatMultiMap<String, DatabaseRichLink> _collectionRichLinks = new PreChatMultiMap<>(0);
      final PreChatMultiMap<String, DatabaseWebView> _collectionWebViews = new PreChatMultiMap<>(0);
      final PreChatMultiMap<String, DatabaseFormInputsWithRelated> _collectionFormInputs = new PreChatMultiMap<>(0);
      final PreChatMultiMap<String, DatabaseFormResponseWithRelated> _collectionFormResponses = new PreChatMultiMap<>(0);
      // The first pass only registers each row's entryId, column 0, as a key in every child map.
      // Children are keyed by the message's own entryId, not by the key of _map.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(0);
        // Single-value children start as null. If the child loader finds no row, the message keeps
        // null for that part.
        _collectionAttachments.put(_tmpKey, null);
        final String _tmpKey_1 = _cursor.getString(0);
        // Options and choices get an empty list rather than null, so a message with no option rows
        // still ends up with an empty list. A repeated entryId keeps the list already created
        // instead of replacing it.
        if (!_collectionOptions.containsKey(_tmpKey_1)) {
          _collectionOptions.put(_tmpKey_1, new ArrayList<DatabaseOptionItem>());
        }
        final String _tmpKey_2 = _cursor.getString(0);
        if (!_collectionChoices.containsKey(_tmpKey_2)) {
          _collectionChoices.put(_tmpKey_2, new ArrayList<DatabaseOptionItem>());
        }
        final String _tmpKey_3 = _cursor.getString(0);
        _collectionCarousels.put(_tmpKey_3, null);
        final String _tmpKey_4 = _cursor.getString(0);
        _collectionRichLinks.put(_tmpKey_4, null);
        final String _tmpKey_5 = _cursor.getString(0);
        _collectionWebViews.put(_tmpKey_5, null);
        final String _tmpKey_6 = _cursor.getString(0);
        _collectionFormInputs.put(_tmpKey_6, null);
        final String _tmpKey_7 = _cursor.getString(0);
        _collectionFormResponses.put(_tmpKey_7, null);
      }
      // Rewinding is required because the first pass left the cursor after the last row. Without
      // it the second loop would see no rows and no entry of _map would be filled.
      _cursor.moveToPosition(-1);
      // The child loaders must run between the two passes. They fill the placeholder entries
      // registered above, and the second pass reads those entries back into each message.
      __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment(_collectionAttachments);
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem(_collectionOptions);
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_1(_collectionChoices);
      __fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseCarouselWithRelated(_collectionCarousels);
      __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseRichLink(_collectionRichLinks);
      __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseWebView(_collectionWebViews);
      __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated(_collectionFormInputs);
      __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated(_collectionFormResponses);
      while (_cursor.moveToNext()) {
        final String _tmpKey_8 = _cursor.getString(_itemKeyIndex);
        // Here the key column is entryId itself, so _tmpKey_8 equals _tmpEntryId for every matched
        // row.
        if (_map.containsKey(_tmpKey_8)) {
          final String _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
          final Message.ConversationEntryMessageType _tmpMessageType = __ConversationEntryMessageType_stringToEnum(_cursor.getString(_cursorIndexOfMessageType));
          final MessageFormat.FormatType _tmpFormatType = FormatTypeConverter.stringToType(_cursor.getString(_cursorIndexOfFormatType));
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
          final DatabaseMessage _tmpBaseMessage = new DatabaseMessage(_tmpEntryId,_tmpMessageType,_tmpFormatType,_tmpText,_tmpInReplyToMessageId,_tmpMessageReason);
          final DatabaseAttachment _tmpAttachmentsItem = _collectionAttachments.get(_cursor.getString(0));
          final ArrayList<DatabaseOptionItem> _tmpOptionsCollection = _collectionOptions.get(_cursor.getString(0));
          final ArrayList<DatabaseOptionItem> _tmpChoicesCollection = _collectionChoices.get(_cursor.getString(0));
          final DatabaseCarouselWithRelated _tmpCarouselsItem = _collectionCarousels.get(_cursor.getString(0));
          final DatabaseRichLink _tmpRichLinksItem = _collectionRichLinks.get(_cursor.getString(0));
          final DatabaseWebView _tmpWebViewsItem = _collectionWebViews.get(_cursor.getString(0));
          final DatabaseFormInputsWithRelated _tmpFormInputsItem = _collectionFormInputs.get(_cursor.getString(0));
          final DatabaseFormResponseWithRelated _tmpFormResponsesItem = _collectionFormResponses.get(_cursor.getString(0));
          // Keys of _map with no matching row keep whatever value they held before this call. A
          // duplicate key is overwritten by the later row.
          _map.put(_tmpKey_8, new DatabaseMessageWithRelated(_tmpBaseMessage,_tmpAttachmentsItem,_tmpOptionsCollection,_tmpChoicesCollection,_tmpCarouselsItem,_tmpRichLinksItem,_tmpWebViewsItem,_tmpFormInputsItem,_tmpFormResponsesItem));
        }
      }
    } finally {
      // Closing in finally releases the cursor on every path, including the early return and any
      // exception thrown by the child loaders or converters.
      _cursor.close();
    }
  }

  /**
   * This works like the loader above but matches on inReplyToMessageId. Each key is the id of a
   * message being replied to, and its value becomes a reply to that message.
   */
  private void __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(final PreChatMultiMap<String, DatabaseMessageWithRelated> _map) {
    final KeySetView<String> __mapKeySet = (KeySetView<String>) _map.keySet();
    final PreChatBlobList __mapKeys = __mapKeySet.map;
    if (__mapKeys.isEmpty()) {
      return;
    }
    if (_map.size > 999) {
      RelationFetcher.recursiveFetchMap(_map, false, new ConversationDaoSwitchFunction(this,22));
      return;
    }
    final StringBuilder _stringBuilder = SqlTextBuilder.newBuilder("SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason` FROM `DatabaseMessage` WHERE `inReplyToMessageId` IN (");
    final int _inputSize = __mapKeys.size;
    final String _sql = B0_2.u(_stringBuilder, _inputSize, ")");
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = SqlQueryFactory.acquire(_argCount, _sql);
    int _argIndex = 1;
    final Iterator<String> keySetIterator = (Iterator<String>) __mapKeySet.iterator();
    while (keySetIterator.hasNext()) {
      final String item = keySetIterator.next();
      _statement.bindString(_argIndex, item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, true);
    try {
      final int _itemKeyIndex = p0_2.z(_cursor, "inReplyToMessageId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfEntryId = 0;
      final int _cursorIndexOfMessageType = 1;
      final int _cursorIndexOfFormatType = 2;
      final int _cursorIndexOfText = 3;
      final int _cursorIndexOfInReplyToMessageId = 4;
      final int _cursorIndexOfMessageReason = 5;
      final PreChatMultiMap<String, DatabaseAttachment> _collectionAttachments = new PreChatMultiMap<>(0);
      final PreChatMultiMap<String, ArrayList<DatabaseOptionItem>> _collectionOptions = new PreChatMultiMap<>(0);
      final PreChatMultiMap<String, ArrayList<DatabaseOptionItem>> _collectionChoices = new PreChatMultiMap<>(0);
      final PreChatMultiMap<String, DatabaseCarouselWithRelated> _collectionCarousels = new PreChatMultiMap<>(0);
      final PreChatMultiMap<String, DatabaseRichLink> _collectionRichLinks = new PreChatMultiMap<>(0);
      final PreChatMultiMap<String, DatabaseWebView> _collectionWebViews = new PreChatMultiMap<>(0);
      final PreChatMultiMap<String, DatabaseFormInputsWithRelated> _collectionFormInputs = new PreChatMultiMap<>(0);
      final PreChatMultiMap<String, DatabaseFormResponseWithRelated> _collectionFormResponses = new PreChatMultiMap<>(0);
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(0);
        _collectionAttachments.put(_tmpKey, null);
        final String _tmpKey_1 = _cursor.getString(0);
        if (!_collectionOptions.containsKey(_tmpKey_1)) {
          _collectionOptions.put(_tmpKey_1, new ArrayList<DatabaseOptionItem>());
        }
        final String _tmpKey_2 = _cursor.getString(0);
        if (!_collectionChoices.containsKey(_tmpKey_2)) {
          _collectionChoices.put(_tmpKey_2, new ArrayList<DatabaseOptionItem>());
        }
        final String _tmpKey_3 = _cursor.getString(0);
        _collectionCarousels.put(_tmpKey_3, null);
        final String _tmpKey_4 = _cursor.getString(0);
        _collectionRichLinks.put(_tmpKey_4, null);
        final String _tmpKey_5 = _cursor.getString(0);
        _collectionWebViews.put(_tmpKey_5, null);
        final String _tmpKey_6 = _cursor.getString(0);
        _collectionFormInputs.put(_tmpKey_6, null);
        final String _tmpKey_7 = _cursor.getString(0);
        _collectionFormResponses.put(_tmpKey_7, null);
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment(_collectionAttachments);
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem(_collectionOptions);
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_1(_collectionChoices);
      __fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseCarouselWithRelated(_collectionCarousels);
      __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseRichLink(_collectionRichLinks);
      __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseWebView(_collectionWebViews);
      __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated(_collectionFormInputs);
      __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated(_collectionFormResponses);
      while (_cursor.moveToNext()) {
        final String _tmpKey_8;
        // inReplyToMessageId is nullable, so it is checked for null before the lookup. Rows with a
        // null value are never matched.
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_8 = null;
        } else {
          _tmpKey_8 = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey_8 != null && _map.containsKey(_tmpKey_8)) {
          final String _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
          final Message.ConversationEntryMessageType _tmpMessageType = __ConversationEntryMessageType_stringToEnum(_cursor.getString(_cursorIndexOfMessageType));
          final MessageFormat.FormatType _tmpFormatType = FormatTypeConverter.stringToType(_cursor.getString(_cursorIndexOfFormatType));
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
          final DatabaseMessage _tmpBaseMessage = new DatabaseMessage(_tmpEntryId,_tmpMessageType,_tmpFormatType,_tmpText,_tmpInReplyToMessageId,_tmpMessageReason);
          // Children are still looked up by the reply's own entryId in column 0, not by the
          // inReplyToMessageId key.
          final DatabaseAttachment _tmpAttachmentsItem = _collectionAttachments.get(_cursor.getString(0));
          final ArrayList<DatabaseOptionItem> _tmpOptionsCollection = _collectionOptions.get(_cursor.getString(0));
          final ArrayList<DatabaseOptionItem> _tmpChoicesCollection = _collectionChoices.get(_cursor.getString(0));
          final DatabaseCarouselWithRelated _tmpCarouselsItem = _collectionCarousels.get(_cursor.getString(0));
          final DatabaseRichLink _tmpRichLinksItem = _collectionRichLinks.get(_cursor.getString(0));
          final DatabaseWebView _tmpWebViewsItem = _collectionWebViews.get(_cursor.getString(0));
          final DatabaseFormInputsWithRelated _tmpFormInputsItem = _collectionFormInputs.get(_cursor.getString(0));
          final DatabaseFormResponseWithRelated _tmpFormResponsesItem = _collectionFormResponses.get(_cursor.getString(0));
          // When several messages reply to the same id, each later row overwrites the earlier one.
          // Only the last row returned is kept for that key.
          _map.put(_tmpKey_8, new DatabaseMessageWithRelated(_tmpBaseMessage,_tmpAttachmentsItem,_tmpOptionsCollection,_tmpChoicesCollection,_tmpCarouselsItem,_tmpRichLinksItem,_tmpWebViewsItem,_tmpFormInputsItem,_tmpFormResponsesItem));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends option items to the list stored under their parentId. Only keys already present in
   * _map receive items, and their lists must already exist, because rows whose key maps to null
   * are skipped.
   */
  private void __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem(
      final PreChatMultiMap<String, ArrayList<DatabaseOptionItem>> _map) {
    final KeySetView<String> __mapKeySet = (KeySetView<String>) _map.keySet();
    final PreChatBlobList __mapKeys = __mapKeySet.map;
    if (__mapKeys.isEmpty()) {
      return;
    }
    if (_map.size > 999) {
      RelationFetcher.recursiveFetchMap(_map, true, new ConversationDaoSwitchFunction(this,16));
      return;
    }
    final StringBuilder _stringBuilder = SqlTextBuilder.newBuilder("SELECT `optionId`,`title`,`type`,`sortId`,`optionValue`,`parentId` FROM `DatabaseOptionItem` WHERE `parentId` IN (");
    final int _inputSize = __mapKeys.size;
    final String _sql = B0_2.u(_stringBuilder, _inputSize, ")");
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = SqlQueryFactory.acquire(_argCount, _sql);
    int _argIndex = 1;
    final Iterator<String> keySetIterator = (Iterator<String>) __mapKeySet.iterator();
    while (keySetIterator.hasNext()) {
      final String item = keySetIterator.next();
      _statement.bindString(_argIndex, item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _itemKeyIndex = p0_2.z(_cursor, "parentId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfOptionId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfSortId = 3;
      final int _cursorIndexOfValue = 4;
      final int _cursorIndexOfParentId = 5;
      // There is no ORDER BY, so items are appended in whatever order the query returns them.
      // sortId is stored on each item but not used for ordering here. Lists are appended to, not
      // cleared, so a second call with the same lists adds the items again.
      while (_cursor.moveToNext()) {
        final ArrayList<DatabaseOptionItem> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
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
          final String _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
          }
          final String _tmpParentId;
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
          final DatabaseOptionItem _item = new DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId,_tmpValue,_tmpParentId);
          _tmpRelation.add(_item);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads choice items through the DatabaseChoicesResponse junction, keyed by the junction's
   * entryId. An option linked to several entries yields one row per entry, so it is added to
   * several lists as separate objects.
   */
  private void __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_1(
      final PreChatMultiMap<String, ArrayList<DatabaseOptionItem>> _map) {
    final KeySetView<String> __mapKeySet = (KeySetView<String>) _map.keySet();
    final PreChatBlobList __mapKeys = __mapKeySet.map;
    if (__mapKeys.isEmpty()) {
      return;
    }
    if (_map.size > 999) {
      RelationFetcher.recursiveFetchMap(_map, true, new ConversationDaoSwitchFunction(this,14));
      return;
    }
    final StringBuilder _stringBuilder = SqlTextBuilder.newBuilder("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`entryId` FROM `DatabaseChoicesResponse` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`entryId` IN (");
    final int _inputSize = __mapKeys.size;
    final String _sql = B0_2.u(_stringBuilder, _inputSize, ")");
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = SqlQueryFactory.acquire(_argCount, _sql);
    int _argIndex = 1;
    final Iterator<String> keySetIterator = (Iterator<String>) __mapKeySet.iterator();
    while (keySetIterator.hasNext()) {
      final String item = keySetIterator.next();
      _statement.bindString(_argIndex, item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The junction key is the last selected column.
      final int _itemKeyIndex = 6;
      final int _cursorIndexOfOptionId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfSortId = 3;
      final int _cursorIndexOfValue = 4;
      final int _cursorIndexOfParentId = 5;
      while (_cursor.moveToNext()) {
        final ArrayList<DatabaseOptionItem> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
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
          final String _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
          }
          final String _tmpParentId;
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
          final DatabaseOptionItem _item = new DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId,_tmpValue,_tmpParentId);
          _tmpRelation.add(_item);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Keyed by long itemId through DatabaseItemWithInteractionsCrossRef. The join is on parentId,
   * not optionId, so each itemId receives every option that shares the junction row's parentId.
   */
  private void __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_2(
      final LongSparseArray<ArrayList<DatabaseOptionItem>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // LongSparseArray reports its count through size(), and large maps go to recursiveFetchLongMap
    // instead of recursiveFetchMap.
    if (_map.size() > 999) {
      RelationFetcher.recursiveFetchLongMap(_map, true, new ConversationDaoSwitchFunction(this,26));
      return;
    }
    final StringBuilder _stringBuilder = SqlTextBuilder.newBuilder("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`itemId` FROM `DatabaseItemWithInteractionsCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`parentId` = `DatabaseOptionItem`.`parentId`) WHERE _junction.`itemId` IN (");
    final int _inputSize = _map.size();
    PlaceholderAppender.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = SqlQueryFactory.acquire(_argCount, _sql);
    int _argIndex = 1;
    // Keys are bound as longs in the array's index order through keyAt, one per parameter slot.
    // For example, 2 keys fill slots 1 and 2.
    for (int i = 0; i < _map.size(); i ++) {
      final long _item = _map.keyAt(i);
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The junction key is the last selected column.
      final int _itemKeyIndex = 6;
      final int _cursorIndexOfOptionId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfSortId = 3;
      final int _cursorIndexOfValue = 4;
      final int _cursorIndexOfParentId = 5;
      while (_cursor.moveToNext()) {
        // getLong matches the long keys of the array. A row whose itemId is not a key yields null
        // and is skipped.
        final ArrayList<DatabaseOptionItem> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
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
          final String _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
          }
          final String _tmpParentId;
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
          final DatabaseOptionItem _item_1 = new DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId,_tmpValue,_tmpParentId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
