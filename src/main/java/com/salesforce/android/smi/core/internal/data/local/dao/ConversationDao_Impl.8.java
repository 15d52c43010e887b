package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.f_2;
import com.google.crypto.tink.shaded.protobuf.p0_2;
import com.salesforce.android.smi.core.internal.data.local.converters.PreChatErrorTypeConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversation;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.prechat.DatabaseTermsAndConditions;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;

import coroutine.RoomCoroutines;
import dbutil.QueryRunner;
import j9.d0_2;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import query.SqlQueryFactory;
import uuid.UuidBytes;
import x.e_2;
import x.m;

/**
 * Room-style DAO implementation that reads pages of conversations together with all their related
 * rows.
 */
public final class ConversationDao_Impl extends ConversationDao {
  private final RoomDatabase __db;

  /**
   * Returns up to count conversations with their relations. The rows are filtered by createdAt
   * against timestamp and can be limited to one identifier. The work runs as a coroutine and takes
   * a fresh cancellation signal on each call.
   */
  @Override
  public Object readList(final int count, final UUID cursor, final long timestamp,
      final boolean lastActivity, final boolean after,
      final Continuation<? super List<DatabaseConversationWithRelated>> $completion) {
    // With after true, the filter keeps rows with createdAt < timestamp; with after false, it
    // keeps rows with createdAt > timestamp. A null createdAt counts as 0. For example, with
    // timestamp 1000 and after true, rows with createdAt 999, 500 or null are kept and 1000 is
    // dropped. With after false, only rows above 1000 are kept, and null rows are always dropped
    // unless timestamp is negative.
    final String _sql = "\n"
            + "            \n"
            + "            SELECT * FROM DatabaseConversation\n"
            + "            WHERE\n"
            + "                CASE WHEN ? THEN IFNULL(createdAt, 0) < ?\n"
            + "                    ELSE IFNULL(createdAt, 0) > ? END\n"
            + "                AND CASE WHEN ? IS NOT NULL THEN identifier = ?\n"
            + "                    ELSE identifier = identifier END\n"
            + "            ORDER BY\n"
            + "                CASE WHEN ? THEN lastActivityTimestamp END DESC,\n"
            + "                createdAt DESC\n"
            + "        \n"
            + "            LIMIT ?\n"
            + "        ";
    // The 7 must equal the number of ? placeholders in the SQL, and arguments are bound by
    // position in the order they appear.
    final RoomSQLiteQuery _statement = SqlQueryFactory.acquire(7, _sql);
    int _argIndex = 1;
    // SQLite has no boolean type, so flags are bound as 1 or 0 and the CASE tests them as truthy.
    final int _tmp = after ? 1 : 0;
    _statement.J(_argIndex, _tmp);
    // timestamp is bound twice because each CASE branch has its own placeholder, and only the
    // branch chosen by after is evaluated.
    _argIndex = 2;
    _statement.J(_argIndex, timestamp);
    _argIndex = 3;
    _statement.J(_argIndex, timestamp);
    _argIndex = 4;
    // The same value must go to both positions 4 and 5. If both are null, the IS NOT NULL test
    // fails and the identifier = identifier branch keeps every row.
    if (cursor == null) {
      _statement.v(_argIndex);
    } else {
      _statement.f0(UuidBytes.toBytes(cursor), _argIndex);
    }
    _argIndex = 5;
    if (cursor == null) {
      _statement.v(_argIndex);
    } else {
      _statement.f0(UuidBytes.toBytes(cursor), _argIndex);
    }
    _argIndex = 6;
    // When lastActivity is false, the ordering CASE yields NULL for every row. The order then
    // comes from createdAt DESC alone. When it is true, ties on lastActivityTimestamp fall back to
    // createdAt DESC.
    final int _tmp_1 = lastActivity ? 1 : 0;
    _statement.J(_argIndex, _tmp_1);
    // count feeds LIMIT. A count of 0 gives an empty list, and in SQLite a negative limit means no
    // limit.
    _argIndex = 7;
    _statement.J(_argIndex, count);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return RoomCoroutines.execute(__db, true, _cancellationSignal, new Callable<List<DatabaseConversationWithRelated>>() {
      @Override
      public List<DatabaseConversationWithRelated> call() throws Exception {
        // The main query and every relation fetch below run in one transaction, so they all see
        // the same data.
        __db.beginTransaction();
        try {
          final Cursor _cursor = QueryRunner.query(__db, _statement, true);
          try {
            // Column positions are looked up by name once, so SELECT * is not tied to the table's
            // column order.
            int cursorIndex = p0_2.A(_cursor, "identifier");
            final int _cursorIndexOfDeveloperName = p0_2.A(_cursor, "developerName");
            final int _cursorIndexOfCreatedAt = p0_2.A(_cursor, "createdAt");
            final int _cursorIndexOfInboundHighWatermarkEntryId = p0_2.A(_cursor, "inboundHighWatermarkEntryId");
            final int _cursorIndexOfOutboundHighWatermarkEntryId = p0_2.A(_cursor, "outboundHighWatermarkEntryId");
            final int _cursorIndexOfLastActivityTimestamp = p0_2.A(_cursor, "lastActivityTimestamp");
            final int _cursorIndexOfPreChatSubmissionTimestamp = p0_2.A(_cursor, "preChatSubmissionTimestamp");
            final int _cursorIndexOfTermsEnabled = p0_2.A(_cursor, "isTermsAndConditionsEnabled");
            final int _cursorIndexOfTermsRequired = p0_2.A(_cursor, "isTermsAndConditionsRequired");
            final int _cursorIndexOfLabel = p0_2.A(_cursor, "label");
            final int _cursorIndexOfIsChecked = p0_2.A(_cursor, "isChecked");
            final int _cursorIndexOfErrorType = p0_2.A(_cursor, "errorType");
            // One pass collects keys and a second pass builds results. This way each relation is
            // loaded with one batched fetch instead of one query per conversation.
            final e_2 _collectionDatabaseParticipant = new e_2(0);
            final e_2 _collectionDatabasePreChatField = new e_2(0);
            final e_2 _collectionDatabaseConversationEntry = new e_2(0);
            final e_2 _collectionDatabaseConversationEntry_1 = new e_2(0);
            final e_2 _collectionDatabaseActiveParticipant = new e_2(0);
            final m _collectionDatabaseConversationEntry_2 = new m(null);
            final e_2 _collectionDatabaseConversationEntry_3 = new e_2(0);
            // Collect the keys of all related rows first so they can be loaded in batches.
            while (_cursor.moveToNext()) {
              final ByteBuffer _tmpKey;
              // The identifier blob is wrapped in a ByteBuffer because byte[] keys compare by
              // identity, while ByteBuffer compares by content. Two reads of the same blob
              // therefore hit the same map entry.
              _tmpKey = ByteBuffer.wrap(_cursor.getBlob(cursorIndex));
              // The guard keeps exactly one list per identifier, so an entry already collected is
              // never replaced.
              if (!_collectionDatabaseParticipant.containsKey(_tmpKey)) {
                _collectionDatabaseParticipant.put(_tmpKey, new ArrayList<>());
              }
              final ByteBuffer _tmpKey_1;
              _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(cursorIndex));
              if (!_collectionDatabasePreChatField.containsKey(_tmpKey_1)) {
                _collectionDatabasePreChatField.put(_tmpKey_1, new ArrayList<>());
              }
              final String _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
              }
              // Null watermark ids are not collected. Such a conversation gets a null watermark in
              // the second pass without any lookup.
              if (_tmpKey_2 != null) {
                _collectionDatabaseConversationEntry.put(_tmpKey_2, null);
              }
              final String _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
              }
              if (_tmpKey_3 != null) {
                _collectionDatabaseConversationEntry_1.put(_tmpKey_3, null);
              }
              final ByteBuffer _tmpKey_4;
              _tmpKey_4 = ByteBuffer.wrap(_cursor.getBlob(cursorIndex));
              if (!_collectionDatabaseActiveParticipant.containsKey(_tmpKey_4)) {
                _collectionDatabaseActiveParticipant.put(_tmpKey_4, new ArrayList<>());
              }
              // The latest activity entry is keyed by lastActivityTimestamp, not by conversation
              // identifier. Conversations that share the same timestamp value share one key.
              _collectionDatabaseConversationEntry_2.l(_cursor.getLong(_cursorIndexOfLastActivityTimestamp), null);
              final ByteBuffer _tmpKey_5;
              _tmpKey_5 = ByteBuffer.wrap(_cursor.getBlob(cursorIndex));
              if (!_collectionDatabaseConversationEntry_3.containsKey(_tmpKey_5)) {
                _collectionDatabaseConversationEntry_3.put(_tmpKey_5, new ArrayList<>());
              }
            }
            // Rewinds to before the first row so the second loop reads the rows again. Without
            // this, the second moveToNext loop would find no rows and return an empty list.
            _cursor.moveToPosition(-1);
            // The fetches fill the collected maps. They must run after the key pass and before the
            // build pass, which reads the maps.
            ConversationDao_Impl.fetchParticipantWithRelated(ConversationDao_Impl.this, _collectionDatabaseParticipant);
            ConversationDao_Impl.fetchPreChatFieldWithChoiceList(ConversationDao_Impl.this, _collectionDatabasePreChatField);
            ConversationDao_Impl.fetchConversationEntryWithRelated(ConversationDao_Impl.this, _collectionDatabaseConversationEntry);
            ConversationDao_Impl.fetchConversationEntryWithRelated(ConversationDao_Impl.this, _collectionDatabaseConversationEntry_1);
            ConversationDao_Impl.fetchActiveParticipantRelationship(ConversationDao_Impl.this, _collectionDatabaseActiveParticipant);
            ConversationDao_Impl.fetchConversationEntryWithRelatedByTimestamp(ConversationDao_Impl.this, _collectionDatabaseConversationEntry_2);
            ConversationDao_Impl.fetchUnInboundedEntries(ConversationDao_Impl.this, _collectionDatabaseConversationEntry_3);
            // Sized to the row count, which was already limited by count in the query.
            final List<DatabaseConversationWithRelated> _result = new ArrayList<DatabaseConversationWithRelated>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final DatabaseConversationWithRelated _item;
              final DatabaseConversation _tmpConversation;
              final UUID _tmpIdentifier;
              final byte[] _tmp_1;
              _tmp_1 = _cursor.getBlob(cursorIndex);
              _tmpIdentifier = UuidBytes.fromBytes(_tmp_1);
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
              // The embedded terms and conditions become null only when all five of their columns
              // are null. If any one is set, an object is built.
              if (_cursor.isNull(_cursorIndexOfTermsEnabled) && _cursor.isNull(_cursorIndexOfTermsRequired) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfIsChecked) && _cursor.isNull(_cursorIndexOfErrorType)) {
                _tmpTermsAndConditions = null;
              } else {
                final boolean _tmpEnabled;
                final int _tmp_2;
                // Enabled and isChecked are read as plain ints with no null check, unlike required
                // and label. Any non-zero value means true.
                _tmp_2 = _cursor.getInt(_cursorIndexOfTermsEnabled);
                _tmpEnabled = _tmp_2 != 0;
                final Boolean _tmpRequired;
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfTermsRequired)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getInt(_cursorIndexOfTermsRequired);
                }
                // required keeps three states: null, false or true.
                if (_tmp_3 == null) {
                  _tmpRequired = null;
                } else {
                  _tmpRequired = _tmp_3 != 0;
                }
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                  _tmpLabel = null;
                } else {
                  _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                final boolean _tmpIsChecked;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsChecked);
                _tmpIsChecked = _tmp_4 != 0;
                final PreChatErrorType _tmpErrorType;
                final String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfErrorType);
                _tmpErrorType = PreChatErrorTypeConverter.stringToStatus(_tmp_5);
                _tmpTermsAndConditions = new DatabaseTermsAndConditions(_tmpEnabled,_tmpRequired,_tmpLabel,_tmpIsChecked,_tmpErrorType);
              }
              _tmpConversation = new DatabaseConversation(_tmpIdentifier,_tmpDeveloperName,_tmpCreatedAt,_tmpInboundHighWatermarkEntryId,_tmpOutboundHighWatermarkEntryId,_tmpLastActivityTimestamp,_tmpPreChatSubmissionTimestamp,_tmpTermsAndConditions);
              final ArrayList _tmpParticipantsList;
              final ByteBuffer _tmpKey_6;
              // A new ByteBuffer over the same bytes matches the key stored in the first pass,
              // because ByteBuffer equality is by content.
              _tmpKey_6 = ByteBuffer.wrap(_cursor.getBlob(cursorIndex));
              _tmpParticipantsList = (ArrayList) _collectionDatabaseParticipant.get(_tmpKey_6);
              final ArrayList _tmpPreChatFieldsList;
              final ByteBuffer _tmpKey_7;
              _tmpKey_7 = ByteBuffer.wrap(_cursor.getBlob(cursorIndex));
              _tmpPreChatFieldsList = (ArrayList) _collectionDatabasePreChatField.get(_tmpKey_7);
              final DatabaseConversationEntryWithRelated _tmpInboundHighWatermark;
              final String _tmpKey_8;
              if (_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
                _tmpKey_8 = null;
              } else {
                _tmpKey_8 = _cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
              }
              // The lookup uses the same null rule as the key pass, so a null id never reaches the
              // map.
              if (_tmpKey_8 == null) {
                _tmpInboundHighWatermark = null;
              } else {
                _tmpInboundHighWatermark = (DatabaseConversationEntryWithRelated) _collectionDatabaseConversationEntry.get(_tmpKey_8);
              }
              final DatabaseConversationEntryWithRelated _tmpOutboundHighWatermark;
              final String _tmpKey_9;
              if (_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
                _tmpKey_9 = null;
              } else {
                _tmpKey_9 = _cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
              }
              if (_tmpKey_9 == null) {
                _tmpOutboundHighWatermark = null;
              } else {
                _tmpOutboundHighWatermark = (DatabaseConversationEntryWithRelated) _collectionDatabaseConversationEntry_1.get(_tmpKey_9);
              }
              final ArrayList _tmpActiveParticipantsList;
              final ByteBuffer _tmpKey_10;
              _tmpKey_10 = ByteBuffer.wrap(_cursor.getBlob(cursorIndex));
              _tmpActiveParticipantsList = (ArrayList) _collectionDatabaseActiveParticipant.get(_tmpKey_10);
              final DatabaseConversationEntryWithRelated _tmpLatestActivity;
              // Read with the same lastActivityTimestamp value that built the key in the first
              // pass.
              _tmpLatestActivity = (DatabaseConversationEntryWithRelated) _collectionDatabaseConversationEntry_2.f(_cursor.getLong(_cursorIndexOfLastActivityTimestamp));
              final ArrayList _tmpUnInboundedList;
              final ByteBuffer _tmpKey_11;
              _tmpKey_11 = ByteBuffer.wrap(_cursor.getBlob(cursorIndex));
              _tmpUnInboundedList = (ArrayList) _collectionDatabaseConversationEntry_3.get(_tmpKey_11);
              _item = new DatabaseConversationWithRelated(_tmpConversation,_tmpParticipantsList,_tmpPreChatFieldsList,_tmpInboundHighWatermark,_tmpOutboundHighWatermark,_tmpActiveParticipantsList,_tmpLatestActivity,_tmpUnInboundedList);
              _result.add(_item);
            }
            // The transaction is marked successful only after every row is built. If an exception
            // is thrown earlier, endTransaction runs without this mark.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The inner finally runs first, so the cursor is closed before the transaction ends.
            _cursor.close();
            _statement.d();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Same query, bindings and row mapping as readList, returned as a Flow. Arguments are bound once
   * when the Flow is created, so every re-run uses the same count, cursor, timestamp and flags.
   * The watched table list must cover every table read by the relation fetches. A table left out
   * would change without a new emission.
   */
  @Override
  public Flow<List<DatabaseConversationWithRelated>> readListAsFlow(final int count,
      final UUID cursor, final long timestamp, final boolean lastActivity, final boolean after) {
    final String _sql = "\n"
            + "            \n"
            + "            SELECT * FROM DatabaseConversation\n"
            + "            WHERE\n"
            + "                CASE WHEN ? THEN IFNULL(createdAt, 0) < ?\n"
            + "                    ELSE IFNULL(createdAt, 0) > ? END\n"
            + "                AND CASE WHEN ? IS NOT NULL THEN identifier = ?\n"
            + "                    ELSE identifier = identifier END\n"
            + "            ORDER BY\n"
            + "                CASE WHEN ? THEN lastActivityTimestamp END DESC,\n"
            + "                createdAt DESC\n"
            + "        \n"
            + "            LIMIT ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = SqlQueryFactory.acquire(7, _sql);
    int _argIndex = 1;
    final int _tmp = after ? 1 : 0;
    _statement.J(_argIndex, _tmp);
    _argIndex = 2;
    _statement.J(_argIndex, timestamp);
    _argIndex = 3;
    _statement.J(_argIndex, timestamp);
    _argIndex = 4;
    if (cursor == null) {
      _statement.v(_argIndex);
    } else {
      _statement.f0(UuidBytes.toBytes(cursor), _argIndex);
    }
    _argIndex = 5;
    if (cursor == null) {
      _statement.v(_argIndex);
    } else {
      _statement.f0(UuidBytes.toBytes(cursor), _argIndex);
    }
    _argIndex = 6;
    final int _tmp_1 = lastActivity ? 1 : 0;
    _statement.J(_argIndex, _tmp_1);
    _argIndex = 7;
    _statement.J(_argIndex, count);
    // The query is re-run whenever one of these tables changes.
    return new d0_2(new f_2(__db, new String[] {"DatabaseConversationParticipantCrossRef",
        "DatabaseParticipant",
        "DatabaseChoiceListCrossRef",
        "DatabaseChoiceListValue",
        "DatabasePreChatField",
        "DatabaseConversationEntryParticipantCrossRef",
        "DatabaseAttachment",
        "DatabaseOptionItem",
        "DatabaseChoicesResponse",
        "DatabaseItemWithInteractionsCrossRef",
        "DatabaseItemWithInteractions",
        "DatabaseCarousel",
        "DatabaseRichLink",
        "DatabaseWebView",
        "DatabaseFormOptionItemCrossRef",
        "DatabaseSelectInput",
        "DatabaseDatePickerInput",
        "DatabaseTextInput",
        "DatabaseSingleInputSection",
        "DatabaseFormInputs",
        "DatabaseFormOptionItemSelectionCrossRef",
        "DatabaseInputValue",
        "DatabaseRecordResult",
        "DatabaseFormError",
        "DatabaseFormResponse",
        "DatabaseMessage",
        "DatabaseEntriesParticipantCrossRef",
        "DatabaseParticipantMenu",
        "DatabaseEntries",
        "DatabaseRoutingResult",
        "DatabaseRoutingWorkResult",
        "DatabaseUnknownEntry",
        "DatabaseConversationEntry",
        "DatabaseActiveParticipant",
        "DatabaseConversation"}, new Callable<List<DatabaseConversationWithRelated>>() {
      // The statement is shared by every emission, so it is only released with the callable.
      @Override
      protected void finalize() {
        _statement.d();
      }

      // Each emission runs the full two-pass read inside its own transaction.
      @Override
      public List<DatabaseConversationWithRelated> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = QueryRunner.query(__db, _statement, true);
          try {
            int cursorIndex = p0_2.A(_cursor, "identifier");
            final int _cursorIndexOfDeveloperName = p0_2.A(_cursor, "developerName");
            final int _cursorIndexOfCreatedAt = p0_2.A(_cursor, "createdAt");
            final int _cursorIndexOfInboundHighWatermarkEntryId = p0_2.A(_cursor, "inboundHighWatermarkEntryId");
            final int _cursorIndexOfOutboundHighWatermarkEntryId = p0_2.A(_cursor, "outboundHighWatermarkEntryId");
            final int _cursorIndexOfLastActivityTimestamp = p0_2.A(_cursor, "lastActivityTimestamp");
            final int _cursorIndexOfPreChatSubmissionTimestamp = p0_2.A(_cursor, "preChatSubmissionTimestamp");
            final int _cursorIndexOfTermsEnabled = p0_2.A(_cursor, "isTermsAndConditionsEnabled");
            final int _cursorIndexOfTermsRequired = p0_2.A(_cursor, "isTermsAndConditionsRequired");
            final int _cursorIndexOfLabel = p0_2.A(_cursor, "label");
            final int _cursorIndexOfIsChecked = p0_2.A(_cursor, "isChecked");
            final int _cursorIndexOfErrorType = p0_2.A(_cursor, "errorType");
            final e_2 _collectionDatabaseParticipant = new e_2(0);
            final e_2 _collectionDatabasePreChatField = new e_2(0);
            final e_2 _collectionDatabaseConversationEntry = new e_2(0);
            final e_2 _collectionDatabaseConversationEntry_1 = new e_2(0);
            final e_2 _collectionDatabaseActiveParticipant = new e_2(0);
            final m _collectionDatabaseConversationEntry_2 = new m(null);
            final e_2 _collectionDatabaseConversationEntry_3 = new e_2(0);
            // Collect the keys of all related rows first so they can be loaded in batches.
            while (_cursor.moveToNext()) {
              final ByteBuffer _tmpKey;
              _tmpKey = ByteBuffer.wrap(_cursor.getBlob(cursorIndex));
              if (!_collectionDatabaseParticipant.containsKey(_tmpKey)) {
                _collectionDatabaseParticipant.put(_tmpKey, new ArrayList<>());
              }
              final ByteBuffer _tmpKey_1;
              _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(cursorIndex));
              if (!_collectionDatabasePreChatField.containsKey(_tmpKey_1)) {
                _collectionDatabasePreChatField.put(_tmpKey_1, new ArrayList<>());
              }
              final String _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
              }
              if (_tmpKey_2 != null) {
                _collectionDatabaseConversationEntry.put(_tmpKey_2, null);
              }
              final String _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
              }
              if (_tmpKey_3 != null) {
                _collectionDatabaseConversationEntry_1.put(_tmpKey_3, null);
              }
              final ByteBuffer _tmpKey_4;
              _tmpKey_4 = ByteBuffer.wrap(_cursor.getBlob(cursorIndex));
              if (!_collectionDatabaseActiveParticipant.containsKey(_tmpKey_4)) {
                _collectionDatabaseActiveParticipant.put(_tmpKey_4, new ArrayList<>());
              }
              _collectionDatabaseConversationEntry_2.l(_cursor.getLong(_cursorIndexOfLastActivityTimestamp), null);
              final ByteBuffer _tmpKey_5;
              _tmpKey_5 = ByteBuffer.wrap(_cursor.getBlob(cursorIndex));
              if (!_collectionDatabaseConversationEntry_3.containsKey(_tmpKey_5)) {
                _collectionDatabaseConversationEntry_3.put(_tmpKey_5, new ArrayList<>());
              }
            }
            _cursor.moveToPosition(-1);
            ConversationDao_Impl.fetchParticipantWithRelated(ConversationDao_Impl.this, _collectionDatabaseParticipant);
            ConversationDao_Impl.fetchPreChatFieldWithChoiceList(ConversationDao_Impl.this, _collectionDatabasePreChatField);
            ConversationDao_Impl.fetchConversationEntryWithRelated(ConversationDao_Impl.this, _collectionDatabaseConversationEntry);
            ConversationDao_Impl.fetchConversationEntryWithRelated(ConversationDao_Impl.this, _collectionDatabaseConversationEntry_1);
            ConversationDao_Impl.fetchActiveParticipantRelationship(ConversationDao_Impl.this, _collectionDatabaseActiveParticipant);
            ConversationDao_Impl.fetchConversationEntryWithRelatedByTimestamp(ConversationDao_Impl.this, _collectionDatabaseConversationEntry_2);
            ConversationDao_Impl.fetchUnInboundedEntries(ConversationDao_Impl.this, _collectionDatabaseConversationEntry_3);
            final List<DatabaseConversationWithRelated> _result = new ArrayList<DatabaseConversationWithRelated>(_cursor.getCount());
            // Builds the results after the cursor was rewound and the maps were filled, as in
            // readList.
            while (_cursor.moveToNext()) {
              final DatabaseConversationWithRelated _item;
              final DatabaseConversation _tmpConversation;
              final UUID _tmpIdentifier;
              final byte[] _tmp_1;
              _tmp_1 = _cursor.getBlob(cursorIndex);
              _tmpIdentifier = UuidBytes.fromBytes(_tmp_1);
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
              if (_cursor.isNull(_cursorIndexOfTermsEnabled) && _cursor.isNull(_cursorIndexOfTermsRequired) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfIsChecked) && _cursor.isNull(_cursorIndexOfErrorType)) {
                _tmpTermsAndConditions = null;
              } else {
                final boolean _tmpEnabled;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfTermsEnabled);
                _tmpEnabled = _tmp_2 != 0;
                final Boolean _tmpRequired;
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfTermsRequired)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getInt(_cursorIndexOfTermsRequired);
                }
                if (_tmp_3 == null) {
                  _tmpRequired = null;
                } else {
                  _tmpRequired = _tmp_3 != 0;
                }
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                  _tmpLabel = null;
                } else {
                  _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                final boolean _tmpIsChecked;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsChecked);
                _tmpIsChecked = _tmp_4 != 0;
                final PreChatErrorType _tmpErrorType;
                final String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfErrorType);
                _tmpErrorType = PreChatErrorTypeConverter.stringToStatus(_tmp_5);
                _tmpTermsAndConditions = new DatabaseTermsAndConditions(_tmpEnabled,_tmpRequired,_tmpLabel,_tmpIsChecked,_tmpErrorType);
              }
              _tmpConversation = new DatabaseConversation(_tmpIdentifier,_tmpDeveloperName,_tmpCreatedAt,_tmpInboundHighWatermarkEntryId,_tmpOutboundHighWatermarkEntryId,_tmpLastActivityTimestamp,_tmpPreChatSubmissionTimestamp,_tmpTermsAndConditions);
              final ArrayList _tmpParticipantsList;
              final ByteBuffer _tmpKey_6;
              _tmpKey_6 = ByteBuffer.wrap(_cursor.getBlob(cursorIndex));
              _tmpParticipantsList = (ArrayList) _collectionDatabaseParticipant.get(_tmpKey_6);
              final ArrayList _tmpPreChatFieldsList;
              final ByteBuffer _tmpKey_7;
              _tmpKey_7 = ByteBuffer.wrap(_cursor.getBlob(cursorIndex));
              _tmpPreChatFieldsList = (ArrayList) _collectionDatabasePreChatField.get(_tmpKey_7);
              final DatabaseConversationEntryWithRelated _tmpInboundHighWatermark;
              final String _tmpKey_8;
              if (_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
                _tmpKey_8 = null;
              } else {
                _tmpKey_8 = _cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
              }
              if (_tmpKey_8 == null) {
                _tmpInboundHighWatermark = null;
              } else {
                _tmpInboundHighWatermark = (DatabaseConversationEntryWithRelated) _collectionDatabaseConversationEntry.get(_tmpKey_8);
              }
              final DatabaseConversationEntryWithRelated _tmpOutboundHighWatermark;
              final String _tmpKey_9;
              if (_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
                _tmpKey_9 = null;
              } else {
                _tmpKey_9 = _cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
              }
              if (_tmpKey_9 == null) {
                _tmpOutboundHighWatermark = null;
              } else {
                _tmpOutboundHighWatermark = (DatabaseConversationEntryWithRelated) _collectionDatabaseConversationEntry_1.get(_tmpKey_9);
              }
              final ArrayList _tmpActiveParticipantsList;
              final ByteBuffer _tmpKey_10;
              _tmpKey_10 = ByteBuffer.wrap(_cursor.getBlob(cursorIndex));
              _tmpActiveParticipantsList = (ArrayList) _collectionDatabaseActiveParticipant.get(_tmpKey_10);
              final DatabaseConversationEntryWithRelated _tmpLatestActivity;
              _tmpLatestActivity = (DatabaseConversationEntryWithRelated) _collectionDatabaseConversationEntry_2.f(_cursor.getLong(_cursorIndexOfLastActivityTimestamp));
              final ArrayList _tmpUnInboundedList;
              final ByteBuffer _tmpKey_11;
              _tmpKey_11 = ByteBuffer.wrap(_cursor.getBlob(cursorIndex));
              _tmpUnInboundedList = (ArrayList) _collectionDatabaseConversationEntry_3.get(_tmpKey_11);
              _item = new DatabaseConversationWithRelated(_tmpConversation,_tmpParticipantsList,_tmpPreChatFieldsList,_tmpInboundHighWatermark,_tmpOutboundHighWatermark,_tmpActiveParticipantsList,_tmpLatestActivity,_tmpUnInboundedList);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed per run. The statement stays bound so the next re-run can
            // reuse it.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, null));
  }

}
