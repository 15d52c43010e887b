package com.salesforce.android.smi.core.internal.data.local.dao;

import unit.UnitResult;

import coroutines.Continuation;

import queries.SqlQueryFactory;

import dbutils.DBUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import roomcoroutines.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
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
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Callable;
import collections.PreChatMultiMap;
import collections.LongSparseArray;

import uuids.UuidBytes;

/**
 * Room-style DAO implementation that reads conversation entries along with their related rows.
 * Each read runs one query for the entries, then loads every relation in a batch keyed by entryId
 * or identifier, and finally builds the results from the cursor and the filled maps.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationEntryDao_Impl extends ConversationEntryDao {
  private final RoomDatabase __db;

  // These wrappers return UnitResult.INSTANCE so each relationship loader can be passed where a
  // unit-returning callback is expected. The map argument is handed on unchanged.
  private UnitResult lambdaRoutingResult(final PreChatMultiMap _map17) {
    this.__fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingResult(_map17);
    return UnitResult.INSTANCE;
  }

  private UnitResult lambdaRoutingWorkResult(final PreChatMultiMap _map19) {
    this.__fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingWorkResult(_map19);
    return UnitResult.INSTANCE;
  }

  // This one takes a LongSparseArray rather than a PreChatMultiMap, so its relation is keyed by a
  // long value, not a String.
  private UnitResult lambdaSelectInput(final LongSparseArray _map20) {
    this.__fetchRelationshipDatabaseSelectInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseSelectInputDatabaseSelectInputWithRelated(_map20);
    return UnitResult.INSTANCE;
  }

  private UnitResult lambdaSingleInputSection(final PreChatMultiMap _map24) {
    this.__fetchRelationshipDatabaseSingleInputSectionAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseSingleInputSectionWithRelated(_map24);
    return UnitResult.INSTANCE;
  }

  private UnitResult lambdaTextInput(final LongSparseArray _map25) {
    this.__fetchRelationshipDatabaseTextInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseTextInput(_map25);
    return UnitResult.INSTANCE;
  }

  private UnitResult lambdaUnknownEntry(final PreChatMultiMap _map28) {
    this.__fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseUnknownEntry(_map28);
    return UnitResult.INSTANCE;
  }

  private UnitResult lambdaWebView(final PreChatMultiMap _map30) {
    this.__fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseWebView(_map30);
    return UnitResult.INSTANCE;
  }

  @Override
  public Object readAllConversationEntries(Continuation<? super List<DatabaseConversationEntryWithRelated>> $completion) {
    TreeMap map = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT * FROM DatabaseConversationEntry";
    final RoomSQLiteQuery _statement = SqlQueryFactory.acquire(0, _sql);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The query, every relation fetch and the object building all run inside one transaction, so
    // the entries and their related rows come from the same database state.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<DatabaseConversationEntryWithRelated>>() {
      @Override
      public List<DatabaseConversationEntryWithRelated> call() throws Exception {
        // beginTransaction must be paired with the endTransaction in the outer finally. Without
        // setTransactionSuccessful, which is called only once the whole list is built, ending the
        // transaction rolls it back.
        getDb(ConversationEntryDao_Impl.this).beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(getDb(ConversationEntryDao_Impl.this), _statement, true);
          try {
            final int _cursorIndexOfSenderDisplayName = p0_2.A(_cursor, "senderDisplayName");
            final int _cursorIndexOfConversationId = p0_2.A(_cursor, "conversationId");
            final int _cursorIndexOfIdentifier = p0_2.A(_cursor, "identifier");
            final int _cursorIndexOfEntryType = p0_2.A(_cursor, "entryType");
            final int _cursorIndexOfTranscriptedTimestamp = p0_2.A(_cursor, "transcriptedTimestamp");
            final int _cursorIndexOfTimestamp = p0_2.A(_cursor, "timestamp");
            final int _cursorIndexOfStatus = p0_2.A(_cursor, "status");
            final int _cursorIndexOfEntryId = p0_2.A(_cursor, "entryId");
            final int _cursorIndexOfIsDirty = p0_2.A(_cursor, "isDirty");
            final int _cursorIndexOfErrorMessage = p0_2.A(_cursor, "errorMessage");
            final int _cursorIndexOfErrorCode = p0_2.A(_cursor, "errorCode");
            // One map per relation. Each is filled with keys in the first pass and read back in
            // the second. All of them start empty, so a query with no rows passes empty maps to
            // the fetch calls and returns an empty list.
            final PreChatMultiMap<String, DatabaseParticipant> _collectionParticipant = new PreChatMultiMap<String, DatabaseParticipant>(0);
            final PreChatMultiMap<String, DatabaseMessageWithRelated> _collectionMessage = new PreChatMultiMap<String, DatabaseMessageWithRelated>(0);
            final PreChatMultiMap<String, ArrayList> _collectionEventEntries = new PreChatMultiMap<String, ArrayList>(0);
            final PreChatMultiMap<String, DatabaseMessageWithRelated> _collectionMessageWithRelated = new PreChatMultiMap<String, DatabaseMessageWithRelated>(0);
            final PreChatMultiMap<String, DatabaseMessageWithRelated> _collectionMessageWithRelated_1 = new PreChatMultiMap<String, DatabaseMessageWithRelated>(0);
            final PreChatMultiMap<String, DatabaseRoutingResult> _collectionRoutingResult = new PreChatMultiMap<String, DatabaseRoutingResult>(0);
            final PreChatMultiMap<String, DatabaseRoutingWorkResult> _collectionRoutingWorkResult = new PreChatMultiMap<String, DatabaseRoutingWorkResult>(0);
            final PreChatMultiMap<String, DatabaseUnknownEntry> _collectionUnknownEntry = new PreChatMultiMap<String, DatabaseUnknownEntry>(0);
            // First pass: only collects keys, so each relation can be fetched with one batched
            // call instead of one query per row.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfEntryId);
              // A key is registered with a null placeholder. A row whose relation gets no value
              // stays null in the built entry. Repeated entryIds collapse to a single key.
              _collectionParticipant.put(_tmpKey, null);
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEntryId);
              _collectionMessage.put(_tmpKey_1, null);
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfEntryId);
              // Unlike the other relations, event entries start as an empty list. Rows with no
              // events therefore get an empty list rather than null. The containsKey check keeps
              // rows with the same entryId sharing one list instead of replacing it.
              if (!_collectionEventEntries.containsKey(_tmpKey_2)) {
                _collectionEventEntries.put(_tmpKey_2, new ArrayList<>());
              }
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfEntryId);
              _collectionMessageWithRelated.put(_tmpKey_3, null);
              // This relation is keyed by the identifier column, not by entryId. The lookup in the
              // second pass must use the same column.
              final String _tmpKey_4 = _cursor.getString(_cursorIndexOfIdentifier);
              _collectionMessageWithRelated_1.put(_tmpKey_4, null);
              final String _tmpKey_5 = _cursor.getString(_cursorIndexOfEntryId);
              _collectionRoutingResult.put(_tmpKey_5, null);
              final String _tmpKey_6 = _cursor.getString(_cursorIndexOfEntryId);
              _collectionRoutingWorkResult.put(_tmpKey_6, null);
              final String _tmpKey_7 = _cursor.getString(_cursorIndexOfEntryId);
              _collectionUnknownEntry.put(_tmpKey_7, null);
            }
            // Rewinds to before the first row so that the second while loop's moveToNext starts
            // again at row 0. Without this the second loop would see no rows.
            _cursor.moveToPosition(-1);
            // The fetch calls must run after key collection and before the second pass, because
            // the items are built from whatever the maps hold at that point.
            fetchParticipantRelationship(ConversationEntryDao_Impl.this, _collectionParticipant);
            fetchMessageRelationship(ConversationEntryDao_Impl.this, _collectionMessage);
            fetchEventEntriesRelationship(ConversationEntryDao_Impl.this, _collectionEventEntries);
            // The same loader is called twice: once with entryId keys and once with identifier
            // keys.
            fetchMessageRelationshipVariant(ConversationEntryDao_Impl.this, _collectionMessageWithRelated);
            fetchMessageRelationshipVariant(ConversationEntryDao_Impl.this, _collectionMessageWithRelated_1);
            fetchRoutingResultRelationship(ConversationEntryDao_Impl.this, _collectionRoutingResult);
            fetchRoutingWorkResultRelationship(ConversationEntryDao_Impl.this, _collectionRoutingWorkResult);
            fetchUnknownEntryRelationship(ConversationEntryDao_Impl.this, _collectionUnknownEntry);
            // Presized to the row count, since the second pass adds exactly one item per row.
            final List<DatabaseConversationEntryWithRelated> _result = new ArrayList<DatabaseConversationEntryWithRelated>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final DatabaseConversationEntryWithRelated _item;
              final DatabaseConversationEntry _tmpConversationEntry;
              final String _tmpSenderDisplayName;
              _tmpSenderDisplayName = _cursor.getString(_cursorIndexOfSenderDisplayName);
              final UUID _tmpConversationId;
              // conversationId is stored as a blob and turned back into a UUID here.
              _tmpConversationId = UuidBytes.toUuid(_cursor.getBlob(_cursorIndexOfConversationId));
              final String _tmpIdentifier;
              _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
              final ConversationEntryType _tmpEntryType;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfEntryType);
              _tmpEntryType = stringToConversationEntryType(ConversationEntryDao_Impl.this, _tmp);
              final Long _tmpTranscriptedTimestamp;
              // A NULL transcriptedTimestamp stays null instead of being read as a number.
              if (_cursor.isNull(_cursorIndexOfTranscriptedTimestamp)) {
                _tmpTranscriptedTimestamp = null;
              } else {
                _tmpTranscriptedTimestamp = _cursor.getLong(_cursorIndexOfTranscriptedTimestamp);
              }
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              final ConversationEntryStatus _tmpStatus;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
              // status is stored as an int and mapped back to ConversationEntryStatus by the
              // converter.
              _tmpStatus = ConversationEntryStatusConverter.intToStatus(_tmp_1);
              final String _tmpEntryId;
              _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
              final boolean _tmpIsDirty;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsDirty);
              // Any non-zero value counts as dirty. For example, 1 and 2 both give true and 0
              // gives false.
              _tmpIsDirty = _tmp_2 != 0;
              final DatabaseNetworkError _tmpError;
              // An error object is built only when at least one of its two columns is non-null.
              // For example, message NULL and code 500 gives DatabaseNetworkError(null, 500),
              // while both NULL gives no error at all.
              if (!(_cursor.isNull(_cursorIndexOfErrorMessage) && _cursor.isNull(_cursorIndexOfErrorCode))) {
                final String _tmpErrorMessage;
                if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
                  _tmpErrorMessage = null;
                } else {
                  _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
                }
                final Integer _tmpErrorCode;
                if (_cursor.isNull(_cursorIndexOfErrorCode)) {
                  _tmpErrorCode = null;
                } else {
                  _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
                }
                _tmpError = new DatabaseNetworkError(_tmpErrorMessage,_tmpErrorCode);
              } else {
                _tmpError = null;
              }
              // Argument order must match the DatabaseConversationEntry constructor. Note that
              // error comes before entryId and isDirty, unlike the column order read above.
              _tmpConversationEntry = new DatabaseConversationEntry(_tmpSenderDisplayName,_tmpConversationId,_tmpIdentifier,_tmpEntryType,_tmpTranscriptedTimestamp,_tmpTimestamp,_tmpStatus,_tmpError,_tmpEntryId,_tmpIsDirty);
              final DatabaseParticipant _tmpParticipant;
              final String _tmpKey_8;
              _tmpKey_8 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpParticipant = _collectionParticipant.get(_tmpKey_8);
              final DatabaseMessageWithRelated _tmpMessage;
              final String _tmpKey_9;
              _tmpKey_9 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpMessage = _collectionMessage.get(_tmpKey_9);
              final ArrayList _tmpEventEntries;
              final String _tmpKey_10;
              _tmpKey_10 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpEventEntries = _collectionEventEntries.get(_tmpKey_10);
              final DatabaseMessageWithRelated _tmpMessageWithRelated;
              final String _tmpKey_11;
              _tmpKey_11 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpMessageWithRelated = _collectionMessageWithRelated.get(_tmpKey_11);
              final DatabaseMessageWithRelated _tmpMessageWithRelated_1;
              final String _tmpKey_12;
              _tmpKey_12 = _cursor.getString(_cursorIndexOfIdentifier);
              // Looked up by identifier to match how this map was keyed in the first pass.
              _tmpMessageWithRelated_1 = _collectionMessageWithRelated_1.get(_tmpKey_12);
              final DatabaseRoutingResult _tmpRoutingResult;
              final String _tmpKey_13;
              _tmpKey_13 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpRoutingResult = _collectionRoutingResult.get(_tmpKey_13);
              final DatabaseRoutingWorkResult _tmpRoutingWorkResult;
              final String _tmpKey_14;
              _tmpKey_14 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpRoutingWorkResult = _collectionRoutingWorkResult.get(_tmpKey_14);
              final DatabaseUnknownEntry _tmpUnknownEntry;
              final String _tmpKey_15;
              _tmpKey_15 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpUnknownEntry = _collectionUnknownEntry.get(_tmpKey_15);
              _item = new DatabaseConversationEntryWithRelated(_tmpConversationEntry,_tmpParticipant,_tmpMessage,_tmpEventEntries,_tmpMessageWithRelated,_tmpMessageWithRelated_1,_tmpRoutingResult,_tmpRoutingWorkResult,_tmpUnknownEntry);
              _result.add(_item);
            }
            // Marked successful only after every row has been built. An exception earlier leaves
            // the transaction unmarked.
            getDb(ConversationEntryDao_Impl.this).setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed and the statement released before the transaction ends, because
            // the outer finally runs after this one. The statement must not be used after release.
            _cursor.close();
            _statement.release();
          }
        } finally {
          // Always runs, on success or on failure, so the transaction is never left open.
          getDb(ConversationEntryDao_Impl.this).endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object readConversationEntry(final String entryId,
      Continuation<? super DatabaseConversationEntryWithRelated> $completion) {
    TreeMap map = RoomSQLiteQuery.queryPool;
    // LIMIT 1 means both passes see at most one row.
    final String _sql = "SELECT * FROM DatabaseConversationEntry WHERE entryId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = SqlQueryFactory.acquire(1, _sql);
    // Bind positions start at 1, matching the single ? in the SQL.
    int _argIndex = 1;
    _statement.bindString(_argIndex, entryId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Same two-pass, single-transaction flow as readAllConversationEntries, applied to at most one
    // row.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<DatabaseConversationEntryWithRelated>() {
      @Override
      public DatabaseConversationEntryWithRelated call() throws Exception {
        getDb(ConversationEntryDao_Impl.this).beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(getDb(ConversationEntryDao_Impl.this), _statement, true);
          try {
            final int _cursorIndexOfSenderDisplayName = p0_2.A(_cursor, "senderDisplayName");
            final int _cursorIndexOfConversationId = p0_2.A(_cursor, "conversationId");
            final int _cursorIndexOfIdentifier = p0_2.A(_cursor, "identifier");
            final int _cursorIndexOfEntryType = p0_2.A(_cursor, "entryType");
            final int _cursorIndexOfTranscriptedTimestamp = p0_2.A(_cursor, "transcriptedTimestamp");
            final int _cursorIndexOfTimestamp = p0_2.A(_cursor, "timestamp");
            final int _cursorIndexOfStatus = p0_2.A(_cursor, "status");
            final int _cursorIndexOfEntryId = p0_2.A(_cursor, "entryId");
            final int _cursorIndexOfIsDirty = p0_2.A(_cursor, "isDirty");
            final int _cursorIndexOfErrorMessage = p0_2.A(_cursor, "errorMessage");
            final int _cursorIndexOfErrorCode = p0_2.A(_cursor, "errorCode");
            final PreChatMultiMap<String, DatabaseParticipant> _collectionParticipant = new PreChatMultiMap<String, DatabaseParticipant>(0);
            final PreChatMultiMap<String, DatabaseMessageWithRelated> _collectionMessage = new PreChatMultiMap<String, DatabaseMessageWithRelated>(0);
            final PreChatMultiMap<String, ArrayList> _collectionEventEntries = new PreChatMultiMap<String, ArrayList>(0);
            final PreChatMultiMap<String, DatabaseMessageWithRelated> _collectionMessageWithRelated = new PreChatMultiMap<String, DatabaseMessageWithRelated>(0);
            final PreChatMultiMap<String, DatabaseMessageWithRelated> _collectionMessageWithRelated_1 = new PreChatMultiMap<String, DatabaseMessageWithRelated>(0);
            final PreChatMultiMap<String, DatabaseRoutingResult> _collectionRoutingResult = new PreChatMultiMap<String, DatabaseRoutingResult>(0);
            final PreChatMultiMap<String, DatabaseRoutingWorkResult> _collectionRoutingWorkResult = new PreChatMultiMap<String, DatabaseRoutingWorkResult>(0);
            final PreChatMultiMap<String, DatabaseUnknownEntry> _collectionUnknownEntry = new PreChatMultiMap<String, DatabaseUnknownEntry>(0);
            // With LIMIT 1, this loop runs at most once, so each map holds at most one key.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfEntryId);
              _collectionParticipant.put(_tmpKey, null);
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEntryId);
              _collectionMessage.put(_tmpKey_1, null);
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfEntryId);
              if (!_collectionEventEntries.containsKey(_tmpKey_2)) {
                _collectionEventEntries.put(_tmpKey_2, new ArrayList<>());
              }
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfEntryId);
              _collectionMessageWithRelated.put(_tmpKey_3, null);
              final String _tmpKey_4 = _cursor.getString(_cursorIndexOfIdentifier);
              _collectionMessageWithRelated_1.put(_tmpKey_4, null);
              final String _tmpKey_5 = _cursor.getString(_cursorIndexOfEntryId);
              _collectionRoutingResult.put(_tmpKey_5, null);
              final String _tmpKey_6 = _cursor.getString(_cursorIndexOfEntryId);
              _collectionRoutingWorkResult.put(_tmpKey_6, null);
              final String _tmpKey_7 = _cursor.getString(_cursorIndexOfEntryId);
              _collectionUnknownEntry.put(_tmpKey_7, null);
            }
            // Rewinding is needed even though moveToFirst follows. It keeps the cursor state the
            // same as in the list read, before the fetch calls run.
            _cursor.moveToPosition(-1);
            fetchParticipantRelationship(ConversationEntryDao_Impl.this, _collectionParticipant);
            fetchMessageRelationship(ConversationEntryDao_Impl.this, _collectionMessage);
            fetchEventEntriesRelationship(ConversationEntryDao_Impl.this, _collectionEventEntries);
            fetchMessageRelationshipVariant(ConversationEntryDao_Impl.this, _collectionMessageWithRelated);
            fetchMessageRelationshipVariant(ConversationEntryDao_Impl.this, _collectionMessageWithRelated_1);
            fetchRoutingResultRelationship(ConversationEntryDao_Impl.this, _collectionRoutingResult);
            fetchRoutingWorkResultRelationship(ConversationEntryDao_Impl.this, _collectionRoutingWorkResult);
            fetchUnknownEntryRelationship(ConversationEntryDao_Impl.this, _collectionUnknownEntry);
            final DatabaseConversationEntryWithRelated _result;
            // If no entry matches entryId, the method returns null rather than throwing. The
            // relation maps are still fetched, but they are empty in that case.
            if (_cursor.moveToFirst()) {
              final DatabaseConversationEntryWithRelated _item;
              final DatabaseConversationEntry _tmpConversationEntry;
              final String _tmpSenderDisplayName;
              _tmpSenderDisplayName = _cursor.getString(_cursorIndexOfSenderDisplayName);
              final UUID _tmpConversationId;
              _tmpConversationId = UuidBytes.toUuid(_cursor.getBlob(_cursorIndexOfConversationId));
              final String _tmpIdentifier;
              _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
              final ConversationEntryType _tmpEntryType;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfEntryType);
              _tmpEntryType = stringToConversationEntryType(ConversationEntryDao_Impl.this, _tmp);
              final Long _tmpTranscriptedTimestamp;
              if (_cursor.isNull(_cursorIndexOfTranscriptedTimestamp)) {
                _tmpTranscriptedTimestamp = null;
              } else {
                _tmpTranscriptedTimestamp = _cursor.getLong(_cursorIndexOfTranscriptedTimestamp);
              }
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              final ConversationEntryStatus _tmpStatus;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
              _tmpStatus = ConversationEntryStatusConverter.intToStatus(_tmp_1);
              final String _tmpEntryId;
              _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
              final boolean _tmpIsDirty;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsDirty);
              _tmpIsDirty = _tmp_2 != 0;
              final DatabaseNetworkError _tmpError;
              if (!(_cursor.isNull(_cursorIndexOfErrorMessage) && _cursor.isNull(_cursorIndexOfErrorCode))) {
                final String _tmpErrorMessage;
                if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
                  _tmpErrorMessage = null;
                } else {
                  _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
                }
                final Integer _tmpErrorCode;
                if (_cursor.isNull(_cursorIndexOfErrorCode)) {
                  _tmpErrorCode = null;
                } else {
                  _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
                }
                _tmpError = new DatabaseNetworkError(_tmpErrorMessage,_tmpErrorCode);
              } else {
                _tmpError = null;
              }
              _tmpConversationEntry = new DatabaseConversationEntry(_tmpSenderDisplayName,_tmpConversationId,_tmpIdentifier,_tmpEntryType,_tmpTranscriptedTimestamp,_tmpTimestamp,_tmpStatus,_tmpError,_tmpEntryId,_tmpIsDirty);
              final DatabaseParticipant _tmpParticipant;
              final String _tmpKey_8;
              _tmpKey_8 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpParticipant = _collectionParticipant.get(_tmpKey_8);
              final DatabaseMessageWithRelated _tmpMessage;
              final String _tmpKey_9;
              _tmpKey_9 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpMessage = _collectionMessage.get(_tmpKey_9);
              final ArrayList _tmpEventEntries;
              final String _tmpKey_10;
              _tmpKey_10 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpEventEntries = _collectionEventEntries.get(_tmpKey_10);
              final DatabaseMessageWithRelated _tmpMessageWithRelated;
              final String _tmpKey_11;
              _tmpKey_11 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpMessageWithRelated = _collectionMessageWithRelated.get(_tmpKey_11);
              final DatabaseMessageWithRelated _tmpMessageWithRelated_1;
              final String _tmpKey_12;
              // Uses the identifier column, as in the key collection above.
              _tmpKey_12 = _cursor.getString(_cursorIndexOfIdentifier);
              _tmpMessageWithRelated_1 = _collectionMessageWithRelated_1.get(_tmpKey_12);
              final DatabaseRoutingResult _tmpRoutingResult;
              final String _tmpKey_13;
              _tmpKey_13 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpRoutingResult = _collectionRoutingResult.get(_tmpKey_13);
              final DatabaseRoutingWorkResult _tmpRoutingWorkResult;
              final String _tmpKey_14;
              _tmpKey_14 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpRoutingWorkResult = _collectionRoutingWorkResult.get(_tmpKey_14);
              final DatabaseUnknownEntry _tmpUnknownEntry;
              final String _tmpKey_15;
              _tmpKey_15 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpUnknownEntry = _collectionUnknownEntry.get(_tmpKey_15);
              _item = new DatabaseConversationEntryWithRelated(_tmpConversationEntry,_tmpParticipant,_tmpMessage,_tmpEventEntries,_tmpMessageWithRelated,_tmpMessageWithRelated_1,_tmpRoutingResult,_tmpRoutingWorkResult,_tmpUnknownEntry);
              _result = _item;
            } else {
              _result = null;
            }
            // Reached for both the found and not-found cases, so an empty lookup still ends the
            // transaction successfully.
            getDb(ConversationEntryDao_Impl.this).setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          getDb(ConversationEntryDao_Impl.this).endTransaction();
        }
      }
    }, $completion);
  }

  // Static entry points that forward to the relationship-loading lambdas.
  public static UnitResult relationshipAttachment(ConversationEntryDao_Impl $this,
      final PreChatMultiMap _map2) {
    // $this is passed explicitly, so the static form can call the private instance loader from
    // outside an instance context.
    return $this.lambdaAttachment(_map2);
  }

  public static UnitResult relationshipCarousel(ConversationEntryDao_Impl $this,
      final PreChatMultiMap _map) {
    return $this.lambdaCarousel(_map);
  }

  public static UnitResult relationshipDatePickerInput(ConversationEntryDao_Impl $this,
      final LongSparseArray _map4) {
    return $this.lambdaDatePickerInput(_map4);
  }

  public static UnitResult relationshipFormResponse(ConversationEntryDao_Impl $this,
      final PreChatMultiMap _map5) {
    return $this.lambdaFormResponse(_map5);
  }

  public static UnitResult relationshipInputValue(ConversationEntryDao_Impl $this,
      final PreChatMultiMap _map6) {
    return $this.lambdaInputValue(_map6);
  }

  public static UnitResult relationshipItemWithInteractions(ConversationEntryDao_Impl $this,
      final PreChatMultiMap _map7) {
    return $this.lambdaItemWithInteractions(_map7);
  }

  public static UnitResult relationshipMessage(ConversationEntryDao_Impl $this,
      final PreChatMultiMap _map10) {
    return $this.lambdaMessage(_map10);
  }

  public static UnitResult relationshipOptionItemFour(ConversationEntryDao_Impl $this,
      final LongSparseArray _map12) {
    return $this.lambdaOptionItemFour(_map12);
  }

  public static UnitResult relationshipOptionItemOne(ConversationEntryDao_Impl $this,
      final PreChatMultiMap _map13) {
    return $this.lambdaOptionItemOne(_map13);
  }

  public static UnitResult relationshipOptionItemTwo(ConversationEntryDao_Impl $this,
      final LongSparseArray _map14) {
    return $this.lambdaOptionItemTwo(_map14);
  }

  public static UnitResult relationshipRoutingResult(ConversationEntryDao_Impl $this,
      final PreChatMultiMap _map17) {
    return $this.lambdaRoutingResult(_map17);
  }

  public static UnitResult relationshipRoutingWorkResult(ConversationEntryDao_Impl $this,
      final PreChatMultiMap _map19) {
    return $this.lambdaRoutingWorkResult(_map19);
  }

  public static UnitResult relationshipSelectInput(ConversationEntryDao_Impl $this,
      final LongSparseArray _map20) {
    return $this.lambdaSelectInput(_map20);
  }

  public static UnitResult relationshipSingleInputSection(ConversationEntryDao_Impl $this,
      final PreChatMultiMap _map24) {
    return $this.lambdaSingleInputSection(_map24);
  }
}
