package com.salesforce.android.smi.core.internal.data.local.dao;

import sqlite.SupportSQLiteStatement;

import coroutines.Continuation;

import query.SqlQueryFactory;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import com.google.crypto.tink.shaded.protobuf.p0_2;
import com.salesforce.android.smi.core.internal.data.local.converters.PreChatErrorTypeConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversation;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationInboundHighWatermarkUpdate;
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationOutboundHighWatermarkUpdate;
import com.salesforce.android.smi.core.internal.data.local.dto.prechat.DatabaseTermsAndConditions;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import paging.DataSourceFactory;
import roomcoroutines.CoroutinesRoom;
import roompaging.LimitOffsetDataSource;
import collection.PreChatMultiMap;
import collection.LongSparseArray;

import uuid.UuidBytes;

// The static accessors and relation loaders called below are declared in the other parts of this class.
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationDao_Impl extends ConversationDao {
  private final RoomDatabase __db;

  // Returns a paging factory over conversations whose created time falls on one side of
  // sinceCreatedAt, optionally narrowed to one identifier, with every relation loaded for each
  // page.
  @Override
  public DataSourceFactory<Integer, DatabaseConversationWithRelated> readPagedList(
          final UUID afterId, final long sinceCreatedAt, final boolean descending,
          final boolean filterSpecificIds) {
    // The first flag picks the direction: when set, rows with createdAt below the bound are kept,
    // otherwise rows above it. IFNULL makes a null createdAt count as 0, so with sinceCreatedAt =
    // 1000 such rows pass the "<" branch and fail the ">" branch.
    final String _sql = "\n"
            + "            SELECT * FROM DatabaseConversation\n"
            + "            WHERE\n"
            + "                CASE WHEN ? THEN IFNULL(createdAt, 0) < ?\n"
            + "                    ELSE IFNULL(createdAt, 0) > ? END\n"
            + "                AND CASE WHEN ? IS NOT NULL THEN identifier = ?\n"
            + "                    ELSE identifier = identifier END\n"
            + "            ORDER BY\n"
            + "                CASE WHEN ? THEN lastActivityTimestamp END DESC,\n"
            + "                createdAt DESC\n"
            + "        ";
    // Must equal the number of "?" marks in the query; each placeholder is bound by position, not
    // by name.
    final int _argCount = 6;
    final RoomSQLiteQuery _statement = SqlQueryFactory.acquire(_argCount, _sql);
    int _argIndex = 1;
    final int _tmp = filterSpecificIds ? 1 : 0;
    // Placeholder 1 is the CASE condition choosing "<" or ">", so filterSpecificIds, not
    // descending, selects the direction.
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // Placeholders 2 and 3 are separate slots in the two CASE branches, so the same bound is
    // written to both.
    _statement.bindLong(_argIndex, sinceCreatedAt);
    _argIndex = 3;
    _statement.bindLong(_argIndex, sinceCreatedAt);
    _argIndex = 4;
    // Placeholders 4 and 5 must carry the same value. When afterId is null, "? IS NOT NULL" is
    // false and the filter falls back to identifier = identifier, which keeps every row with a
    // non-null identifier.
    if (afterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      final byte[] _tmp_1 = UuidBytes.toBytes(afterId);
      _statement.f0(_tmp_1, _argIndex);
    }
    _argIndex = 5;
    if (afterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      final byte[] _tmp_2 = UuidBytes.toBytes(afterId);
      _statement.f0(_tmp_2, _argIndex);
    }
    _argIndex = 6;
    // Placeholder 6 drives the ORDER BY. When it is 0 the CASE yields NULL for every row, so
    // ordering falls through to createdAt DESC alone.
    final int _tmp_3 = descending ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_3);
    // The page source is invalidated when any listed table changes. A relation read in convertRows
    // whose table is missing here would leave pages stale after that table is written.
    return new LimitOffsetDataSource<DatabaseConversationWithRelated>(_statement, __db, "DatabaseConversationParticipantCrossRef", "DatabaseParticipant", "DatabaseChoiceListCrossRef", "DatabaseChoiceListValue", "DatabasePreChatField", "DatabaseConversationEntryParticipantCrossRef", "DatabaseAttachment", "DatabaseOptionItem", "DatabaseChoicesResponse", "DatabaseItemWithInteractionsCrossRef", "DatabaseItemWithInteractions", "DatabaseCarousel", "DatabaseRichLink", "DatabaseWebView", "DatabaseFormOptionItemCrossRef", "DatabaseSelectInput", "DatabaseDatePickerInput", "DatabaseTextInput", "DatabaseSingleInputSection", "DatabaseFormInputs", "DatabaseFormOptionItemSelectionCrossRef", "DatabaseInputValue", "DatabaseRecordResult", "DatabaseFormError", "DatabaseFormResponse", "DatabaseMessage", "DatabaseEntriesParticipantCrossRef", "DatabaseParticipantMenu", "DatabaseEntries", "DatabaseRoutingResult", "DatabaseRoutingWorkResult", "DatabaseUnknownEntry", "DatabaseConversationEntry", "DatabaseActiveParticipant", "DatabaseConversation") {
      // Two passes over the page: the first collects relation keys, the loaders fill them in bulk,
      // and the second builds one result per row from the filled maps.
      @Override
      public List<DatabaseConversationWithRelated> convertRows(Cursor cursor) {
        // Indexes are resolved once per page rather than per row.
        final int _cursorIndexOfIdentifier = p0_2.A(cursor, "identifier");
        final int _cursorIndexOfDeveloperName = p0_2.A(cursor, "developerName");
        final int _cursorIndexOfCreatedAt = p0_2.A(cursor, "createdAt");
        final int _cursorIndexOfInboundHighWatermarkEntryId = p0_2.A(cursor, "inboundHighWatermarkEntryId");
        final int _cursorIndexOfOutboundHighWatermarkEntryId = p0_2.A(cursor, "outboundHighWatermarkEntryId");
        final int _cursorIndexOfLastActivityTimestamp = p0_2.A(cursor, "lastActivityTimestamp");
        final int _cursorIndexOfPreChatSubmissionTimestamp = p0_2.A(cursor, "preChatSubmissionTimestamp");
        final int _cursorIndexOfIsTermsAndConditionsEnabled = p0_2.A(cursor, "isTermsAndConditionsEnabled");
        final int _cursorIndexOfIsTermsAndConditionsRequired = p0_2.A(cursor, "isTermsAndConditionsRequired");
        final int _cursorIndexOfLabel = p0_2.A(cursor, "label");
        final int _cursorIndexOfIsChecked = p0_2.A(cursor, "isChecked");
        final int _cursorIndexOfErrorType = p0_2.A(cursor, "errorType");
        // One map per relation, keyed the way that relation joins to the conversation row.
        final PreChatMultiMap _collectionParticipants = new PreChatMultiMap(0);
        final PreChatMultiMap _collectionPreChatFields = new PreChatMultiMap(0);
        final PreChatMultiMap _collectionMostRecentInbound = new PreChatMultiMap(0);
        final PreChatMultiMap _collectionMostRecentOutbound = new PreChatMultiMap(0);
        final PreChatMultiMap _collectionActiveParticipants = new PreChatMultiMap(0);
        // Keyed by lastActivityTimestamp, so conversations sharing the same timestamp share one
        // key and receive the same entry.
        final LongSparseArray _collectionLastConversationEntry = new LongSparseArray(null);
        final PreChatMultiMap _collectionEntries = new PreChatMultiMap(0);
        while (cursor.moveToNext()) {
          final java.nio.ByteBuffer _tmpKey;
          final byte[] _tmp = cursor.getBlob(_cursorIndexOfIdentifier);
          // Wrapped in ByteBuffer because byte[] uses identity equals and hashCode. ByteBuffer
          // compares contents, so two reads of the same blob land on one key.
          _tmpKey = ByteBuffer.wrap(_tmp);
          // The containsKey check keeps a repeated identifier from replacing a list that is
          // already present.
          if (!_collectionParticipants.containsKey(_tmpKey)) {
            _collectionParticipants.put(_tmpKey, new ArrayList<>());
          }
          final java.nio.ByteBuffer _tmpKey_1;
          final byte[] _tmp_1 = cursor.getBlob(_cursorIndexOfIdentifier);
          _tmpKey_1 = ByteBuffer.wrap(_tmp_1);
          if (!_collectionPreChatFields.containsKey(_tmpKey_1)) {
            _collectionPreChatFields.put(_tmpKey_1, new ArrayList<>());
          }
          final String _tmpKey_2;
          if (cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
          }
          // A null watermark id adds no key; in the second pass that row gets a null relation
          // instead of a lookup.
          if (_tmpKey_2 != null) {
            _collectionMostRecentInbound.put(_tmpKey_2, null);
          }
          final String _tmpKey_3;
          if (cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
          }
          if (_tmpKey_3 != null) {
            _collectionMostRecentOutbound.put(_tmpKey_3, null);
          }
          final java.nio.ByteBuffer _tmpKey_4;
          final byte[] _tmp_2 = cursor.getBlob(_cursorIndexOfIdentifier);
          _tmpKey_4 = ByteBuffer.wrap(_tmp_2);
          if (!_collectionActiveParticipants.containsKey(_tmpKey_4)) {
            _collectionActiveParticipants.put(_tmpKey_4, new ArrayList<>());
          }
          final long _tmpKey_5;
          _tmpKey_5 = cursor.getLong(_cursorIndexOfLastActivityTimestamp);
          _collectionLastConversationEntry.put(_tmpKey_5, null);
          final java.nio.ByteBuffer _tmpKey_6;
          final byte[] _tmp_3 = cursor.getBlob(_cursorIndexOfIdentifier);
          _tmpKey_6 = ByteBuffer.wrap(_tmp_3);
          if (!_collectionEntries.containsKey(_tmpKey_6)) {
            _collectionEntries.put(_tmpKey_6, new ArrayList<>());
          }
        }
        // Rewinds to before the first row; without it the second moveToNext loop would start past
        // the end and return an empty list.
        cursor.moveToPosition(-1);
        // Each loader runs after the key pass and before any result is built, so it sees the full
        // key set for this page.
        ConversationDao_Impl.fetchParticipantWithRelated(ConversationDao_Impl.this, _collectionParticipants);
        ConversationDao_Impl.fetchPreChatFieldWithChoiceList(ConversationDao_Impl.this, _collectionPreChatFields);
        ConversationDao_Impl.fetchConversationEntryWithRelated(ConversationDao_Impl.this, _collectionMostRecentInbound);
        ConversationDao_Impl.fetchConversationEntryWithRelated(ConversationDao_Impl.this, _collectionMostRecentOutbound);
        ConversationDao_Impl.fetchActiveParticipantRelationship(ConversationDao_Impl.this, _collectionActiveParticipants);
        ConversationDao_Impl.fetchLastConversationEntry(ConversationDao_Impl.this, _collectionLastConversationEntry);
        ConversationDao_Impl.fetchConversationEntries(ConversationDao_Impl.this, _collectionEntries);
        // Sized to the page's row count, which is the number of results produced.
        final List<DatabaseConversationWithRelated> _result = new ArrayList<DatabaseConversationWithRelated>(cursor.getCount());
        while (cursor.moveToNext()) {
          final DatabaseConversation _item;
          final UUID _tmpIdentifier;
          final byte[] _tmp_4;
          _tmp_4 = cursor.getBlob(_cursorIndexOfIdentifier);
          _tmpIdentifier = UuidBytes.fromBytes(_tmp_4);
          final String _tmpDeveloperName;
          _tmpDeveloperName = cursor.getString(_cursorIndexOfDeveloperName);
          final Long _tmpCreatedAt;
          if (cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = cursor.getLong(_cursorIndexOfCreatedAt);
          }
          final String _tmpInboundHighWatermarkEntryId;
          if (cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
            _tmpInboundHighWatermarkEntryId = null;
          } else {
            _tmpInboundHighWatermarkEntryId = cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
          }
          final String _tmpOutboundHighWatermarkEntryId;
          if (cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
            _tmpOutboundHighWatermarkEntryId = null;
          } else {
            _tmpOutboundHighWatermarkEntryId = cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
          }
          final long _tmpLastActivityTimestamp;
          _tmpLastActivityTimestamp = cursor.getLong(_cursorIndexOfLastActivityTimestamp);
          final Long _tmpPreChatSubmissionTimestamp;
          if (cursor.isNull(_cursorIndexOfPreChatSubmissionTimestamp)) {
            _tmpPreChatSubmissionTimestamp = null;
          } else {
            _tmpPreChatSubmissionTimestamp = cursor.getLong(_cursorIndexOfPreChatSubmissionTimestamp);
          }
          final DatabaseTermsAndConditions _tmpTermsAndConditions;
          // The embedded terms object is null only when all five of its columns are null; any one
          // non-null column builds it.
          if (cursor.isNull(_cursorIndexOfIsTermsAndConditionsEnabled) && cursor.isNull(_cursorIndexOfIsTermsAndConditionsRequired) && cursor.isNull(_cursorIndexOfLabel) && cursor.isNull(_cursorIndexOfIsChecked) && cursor.isNull(_cursorIndexOfErrorType)) {
            _tmpTermsAndConditions = null;
          } else {
            final boolean _tmpIsEnabled;
            final int _tmp_5;
            // isEnabled and isChecked are primitive booleans built with "!= 0". isRequired below
            // keeps a null column as null.
            _tmp_5 = cursor.getInt(_cursorIndexOfIsTermsAndConditionsEnabled);
            _tmpIsEnabled = _tmp_5 != 0;
            final Boolean _tmpIsRequired;
            final Integer _tmp_6;
            if (cursor.isNull(_cursorIndexOfIsTermsAndConditionsRequired)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = cursor.getInt(_cursorIndexOfIsTermsAndConditionsRequired);
            }
            if (_tmp_6 == null) {
              _tmpIsRequired = null;
            } else {
              _tmpIsRequired = _tmp_6 != 0;
            }
            final String _tmpLabel;
            if (cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = cursor.getString(_cursorIndexOfLabel);
            }
            final boolean _tmpIsChecked;
            final int _tmp_7;
            _tmp_7 = cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp_7 != 0;
            final PreChatErrorType _tmpErrorType;
            final String _tmp_8;
            // Read without a null check; the string is passed to the converter as returned by the
            // cursor.
            _tmp_8 = cursor.getString(_cursorIndexOfErrorType);
            _tmpErrorType = PreChatErrorTypeConverter.stringToStatus(_tmp_8);
            _tmpTermsAndConditions = new DatabaseTermsAndConditions(_tmpIsEnabled,_tmpIsRequired,_tmpLabel,_tmpIsChecked,_tmpErrorType);
          }
          _item = new DatabaseConversation(_tmpIdentifier,_tmpDeveloperName,_tmpCreatedAt,_tmpInboundHighWatermarkEntryId,_tmpOutboundHighWatermarkEntryId,_tmpLastActivityTimestamp,_tmpPreChatSubmissionTimestamp,_tmpTermsAndConditions);
          final ArrayList _tmpParticipantsCollection;
          final java.nio.ByteBuffer _tmpKey_7;
          final byte[] _tmp_9 = cursor.getBlob(_cursorIndexOfIdentifier);
          _tmpKey_7 = ByteBuffer.wrap(_tmp_9);
          // Lookups rebuild the same ByteBuffer key from the blob, which matches the key stored in
          // the first pass by content.
          _tmpParticipantsCollection = (ArrayList) _collectionParticipants.get(_tmpKey_7);
          final ArrayList _tmpPreChatFieldsCollection;
          final java.nio.ByteBuffer _tmpKey_8;
          final byte[] _tmp_10 = cursor.getBlob(_cursorIndexOfIdentifier);
          _tmpKey_8 = ByteBuffer.wrap(_tmp_10);
          _tmpPreChatFieldsCollection = (ArrayList) _collectionPreChatFields.get(_tmpKey_8);
          final DatabaseConversationEntryWithRelated _tmpMostRecentInboundCollection;
          final String _tmpKey_9;
          if (cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
            _tmpKey_9 = null;
          } else {
            _tmpKey_9 = cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
          }
          // Only rows that registered a watermark key in the first pass are looked up; all others
          // stay null.
          if (_tmpKey_9 != null) {
            _tmpMostRecentInboundCollection = (DatabaseConversationEntryWithRelated) _collectionMostRecentInbound.get(_tmpKey_9);
          } else {
            _tmpMostRecentInboundCollection = null;
          }
          final DatabaseConversationEntryWithRelated _tmpMostRecentOutboundCollection;
          final String _tmpKey_10;
          if (cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
            _tmpKey_10 = null;
          } else {
            _tmpKey_10 = cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
          }
          if (_tmpKey_10 != null) {
            _tmpMostRecentOutboundCollection = (DatabaseConversationEntryWithRelated) _collectionMostRecentOutbound.get(_tmpKey_10);
          } else {
            _tmpMostRecentOutboundCollection = null;
          }
          final ArrayList _tmpActiveParticipantsCollection;
          final java.nio.ByteBuffer _tmpKey_11;
          final byte[] _tmp_11 = cursor.getBlob(_cursorIndexOfIdentifier);
          _tmpKey_11 = ByteBuffer.wrap(_tmp_11);
          _tmpActiveParticipantsCollection = (ArrayList) _collectionActiveParticipants.get(_tmpKey_11);
          final DatabaseConversationEntryWithRelated _tmpLastConversationEntryCollection;
          final long _tmpKey_12;
          // Looked up by timestamp, matching how the first pass keyed this relation.
          _tmpKey_12 = cursor.getLong(_cursorIndexOfLastActivityTimestamp);
          _tmpLastConversationEntryCollection = (DatabaseConversationEntryWithRelated) _collectionLastConversationEntry.get(_tmpKey_12);
          final ArrayList _tmpEntriesCollection;
          final java.nio.ByteBuffer _tmpKey_13;
          final byte[] _tmp_12 = cursor.getBlob(_cursorIndexOfIdentifier);
          _tmpKey_13 = ByteBuffer.wrap(_tmp_12);
          _tmpEntriesCollection = (ArrayList) _collectionEntries.get(_tmpKey_13);
          _result.add(new DatabaseConversationWithRelated(_item,_tmpParticipantsCollection,_tmpPreChatFieldsCollection,_tmpMostRecentInboundCollection,_tmpMostRecentOutboundCollection,_tmpActiveParticipantsCollection,_tmpLastConversationEntryCollection,_tmpEntriesCollection));
        }
        return _result;
      }
    };
  }

  // Writes the timestamp to one conversation and returns the affected row count.
  @Override
  public Object updateLastActivityTimestamp(final UUID conversationId,
      final long lastActivityTimestamp, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.p(__db, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is shared, so it must be released in the outer finally on every path,
        // including a failed transaction.
        final SupportSQLiteStatement _stmt = ConversationDao_Impl.getUpdateLastActivityTimestampStatement(ConversationDao_Impl.this).acquire();
        int _argIndex = 1;
        // Binding order follows the shared statement's placeholders: the timestamp fills slots 1
        // and 3, the conversation id slot 2.
        _stmt.bindLong(_argIndex, lastActivityTimestamp);
        _argIndex = 2;
        final byte[] _tmp = UuidBytes.toBytes(conversationId);
        _stmt.f0(_tmp, _argIndex);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, lastActivityTimestamp);
        try {
          ConversationDao_Impl.getDb(ConversationDao_Impl.this).beginTransaction();
          try {
            // If this throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // write back.
            final Integer _result = _stmt.executeUpdateDelete();
            ConversationDao_Impl.getDb(ConversationDao_Impl.this).setTransactionSuccessful();
            return _result;
          } finally {
            ConversationDao_Impl.getDb(ConversationDao_Impl.this).endTransaction();
          }
        } finally {
          ConversationDao_Impl.getUpdateLastActivityTimestampStatement(ConversationDao_Impl.this).release(_stmt);
        }
      }
    }, $completion);
  }

  // Applies only the inbound watermark columns and returns the updated row count.
  @Override
  public Object updatePartial(final ConversationInboundHighWatermarkUpdate conversationInboundHighWatermarkUpdate,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.p(__db, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The adapter call runs inside its own transaction; setTransactionSuccessful must come
        // before endTransaction for the write to commit.
        ConversationDao_Impl.getDb(ConversationDao_Impl.this).beginTransaction();
        try {
          final Integer _total = ConversationDao_Impl.getInboundHighWatermarkUpdateAdapter(ConversationDao_Impl.this).handle(conversationInboundHighWatermarkUpdate);
          ConversationDao_Impl.getDb(ConversationDao_Impl.this).setTransactionSuccessful();
          return _total;
        } finally {
          ConversationDao_Impl.getDb(ConversationDao_Impl.this).endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final DatabaseConversation obj, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.p(__db, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        ConversationDao_Impl.getDb(ConversationDao_Impl.this).beginTransaction();
        try {
          // Returns the number of rows deleted, 0 when the row is not present.
          final Integer _total = ConversationDao_Impl.getDeletionAdapter(ConversationDao_Impl.this).handle(obj);
          ConversationDao_Impl.getDb(ConversationDao_Impl.this).setTransactionSuccessful();
          return _total;
        } finally {
          ConversationDao_Impl.getDb(ConversationDao_Impl.this).endTransaction();
        }
      }
    }, $completion);
  }

  // Returns the new row id from a single-row insert.
  @Override
  public Object insert(final DatabaseConversation obj, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.p(__db, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        ConversationDao_Impl.getDb(ConversationDao_Impl.this).beginTransaction();
        try {
          final Long _result = ConversationDao_Impl.getInsertionAdapter(ConversationDao_Impl.this).insertAndReturnId(obj);
          ConversationDao_Impl.getDb(ConversationDao_Impl.this).setTransactionSuccessful();
          return _result;
        } finally {
          ConversationDao_Impl.getDb(ConversationDao_Impl.this).endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DatabaseConversation obj, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.p(__db, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        ConversationDao_Impl.getDb(ConversationDao_Impl.this).beginTransaction();
        try {
          final Integer _total = ConversationDao_Impl.getUpdateAdapter(ConversationDao_Impl.this).handle(obj);
          ConversationDao_Impl.getDb(ConversationDao_Impl.this).setTransactionSuccessful();
          return _total;
        } finally {
          ConversationDao_Impl.getDb(ConversationDao_Impl.this).endTransaction();
        }
      }
    }, $completion);
  }

  // Applies only the outbound watermark columns and returns the updated row count.
  @Override
  public Object updatePartial(final ConversationOutboundHighWatermarkUpdate conversationOutboundHighWatermarkUpdate,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.p(__db, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        ConversationDao_Impl.getDb(ConversationDao_Impl.this).beginTransaction();
        try {
          final Integer _total = ConversationDao_Impl.getOutboundHighWatermarkUpdateAdapter(ConversationDao_Impl.this).handle(conversationOutboundHighWatermarkUpdate);
          ConversationDao_Impl.getDb(ConversationDao_Impl.this).setTransactionSuccessful();
          return _total;
        } finally {
          ConversationDao_Impl.getDb(ConversationDao_Impl.this).endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes by identifier. The statement is acquired before the transaction and released after it,
  // so it is returned even if the delete throws.
  @Override
  public Object delete(final UUID conversationId, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.p(__db, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = ConversationDao_Impl.getDeleteByIdentifierStatement(ConversationDao_Impl.this).acquire();
        int _argIndex = 1;
        final byte[] _tmp = UuidBytes.toBytes(conversationId);
        _stmt.f0(_tmp, _argIndex);
        try {
          ConversationDao_Impl.getDb(ConversationDao_Impl.this).beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            ConversationDao_Impl.getDb(ConversationDao_Impl.this).setTransactionSuccessful();
            return _result;
          } finally {
            ConversationDao_Impl.getDb(ConversationDao_Impl.this).endTransaction();
          }
        } finally {
          ConversationDao_Impl.getDeleteByIdentifierStatement(ConversationDao_Impl.this).release(_stmt);
        }
      }
    }, $completion);
  }

  // All rows go in one transaction, so a failure on any element rolls back the whole list.
  @Override
  public Object insert(final List<? extends DatabaseConversation> obj,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.p(__db, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        ConversationDao_Impl.getDb(ConversationDao_Impl.this).beginTransaction();
        try {
          // Yields one row id per element of the input list.
          final List<Long> _result = ConversationDao_Impl.getInsertionAdapter(ConversationDao_Impl.this).insertAndReturnIdsList(obj);
          ConversationDao_Impl.getDb(ConversationDao_Impl.this).setTransactionSuccessful();
          return _result;
        } finally {
          ConversationDao_Impl.getDb(ConversationDao_Impl.this).endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes every conversation with this developerName and returns how many rows were removed.
  @Override
  public Object delete(final String developerName, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.p(__db, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Acquired outside the transaction and released in the outer finally, as in the other
        // shared-statement writes.
        final SupportSQLiteStatement _stmt = ConversationDao_Impl.getDeleteByDeveloperNameStatement(ConversationDao_Impl.this).acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, developerName);
        try {
          ConversationDao_Impl.getDb(ConversationDao_Impl.this).beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            ConversationDao_Impl.getDb(ConversationDao_Impl.this).setTransactionSuccessful();
            return _result;
          } finally {
            ConversationDao_Impl.getDb(ConversationDao_Impl.this).endTransaction();
          }
        } finally {
          ConversationDao_Impl.getDeleteByDeveloperNameStatement(ConversationDao_Impl.this).release(_stmt);
        }
      }
    }, $completion);
  }
}
