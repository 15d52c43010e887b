package com.salesforce.android.smi.core.internal.data.local.dao;

import unit.UnitResult;

import coroutine.Continuation;

import query.SqlQueryFactory;

import dbutil.DBUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import com.google.crypto.tink.shaded.protobuf.p0_2;
import com.salesforce.android.smi.core.internal.data.local.converters.PreChatErrorTypeConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversation;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.prechat.DatabaseTermsAndConditions;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Callable;

import collection.PreChatMultiMap;
import collection.LongSparseArray;

import room.CoroutinesRoom;

import uuid.UuidBytes;

/**
 * Reads one conversation together with all of its related rows: participants, pre-chat fields,
 * watermark entries, active participants, last activity entry and conversation entries.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationDao_Impl extends ConversationDao {
  private final RoomDatabase __db;

  // Adapts a relation fetch to a form that returns a Unit result. The fetch fills the given map in
  // place and returns nothing useful itself.
  private UnitResult _lambda$__fetchRelationshipDatabaseSelectInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseSelectInputDatabaseSelectInputWithRelated$14(
      LongSparseArray _tmpField) {
    __fetchRelationshipDatabaseSelectInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseSelectInputDatabaseSelectInputWithRelated(_tmpField);
    return UnitResult.UNIT;
  }

  private UnitResult _lambda$__fetchRelationshipDatabaseSingleInputSectionAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseSingleInputSectionWithRelated$17(
      PreChatMultiMap _tmpField) {
    __fetchRelationshipDatabaseSingleInputSectionAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseSingleInputSectionWithRelated(_tmpField);
    return UnitResult.UNIT;
  }

  private UnitResult _lambda$__fetchRelationshipDatabaseTextInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseTextInput$16(
      LongSparseArray _tmpField) {
    __fetchRelationshipDatabaseTextInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseTextInput(_tmpField);
    return UnitResult.UNIT;
  }

  private UnitResult _lambda$__fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseUnknownEntry$31(
      PreChatMultiMap _tmpField) {
    __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseUnknownEntry(_tmpField);
    return UnitResult.UNIT;
  }

  private UnitResult _lambda$__fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseWebView$12(
      PreChatMultiMap _tmpField) {
    __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseWebView(_tmpField);
    return UnitResult.UNIT;
  }

  @Override
  public Object read(final UUID conversationIdentifier,
      final Continuation<? super DatabaseConversationWithRelated> $completion) {
    final TreeMap _queryPool = RoomSQLiteQuery.C;
    final String _sql = "SELECT * FROM DatabaseConversation WHERE identifier = ? LIMIT 1";
    final RoomSQLiteQuery _statement = SqlQueryFactory.create(1, _sql);
    int _argIndex = 1;
    // The identifier is stored as a blob, so it is bound here as bytes and turned back into a UUID
    // when the row is read.
    final byte[] _tmp = UuidBytes.toBytes(conversationIdentifier);
    _statement.f0(_tmp, _argIndex);
    // A new signal is made for each call, because an Android CancellationSignal cannot be reset
    // once it has been cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.q(__db, true, _cancellationSignal, new Callable<DatabaseConversationWithRelated>() {
      @Override
      public DatabaseConversationWithRelated call() throws Exception {
        // The main query and every relation fetch run inside one transaction, so the conversation
        // row and its participants, fields and entries come from a single consistent snapshot
        // rather than from separate reads that a concurrent write could split.
        __db.beginTransaction();
        try {
          final DatabaseConversationWithRelated _result;
          final Cursor _cursor = DBUtil.K(__db, _statement, true);
          try {
            // Column positions are looked up by name once, before any row is read, and reused for
            // every row.
            final int _cursorIndexOfIdentifier = p0_2.A(_cursor, "identifier");
            final int _cursorIndexOfDeveloperName = p0_2.A(_cursor, "developerName");
            final int _cursorIndexOfCreatedAt = p0_2.A(_cursor, "createdAt");
            final int _cursorIndexOfInboundHighWatermarkEntryId = p0_2.A(_cursor, "inboundHighWatermarkEntryId");
            final int _cursorIndexOfOutboundHighWatermarkEntryId = p0_2.A(_cursor, "outboundHighWatermarkEntryId");
            final int _cursorIndexOfLastActivityTimestamp = p0_2.A(_cursor, "lastActivityTimestamp");
            final int _cursorIndexOfPreChatSubmissionTimestamp = p0_2.A(_cursor, "preChatSubmissionTimestamp");
            final int _cursorIndexOfIsTermsAndConditionsEnabled = p0_2.A(_cursor, "isTermsAndConditionsEnabled");
            final int _cursorIndexOfIsTermsAndConditionsRequired = p0_2.A(_cursor, "isTermsAndConditionsRequired");
            final int _cursorIndexOfLabel = p0_2.A(_cursor, "label");
            final int _cursorIndexOfIsChecked = p0_2.A(_cursor, "isChecked");
            final int _cursorIndexOfErrorType = p0_2.A(_cursor, "errorType");
            final PreChatMultiMap _collectionParticipants = new PreChatMultiMap(0);
            final PreChatMultiMap _collectionPreChatFields = new PreChatMultiMap(0);
            final PreChatMultiMap _collectionInboundHighWatermark = new PreChatMultiMap(0);
            final PreChatMultiMap _collectionOutboundHighWatermark = new PreChatMultiMap(0);
            final PreChatMultiMap _collectionActiveParticipants = new PreChatMultiMap(0);
            final LongSparseArray _collectionLastActivityEntry = new LongSparseArray(null);
            final PreChatMultiMap _collectionConversationEntries = new PreChatMultiMap(0);
            // Collect the keys of every relation first, then load each relation in one pass.
            while (_cursor.moveToNext()) {
              // Keys are wrapped in ByteBuffer because byte arrays compare by identity, so two
              // reads of the same identifier blob would never match as map keys. ByteBuffer
              // compares contents, which lets the later lookup find the entry made here.
              final byte[] _tmpKey = _cursor.getBlob(_cursorIndexOfIdentifier);
              if (!_collectionParticipants.containsKey(ByteBuffer.wrap(_tmpKey))) {
                // Each conversation identifier is seeded with an empty list, so a conversation
                // with no related rows ends up with an empty collection instead of a null one.
                _collectionParticipants.put(ByteBuffer.wrap(_tmpKey), new ArrayList());
              }
              final byte[] _tmpKey_1 = _cursor.getBlob(_cursorIndexOfIdentifier);
              if (!_collectionPreChatFields.containsKey(ByteBuffer.wrap(_tmpKey_1))) {
                _collectionPreChatFields.put(ByteBuffer.wrap(_tmpKey_1), new ArrayList());
              }
              final String _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
              }
              // A null watermark id is never added as a key, so no lookup is made for it and the
              // matching relation on the result stays null.
              if (_tmpKey_2 != null) {
                _collectionInboundHighWatermark.put(_tmpKey_2, null);
              }
              final String _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
              }
              if (_tmpKey_3 != null) {
                _collectionOutboundHighWatermark.put(_tmpKey_3, null);
              }
              final byte[] _tmpKey_4 = _cursor.getBlob(_cursorIndexOfIdentifier);
              if (!_collectionActiveParticipants.containsKey(ByteBuffer.wrap(_tmpKey_4))) {
                _collectionActiveParticipants.put(ByteBuffer.wrap(_tmpKey_4), new ArrayList());
              }
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfLastActivityTimestamp);
                // The last activity entry is keyed by the timestamp column, not by the
                // conversation identifier, and that column is read as a primitive long with no
                // null check.
                _collectionLastActivityEntry.l(_tmpKey_5, null);
              final byte[] _tmpKey_6 = _cursor.getBlob(_cursorIndexOfIdentifier);
              if (!_collectionConversationEntries.containsKey(ByteBuffer.wrap(_tmpKey_6))) {
                _collectionConversationEntries.put(ByteBuffer.wrap(_tmpKey_6), new ArrayList());
              }
            }
            // The cursor is rewound after the key pass so it can be read again to build the
            // result.
            _cursor.moveToPosition(-1);
            __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant(_collectionParticipants);
            __fetchRelationshipDatabasePreChatFieldAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabasePreChatFieldWithChoiceList(_collectionPreChatFields);
            // Inbound and outbound watermarks use the same fetch but separate maps. Two
            // conversations with different ids therefore never share a slot, and each side is
            // filled on its own.
            __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated(_collectionInboundHighWatermark);
            __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated(_collectionOutboundHighWatermark);
            __fetchRelationshipDatabaseActiveParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoViewsDatabaseActiveParticipant(_collectionActiveParticipants);
            __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated_1(_collectionLastActivityEntry);
            __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntry(_collectionConversationEntries);
            // The query has LIMIT 1, so only the first row is mapped. An empty result, such as an
            // unknown identifier, returns null instead of throwing.
            if (_cursor.moveToFirst()) {
              final DatabaseConversation _tmpConversation;
              final UUID _tmpIdentifier;
              _tmpIdentifier = UuidBytes.toUuid(_cursor.getBlob(_cursorIndexOfIdentifier));
              final String _tmpDeveloperName;
              _tmpDeveloperName = _cursor.getString(_cursorIndexOfDeveloperName);
              final Long _tmpCreatedAt;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              final String _tmpInboundHighWatermarkEntryId;
              if (_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
                _tmpInboundHighWatermarkEntryId = null;
              } else {
                _tmpInboundHighWatermarkEntryId = _cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
              }
              final String _tmpOutboundHighWatermarkEntryId;
              if (_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
                _tmpOutboundHighWatermarkEntryId = null;
              } else {
                _tmpOutboundHighWatermarkEntryId = _cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
              }
              final long _tmpLastActivityTimestamp;
              _tmpLastActivityTimestamp = _cursor.getLong(_cursorIndexOfLastActivityTimestamp);
              final Long _tmpPreChatSubmissionTimestamp;
              if (_cursor.isNull(_cursorIndexOfPreChatSubmissionTimestamp)) {
                _tmpPreChatSubmissionTimestamp = null;
              } else {
                _tmpPreChatSubmissionTimestamp = _cursor.getLong(_cursorIndexOfPreChatSubmissionTimestamp);
              }
              final DatabaseTermsAndConditions _tmpTermsAndConditions;
              // Terms and conditions are embedded columns. The object is null only when all five
              // columns are null; if any one is set, the whole object is built from the row.
              if (_cursor.isNull(_cursorIndexOfIsTermsAndConditionsEnabled) && _cursor.isNull(_cursorIndexOfIsTermsAndConditionsRequired) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfIsChecked) && _cursor.isNull(_cursorIndexOfErrorType)) {
                _tmpTermsAndConditions = null;
              } else {
                final boolean _tmpEnabled;
                final int _tmp;
                // Enabled and checked are read as plain booleans, where any nonzero value means
                // true. Required keeps three states, so a null column stays null instead of
                // becoming false.
                _tmp = _cursor.getInt(_cursorIndexOfIsTermsAndConditionsEnabled);
                _tmpEnabled = _tmp != 0;
                final Boolean _tmpRequired;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsTermsAndConditionsRequired)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfIsTermsAndConditionsRequired);
                }
                _tmpRequired = _tmp_1 == null ? null : _tmp_1 != 0;
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                  _tmpLabel = null;
                } else {
                  _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                final boolean _tmpChecked;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
                _tmpChecked = _tmp_2 != 0;
                final PreChatErrorType _tmpStatus;
                _tmpStatus = PreChatErrorTypeConverter.stringToStatus(_cursor.getString(_cursorIndexOfErrorType));
                _tmpTermsAndConditions = new DatabaseTermsAndConditions(_tmpEnabled,_tmpRequired,_tmpLabel,_tmpChecked,_tmpStatus);
              }
              _tmpConversation = new DatabaseConversation(_tmpIdentifier,_tmpDeveloperName,_tmpCreatedAt,_tmpInboundHighWatermarkEntryId,_tmpOutboundHighWatermarkEntryId,_tmpLastActivityTimestamp,_tmpPreChatSubmissionTimestamp,_tmpTermsAndConditions);
              final ArrayList _tmpParticipantWithRelatedCollection;
              // The identifier blob is read again for each relation and wrapped the same way as in
              // the key pass, so the lookup matches the key stored there.
              final byte[] _tmpKey_7 = _cursor.getBlob(_cursorIndexOfIdentifier);
              _tmpParticipantWithRelatedCollection = (ArrayList) _collectionParticipants.get(ByteBuffer.wrap(_tmpKey_7));
              final ArrayList _tmpPreChatFieldWithChoiceListCollection;
              final byte[] _tmpKey_8 = _cursor.getBlob(_cursorIndexOfIdentifier);
              _tmpPreChatFieldWithChoiceListCollection = (ArrayList) _collectionPreChatFields.get(ByteBuffer.wrap(_tmpKey_8));
              final DatabaseConversationEntryWithRelated _tmpInboundHighWatermark;
              final String _tmpKey_9;
              if (_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
                _tmpKey_9 = null;
              } else {
                _tmpKey_9 = _cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
              }
              // The same null check as in the key pass is repeated here, so a row without a
              // watermark id yields null instead of a lookup with a null key.
              _tmpInboundHighWatermark = _tmpKey_9 != null ? (DatabaseConversationEntryWithRelated) _collectionInboundHighWatermark.get(_tmpKey_9) : null;
              final DatabaseConversationEntryWithRelated _tmpOutboundHighWatermark;
              final String _tmpKey_10;
              if (_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
                _tmpKey_10 = null;
              } else {
                _tmpKey_10 = _cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
              }
              _tmpOutboundHighWatermark = _tmpKey_10 != null ? (DatabaseConversationEntryWithRelated) _collectionOutboundHighWatermark.get(_tmpKey_10) : null;
              final ArrayList _tmpActiveParticipantCollection;
              final byte[] _tmpKey_11 = _cursor.getBlob(_cursorIndexOfIdentifier);
              _tmpActiveParticipantCollection = (ArrayList) _collectionActiveParticipants.get(ByteBuffer.wrap(_tmpKey_11));
              final DatabaseConversationEntryWithRelated _tmpLastActivityEntry;
              final long _tmpKey_12;
              _tmpKey_12 = _cursor.getLong(_cursorIndexOfLastActivityTimestamp);
              // Because the map is keyed by timestamp, a conversation whose timestamp has no
              // matching entry gets a null last activity entry.
              _tmpLastActivityEntry = (DatabaseConversationEntryWithRelated) _collectionLastActivityEntry.f(_tmpKey_12);
              final ArrayList _tmpConversationEntryCollection;
              final byte[] _tmpKey_13 = _cursor.getBlob(_cursorIndexOfIdentifier);
              _tmpConversationEntryCollection = (ArrayList) _collectionConversationEntries.get(ByteBuffer.wrap(_tmpKey_13));
              _result = new DatabaseConversationWithRelated(_tmpConversation,_tmpParticipantWithRelatedCollection,_tmpPreChatFieldWithChoiceListCollection,_tmpInboundHighWatermark,_tmpOutboundHighWatermark,_tmpActiveParticipantCollection,_tmpLastActivityEntry,_tmpConversationEntryCollection);
            } else {
              _result = null;
            }
            // The transaction is marked successful only after the result is fully built. Any
            // exception while mapping skips this call, so endTransaction ends it without
            // committing.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed on every path, including when mapping throws, before the
            // transaction ends in the outer finally.
            _cursor.close();
            _statement.d();
          }
        } finally {
          // endTransaction always runs, whether the call returns a result, returns null or throws,
          // so the database is never left in an open transaction.
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
