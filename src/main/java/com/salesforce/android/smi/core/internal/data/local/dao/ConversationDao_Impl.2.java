package com.salesforce.android.smi.core.internal.data.local.dao;

import roomquery.SqlQueryFactory;

import dbutil.DBUtil;

import sqlplaceholders.SqlPlaceholders;
import app.compose.SqlTextBuilder;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.google.android.gms.internal.measurement.B0_2;
import com.google.crypto.tink.shaded.protobuf.p0_2;
import com.salesforce.android.smi.core.internal.data.local.converters.ConversationEntryStatusConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntry;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseNetworkError;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingResult;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingWorkResult;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseUnknownEntry;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessageWithRelated;
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

import relation.RelationFetcher;

import collection.BaseArrayMap;
import collection.KeySetView;
import collection.LongSparseArray;
import collection.PreChatMultiMap;

import uuidbytes.UuidBytes;

/**
 * Loads DatabaseConversationEntryWithRelated objects for a batch of keys. It runs one query for
 * the entries, then one batched query for each child relation, and then assembles the results, so
 * the number of queries does not grow with the number of rows.
 */
@SuppressWarnings("unchecked")
public final class ConversationDao_Impl extends ConversationDao {
  /**
   * Database that every relationship query in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Fills _map with the entry whose identifier equals each key. An empty map returns without
   * running any query.
   */
  private void __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated(
      final PreChatMultiMap<String, DatabaseConversationEntryWithRelated> _map) {
    final KeySetView _keySet = (KeySetView) _map.keySet();
    final BaseArrayMap _keyMap = _keySet.map;
    if (_keyMap.isEmpty()) {
      return;
    }
    // Too many keys for one statement: the fetch is split into batches.
    if (_map.size > 999) {
      RelationFetcher.fetchRelationship(_map, false, new ConversationDaoSwitchFunction(this, 6));
      return;
    }
    final StringBuilder _stringBuilder = SqlTextBuilder.start("SELECT `senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode` FROM `DatabaseConversationEntry` WHERE `identifier` IN (");
    // The placeholder count must equal the number of keys bound below, or the statement will not
    // match its arguments.
    final int _inputSize = _keyMap.size;
    final String _sql = B0_2.u(_stringBuilder, _inputSize, ")");
    final RoomSQLiteQuery _stmt = SqlQueryFactory.acquire(_inputSize, _sql);
    // SQLite parameters are numbered from 1. One is bound per key in key-set order, so three keys
    // become arguments 1, 2 and 3.
    int _argIndex = 1;
    final Iterator _iterator = _keySet.iterator();
    while (_iterator.hasNext()) {
      _stmt.bindString(_argIndex, (String) _iterator.next());
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = p0_2.z(_cursor, "identifier");
      // If the key column index is -1, the method returns with _map unchanged. The finally block
      // still closes the cursor.
      if (_itemKeyIndex == (-1)) {
        return;
      }
      final PreChatMultiMap<String, DatabaseParticipant> _collectionParticipant = new PreChatMultiMap<String, DatabaseParticipant>(0);
      final PreChatMultiMap<String, DatabaseMessageWithRelated> _collectionFallbackMessage = new PreChatMultiMap<String, DatabaseMessageWithRelated>(0);
      final PreChatMultiMap<String, ArrayList> _collectionEntry = new PreChatMultiMap<String, ArrayList>(0);
      final PreChatMultiMap<String, DatabaseMessageWithRelated> _collectionTranslatedMessage = new PreChatMultiMap<String, DatabaseMessageWithRelated>(0);
      final PreChatMultiMap<String, DatabaseMessageWithRelated> _collectionOriginalMessage = new PreChatMultiMap<String, DatabaseMessageWithRelated>(0);
      final PreChatMultiMap<String, DatabaseRoutingResult> _collectionRoutingResult = new PreChatMultiMap<String, DatabaseRoutingResult>(0);
      final PreChatMultiMap<String, DatabaseRoutingWorkResult> _collectionRoutingWorkResult = new PreChatMultiMap<String, DatabaseRoutingWorkResult>(0);
      final PreChatMultiMap<String, DatabaseUnknownEntry> _collectionUnknownEntry = new PreChatMultiMap<String, DatabaseUnknownEntry>(0);
      // The first pass only gathers child keys, each mapped to null or to an empty list. Each
      // child fetch below then runs one query for all rows instead of one per row.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(7);
        _collectionParticipant.put(_tmpKey, null);
        final String _tmpKey_1 = _cursor.getString(7);
        _collectionFallbackMessage.put(_tmpKey_1, null);
        final String _tmpKey_2 = _cursor.getString(7);
        // The containsKey check keeps a list that already exists when several rows share an
        // entryId. An entry with no child rows therefore receives an empty list rather than null.
        if (!_collectionEntry.containsKey(_tmpKey_2)) {
          _collectionEntry.put(_tmpKey_2, new ArrayList());
        }
        final String _tmpKey_3 = _cursor.getString(7);
        _collectionTranslatedMessage.put(_tmpKey_3, null);
        final String _tmpKey_4 = _cursor.getString(2);
        // The original message is keyed by column 2 (identifier), while every other child map is
        // keyed by column 7 (entryId). The lookups in the second pass must use the same columns as
        // these puts.
        _collectionOriginalMessage.put(_tmpKey_4, null);
        final String _tmpKey_5 = _cursor.getString(7);
        _collectionRoutingResult.put(_tmpKey_5, null);
        final String _tmpKey_6 = _cursor.getString(7);
        _collectionRoutingWorkResult.put(_tmpKey_6, null);
        final String _tmpKey_7 = _cursor.getString(7);
        _collectionUnknownEntry.put(_tmpKey_7, null);
      }
      // Rewinds to before the first row so the second pass reads every row again. Without it, the
      // assembly loop below would start past the end and fill nothing.
      _cursor.moveToPosition(-1);
      // The child fetches must run after the first pass and before the second. They replace the
      // placeholder values, and the second pass reads those values back.
      __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant(_collectionParticipant);
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated(_collectionFallbackMessage);
      __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseEntriesWithRelated(_collectionEntry);
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(_collectionTranslatedMessage);
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(_collectionOriginalMessage);
      __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingResult(_collectionRoutingResult);
      __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingWorkResult(_collectionRoutingWorkResult);
      __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseUnknownEntry(_collectionUnknownEntry);
      while (_cursor.moveToNext()) {
        final String _tmpKey_8 = _cursor.getString(_itemKeyIndex);
        // Only identifiers that appear in _map are stored.
        if (_map.containsKey(_tmpKey_8)) {
          final DatabaseConversationEntry _tmpRelation;
          final String _tmpIdentifier;
          _tmpIdentifier = _cursor.getString(0);
          final UUID _tmpConversationId;
          final byte[] _tmp;
          _tmp = _cursor.getBlob(1);
          // The conversation id is stored as a blob and converted back to a UUID here.
          _tmpConversationId = UuidBytes.toUuid(_tmp);
          final String _tmpConversationEntryId;
          _tmpConversationEntryId = _cursor.getString(2);
          final ConversationEntryType _tmpEntryType;
          final String _tmp_1;
          _tmp_1 = _cursor.getString(3);
          // Entry type is stored as text and turned back into the enum here.
          _tmpEntryType = __ConversationEntryType_stringToEnum(_tmp_1);
          final Long _tmpTranscriptedTimestamp;
          // Checked before reading so a SQL NULL stays null instead of being read as a number.
          if (_cursor.isNull(4)) {
            _tmpTranscriptedTimestamp = null;
          } else {
            _tmpTranscriptedTimestamp = _cursor.getLong(4);
          }
          final long _tmpTimestamp;
          // Read as a primitive with no null check, unlike transcriptedTimestamp above.
          _tmpTimestamp = _cursor.getLong(5);
          final ConversationEntryStatus _tmpStatus;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(6);
          // The stored int is mapped through ConversationEntryStatusConverter; the column holds
          // the converted form, not the enum name.
          _tmpStatus = ConversationEntryStatusConverter.intToStatus(_tmp_2);
          final String _tmpEntryId;
          _tmpEntryId = _cursor.getString(7);
          final boolean _tmpDirty;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(8);
          // Any nonzero stored value counts as dirty, not only 1.
          _tmpDirty = _tmp_3 != 0;
          final DatabaseNetworkError _tmpDatabaseNetworkError;
          // A network error object exists when either column is set; only both columns being null
          // yields no error. A message without a code, or a code without a message, leaves the
          // other field null.
          if (_cursor.isNull(9) && _cursor.isNull(10)) {
            _tmpDatabaseNetworkError = null;
          } else {
            final String _tmpError;
            if (_cursor.isNull(9)) {
              _tmpError = null;
            } else {
              _tmpError = _cursor.getString(9);
            }
            final Integer _tmpCode;
            if (_cursor.isNull(10)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getInt(10);
            }
            _tmpDatabaseNetworkError = new DatabaseNetworkError(_tmpError,_tmpCode);
          }
          _tmpRelation = new DatabaseConversationEntry(_tmpIdentifier,_tmpConversationId,_tmpConversationEntryId,_tmpEntryType,_tmpTranscriptedTimestamp,_tmpTimestamp,_tmpStatus,_tmpDatabaseNetworkError,_tmpEntryId,_tmpDirty);
          // These lookups must use the same columns as the first pass (7, or 2 for the original
          // message), or they return null.
          final DatabaseParticipant _collectionParticipantItem = _collectionParticipant.get(_cursor.getString(7));
          final DatabaseMessageWithRelated _collectionFallbackMessageItem = _collectionFallbackMessage.get(_cursor.getString(7));
          final ArrayList _collectionEntryItem = _collectionEntry.get(_cursor.getString(7));
          final DatabaseMessageWithRelated _collectionTranslatedMessageItem = _collectionTranslatedMessage.get(_cursor.getString(7));
          // Keyed by identifier (column 2), matching the put in the first pass.
          final DatabaseMessageWithRelated _collectionOriginalMessageItem = _collectionOriginalMessage.get(_cursor.getString(2));
          final DatabaseRoutingResult _collectionRoutingResultItem = _collectionRoutingResult.get(_cursor.getString(7));
          final DatabaseRoutingWorkResult _collectionRoutingWorkResultItem = _collectionRoutingWorkResult.get(_cursor.getString(7));
          final DatabaseUnknownEntry _collectionUnknownEntryItem = _collectionUnknownEntry.get(_cursor.getString(7));
          final DatabaseConversationEntryWithRelated _item = new DatabaseConversationEntryWithRelated(_tmpRelation,_collectionParticipantItem,_collectionFallbackMessageItem,_collectionEntryItem,_collectionTranslatedMessageItem,_collectionOriginalMessageItem,_collectionRoutingResultItem,_collectionRoutingWorkResultItem,_collectionUnknownEntryItem);
          // Replaces the value of a requested key. A repeated identifier overwrites the earlier
          // row, and keys with no matching row keep the value they had.
          _map.put(_tmpKey_8, _item);
        }
      }
    } finally {
      // Closed in finally so the cursor is released even on the early return or if a child fetch
      // throws.
      _cursor.close();
    }
  }

  /**
   * Same loading as above, but the keys are transcriptedTimestamp values held as long keys.
   */
  private void __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated_1(
      final LongSparseArray<DatabaseConversationEntryWithRelated> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one statement: the fetch is split into batches.
    if (_map.size() > 999) {
      RelationFetcher.fetchRelationshipLong(_map, false, new ConversationDaoSwitchFunction(this, 11));
      return;
    }
    final StringBuilder _stringBuilder = SqlTextBuilder.start("SELECT `senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode` FROM `DatabaseConversationEntry` WHERE `transcriptedTimestamp` IN (");
    // The keys bound below fix the placeholder count; with five keys, five placeholders are
    // appended.
    final int _inputSize = _map.size();
    SqlPlaceholders.append(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = SqlQueryFactory.acquire(_inputSize, _sql);
    int _argIndex = 1;
    // Binds each long key by position, from index 0 of the sparse array up to its size.
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = p0_2.z(_cursor, "transcriptedTimestamp");
      // Same early exit as in the identifier variant: _map stays as it was and the cursor is
      // closed in finally.
      if (_itemKeyIndex == (-1)) {
        return;
      }
      final PreChatMultiMap<String, DatabaseParticipant> _collectionParticipant = new PreChatMultiMap<String, DatabaseParticipant>(0);
      final PreChatMultiMap<String, DatabaseMessageWithRelated> _collectionFallbackMessage = new PreChatMultiMap<String, DatabaseMessageWithRelated>(0);
      final PreChatMultiMap<String, ArrayList> _collectionEntry = new PreChatMultiMap<String, ArrayList>(0);
      final PreChatMultiMap<String, DatabaseMessageWithRelated> _collectionTranslatedMessage = new PreChatMultiMap<String, DatabaseMessageWithRelated>(0);
      final PreChatMultiMap<String, DatabaseMessageWithRelated> _collectionOriginalMessage = new PreChatMultiMap<String, DatabaseMessageWithRelated>(0);
      final PreChatMultiMap<String, DatabaseRoutingResult> _collectionRoutingResult = new PreChatMultiMap<String, DatabaseRoutingResult>(0);
      final PreChatMultiMap<String, DatabaseRoutingWorkResult> _collectionRoutingWorkResult = new PreChatMultiMap<String, DatabaseRoutingWorkResult>(0);
      final PreChatMultiMap<String, DatabaseUnknownEntry> _collectionUnknownEntry = new PreChatMultiMap<String, DatabaseUnknownEntry>(0);
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(7);
        _collectionParticipant.put(_tmpKey, null);
        final String _tmpKey_1 = _cursor.getString(7);
        _collectionFallbackMessage.put(_tmpKey_1, null);
        final String _tmpKey_2 = _cursor.getString(7);
        if (!_collectionEntry.containsKey(_tmpKey_2)) {
          _collectionEntry.put(_tmpKey_2, new ArrayList());
        }
        final String _tmpKey_3 = _cursor.getString(7);
        _collectionTranslatedMessage.put(_tmpKey_3, null);
        final String _tmpKey_4 = _cursor.getString(2);
        _collectionOriginalMessage.put(_tmpKey_4, null);
        final String _tmpKey_5 = _cursor.getString(7);
        _collectionRoutingResult.put(_tmpKey_5, null);
        final String _tmpKey_6 = _cursor.getString(7);
        _collectionRoutingWorkResult.put(_tmpKey_6, null);
        final String _tmpKey_7 = _cursor.getString(7);
        _collectionUnknownEntry.put(_tmpKey_7, null);
      }
      // Rewinds so the assembly loop starts again from the first row; otherwise it would see no
      // rows.
      _cursor.moveToPosition(-1);
      __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant(_collectionParticipant);
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated(_collectionFallbackMessage);
      __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseEntriesWithRelated(_collectionEntry);
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(_collectionTranslatedMessage);
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(_collectionOriginalMessage);
      __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingResult(_collectionRoutingResult);
      __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingWorkResult(_collectionRoutingWorkResult);
      __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseUnknownEntry(_collectionUnknownEntry);
      while (_cursor.moveToNext()) {
        final Long _tmpKey_8;
        // A SQL NULL timestamp cannot serve as a LongSparseArray key, so such rows are skipped in
        // the check below.
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_8 = null;
        } else {
          _tmpKey_8 = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey_8 != null) {
          if (_map.containsKey(_tmpKey_8)) {
            final DatabaseConversationEntry _tmpRelation;
            final String _tmpIdentifier;
            _tmpIdentifier = _cursor.getString(0);
            final UUID _tmpConversationId;
            final byte[] _tmp;
            _tmp = _cursor.getBlob(1);
            _tmpConversationId = UuidBytes.toUuid(_tmp);
            final String _tmpConversationEntryId;
            _tmpConversationEntryId = _cursor.getString(2);
            final ConversationEntryType _tmpEntryType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(3);
            _tmpEntryType = __ConversationEntryType_stringToEnum(_tmp_1);
            final Long _tmpTranscriptedTimestamp;
            if (_cursor.isNull(4)) {
              _tmpTranscriptedTimestamp = null;
            } else {
              _tmpTranscriptedTimestamp = _cursor.getLong(4);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(5);
            final ConversationEntryStatus _tmpStatus;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(6);
            _tmpStatus = ConversationEntryStatusConverter.intToStatus(_tmp_2);
            final String _tmpEntryId;
            _tmpEntryId = _cursor.getString(7);
            final boolean _tmpDirty;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(8);
            _tmpDirty = _tmp_3 != 0;
            final DatabaseNetworkError _tmpDatabaseNetworkError;
            if (_cursor.isNull(9) && _cursor.isNull(10)) {
              _tmpDatabaseNetworkError = null;
            } else {
              final String _tmpError;
              if (_cursor.isNull(9)) {
                _tmpError = null;
              } else {
                _tmpError = _cursor.getString(9);
              }
              final Integer _tmpCode;
              if (_cursor.isNull(10)) {
                _tmpCode = null;
              } else {
                _tmpCode = _cursor.getInt(10);
              }
              _tmpDatabaseNetworkError = new DatabaseNetworkError(_tmpError,_tmpCode);
            }
            _tmpRelation = new DatabaseConversationEntry(_tmpIdentifier,_tmpConversationId,_tmpConversationEntryId,_tmpEntryType,_tmpTranscriptedTimestamp,_tmpTimestamp,_tmpStatus,_tmpDatabaseNetworkError,_tmpEntryId,_tmpDirty);
            final DatabaseParticipant _collectionParticipantItem = _collectionParticipant.get(_cursor.getString(7));
            final DatabaseMessageWithRelated _collectionFallbackMessageItem = _collectionFallbackMessage.get(_cursor.getString(7));
            final ArrayList _collectionEntryItem = _collectionEntry.get(_cursor.getString(7));
            final DatabaseMessageWithRelated _collectionTranslatedMessageItem = _collectionTranslatedMessage.get(_cursor.getString(7));
            // Uses column 2, the same key the first pass stored the original message under.
            final DatabaseMessageWithRelated _collectionOriginalMessageItem = _collectionOriginalMessage.get(_cursor.getString(2));
            final DatabaseRoutingResult _collectionRoutingResultItem = _collectionRoutingResult.get(_cursor.getString(7));
            final DatabaseRoutingWorkResult _collectionRoutingWorkResultItem = _collectionRoutingWorkResult.get(_cursor.getString(7));
            final DatabaseUnknownEntry _collectionUnknownEntryItem = _collectionUnknownEntry.get(_cursor.getString(7));
            final DatabaseConversationEntryWithRelated _item = new DatabaseConversationEntryWithRelated(_tmpRelation,_collectionParticipantItem,_collectionFallbackMessageItem,_collectionEntryItem,_collectionTranslatedMessageItem,_collectionOriginalMessageItem,_collectionRoutingResultItem,_collectionRoutingWorkResultItem,_collectionUnknownEntryItem);
            // Entries that share a timestamp all write to one slot, so the last row read wins.
            _map.put(_tmpKey_8, _item);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends entries to the lists already held as values in _map, matching on conversationId bytes.
   * No list is created here, and an empty map returns without querying.
   */
  private void __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated_2(
      final PreChatMultiMap<ByteBuffer, ArrayList<DatabaseConversationEntryWithRelated>> _map) {
    final KeySetView _keySet = (KeySetView) _map.keySet();
    final BaseArrayMap _keyMap = _keySet.map;
    if (_keyMap.isEmpty()) {
      return;
    }
    // Too many keys for one statement: the fetch is split into batches.
    if (_map.size > 999) {
      RelationFetcher.fetchRelationship(_map, true, new ConversationDaoLookupFunction(this, 4));
      return;
    }
    // Joins through DatabaseActiveParticipant. Column 11 is _junction.conversationId, the grouping
    // key; it follows the eleven entry columns, numbered 0 to 10.
    final StringBuilder _stringBuilder = SqlTextBuilder.start("SELECT `DatabaseConversationEntry`.`senderDisplayName` AS `senderDisplayName`,`DatabaseConversationEntry`.`conversationId` AS `conversationId`,`DatabaseConversationEntry`.`identifier` AS `identifier`,`DatabaseConversationEntry`.`entryType` AS `entryType`,`DatabaseConversationEntry`.`transcriptedTimestamp` AS `transcriptedTimestamp`,`DatabaseConversationEntry`.`timestamp` AS `timestamp`,`DatabaseConversationEntry`.`status` AS `status`,`DatabaseConversationEntry`.`entryId` AS `entryId`,`DatabaseConversationEntry`.`isDirty` AS `isDirty`,`DatabaseConversationEntry`.`errorMessage` AS `errorMessage`,`DatabaseConversationEntry`.`errorCode` AS `errorCode`,_junction.`conversationId` FROM `DatabaseActiveParticipant` AS _junction INNER JOIN `DatabaseConversationEntry` ON (_junction.`entryId` = `DatabaseConversationEntry`.`entryId`) WHERE _junction.`conversationId` IN (");
    final int _inputSize = _keyMap.size;
    final String _sql = B0_2.u(_stringBuilder, _inputSize, ")");
    final RoomSQLiteQuery _stmt = SqlQueryFactory.acquire(_inputSize, _sql);
    // Numbering starts at 1 to match the first placeholder of the IN list.
    int _argIndex = 1;
    final Iterator _iterator = _keySet.iterator();
    while (_iterator.hasNext()) {
      // Binds the backing array of each ByteBuffer key as the blob argument for its placeholder.
      _stmt.f0(((ByteBuffer) _iterator.next()).array(), _argIndex);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      final PreChatMultiMap<String, DatabaseParticipant> _collectionParticipant = new PreChatMultiMap<String, DatabaseParticipant>(0);
      final PreChatMultiMap<String, DatabaseMessageWithRelated> _collectionFallbackMessage = new PreChatMultiMap<String, DatabaseMessageWithRelated>(0);
      final PreChatMultiMap<String, ArrayList> _collectionEntry = new PreChatMultiMap<String, ArrayList>(0);
      final PreChatMultiMap<String, DatabaseMessageWithRelated> _collectionTranslatedMessage = new PreChatMultiMap<String, DatabaseMessageWithRelated>(0);
      final PreChatMultiMap<String, DatabaseMessageWithRelated> _collectionOriginalMessage = new PreChatMultiMap<String, DatabaseMessageWithRelated>(0);
      final PreChatMultiMap<String, DatabaseRoutingResult> _collectionRoutingResult = new PreChatMultiMap<String, DatabaseRoutingResult>(0);
      final PreChatMultiMap<String, DatabaseRoutingWorkResult> _collectionRoutingWorkResult = new PreChatMultiMap<String, DatabaseRoutingWorkResult>(0);
      final PreChatMultiMap<String, DatabaseUnknownEntry> _collectionUnknownEntry = new PreChatMultiMap<String, DatabaseUnknownEntry>(0);
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(7);
        _collectionParticipant.put(_tmpKey, null);
        final String _tmpKey_1 = _cursor.getString(7);
        _collectionFallbackMessage.put(_tmpKey_1, null);
        final String _tmpKey_2 = _cursor.getString(7);
        if (!_collectionEntry.containsKey(_tmpKey_2)) {
          _collectionEntry.put(_tmpKey_2, new ArrayList());
        }
        final String _tmpKey_3 = _cursor.getString(7);
        _collectionTranslatedMessage.put(_tmpKey_3, null);
        final String _tmpKey_4 = _cursor.getString(2);
        _collectionOriginalMessage.put(_tmpKey_4, null);
        final String _tmpKey_5 = _cursor.getString(7);
        _collectionRoutingResult.put(_tmpKey_5, null);
        final String _tmpKey_6 = _cursor.getString(7);
        _collectionRoutingWorkResult.put(_tmpKey_6, null);
        final String _tmpKey_7 = _cursor.getString(7);
        _collectionUnknownEntry.put(_tmpKey_7, null);
      }
      // Rewinds so the assembly loop revisits every row gathered in the first pass.
      _cursor.moveToPosition(-1);
      __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant(_collectionParticipant);
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated(_collectionFallbackMessage);
      __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseEntriesWithRelated(_collectionEntry);
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(_collectionTranslatedMessage);
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(_collectionOriginalMessage);
      __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingResult(_collectionRoutingResult);
      __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingWorkResult(_collectionRoutingWorkResult);
      __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseUnknownEntry(_collectionUnknownEntry);
      while (_cursor.moveToNext()) {
        final ByteBuffer _tmpKey_8;
        // ByteBuffer compares by content, so wrapping the blob lets this lookup match a key built
        // from a different array holding the same bytes. A bare byte[] would only match the same
        // instance.
        _tmpKey_8 = ByteBuffer.wrap(_cursor.getBlob(11));
        // Rows whose conversation is not in _map are skipped. Matches are appended, so one
        // conversation can collect many entries, and the result follows cursor order.
        final ArrayList<DatabaseConversationEntryWithRelated> _tmpRelationCollection = _map.get(_tmpKey_8);
        if (_tmpRelationCollection != null) {
          final DatabaseConversationEntryWithRelated _item_1;
          final DatabaseConversationEntry _tmpRelation_1;
          final String _tmpIdentifier;
          _tmpIdentifier = _cursor.getString(0);
          final UUID _tmpConversationId;
          final byte[] _tmp_1;
          _tmp_1 = _cursor.getBlob(1);
          _tmpConversationId = UuidBytes.toUuid(_tmp_1);
          final String _tmpConversationEntryId;
          _tmpConversationEntryId = _cursor.getString(2);
          final ConversationEntryType _tmpEntryType;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(3);
          _tmpEntryType = __ConversationEntryType_stringToEnum(_tmp_2);
          final Long _tmpTranscriptedTimestamp;
          if (_cursor.isNull(4)) {
            _tmpTranscriptedTimestamp = null;
          } else {
            _tmpTranscriptedTimestamp = _cursor.getLong(4);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = _cursor.getLong(5);
          final ConversationEntryStatus _tmpStatus;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(6);
          _tmpStatus = ConversationEntryStatusConverter.intToStatus(_tmp_3);
          final String _tmpEntryId;
          _tmpEntryId = _cursor.getString(7);
          final boolean _tmpDirty;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(8);
          _tmpDirty = _tmp_4 != 0;
          final DatabaseNetworkError _tmpDatabaseNetworkError;
          if (_cursor.isNull(9) && _cursor.isNull(10)) {
            _tmpDatabaseNetworkError = null;
          } else {
            final String _tmpError;
            if (_cursor.isNull(9)) {
              _tmpError = null;
            } else {
              _tmpError = _cursor.getString(9);
            }
            final Integer _tmpCode;
            if (_cursor.isNull(10)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getInt(10);
            }
            _tmpDatabaseNetworkError = new DatabaseNetworkError(_tmpError,_tmpCode);
          }
          _tmpRelation_1 = new DatabaseConversationEntry(_tmpIdentifier,_tmpConversationId,_tmpConversationEntryId,_tmpEntryType,_tmpTranscriptedTimestamp,_tmpTimestamp,_tmpStatus,_tmpDatabaseNetworkError,_tmpEntryId,_tmpDirty);
          // A child the fetches found no row for stays null, except the entry list, which stays
          // empty.
          final DatabaseParticipant _collectionParticipantItem = _collectionParticipant.get(_cursor.getString(7));
          final DatabaseMessageWithRelated _collectionFallbackMessageItem = _collectionFallbackMessage.get(_cursor.getString(7));
          final ArrayList _collectionEntryItem = _collectionEntry.get(_cursor.getString(7));
          final DatabaseMessageWithRelated _collectionTranslatedMessageItem = _collectionTranslatedMessage.get(_cursor.getString(7));
          // Column 2 here matches the identifier key used when the original message placeholder
          // was added.
          final DatabaseMessageWithRelated _collectionOriginalMessageItem = _collectionOriginalMessage.get(_cursor.getString(2));
          final DatabaseRoutingResult _collectionRoutingResultItem = _collectionRoutingResult.get(_cursor.getString(7));
          final DatabaseRoutingWorkResult _collectionRoutingWorkResultItem = _collectionRoutingWorkResult.get(_cursor.getString(7));
          final DatabaseUnknownEntry _collectionUnknownEntryItem = _collectionUnknownEntry.get(_cursor.getString(7));
          _item_1 = new DatabaseConversationEntryWithRelated(_tmpRelation_1,_collectionParticipantItem,_collectionFallbackMessageItem,_collectionEntryItem,_collectionTranslatedMessageItem,_collectionOriginalMessageItem,_collectionRoutingResultItem,_collectionRoutingWorkResultItem,_collectionUnknownEntryItem);
          _tmpRelationCollection.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

}
