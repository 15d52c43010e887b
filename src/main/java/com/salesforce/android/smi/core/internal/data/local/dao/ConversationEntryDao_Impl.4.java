package com.salesforce.android.smi.core.internal.data.local.dao;

import query.SqlQueryFactory;

import database.DBUtil;

import app.compose.SqlTextBuilder;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import com.google.android.gms.internal.measurement.B0_2;
import com.google.crypto.tink.shaded.protobuf.p0_2;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseParticipantMenu;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseParticipantMenuWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingResult;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingWorkResult;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseRichLink;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInput;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseSingleInputSection;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseSingleInputSectionWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseRecordResult;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType;
import java.util.ArrayList;
import java.util.TreeMap;

import collection.KeySetView;
import collection.PreChatMultiMap;
import collection.LongSparseArray;
import relation.RelationFetcher;
import sql.PlaceholderUtil;

/**
 * Implements the relation loading for ConversationEntryDao. Each private helper receives a map
 * whose keys the caller has already filled with parent ids, queries the child table once for all
 * those keys, and writes the matching rows back into the same map. Keys with no matching row keep
 * the value they came in with.
 */
@SuppressWarnings("unchecked")
public final class ConversationEntryDao_Impl extends ConversationEntryDao {
  /**
   * Every query in this class runs against this database. The helpers only read through it and
   * close each cursor they open.
   */
  private final RoomDatabase __db;

  /**
   * Fills each unitId key with the participant joined to it through
   * DatabaseEntriesParticipantCrossRef. If several junction rows share a unitId, each put replaces
   * the last, so the final row read wins.
   */
  @SuppressWarnings("checkstyle:MethodLength")
  private void __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant_1(
      @NonNull final LongSparseArray<DatabaseParticipant> _map) {
    // An empty map would produce "IN ()" with nothing to bind. Returning here leaves the map
    // untouched.
    if (_map.isEmpty()) {
      return;
    }
    // Each key takes one bind parameter, so a map larger than the bind limit cannot fit in one
    // statement. Batching goes through RelationFetcher, and this method returns without querying.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationFetcher.fetchLongKeyedInBatches(_map, false, new ConversationEntryDaoSwitchFunction(this, 9));
      return;
    }
    // The key column comes last in this SELECT, at index 6. It is read from the junction table,
    // not the participant table, so one participant can fill several unitId keys.
    final StringBuilder _stringBuilder = SqlTextBuilder.newBuilder("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`unitId` FROM `DatabaseEntriesParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`unitId` IN (");
    final int _inputSize = _map.size();
    // The number of placeholders must equal the number of keys bound below. For example, 3 keys
    // give "IN (?,?,?)" with arguments bound at indices 1, 2 and 3.
    PlaceholderUtil.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _stmt = SqlQueryFactory.acquire(_inputSize, _sql);
    // SQLite bind indices start at 1, not 0.
    int _argIndex = 1;
    for (int i = 0; i < _map.size() ; i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // These fixed indices mirror the column order of the SELECT above. Reordering or adding
      // columns there means updating every index here.
      final int _itemKeyIndex = 6;
      final int _cursorIndexOfSubject = 0;
      final int _cursorIndexOfIsLocal = 1;
      final int _cursorIndexOfApp = 2;
      final int _cursorIndexOfRole = 3;
      final int _cursorIndexOfContext = 4;
      final int _cursorIndexOfDisplayName = 5;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only rows whose key was requested are kept. The map is never grown with keys the caller
        // did not supply.
        if (_map.containsKey(_tmpKey)) {
          final String _tmpSubject;
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
          final boolean _tmpIsLocal;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsLocal);
          // isLocal is stored as an integer. Any nonzero value reads as true.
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
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
          final DatabaseParticipant _item_1 = new DatabaseParticipant(_tmpSubject,_tmpIsLocal,_tmpApp,_tmpRole,_tmpContext,_tmpDisplayName);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // The cursor is closed on every path, including an exception while building rows.
      _cursor.close();
    }
  }

  /**
   * Two passes over one cursor. The first pass collects entryIds, and the option items for them
   * are fetched. The cursor is then rewound, and the second pass builds each menu with its item
   * list.
   */
  @SuppressWarnings("checkstyle:MethodLength")
  private void __fetchRelationshipDatabaseParticipantMenuAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseParticipantMenuWithRelated(
      @NonNull final PreChatMultiMap<String, DatabaseParticipantMenuWithRelated> _map) {
    final KeySetView<String> __mapKeySet = (KeySetView<String>) _map.keySet();
    // An empty key set returns here, before any SQL is built.
    if (__mapKeySet.map.isEmpty()) {
      return;
    }
    // Maps over the bind limit are handled in batches, and this call does no query of its own.
    if (_map.size > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationFetcher.fetchInBatches(_map, false, new ConversationEntryDaoSwitchFunction(this, 13));
      return;
    }
    final StringBuilder _stringBuilder = SqlTextBuilder.newBuilder("SELECT `entryId` FROM `DatabaseParticipantMenu` WHERE `entryId` IN (");
    final int _inputSize = __mapKeySet.map.size;
    final String _sql = B0_2.u(_stringBuilder, _inputSize, ")");
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _stmt = SqlQueryFactory.acquire(_inputSize, _sql);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // true is passed only in the methods that rewind their cursor for a second pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = p0_2.z(_cursor, "entryId");
      // A result of -1 ends the method, leaving every map value as it was.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Every entryId gets an empty list before the option items are fetched. This way a menu with
      // no items receives an empty list, not null.
      final PreChatMultiMap<String, ArrayList<DatabaseOptionItem>> __mapRelationshipDatabaseOptionItem = new PreChatMultiMap<String, ArrayList<DatabaseOptionItem>>(0);
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(0);
        if (!__mapRelationshipDatabaseOptionItem.containsKey(_tmpKey)) {
          __mapRelationshipDatabaseOptionItem.put(_tmpKey, new ArrayList<DatabaseOptionItem>());
        }
      }
      // Rewinding to -1 makes the next moveToNext land on the first row again. The nested fetch
      // must finish before the second pass, which reads its results.
      _cursor.moveToPosition(-1);
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem(__mapRelationshipDatabaseOptionItem);
      while (_cursor.moveToNext()) {
        final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_1)) {
          final DatabaseParticipantMenuWithRelated _item_1;
          final DatabaseParticipantMenu _tmpEntity;
          final String _tmpEntryId;
          // Column 0 is entryId, the only selected column. So the entity id and the option item
          // lookup key are the same value.
          _tmpEntryId = _cursor.getString(0);
          _tmpEntity = new DatabaseParticipantMenu(_tmpEntryId);
          final ArrayList<DatabaseOptionItem> _tmpCollection;
          final String _tmpKey_2;
          _tmpKey_2 = _cursor.getString(0);
          _tmpCollection = __mapRelationshipDatabaseOptionItem.get(_tmpKey_2);
          _item_1 = new DatabaseParticipantMenuWithRelated(_tmpEntity,_tmpCollection);
          // A menu row replaces the value for its key. If entryId repeats, the last row wins.
          _map.put(_tmpKey_1, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * A one-to-many relation: every record result row is appended to the list already stored under
   * its parentEntryId. The caller must supply a list for each key.
   */
  @SuppressWarnings("checkstyle:MethodLength")
  private void __fetchRelationshipDatabaseRecordResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseRecordResult(
      @NonNull final PreChatMultiMap<String, ArrayList<DatabaseRecordResult>> _map) {
    final KeySetView<String> __mapKeySet = (KeySetView<String>) _map.keySet();
    if (__mapKeySet.map.isEmpty()) {
      return;
    }
    if (_map.size > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // true is passed here and in the section fetcher, the two methods whose map values are
      // lists.
      RelationFetcher.fetchInBatches(_map, true, new ConversationEntryDaoSwitchFunction(this, 3));
      return;
    }
    final StringBuilder _stringBuilder = SqlTextBuilder.newBuilder("SELECT `parentEntryId`,`recordReferenceId`,`isCreated`,`resultMessage` FROM `DatabaseRecordResult` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.map.size;
    final String _sql = B0_2.u(_stringBuilder, _inputSize, ")");
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _stmt = SqlQueryFactory.acquire(_inputSize, _sql);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = p0_2.z(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfRecordReferenceId = 1;
      final int _cursorIndexOfIsCreated = 2;
      final int _cursorIndexOfResultMessage = 3;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // A null list means the key was not requested, so the row is skipped rather than added to
        // a new list.
        final ArrayList<DatabaseRecordResult> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final DatabaseRecordResult _item_1;
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(0);
          final String _tmpRecordReferenceId;
          _tmpRecordReferenceId = _cursor.getString(_cursorIndexOfRecordReferenceId);
          final boolean _tmpIsCreated;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsCreated);
          // isCreated is stored as an integer. Nonzero reads as true.
          _tmpIsCreated = _tmp != 0;
          final String _tmpResultMessage;
          // resultMessage is the only nullable column here. The other strings are read as-is.
          if (_cursor.isNull(_cursorIndexOfResultMessage)) {
            _tmpResultMessage = null;
          } else {
            _tmpResultMessage = _cursor.getString(_cursorIndexOfResultMessage);
          }
          _item_1 = new DatabaseRecordResult(_tmpParentEntryId,_tmpRecordReferenceId,_tmpIsCreated,_tmpResultMessage);
          // Rows are appended in cursor order. The SELECT has no ORDER BY, so SQL does not fix
          // that order.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * A one-to-one relation: each requested parentEntryId receives at most one rich link. A second
   * row for the same parent replaces the first.
   */
  @SuppressWarnings("checkstyle:MethodLength")
  private void __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseRichLink(
      @NonNull final PreChatMultiMap<String, DatabaseRichLink> _map) {
    final KeySetView<String> __mapKeySet = (KeySetView<String>) _map.keySet();
    if (__mapKeySet.map.isEmpty()) {
      return;
    }
    if (_map.size > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationFetcher.fetchInBatches(_map, false, new ConversationEntryDaoSwitchFunction(this, 2));
      return;
    }
    final StringBuilder _stringBuilder = SqlTextBuilder.newBuilder("SELECT `imageId`,`title`,`url`,`assetUrl`,`mimeType`,`description`,`name`,`parentEntryId` FROM `DatabaseRichLink` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.map.size;
    final String _sql = B0_2.u(_stringBuilder, _inputSize, ")");
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _stmt = SqlQueryFactory.acquire(_inputSize, _sql);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // parentEntryId is both the grouping key and a field of the link, read again from column 7
      // below.
      final int _itemKeyIndex = p0_2.z(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfImageId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfUrl = 2;
      final int _cursorIndexOfAssetUrl = 3;
      final int _cursorIndexOfMimeType = 4;
      final int _cursorIndexOfDescription = 5;
      final int _cursorIndexOfName = 6;
      final int _cursorIndexOfParentEntryId = 7;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final DatabaseRichLink _item_1;
          final String _tmpImageId;
          _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpUrl;
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          final String _tmpAssetUrl;
          _tmpAssetUrl = _cursor.getString(_cursorIndexOfAssetUrl);
          final String _tmpMimeType;
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
          final String _tmpDescription;
          // description is the only column checked for NULL. The other string columns are read
          // directly.
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          _item_1 = new DatabaseRichLink(_tmpImageId,_tmpTitle,_tmpUrl,_tmpAssetUrl,_tmpMimeType,_tmpDescription,_tmpName,_tmpParentEntryId);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Builds at most one routing result per parentEntryId, including the optional estimated wait
   * time. A later row for the same parent replaces an earlier one.
   */
  @SuppressWarnings("checkstyle:MethodLength")
  private void __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingResult(
      @NonNull final PreChatMultiMap<String, DatabaseRoutingResult> _map) {
    final KeySetView<String> __mapKeySet = (KeySetView<String>) _map.keySet();
    if (__mapKeySet.map.isEmpty()) {
      return;
    }
    if (_map.size > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationFetcher.fetchInBatches(_map, false, new ConversationEntryDaoSwitchFunction(this, 18));
      return;
    }
    final StringBuilder _stringBuilder = SqlTextBuilder.newBuilder("SELECT `id`,`recordId`,`failureType`,`routingType`,`failureReason`,`parentEntryId`,`isEWTRequested`,`estimatedWaitTimeInSeconds` FROM `DatabaseRoutingResult` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.map.size;
    final String _sql = B0_2.u(_stringBuilder, _inputSize, ")");
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _stmt = SqlQueryFactory.acquire(_inputSize, _sql);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = p0_2.z(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfRecordId = 1;
      final int _cursorIndexOfFailureType = 2;
      final int _cursorIndexOfRoutingType = 3;
      final int _cursorIndexOfFailureReason = 4;
      final int _cursorIndexOfParentEntryId = 5;
      final int _cursorIndexOfIsEWTRequested = 6;
      final int _cursorIndexOfWaitTimeSeconds = 7;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final DatabaseRoutingResult _item_1;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpRecordId;
          _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
          final RoutingFailureType _tmpFailureType;
          // The failure and routing types are stored as text and turned into enums through helper
          // methods.
          _tmpFailureType = __RoutingFailureType_stringToEnum(_cursor.getString(_cursorIndexOfFailureType));
          final RoutingType _tmpRoutingType;
          _tmpRoutingType = __RoutingType_stringToEnum(_cursor.getString(_cursorIndexOfRoutingType));
          final String _tmpFailureReason;
          _tmpFailureReason = _cursor.getString(_cursorIndexOfFailureReason);
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          final EstimatedWaitTime _tmpWaitTime;
          // The wait time object is left null only when both of its columns are NULL. If either
          // has a value, an object is built and the missing part stays null.
          if (_cursor.isNull(_cursorIndexOfIsEWTRequested) && _cursor.isNull(_cursorIndexOfWaitTimeSeconds)) {
            _tmpWaitTime = null;
          } else {
            final Boolean _tmpIsRequested;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsEWTRequested)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsEWTRequested);
            }
            // A nullable integer becomes a nullable Boolean. NULL stays null, 0 is false, and any
            // other value is true.
            _tmpIsRequested = _tmp == null ? null : _tmp != 0;
            final Integer _tmpWaitTimeSeconds;
            if (_cursor.isNull(_cursorIndexOfWaitTimeSeconds)) {
              _tmpWaitTimeSeconds = null;
            } else {
              _tmpWaitTimeSeconds = _cursor.getInt(_cursorIndexOfWaitTimeSeconds);
            }
            _tmpWaitTime = new EstimatedWaitTime(_tmpIsRequested,_tmpWaitTimeSeconds);
          }
          // The constructor takes the wait time before parentEntryId, which differs from the
          // column order in the SELECT.
          _item_1 = new DatabaseRoutingResult(_tmpId,_tmpRecordId,_tmpFailureType,_tmpRoutingType,_tmpFailureReason,_tmpWaitTime,_tmpParentEntryId);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Builds at most one routing work result per parentEntryId. A repeated parent keeps the last row
   * read.
   */
  @SuppressWarnings("checkstyle:MethodLength")
  private void __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingWorkResult(
      @NonNull final PreChatMultiMap<String, DatabaseRoutingWorkResult> _map) {
    final KeySetView<String> __mapKeySet = (KeySetView<String>) _map.keySet();
    if (__mapKeySet.map.isEmpty()) {
      return;
    }
    if (_map.size > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationFetcher.fetchInBatches(_map, false, new ConversationEntryDaoSwitchFunction(this, 0));
      return;
    }
    final StringBuilder _stringBuilder = SqlTextBuilder.newBuilder("SELECT `id`,`workType`,`parentEntryId` FROM `DatabaseRoutingWorkResult` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.map.size;
    final String _sql = B0_2.u(_stringBuilder, _inputSize, ")");
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _stmt = SqlQueryFactory.acquire(_inputSize, _sql);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = p0_2.z(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfWorkType = 1;
      final int _cursorIndexOfParentEntryId = 2;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final DatabaseRoutingWorkResult _item_1;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final RoutingWorkType _tmpWorkType;
          // workType is stored as text and mapped to RoutingWorkType through a helper.
          _tmpWorkType = __RoutingWorkType_stringToEnum(_cursor.getString(_cursorIndexOfWorkType));
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          _item_1 = new DatabaseRoutingWorkResult(_tmpId,_tmpWorkType,_tmpParentEntryId);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Keyed by parentSectionId as a long. Each select input is built together with its option items
   * over two passes of the same cursor.
   */
  @SuppressWarnings("checkstyle:MethodLength")
  private void __fetchRelationshipDatabaseSelectInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseSelectInputDatabaseSelectInputWithRelated(
      @NonNull final LongSparseArray<DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Batches go through the long-keyed variant of RelationFetcher, because the keys here are
    // primitive longs.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationFetcher.fetchLongKeyedInBatches(_map, false, new ConversationEntryDaoSwitchFunction(this, 17));
      return;
    }
    final StringBuilder _stringBuilder = SqlTextBuilder.newBuilder("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`multipleSelection`,`selectedOptionIndex`,`inputType` FROM `DatabaseSelectInput` WHERE `parentSectionId` IN (");
    final int _inputSize = _map.size();
    PlaceholderUtil.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _stmt = SqlQueryFactory.acquire(_inputSize, _sql);
    int _argIndex = 1;
    for (int i = 0; i < _map.size() ; i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = p0_2.z(_cursor, "parentSectionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Option item lists are keyed by parentSectionId, read from column 0, and not by the select
      // input's own id. Every section that has a select input row starts with an empty list.
      final LongSparseArray<ArrayList<DatabaseOptionItem>> __mapRelationshipDatabaseOptionItem = new LongSparseArray<ArrayList<DatabaseOptionItem>>(null);
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(0);
        if (!__mapRelationshipDatabaseOptionItem.containsKey(_tmpKey)) {
          __mapRelationshipDatabaseOptionItem.put(_tmpKey, new ArrayList<DatabaseOptionItem>());
        }
      }
      // The nested option item fetch needs the cursor rewound, and it must complete before the
      // second pass reads its lists.
      _cursor.moveToPosition(-1);
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_3(__mapRelationshipDatabaseOptionItem);
      final int _cursorIndexOfParentSectionId = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfLabel = 2;
      final int _cursorIndexOfHintText = 3;
      final int _cursorIndexOfRequired = 4;
      final int _cursorIndexOfMultipleSelection = 5;
      final int _cursorIndexOfSelectedOptionIndex = 6;
      final int _cursorIndexOfInputType = 7;
      while (_cursor.moveToNext()) {
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_1)) {
          final DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated _item_1;
          final DatabaseInput.DatabaseSelectInput _tmpEntity;
          final long _tmpParentSectionId;
          _tmpParentSectionId = _cursor.getLong(_cursorIndexOfParentSectionId);
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpLabel;
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
          final String _tmpHintText;
          if (_cursor.isNull(_cursorIndexOfHintText)) {
            _tmpHintText = null;
          } else {
            _tmpHintText = _cursor.getString(_cursorIndexOfHintText);
          }
          final Boolean _tmpRequired;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfRequired)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfRequired);
          }
          // required is nullable. NULL stays null, and otherwise nonzero means true.
          _tmpRequired = _tmp == null ? null : _tmp != 0;
          final boolean _tmpMultipleSelection;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfMultipleSelection);
          // multipleSelection is read as a plain int with no NULL check, so it always yields a
          // boolean.
          _tmpMultipleSelection = _tmp_1 != 0;
          final Integer _tmpSelectedOptionIndex;
          if (_cursor.isNull(_cursorIndexOfSelectedOptionIndex)) {
            _tmpSelectedOptionIndex = null;
          } else {
            _tmpSelectedOptionIndex = _cursor.getInt(_cursorIndexOfSelectedOptionIndex);
          }
          final Input.InputType _tmpInputType;
          _tmpInputType = __InputType_stringToEnum(_cursor.getString(_cursorIndexOfInputType));
          _tmpEntity = new DatabaseInput.DatabaseSelectInput(_tmpParentSectionId,_tmpId,_tmpLabel,_tmpHintText,_tmpRequired,_tmpMultipleSelection,_tmpSelectedOptionIndex,_tmpInputType);
          final ArrayList<DatabaseOptionItem> _tmpOptionItemCollection;
          final long _tmpKey_2;
          // The option item lookup uses parentSectionId again, matching how the list map was keyed
          // in the first pass.
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfParentSectionId);
          _tmpOptionItemCollection = __mapRelationshipDatabaseOptionItem.get(_tmpKey_2);
          _item_1 = new DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated(_tmpEntity,_tmpOptionItemCollection);
          // One select input per section key. If the same parentSectionId repeats, the last row
          // replaces the earlier one.
          _map.put(_tmpKey_1, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends every input section to the list for its parentEntryId. Before that, it loads the
   * select, date picker and text inputs keyed by section id.
   */
  @SuppressWarnings("checkstyle:MethodLength")
  private void __fetchRelationshipDatabaseSingleInputSectionAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseSingleInputSectionWithRelated(
      @NonNull final PreChatMultiMap<String, ArrayList<DatabaseSingleInputSectionWithRelated>> _map) {
    final KeySetView<String> __mapKeySet = (KeySetView<String>) _map.keySet();
    if (__mapKeySet.map.isEmpty()) {
      return;
    }
    if (_map.size > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationFetcher.fetchInBatches(_map, true, new ConversationEntryDaoSwitchFunction(this, 19));
      return;
    }
    final StringBuilder _stringBuilder = SqlTextBuilder.newBuilder("SELECT `parentEntryId`,`nextSectionInputId`,`submitForm`,`sectionType`,`id` FROM `DatabaseSingleInputSection` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.map.size;
    final String _sql = B0_2.u(_stringBuilder, _inputSize, ")");
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _stmt = SqlQueryFactory.acquire(_inputSize, _sql);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // This cursor is rewound after the first pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = p0_2.z(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // All three input maps are keyed by the section id in column 4. Every key starts with a null
      // value, so any input type with no row for a section stays null.
      final LongSparseArray<DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated> __mapRelationshipDatabaseSelectInputWithRelated = new LongSparseArray<DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated>(null);
      final LongSparseArray<DatabaseInput.DatabaseDatePickerInput> __mapRelationshipDatabaseDatePickerInput = new LongSparseArray<DatabaseInput.DatabaseDatePickerInput>(null);
      final LongSparseArray<DatabaseInput.DatabaseTextInput> __mapRelationshipDatabaseTextInput = new LongSparseArray<DatabaseInput.DatabaseTextInput>(null);
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(4);
        __mapRelationshipDatabaseSelectInputWithRelated.put(_tmpKey, null);
        final long _tmpKey_1 = _cursor.getLong(4);
        __mapRelationshipDatabaseDatePickerInput.put(_tmpKey_1, null);
        final long _tmpKey_2 = _cursor.getLong(4);
        __mapRelationshipDatabaseTextInput.put(_tmpKey_2, null);
      }
      // All three nested fetches must run before the second pass, which reads each map by section
      // id.
      _cursor.moveToPosition(-1);
      __fetchRelationshipDatabaseSelectInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseSelectInputDatabaseSelectInputWithRelated(__mapRelationshipDatabaseSelectInputWithRelated);
      __fetchRelationshipDatabaseDatePickerInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseDatePickerInput(__mapRelationshipDatabaseDatePickerInput);
      __fetchRelationshipDatabaseTextInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseTextInput(__mapRelationshipDatabaseTextInput);
      // Column 4 is both the entity id and the key used for the three input maps.
      final int _cursorIndexOfParentEntryId = 0;
      final int _cursorIndexOfNextSectionInputId = 1;
      final int _cursorIndexOfSubmitForm = 2;
      final int _cursorIndexOfSectionType = 3;
      final int _cursorIndexOfId = 4;
      while (_cursor.moveToNext()) {
        final String _tmpKey_3 = _cursor.getString(_itemKeyIndex);
        final ArrayList<DatabaseSingleInputSectionWithRelated> _tmpRelation = _map.get(_tmpKey_3);
        // Rows for parent ids without a supplied list are skipped.
        if (_tmpRelation != null) {
          final DatabaseSingleInputSectionWithRelated _item_1;
          final DatabaseSingleInputSection _tmpEntity;
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          final String _tmpNextSectionInputId;
          if (_cursor.isNull(_cursorIndexOfNextSectionInputId)) {
            _tmpNextSectionInputId = null;
          } else {
            _tmpNextSectionInputId = _cursor.getString(_cursorIndexOfNextSectionInputId);
          }
          final Boolean _tmpSubmitForm;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfSubmitForm)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfSubmitForm);
          }
          // submitForm is nullable. NULL stays null, and otherwise nonzero means true.
          _tmpSubmitForm = _tmp == null ? null : _tmp != 0;
          final InputSection.SectionType _tmpSectionType;
          _tmpSectionType = __SectionType_stringToEnum(_cursor.getString(_cursorIndexOfSectionType));
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _tmpEntity = new DatabaseSingleInputSection(_tmpParentEntryId,_tmpNextSectionInputId,_tmpSubmitForm,_tmpSectionType,_tmpId);
          final DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated _tmpInputWithRelated;
          final long _tmpKey_4;
          _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
          _tmpInputWithRelated = __mapRelationshipDatabaseSelectInputWithRelated.get(_tmpKey_4);
          final DatabaseInput.DatabaseDatePickerInput _tmpDatePickerInputItem;
          final long _tmpKey_5;
          _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
          _tmpDatePickerInputItem = __mapRelationshipDatabaseDatePickerInput.get(_tmpKey_5);
          final DatabaseInput.DatabaseTextInput _tmpTextInput;
          final long _tmpKey_6;
          _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
          _tmpTextInput = __mapRelationshipDatabaseTextInput.get(_tmpKey_6);
          // A section can end up with any mix of the three inputs. Each one absent in its map is
          // passed as null.
          _item_1 = new DatabaseSingleInputSectionWithRelated(_tmpEntity,_tmpInputWithRelated,_tmpDatePickerInputItem,_tmpTextInput);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
