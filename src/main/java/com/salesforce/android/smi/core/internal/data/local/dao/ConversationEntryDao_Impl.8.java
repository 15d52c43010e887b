package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.paging.PagingSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.sqlite.db.SupportSQLiteStatement;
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

import kotlin.coroutines.Continuation;

import query.SqlQueryFactory;

import uuid.UuidBytes;

/**
 * Room DAO for conversation entries. Blocking saves and suspending writes each run in their own
 * transaction, so a failed write leaves no partial rows behind.
 */
public final class ConversationEntryDao_Impl extends ConversationEntryDao {
  private final RoomDatabase __db;
  /**
   * Shared by both blocking save overloads; the suspending insert overloads use the adapter from
   * getInsertionAdapter instead.
   */
  private final EntityInsertionAdapter<DatabaseConversationEntry> __insertionAdapterOfDatabaseConversationEntry_1;

  @Override
  public PagingSource<Integer, DatabaseConversationEntryWithRelated> readPagedList(
      final UUID conversationId, final long timestamp, final boolean isAfter) {
    final TreeMap queryPool = RoomSQLiteQuery.C;
    final String _sql = "\n"
            + "            SELECT * FROM DatabaseConversationEntry \n"
            + "            WHERE conversationId = ?\n"
            + "                AND CASE WHEN ? THEN timestamp < ?\n"
            + "                    ELSE timestamp > ? END\n"
            + "            ORDER BY timestamp DESC\n"
            + "        ";
    // The 4 must equal the number of ? placeholders in _sql. Bindings below are positional, so
    // reordering the SQL means rebinding in the same order.
    final RoomSQLiteQuery _statement = SqlQueryFactory.acquire(4, _sql);
    int _argIndex = 1;
    // The conversation id is stored as bytes; rows are read back through bytesToUuid, so both
    // sides must use the same UuidBytes encoding.
    final byte[] _tmpConversationId = UuidBytes.uuidToBytes(conversationId);
    _statement.f0(_tmpConversationId, _argIndex);
    _argIndex = 2;
    // SQLite has no boolean type, so the flag goes in as 1 or 0. When it is 1 the CASE keeps rows
    // strictly older than timestamp, otherwise rows strictly newer. An entry at exactly timestamp
    // is excluded either way.
    final int _tmp = isAfter ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Each CASE branch has its own placeholder, so the same timestamp is bound twice, at positions
    // 3 and 4.
    _argIndex = 3;
    _statement.bindLong(_argIndex, timestamp);
    _argIndex = 4;
    _statement.bindLong(_argIndex, timestamp);
    // These are the tables the paging source observes. A write to any of them invalidates the
    // current pages, so a new relation read in convertRows must add its table here or pages will
    // show stale related data.
    return new LimitOffsetPagingSource<DatabaseConversationEntryWithRelated>(_statement, __db, "DatabaseConversationEntryParticipantCrossRef","DatabaseParticipant","DatabaseAttachment","DatabaseOptionItem","DatabaseChoicesResponse","DatabaseItemWithInteractionsCrossRef","DatabaseItemWithInteractions","DatabaseCarousel","DatabaseRichLink","DatabaseWebView","DatabaseFormOptionItemCrossRef","DatabaseSelectInput","DatabaseDatePickerInput","DatabaseTextInput","DatabaseSingleInputSection","DatabaseFormInputs","DatabaseFormOptionItemSelectionCrossRef","DatabaseInputValue","DatabaseRecordResult","DatabaseFormError","DatabaseFormResponse","DatabaseMessage","DatabaseEntriesParticipantCrossRef","DatabaseParticipantMenu","DatabaseEntries","DatabaseRoutingResult","DatabaseRoutingWorkResult","DatabaseUnknownEntry","DatabaseConversationEntry") {
      @Override
      public List<DatabaseConversationEntryWithRelated> convertRows(
          final Cursor cursor) {
        final int _cursorIndexOfSenderDisplayName = p0_2.A(cursor, "senderDisplayName");
        final int _cursorIndexOfConversationId = p0_2.A(cursor, "conversationId");
        final int _cursorIndexOfIdentifier = p0_2.A(cursor, "identifier");
        final int _cursorIndexOfEntryType = p0_2.A(cursor, "entryType");
        final int _cursorIndexOfTranscriptedTimestamp = p0_2.A(cursor, "transcriptedTimestamp");
        final int _cursorIndexOfTimestamp = p0_2.A(cursor, "timestamp");
        final int _cursorIndexOfStatus = p0_2.A(cursor, "status");
        final int _cursorIndexOfEntryId = p0_2.A(cursor, "entryId");
        final int _cursorIndexOfIsDirty = p0_2.A(cursor, "isDirty");
        final int _cursorIndexOfErrorMessage = p0_2.A(cursor, "errorMessage");
        final int _cursorIndexOfErrorCode = p0_2.A(cursor, "errorCode");
        // Each map is keyed by a column of the page rows and passed to one fetch helper. The
        // second pass reads the related value back by the same key, so an absent or still-null
        // entry yields a null relation.
        final ArrayMap<String, DatabaseParticipant> _collectionDatabaseParticipantMap = new ArrayMap<String, DatabaseParticipant>(0);
        final ArrayMap<String, DatabaseMessageWithRelated> _collectionDatabaseMessageMap = new ArrayMap<String, DatabaseMessageWithRelated>(0);
        final ArrayMap<String, ArrayList> _collectionDatabaseEntriesMap = new ArrayMap<String, ArrayList>(0);
        final ArrayMap<String, DatabaseMessageWithRelated> _collectionDatabaseMessageMap_1 = new ArrayMap<String, DatabaseMessageWithRelated>(0);
        final ArrayMap<String, DatabaseMessageWithRelated> _collectionDatabaseMessageMap_2 = new ArrayMap<String, DatabaseMessageWithRelated>(0);
        final ArrayMap<String, DatabaseRoutingResult> _collectionDatabaseRoutingResultMap = new ArrayMap<String, DatabaseRoutingResult>(0);
        final ArrayMap<String, DatabaseRoutingWorkResult> _collectionDatabaseRoutingWorkResultMap = new ArrayMap<String, DatabaseRoutingWorkResult>(0);
        final ArrayMap<String, DatabaseUnknownEntry> _collectionDatabaseUnknownEntryMap = new ArrayMap<String, DatabaseUnknownEntry>(0);
        // First pass: gather every key on this page before any related query runs, so each
        // relation is fetched once per page rather than once per row.
        while (cursor.moveToNext()) {
          final String _tmpKey = cursor.getString(_cursorIndexOfEntryId);
          _collectionDatabaseParticipantMap.put(_tmpKey, null);
          final String _tmpKey_1 = cursor.getString(_cursorIndexOfEntryId);
          _collectionDatabaseMessageMap.put(_tmpKey_1, null);
          final String _tmpKey_2 = cursor.getString(_cursorIndexOfEntryId);
          // Only create the list on first sight, so rows sharing an entryId share one list rather
          // than resetting it to empty.
          if (!_collectionDatabaseEntriesMap.containsKey(_tmpKey_2)) {
            _collectionDatabaseEntriesMap.put(_tmpKey_2, new ArrayList<>());
          }
          final String _tmpKey_3 = cursor.getString(_cursorIndexOfEntryId);
          _collectionDatabaseMessageMap_1.put(_tmpKey_3, null);
          // Unlike the other maps, this one is keyed by identifier, not entryId, and the lookup in
          // the second pass must use identifier too.
          final String _tmpKey_4 = cursor.getString(_cursorIndexOfIdentifier);
          _collectionDatabaseMessageMap_2.put(_tmpKey_4, null);
          final String _tmpKey_5 = cursor.getString(_cursorIndexOfEntryId);
          _collectionDatabaseRoutingResultMap.put(_tmpKey_5, null);
          final String _tmpKey_6 = cursor.getString(_cursorIndexOfEntryId);
          _collectionDatabaseRoutingWorkResultMap.put(_tmpKey_6, null);
          final String _tmpKey_7 = cursor.getString(_cursorIndexOfEntryId);
          _collectionDatabaseUnknownEntryMap.put(_tmpKey_7, null);
        }
        // Rewind to before the first row so the second loop's moveToNext starts again at row one;
        // without it the second pass would read nothing.
        cursor.moveToPosition(-1);
        ConversationEntryDao_Impl.fetchParticipantRelationship(ConversationEntryDao_Impl.this, _collectionDatabaseParticipantMap);
        ConversationEntryDao_Impl.fetchMessageRelationship(ConversationEntryDao_Impl.this, _collectionDatabaseMessageMap);
        ConversationEntryDao_Impl.fetchEventEntriesRelationship(ConversationEntryDao_Impl.this, _collectionDatabaseEntriesMap);
        ConversationEntryDao_Impl.fetchMessageRelationshipVariant(ConversationEntryDao_Impl.this, _collectionDatabaseMessageMap_1);
        // The same variant helper runs twice, once for the entryId-keyed map and once for the
        // identifier-keyed map, filling two separate relation fields.
        ConversationEntryDao_Impl.fetchMessageRelationshipVariant(ConversationEntryDao_Impl.this, _collectionDatabaseMessageMap_2);
        ConversationEntryDao_Impl.fetchRoutingResultRelationship(ConversationEntryDao_Impl.this, _collectionDatabaseRoutingResultMap);
        ConversationEntryDao_Impl.fetchRoutingWorkResultRelationship(ConversationEntryDao_Impl.this, _collectionDatabaseRoutingWorkResultMap);
        ConversationEntryDao_Impl.fetchUnknownEntryRelationship(ConversationEntryDao_Impl.this, _collectionDatabaseUnknownEntryMap);
        // Presized to the page's row count, since one item is added per row.
        final List<DatabaseConversationEntryWithRelated> _result = new ArrayList<DatabaseConversationEntryWithRelated>(cursor.getCount());
        while(cursor.moveToNext()) {
          final DatabaseConversationEntryWithRelated _item;
          final DatabaseConversationEntry _tmpItem;
          final String _tmpSenderDisplayName;
          _tmpSenderDisplayName = cursor.getString(_cursorIndexOfSenderDisplayName);
          final UUID _tmpConversationId;
          final byte[] _tmp;
          _tmp = cursor.getBlob(_cursorIndexOfConversationId);
          _tmpConversationId = UuidBytes.bytesToUuid(_tmp);
          final String _tmpIdentifier;
          _tmpIdentifier = cursor.getString(_cursorIndexOfIdentifier);
          final ConversationEntryType _tmpEntryType;
          final String _tmp_1;
          _tmp_1 = cursor.getString(_cursorIndexOfEntryType);
          _tmpEntryType = ConversationEntryDao_Impl.stringToConversationEntryType(ConversationEntryDao_Impl.this, _tmp_1);
          final Long _tmpTranscriptedTimestamp;
          // Checked explicitly so a stored NULL stays null instead of reading back as 0.
          if (cursor.isNull(_cursorIndexOfTranscriptedTimestamp)) {
            _tmpTranscriptedTimestamp = null;
          } else {
            _tmpTranscriptedTimestamp = cursor.getLong(_cursorIndexOfTranscriptedTimestamp);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = cursor.getLong(_cursorIndexOfTimestamp);
          final ConversationEntryStatus _tmpStatus;
          final int _tmp_2;
          _tmp_2 = cursor.getInt(_cursorIndexOfStatus);
          _tmpStatus = ConversationEntryStatusConverter.intToStatus(_tmp_2);
          final String _tmpEntryId;
          _tmpEntryId = cursor.getString(_cursorIndexOfEntryId);
          final boolean _tmpIsDirty;
          final int _tmp_3;
          _tmp_3 = cursor.getInt(_cursorIndexOfIsDirty);
          // Stored as an integer; any nonzero value counts as dirty.
          _tmpIsDirty = _tmp_3 != 0;
          final DatabaseNetworkError _tmpError;
          // The error object is null only when both columns are NULL. If just one is set, the
          // error is still built, with the other field null. For example, code 500 with no message
          // gives an error whose message is null.
          if (cursor.isNull(_cursorIndexOfErrorMessage) && cursor.isNull(_cursorIndexOfErrorCode)) {
            _tmpError = null;
          } else {
            final String _tmpErrorMessage;
            if (cursor.isNull(_cursorIndexOfErrorMessage)) {
              _tmpErrorMessage = null;
            } else {
              _tmpErrorMessage = cursor.getString(_cursorIndexOfErrorMessage);
            }
            final Integer _tmpErrorCode;
            if (cursor.isNull(_cursorIndexOfErrorCode)) {
              _tmpErrorCode = null;
            } else {
              _tmpErrorCode = cursor.getInt(_cursorIndexOfErrorCode);
            }
            _tmpError = new DatabaseNetworkError(_tmpErrorMessage,_tmpErrorCode);
          }
          _tmpItem = new DatabaseConversationEntry(_tmpSenderDisplayName,_tmpConversationId,_tmpIdentifier,_tmpEntryType,_tmpTranscriptedTimestamp,_tmpTimestamp,_tmpStatus,_tmpError,_tmpEntryId,_tmpIsDirty);
          final DatabaseParticipant _tmpDatabaseParticipant;
          final String _tmpKey_8;
          _tmpKey_8 = cursor.getString(_cursorIndexOfEntryId);
          _tmpDatabaseParticipant = _collectionDatabaseParticipantMap.get(_tmpKey_8);
          final DatabaseMessageWithRelated _tmpDatabaseMessage;
          final String _tmpKey_9;
          _tmpKey_9 = cursor.getString(_cursorIndexOfEntryId);
          _tmpDatabaseMessage = _collectionDatabaseMessageMap.get(_tmpKey_9);
          final ArrayList _tmpDatabaseEntriesCollection;
          final String _tmpKey_10;
          _tmpKey_10 = cursor.getString(_cursorIndexOfEntryId);
          _tmpDatabaseEntriesCollection = _collectionDatabaseEntriesMap.get(_tmpKey_10);
          final DatabaseMessageWithRelated _tmpDatabaseVariantsCollection;
          final String _tmpKey_11;
          _tmpKey_11 = cursor.getString(_cursorIndexOfEntryId);
          _tmpDatabaseVariantsCollection = _collectionDatabaseMessageMap_1.get(_tmpKey_11);
          final DatabaseMessageWithRelated _tmpDatabaseVariantsContentCollection;
          final String _tmpKey_12;
          _tmpKey_12 = cursor.getString(_cursorIndexOfIdentifier);
          _tmpDatabaseVariantsContentCollection = _collectionDatabaseMessageMap_2.get(_tmpKey_12);
          final DatabaseRoutingResult _tmpDatabaseRoutingResult;
          final String _tmpKey_13;
          _tmpKey_13 = cursor.getString(_cursorIndexOfEntryId);
          _tmpDatabaseRoutingResult = _collectionDatabaseRoutingResultMap.get(_tmpKey_13);
          final DatabaseRoutingWorkResult _tmpDatabaseRoutingWorkResult;
          final String _tmpKey_14;
          _tmpKey_14 = cursor.getString(_cursorIndexOfEntryId);
          _tmpDatabaseRoutingWorkResult = _collectionDatabaseRoutingWorkResultMap.get(_tmpKey_14);
          final DatabaseUnknownEntry _tmpDatabaseUnknownEntry;
          final String _tmpKey_15;
          _tmpKey_15 = cursor.getString(_cursorIndexOfEntryId);
          _tmpDatabaseUnknownEntry = _collectionDatabaseUnknownEntryMap.get(_tmpKey_15);
          // Argument order must match the DatabaseConversationEntryWithRelated constructor;
          // several slots share a type, so a swap would still compile.
          _item = new DatabaseConversationEntryWithRelated(_tmpItem,_tmpDatabaseParticipant,_tmpDatabaseMessage,_tmpDatabaseEntriesCollection,_tmpDatabaseVariantsCollection,_tmpDatabaseVariantsContentCollection,_tmpDatabaseRoutingResult,_tmpDatabaseRoutingWorkResult,_tmpDatabaseUnknownEntry);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public long save(final DatabaseConversationEntry conversationEntry) {
    // This is a blocking call, so it must not run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id. If the insert throws, setTransactionSuccessful is skipped and
      // endTransaction rolls back.
      long _result = __insertionAdapterOfDatabaseConversationEntry_1.insertAndReturnId(conversationEntry);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateError(final String entryId, final String errorMessage,
      final Integer errorCode, final Continuation<? super Integer> arg3) {
    return a4.e_2.p(__db, new Callable<Integer>() {
      @Override
      public Integer call() {
        // The statement is shared, so it is released in the outer finally even when the update
        // throws, leaving it free for the next caller.
        final SupportSQLiteStatement _stmt = ConversationEntryDao_Impl.getUpdateErrorStatement(ConversationEntryDao_Impl.this).acquire();
        int _argIndex = 1;
        // Nullable values are bound as SQL NULL rather than skipped, keeping later positions
        // aligned.
        if (errorMessage == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, errorMessage);
        }
        _argIndex = 2;
        if (errorCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, errorCode);
        }
        // The shared statement takes the entry id at both positions 3 and 4; dropping either
        // shifts or leaves a placeholder unbound.
        _argIndex = 3;
        _stmt.bindString(_argIndex, entryId);
        _argIndex = 4;
        _stmt.bindString(_argIndex, entryId);
        try {
          ConversationEntryDao_Impl.getDb(ConversationEntryDao_Impl.this).beginTransaction();
          try {
            // The result is the number of rows changed; 0 means no row matched.
            final Integer _result = _stmt.executeUpdateDelete();
            ConversationEntryDao_Impl.getDb(ConversationEntryDao_Impl.this).setTransactionSuccessful();
            return _result;
          } finally {
            ConversationEntryDao_Impl.getDb(ConversationEntryDao_Impl.this).endTransaction();
          }
        } finally {
          ConversationEntryDao_Impl.getUpdateErrorStatement(ConversationEntryDao_Impl.this).release(_stmt);
        }
      }
    }, arg3);
  }

  @Override
  public Object updateStatus(final String entryId, final ConversationEntryStatus status,
      final Continuation<? super Integer> arg2) {
    return a4.e_2.p(__db, new Callable<Integer>() {
      @Override
      public Integer call() {
        final SupportSQLiteStatement _stmt = ConversationEntryDao_Impl.getUpdateStatusStatement(ConversationEntryDao_Impl.this).acquire();
        int _argIndex = 1;
        // The status is bound at positions 1 and 4 and the entry id at 2 and 3, so this order must
        // match the statement's placeholders.
        _stmt.bindLong(_argIndex, ConversationEntryStatusConverter.statusToInt(status));
        _argIndex = 2;
        _stmt.bindString(_argIndex, entryId);
        _argIndex = 3;
        _stmt.bindString(_argIndex, entryId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, ConversationEntryStatusConverter.statusToInt(status));
        try {
          ConversationEntryDao_Impl.getDb(ConversationEntryDao_Impl.this).beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            ConversationEntryDao_Impl.getDb(ConversationEntryDao_Impl.this).setTransactionSuccessful();
            return _result;
          } finally {
            ConversationEntryDao_Impl.getDb(ConversationEntryDao_Impl.this).endTransaction();
          }
        } finally {
          ConversationEntryDao_Impl.getUpdateStatusStatement(ConversationEntryDao_Impl.this).release(_stmt);
        }
      }
    }, arg2);
  }

  @Override
  public Object delete(final DatabaseConversationEntry obj, final Continuation<? super Integer> p1) {
    return a4.e_2.p(__db, new Callable<Integer>() {
      @Override
      public Integer call() {
        ConversationEntryDao_Impl.getDb(ConversationEntryDao_Impl.this).beginTransaction();
        try {
          // The result is the number of rows deleted, or 0 when no row matched obj.
          final Integer _total = ConversationEntryDao_Impl.getDeletionAdapter(ConversationEntryDao_Impl.this).handle(obj);
          ConversationEntryDao_Impl.getDb(ConversationEntryDao_Impl.this).setTransactionSuccessful();
          return _total;
        } finally {
          ConversationEntryDao_Impl.getDb(ConversationEntryDao_Impl.this).endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object insert(final DatabaseConversationEntry obj, final Continuation<? super Long> p1) {
    return a4.e_2.p(__db, new Callable<Long>() {
      @Override
      public Long call() {
        ConversationEntryDao_Impl.getDb(ConversationEntryDao_Impl.this).beginTransaction();
        try {
          final Long _result = ConversationEntryDao_Impl.getInsertionAdapter(ConversationEntryDao_Impl.this).insertAndReturnId(obj);
          ConversationEntryDao_Impl.getDb(ConversationEntryDao_Impl.this).setTransactionSuccessful();
          return _result;
        } finally {
          ConversationEntryDao_Impl.getDb(ConversationEntryDao_Impl.this).endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object update(final DatabaseConversationEntry obj, final Continuation<? super Integer> p1) {
    return a4.e_2.p(__db, new Callable<Integer>() {
      @Override
      public Integer call() {
        ConversationEntryDao_Impl.getDb(ConversationEntryDao_Impl.this).beginTransaction();
        try {
          // The result is the number of rows updated, or 0 when no row matched obj.
          final Integer _total = ConversationEntryDao_Impl.getUpdateAdapter(ConversationEntryDao_Impl.this).handle(obj);
          ConversationEntryDao_Impl.getDb(ConversationEntryDao_Impl.this).setTransactionSuccessful();
          return _total;
        } finally {
          ConversationEntryDao_Impl.getDb(ConversationEntryDao_Impl.this).endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object insert(final List<? extends DatabaseConversationEntry> obj,
      final Continuation<? super List<Long>> p1) {
    return a4.e_2.p(__db, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        ConversationEntryDao_Impl.getDb(ConversationEntryDao_Impl.this).beginTransaction();
        try {
          // Ids come back in the same order as obj. Because the inserts share one transaction, a
          // failure on any element rolls back the whole list.
          final List<Long> _result = ConversationEntryDao_Impl.getInsertionAdapter(ConversationEntryDao_Impl.this).insertAndReturnIdsList(obj);
          ConversationEntryDao_Impl.getDb(ConversationEntryDao_Impl.this).setTransactionSuccessful();
          return _result;
        } finally {
          ConversationEntryDao_Impl.getDb(ConversationEntryDao_Impl.this).endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public List<Long> save(final List<DatabaseConversationEntry> conversationEntries) {
    // Blocking, like the single-entry save; it must not be called from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for the whole list, so the returned ids line up with conversationEntries
      // and a failure leaves none of them inserted.
      List<Long> _result = __insertionAdapterOfDatabaseConversationEntry_1.insertAndReturnIdsList(conversationEntries);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
