package com.salesforce.android.smi.core.internal.data.local.dao;

import continuation.Continuation;

import query.SqlQueryFactory;

import dbutil.DBUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomSQLiteQuery;
import androidx.room.f_2;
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

import coroutines.CoroutinesRoom;
import flow.CoroutineFlow;
import flow.Flow;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import collection.PreChatMultiMap;

import uuid.UuidBytes;

/**
 * Reads conversation entries. Each query runs in its own transaction. The list reads load every
 * relation of the selected entries before any result item is built.
 */
public final class ConversationEntryDao_Impl extends ConversationEntryDao {
  private final RoomDatabase __db;

  @Override
  public Object readConversationEntryWithId(final String entryId,
      final Continuation<? super DatabaseConversationEntry> continuation) {
    // Matches on identifier, not entryId; the two are separate columns of the entry row. LIMIT 1
    // means at most one row is read.
    final String _sql = "SELECT * FROM DatabaseConversationEntry WHERE identifier = ? LIMIT 1";
    final RoomSQLiteQuery _statement = SqlQueryFactory.acquire(1, _sql);
    int _argIndex = 1;
    _statement.bindString(_argIndex, entryId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<DatabaseConversationEntry>() {
      @Override
      public DatabaseConversationEntry call() throws Exception {
        // The read runs inside a transaction that is marked successful only after the row is fully
        // mapped. If mapping throws, endTransaction still runs in the outer finally.
        __db.beginTransaction();
        try {
          final DatabaseConversationEntry _result;
          final Cursor _cursor = DBUtil.query(__db, _statement, false);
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
            // With no matching row the result is null, and the transaction is still marked
            // successful.
            if (_cursor.moveToFirst()) {
              final String _tmpSenderDisplayName;
              _tmpSenderDisplayName = _cursor.getString(_cursorIndexOfSenderDisplayName);
              final UUID _tmpConversationId;
              final byte[] _tmp;
              _tmp = _cursor.getBlob(_cursorIndexOfConversationId);
              // The stored bytes are turned back into a UUID with UuidBytes.fromBytes. The list
              // queries bind their parameter with UuidBytes.toBytes, so both directions must stay
              // on the same conversion.
              _tmpConversationId = UuidBytes.fromBytes(_tmp);
              final String _tmpIdentifier;
              _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
              final ConversationEntryType _tmpEntryType;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfEntryType);
              _tmpEntryType = ConversationEntryDao_Impl.stringToConversationEntryType(ConversationEntryDao_Impl.this, _tmp_1);
              final Long _tmpTranscriptedTimestamp;
              // The column is checked for NULL first because getLong returns a primitive and
              // cannot report a missing value. A NULL therefore stays null instead of becoming a
              // number.
              if (_cursor.isNull(_cursorIndexOfTranscriptedTimestamp)) {
                _tmpTranscriptedTimestamp = null;
              } else {
                _tmpTranscriptedTimestamp = _cursor.getLong(_cursorIndexOfTranscriptedTimestamp);
              }
              final long _tmpTimestamp;
              // The timestamp column gets no NULL check and is read as a primitive long. The list
              // queries also filter and sort on this column.
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              final ConversationEntryStatus _tmpStatus;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfStatus);
              _tmpStatus = ConversationEntryStatusConverter.intToStatus(_tmp_2);
              final String _tmpEntryId;
              _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
              final boolean _tmpIsDirty;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsDirty);
              // Stored as an integer; any nonzero value reads as true.
              _tmpIsDirty = _tmp_3 != 0;
              final DatabaseNetworkError _tmpError;
              final String _tmpMessage;
              if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
                _tmpMessage = null;
              } else {
                _tmpMessage = _cursor.getString(_cursorIndexOfErrorMessage);
              }
              final Integer _tmpStatusCode;
              if (_cursor.isNull(_cursorIndexOfErrorCode)) {
                _tmpStatusCode = null;
              } else {
                _tmpStatusCode = _cursor.getInt(_cursorIndexOfErrorCode);
              }
              // An error object is built when either column is set. A row with only a message or
              // only a code yields an error whose other part is null; with both null there is no
              // error at all.
              if (_tmpMessage != null || _tmpStatusCode != null) {
                _tmpError = new DatabaseNetworkError(_tmpMessage,_tmpStatusCode);
              } else {
                _tmpError = null;
              }
              _result = new DatabaseConversationEntry(_tmpSenderDisplayName,_tmpConversationId,_tmpIdentifier,_tmpEntryType,_tmpTranscriptedTimestamp,_tmpTimestamp,_tmpStatus,_tmpError,_tmpEntryId,_tmpIsDirty);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the statement is released, and both happen before
            // endTransaction. This statement serves a single run, unlike the flow query, which
            // keeps its statement for later runs.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Loads up to limit entries of one conversation on one side of from, newest first, each with its
   * related rows. Returns an empty list when nothing matches.
   */
  @Override
  public Object readList(final int limit, final UUID conversationId, final long from, final boolean before,
      final Continuation<? super List<DatabaseConversationEntryWithRelated>> continuation) {
    // With before set, the query keeps rows strictly older than from; otherwise it keeps rows
    // strictly newer. The from value itself is excluded either way. Both branches sort newest
    // first before LIMIT, so the newer branch returns the rows furthest from from, not the
    // nearest. Example with timestamps 10, 20, 30, 40 and 50, from 30 and limit 1: before true
    // gives 20, before false gives 50.
    final String _sql = "\n"
            + "            \n"
            + "            SELECT * FROM DatabaseConversationEntry \n"
            + "            WHERE conversationId = ?\n"
            + "                AND CASE WHEN ? THEN timestamp < ?\n"
            + "                    ELSE timestamp > ? END\n"
            + "            ORDER BY timestamp DESC\n"
            + "        \n"
            + "            LIMIT ?\n"
            + "        ";
    // There are five placeholders: conversationId, before, from twice, and limit. The binding
    // positions below follow this order.
    final RoomSQLiteQuery _statement = SqlQueryFactory.acquire(5, _sql);
    int _argIndex = 1;
    final byte[] _tmp;
    // The conversation id is bound as the bytes from UuidBytes.toBytes because the stored column
    // is read back as a blob. A text form of the UUID would not compare equal to it.
    _tmp = UuidBytes.toBytes(conversationId);
    _statement.f0(_tmp, _argIndex);
    _argIndex = 2;
    final int _tmp_1;
    _tmp_1 = before ? 1 : 0;
    // SQLite has no boolean type, so before is bound as 1 or 0. CASE WHEN treats any nonzero value
    // as true.
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 3;
    // The from value fills the placeholder of both the older and the newer branch, so it is bound
    // twice, at 3 and 4. The count passed to acquire covers both.
    _statement.bindLong(_argIndex, from);
    _argIndex = 4;
    _statement.bindLong(_argIndex, from);
    _argIndex = 5;
    // A limit of 0 returns an empty list. SQLite treats a negative LIMIT as no limit, so every
    // matching row is returned.
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<DatabaseConversationEntryWithRelated>>() {
      @Override
      public List<DatabaseConversationEntryWithRelated> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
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
            final PreChatMultiMap<String, ArrayList<DatabaseMessageWithRelated>> _collectionEventEntries = new PreChatMultiMap<String, ArrayList<DatabaseMessageWithRelated>>(0);
            final PreChatMultiMap<String, DatabaseMessageWithRelated> _collectionMessage_1 = new PreChatMultiMap<String, DatabaseMessageWithRelated>(0);
            final PreChatMultiMap<String, DatabaseMessageWithRelated> _collectionMessage_2 = new PreChatMultiMap<String, DatabaseMessageWithRelated>(0);
            final PreChatMultiMap<String, DatabaseRoutingResult> _collectionRoutingResult = new PreChatMultiMap<String, DatabaseRoutingResult>(0);
            final PreChatMultiMap<String, DatabaseRoutingWorkResult> _collectionRoutingWorkResult = new PreChatMultiMap<String, DatabaseRoutingWorkResult>(0);
            final PreChatMultiMap<String, DatabaseUnknownEntry> _collectionUnknownEntry = new PreChatMultiMap<String, DatabaseUnknownEntry>(0);
            // First pass: collect the keys of every related row so they can be loaded in bulk.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfEntryId);
              // Keys are registered with null values for the fetch calls below to fill in. Any
              // value still null afterwards reaches the result as null.
              _collectionParticipant.put(_tmpKey, null);
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfEntryId);
              _collectionMessage.put(_tmpKey_1, null);
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfEntryId);
              // Reuses the list already registered for this entryId, so a repeated key keeps one
              // list instead of replacing it.
              ArrayList<DatabaseMessageWithRelated> _tmpRelation = _collectionEventEntries.get(_tmpKey_2);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<DatabaseMessageWithRelated>();
                _collectionEventEntries.put(_tmpKey_2, _tmpRelation);
              }
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfEntryId);
              _collectionMessage_1.put(_tmpKey_3, null);
              final String _tmpKey_4;
              // This relation alone is keyed by identifier. Every other relation here is keyed by
              // entryId, and the lookup in the second pass must use the same column.
              _tmpKey_4 = _cursor.getString(_cursorIndexOfIdentifier);
              _collectionMessage_2.put(_tmpKey_4, null);
              final String _tmpKey_5;
              _tmpKey_5 = _cursor.getString(_cursorIndexOfEntryId);
              _collectionRoutingResult.put(_tmpKey_5, null);
              final String _tmpKey_6;
              _tmpKey_6 = _cursor.getString(_cursorIndexOfEntryId);
              _collectionRoutingWorkResult.put(_tmpKey_6, null);
              final String _tmpKey_7;
              _tmpKey_7 = _cursor.getString(_cursorIndexOfEntryId);
              _collectionUnknownEntry.put(_tmpKey_7, null);
            }
            // Rewinds to before the first row so the second loop's moveToNext starts at row one
            // again. Without it the mapping loop would see no rows and the result would be empty.
            _cursor.moveToPosition(-1);
            // Related rows are fetched only after every key is collected, and inside the same
            // transaction as the entry query. Entries and their relations are therefore read from
            // one consistent state of the database.
            ConversationEntryDao_Impl.fetchParticipantRelationship(ConversationEntryDao_Impl.this, _collectionParticipant);
            ConversationEntryDao_Impl.fetchMessageRelationship(ConversationEntryDao_Impl.this, _collectionMessage);
            ConversationEntryDao_Impl.fetchEventEntriesRelationship(ConversationEntryDao_Impl.this, _collectionEventEntries);
            ConversationEntryDao_Impl.fetchMessageRelationshipVariant(ConversationEntryDao_Impl.this, _collectionMessage_1);
            ConversationEntryDao_Impl.fetchMessageRelationshipVariant(ConversationEntryDao_Impl.this, _collectionMessage_2);
            ConversationEntryDao_Impl.fetchRoutingResultRelationship(ConversationEntryDao_Impl.this, _collectionRoutingResult);
            ConversationEntryDao_Impl.fetchRoutingWorkResultRelationship(ConversationEntryDao_Impl.this, _collectionRoutingWorkResult);
            ConversationEntryDao_Impl.fetchUnknownEntryRelationship(ConversationEntryDao_Impl.this, _collectionUnknownEntry);
            // Sized from the row count so the list never has to grow; exactly one item is added
            // per cursor row.
            final List<DatabaseConversationEntryWithRelated> _resultList = new ArrayList<DatabaseConversationEntryWithRelated>(_cursor.getCount());
            // Second pass: builds one item per row, in the query's newest-first order, taking
            // related values from the maps filled above.
            while (_cursor.moveToNext()) {
              final DatabaseConversationEntryWithRelated _item;
              final DatabaseConversationEntry _tmpDatabaseConversationEntry;
              final String _tmpSenderDisplayName;
              _tmpSenderDisplayName = _cursor.getString(_cursorIndexOfSenderDisplayName);
              final UUID _tmpConversationId;
              final byte[] _tmp_2;
              _tmp_2 = _cursor.getBlob(_cursorIndexOfConversationId);
              _tmpConversationId = UuidBytes.fromBytes(_tmp_2);
              final String _tmpIdentifier;
              _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
              final ConversationEntryType _tmpEntryType;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfEntryType);
              _tmpEntryType = ConversationEntryDao_Impl.stringToConversationEntryType(ConversationEntryDao_Impl.this, _tmp_3);
              final Long _tmpTranscriptedTimestamp;
              if (_cursor.isNull(_cursorIndexOfTranscriptedTimestamp)) {
                _tmpTranscriptedTimestamp = null;
              } else {
                _tmpTranscriptedTimestamp = _cursor.getLong(_cursorIndexOfTranscriptedTimestamp);
              }
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              final ConversationEntryStatus _tmpStatus;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfStatus);
              _tmpStatus = ConversationEntryStatusConverter.intToStatus(_tmp_4);
              final String _tmpEntryId;
              _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
              final boolean _tmpIsDirty;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsDirty);
              _tmpIsDirty = _tmp_5 != 0;
              final DatabaseNetworkError _tmpError;
              final String _tmpMessage;
              if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
                _tmpMessage = null;
              } else {
                _tmpMessage = _cursor.getString(_cursorIndexOfErrorMessage);
              }
              final Integer _tmpStatusCode;
              if (_cursor.isNull(_cursorIndexOfErrorCode)) {
                _tmpStatusCode = null;
              } else {
                _tmpStatusCode = _cursor.getInt(_cursorIndexOfErrorCode);
              }
              if (_tmpMessage != null || _tmpStatusCode != null) {
                _tmpError = new DatabaseNetworkError(_tmpMessage,_tmpStatusCode);
              } else {
                _tmpError = null;
              }
              _tmpDatabaseConversationEntry = new DatabaseConversationEntry(_tmpSenderDisplayName,_tmpConversationId,_tmpIdentifier,_tmpEntryType,_tmpTranscriptedTimestamp,_tmpTimestamp,_tmpStatus,_tmpError,_tmpEntryId,_tmpIsDirty);
              final DatabaseParticipant _tmpSender;
              final String _tmpKey_8;
              _tmpKey_8 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpSender = _collectionParticipant.get(_tmpKey_8);
              final DatabaseMessageWithRelated _tmpMessage_1;
              final String _tmpKey_9;
              _tmpKey_9 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpMessage_1 = _collectionMessage.get(_tmpKey_9);
              final ArrayList<DatabaseMessageWithRelated> _tmpEntries;
              final String _tmpKey_10;
              _tmpKey_10 = _cursor.getString(_cursorIndexOfEntryId);
              // Unlike the single-valued relations, every entryId was seeded with an empty list in
              // the first pass rather than with null.
              _tmpEntries = _collectionEventEntries.get(_tmpKey_10);
              final DatabaseMessageWithRelated _tmpReplacedBy;
              final String _tmpKey_11;
              _tmpKey_11 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpReplacedBy = _collectionMessage_1.get(_tmpKey_11);
              final DatabaseMessageWithRelated _tmpReplacedMessage;
              final String _tmpKey_12;
              // The replaced message is read back by identifier, matching the key it was
              // registered under in the first pass.
              _tmpKey_12 = _cursor.getString(_cursorIndexOfIdentifier);
              _tmpReplacedMessage = _collectionMessage_2.get(_tmpKey_12);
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
              _item = new DatabaseConversationEntryWithRelated(_tmpDatabaseConversationEntry,_tmpSender,_tmpMessage_1,_tmpEntries,_tmpReplacedBy,_tmpReplacedMessage,_tmpRoutingResult,_tmpRoutingWorkResult,_tmpUnknownEntry);
              _resultList.add(_item);
            }
            // The transaction is marked successful only after every row and relation is mapped. If
            // anything throws earlier, endTransaction in the outer finally still runs.
            __db.setTransactionSuccessful();
            return _resultList;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Same query, binding and mapping as readList, delivered as a flow. The callable can run more
   * than once, so its statement outlives a single run.
   */
  @Override
  public Flow<List<DatabaseConversationEntryWithRelated>> readListAsFlow(final int limit, final UUID conversationId,
      final long from, final boolean before) {
    final String _sql = "\n"
            + "            \n"
            + "            SELECT * FROM DatabaseConversationEntry \n"
            + "            WHERE conversationId = ?\n"
            + "                AND CASE WHEN ? THEN timestamp < ?\n"
            + "                    ELSE timestamp > ? END\n"
            + "            ORDER BY timestamp DESC\n"
            + "        \n"
            + "            LIMIT ?\n"
            + "        ";
    // Arguments are bound once, when the flow is built, so every rerun queries the same window. A
    // different from or limit needs a new call.
    final RoomSQLiteQuery _statement = SqlQueryFactory.acquire(5, _sql);
    int _argIndex = 1;
    final byte[] _tmp;
    _tmp = UuidBytes.toBytes(conversationId);
    _statement.f0(_tmp, _argIndex);
    _argIndex = 2;
    final int _tmp_1;
    _tmp_1 = before ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 3;
    _statement.bindLong(_argIndex, from);
    _argIndex = 4;
    _statement.bindLong(_argIndex, from);
    _argIndex = 5;
    _statement.bindLong(_argIndex, limit);
    final Callable<List<DatabaseConversationEntryWithRelated>> _callable = new Callable<List<DatabaseConversationEntryWithRelated>>() {
      @Override
      public List<DatabaseConversationEntryWithRelated> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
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
            final PreChatMultiMap<String, ArrayList<DatabaseMessageWithRelated>> _collectionEventEntries = new PreChatMultiMap<String, ArrayList<DatabaseMessageWithRelated>>(0);
            final PreChatMultiMap<String, DatabaseMessageWithRelated> _collectionMessage_1 = new PreChatMultiMap<String, DatabaseMessageWithRelated>(0);
            final PreChatMultiMap<String, DatabaseMessageWithRelated> _collectionMessage_2 = new PreChatMultiMap<String, DatabaseMessageWithRelated>(0);
            final PreChatMultiMap<String, DatabaseRoutingResult> _collectionRoutingResult = new PreChatMultiMap<String, DatabaseRoutingResult>(0);
            final PreChatMultiMap<String, DatabaseRoutingWorkResult> _collectionRoutingWorkResult = new PreChatMultiMap<String, DatabaseRoutingWorkResult>(0);
            final PreChatMultiMap<String, DatabaseUnknownEntry> _collectionUnknownEntry = new PreChatMultiMap<String, DatabaseUnknownEntry>(0);
            // First pass: collect the keys of every related row so they can be loaded in bulk.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfEntryId);
              _collectionParticipant.put(_tmpKey, null);
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfEntryId);
              _collectionMessage.put(_tmpKey_1, null);
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfEntryId);
              ArrayList<DatabaseMessageWithRelated> _tmpRelation = _collectionEventEntries.get(_tmpKey_2);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<DatabaseMessageWithRelated>();
                _collectionEventEntries.put(_tmpKey_2, _tmpRelation);
              }
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfEntryId);
              _collectionMessage_1.put(_tmpKey_3, null);
              final String _tmpKey_4;
              _tmpKey_4 = _cursor.getString(_cursorIndexOfIdentifier);
              _collectionMessage_2.put(_tmpKey_4, null);
              final String _tmpKey_5;
              _tmpKey_5 = _cursor.getString(_cursorIndexOfEntryId);
              _collectionRoutingResult.put(_tmpKey_5, null);
              final String _tmpKey_6;
              _tmpKey_6 = _cursor.getString(_cursorIndexOfEntryId);
              _collectionRoutingWorkResult.put(_tmpKey_6, null);
              final String _tmpKey_7;
              _tmpKey_7 = _cursor.getString(_cursorIndexOfEntryId);
              _collectionUnknownEntry.put(_tmpKey_7, null);
            }
            _cursor.moveToPosition(-1);
            ConversationEntryDao_Impl.fetchParticipantRelationship(ConversationEntryDao_Impl.this, _collectionParticipant);
            ConversationEntryDao_Impl.fetchMessageRelationship(ConversationEntryDao_Impl.this, _collectionMessage);
            ConversationEntryDao_Impl.fetchEventEntriesRelationship(ConversationEntryDao_Impl.this, _collectionEventEntries);
            ConversationEntryDao_Impl.fetchMessageRelationshipVariant(ConversationEntryDao_Impl.this, _collectionMessage_1);
            ConversationEntryDao_Impl.fetchMessageRelationshipVariant(ConversationEntryDao_Impl.this, _collectionMessage_2);
            ConversationEntryDao_Impl.fetchRoutingResultRelationship(ConversationEntryDao_Impl.this, _collectionRoutingResult);
            ConversationEntryDao_Impl.fetchRoutingWorkResultRelationship(ConversationEntryDao_Impl.this, _collectionRoutingWorkResult);
            ConversationEntryDao_Impl.fetchUnknownEntryRelationship(ConversationEntryDao_Impl.this, _collectionUnknownEntry);
            final List<DatabaseConversationEntryWithRelated> _resultList = new ArrayList<DatabaseConversationEntryWithRelated>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final DatabaseConversationEntryWithRelated _item;
              final DatabaseConversationEntry _tmpDatabaseConversationEntry;
              final String _tmpSenderDisplayName;
              _tmpSenderDisplayName = _cursor.getString(_cursorIndexOfSenderDisplayName);
              final UUID _tmpConversationId;
              final byte[] _tmp_2;
              _tmp_2 = _cursor.getBlob(_cursorIndexOfConversationId);
              _tmpConversationId = UuidBytes.fromBytes(_tmp_2);
              final String _tmpIdentifier;
              _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
              final ConversationEntryType _tmpEntryType;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfEntryType);
              _tmpEntryType = ConversationEntryDao_Impl.stringToConversationEntryType(ConversationEntryDao_Impl.this, _tmp_3);
              final Long _tmpTranscriptedTimestamp;
              if (_cursor.isNull(_cursorIndexOfTranscriptedTimestamp)) {
                _tmpTranscriptedTimestamp = null;
              } else {
                _tmpTranscriptedTimestamp = _cursor.getLong(_cursorIndexOfTranscriptedTimestamp);
              }
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              final ConversationEntryStatus _tmpStatus;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfStatus);
              _tmpStatus = ConversationEntryStatusConverter.intToStatus(_tmp_4);
              final String _tmpEntryId;
              _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
              final boolean _tmpIsDirty;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsDirty);
              _tmpIsDirty = _tmp_5 != 0;
              final DatabaseNetworkError _tmpError;
              final String _tmpMessage;
              if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
                _tmpMessage = null;
              } else {
                _tmpMessage = _cursor.getString(_cursorIndexOfErrorMessage);
              }
              final Integer _tmpStatusCode;
              if (_cursor.isNull(_cursorIndexOfErrorCode)) {
                _tmpStatusCode = null;
              } else {
                _tmpStatusCode = _cursor.getInt(_cursorIndexOfErrorCode);
              }
              if (_tmpMessage != null || _tmpStatusCode != null) {
                _tmpError = new DatabaseNetworkError(_tmpMessage,_tmpStatusCode);
              } else {
                _tmpError = null;
              }
              _tmpDatabaseConversationEntry = new DatabaseConversationEntry(_tmpSenderDisplayName,_tmpConversationId,_tmpIdentifier,_tmpEntryType,_tmpTranscriptedTimestamp,_tmpTimestamp,_tmpStatus,_tmpError,_tmpEntryId,_tmpIsDirty);
              final DatabaseParticipant _tmpSender;
              final String _tmpKey_8;
              _tmpKey_8 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpSender = _collectionParticipant.get(_tmpKey_8);
              final DatabaseMessageWithRelated _tmpMessage_1;
              final String _tmpKey_9;
              _tmpKey_9 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpMessage_1 = _collectionMessage.get(_tmpKey_9);
              final ArrayList<DatabaseMessageWithRelated> _tmpEntries;
              final String _tmpKey_10;
              _tmpKey_10 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpEntries = _collectionEventEntries.get(_tmpKey_10);
              final DatabaseMessageWithRelated _tmpReplacedBy;
              final String _tmpKey_11;
              _tmpKey_11 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpReplacedBy = _collectionMessage_1.get(_tmpKey_11);
              final DatabaseMessageWithRelated _tmpReplacedMessage;
              final String _tmpKey_12;
              _tmpKey_12 = _cursor.getString(_cursorIndexOfIdentifier);
              _tmpReplacedMessage = _collectionMessage_2.get(_tmpKey_12);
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
              _item = new DatabaseConversationEntryWithRelated(_tmpDatabaseConversationEntry,_tmpSender,_tmpMessage_1,_tmpEntries,_tmpReplacedBy,_tmpReplacedMessage,_tmpRoutingResult,_tmpRoutingWorkResult,_tmpUnknownEntry);
              _resultList.add(_item);
            }
            __db.setTransactionSuccessful();
            return _resultList;
          } finally {
            // Only the cursor is closed here. The statement keeps its bound arguments across runs
            // of this callable, so releasing it here would hand it back while later runs still use
            // it.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The query is reused on every emission, so it is only released once the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    };
    final f_2 _flowBlock = new f_2(__db, new String[] {"DatabaseConversationEntryParticipantCrossRef","DatabaseParticipant","DatabaseAttachment","DatabaseOptionItem","DatabaseChoicesResponse","DatabaseItemWithInteractionsCrossRef","DatabaseItemWithInteractions","DatabaseCarousel","DatabaseRichLink","DatabaseWebView","DatabaseFormOptionItemCrossRef","DatabaseSelectInput","DatabaseDatePickerInput","DatabaseTextInput","DatabaseSingleInputSection","DatabaseFormInputs","DatabaseFormOptionItemSelectionCrossRef","DatabaseInputValue","DatabaseRecordResult","DatabaseFormError","DatabaseFormResponse","DatabaseMessage","DatabaseEntriesParticipantCrossRef","DatabaseParticipantMenu","DatabaseEntries","DatabaseRoutingResult","DatabaseRoutingWorkResult","DatabaseUnknownEntry","DatabaseConversationEntry"}, _callable, null);
    return new CoroutineFlow(_flowBlock);
  }
}
