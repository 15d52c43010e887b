package com.salesforce.android.smi.core.internal.data.local.dao;

import query.SqlQueryFactory;

import database.DBUtil;

import app.compose.SqlTextBuilder;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import com.google.android.gms.internal.measurement.B0_2;
import com.google.crypto.tink.shaded.protobuf.p0_2;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseEntries;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseEntriesWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseParticipantMenuWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseItemWithInteractions;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseItemWithInteractionsWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseFormInputs;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseFormInputsWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInput;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInputValue;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInputValueWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormError;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormResponse;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormResponseWithRelated;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult;
import sqlutil.FetchRelationshipTask;
import relation.RelationFetcher;
import java.util.ArrayList;

import collection.PreChatMultiMap;
import collection.LongSparseArray;
import collection.KeySetView;

/**
 * Relation loaders for conversation entries. Each method takes a map whose keys are parent ids,
 * queries the child table with one bound parameter per key, and writes results back into that same
 * map. Nothing is returned, so callers read the results from the map they passed in.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationDao_Impl extends ConversationDao {
  private final RoomDatabase __db;

  // Loads DatabaseDatePickerInput rows whose parentSectionId is among the keys of the
  // LongSparseArray, and stores each built input back into that array under its parentSectionId.
  private void __fetchRelationshipDatabaseDatePickerInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseDatePickerInput(
      final LongSparseArray _map) {
    if (_map.j()) {
      return;
    }
    // 999 matches SQLite's default cap on host parameters in one statement. Past it the keys go to
    // RelationFetcher in chunks instead of one IN list.
    if (_map.n() > 999) {
      RelationFetcher.fetchLongMapInChunks(_map, false, new ConversationDaoLookupFunction(this, 0));
      return;
    }
    final StringBuilder _stringBuilder = SqlTextBuilder.newBuilder("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`dateFormat`,`startDate`,`minimumDate`,`maximumDate`,`inputType` FROM `DatabaseDatePickerInput` WHERE `parentSectionId` IN (");
    final int _inputSize = _map.n();
    FetchRelationshipTask.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = SqlQueryFactory.acquire(_inputSize, _sql);
    // SQLite parameter indexes start at 1, so n keys fill placeholders 1 through n in iteration
    // order.
    int _argIndex = 1;
    for (int _i = 0; _i < _map.n(); _i++) {
      long _item = _map.k(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = p0_2.z(_cursor, "parentSectionId");
      // If the key column is missing from the result, the method leaves the map as it was. The
      // finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions mirror the SELECT list order exactly. Reordering or adding columns in the
      // SQL string means renumbering them here.
      final int _cursorIndexOfParentSectionId = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfLabel = 2;
      final int _cursorIndexOfHintText = 3;
      final int _cursorIndexOfRequired = 4;
      final int _cursorIndexOfDateFormat = 5;
      final int _cursorIndexOfStartDate = 6;
      final int _cursorIndexOfMinimumDate = 7;
      final int _cursorIndexOfMaximumDate = 8;
      final int _cursorIndexOfInputType = 9;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.e(_tmpKey)) {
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
          // required is read as a three-state Boolean. NULL stays null, 0 becomes false and any
          // other value becomes true, so a stored 2 reads as true.
          final Boolean _tmp;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfRequired)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfRequired);
          }
          _tmp = _tmp_1 == null ? null : _tmp_1 != 0;
          final String _tmpDateFormat;
          if (_cursor.isNull(_cursorIndexOfDateFormat)) {
            _tmpDateFormat = null;
          } else {
            _tmpDateFormat = _cursor.getString(_cursorIndexOfDateFormat);
          }
          final String _tmpStartDate;
          if (_cursor.isNull(_cursorIndexOfStartDate)) {
            _tmpStartDate = null;
          } else {
            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
          }
          final String _tmpMinimumDate;
          if (_cursor.isNull(_cursorIndexOfMinimumDate)) {
            _tmpMinimumDate = null;
          } else {
            _tmpMinimumDate = _cursor.getString(_cursorIndexOfMinimumDate);
          }
          final String _tmpMaximumDate;
          if (_cursor.isNull(_cursorIndexOfMaximumDate)) {
            _tmpMaximumDate = null;
          } else {
            _tmpMaximumDate = _cursor.getString(_cursorIndexOfMaximumDate);
          }
          final Input.InputType _tmpInputType;
          _tmpInputType = __InputType_stringToEnum(_cursor.getString(_cursorIndexOfInputType));
          final DatabaseInput.DatabaseDatePickerInput _item_1;
          _item_1 = new DatabaseInput.DatabaseDatePickerInput(_tmpParentSectionId,_tmpId,_tmpLabel,_tmpHintText,_tmp,_tmpDateFormat,_tmpStartDate,_tmpMinimumDate,_tmpMaximumDate,_tmpInputType);
          _map.l(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends DatabaseEntriesWithRelated items to the lists in _map by entryId. Each item combines a
  // DatabaseEntries row with its participant, looked up by unitId, and its participant menu,
  // looked up by entryId.
  private void __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseEntriesWithRelated(
      final PreChatMultiMap _map) {
    final KeySetView __mapKeySet = (KeySetView) _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Same 999 bound-parameter threshold as the other loaders. Keep them in step so no single IN
    // list exceeds SQLite's default limit.
    if (_map.size() > 999) {
      RelationFetcher.fetchInChunks(_map, true, new ConversationDaoLookupFunction(this, 2));
      return;
    }
    final StringBuilder _stringBuilder = SqlTextBuilder.newBuilder("SELECT `entryId`,`operation`,`displayName`,`unitId` FROM `DatabaseEntries` WHERE `entryId` IN (");
    final int _inputSize = __mapKeySet.size();
    final String _sql = B0_2.u(_stringBuilder, _inputSize, ")");
    final RoomSQLiteQuery _stmt = SqlQueryFactory.acquire(_inputSize, _sql);
    int _argIndex = 1;
    for (Object _item : __mapKeySet) {
      // The cast requires every key to be a String. Any other key type fails with
      // ClassCastException before the query runs.
      _stmt.bindString(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = p0_2.z(_cursor, "entryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final LongSparseArray _collection = new LongSparseArray(null);
      final PreChatMultiMap _collection_1 = new PreChatMultiMap(0);
      // The first pass only gathers keys for the nested relations: unitId (column 3) for
      // participants and entryId (column 0) for menus.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(3);
        _collection.l(_tmpKey, null);
        final String _tmpKey_1 = _cursor.getString(0);
        _collection_1.put(_tmpKey_1, null);
      }
      // Rewinds to before the first row so the next moveToNext lands on row 0 again. Without it
      // the second pass would read nothing.
      _cursor.moveToPosition(-1);
      // Both nested loads must finish before the second pass, because that pass reads their
      // results from _collection and _collection_1.
      __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant_1(_collection);
      __fetchRelationshipDatabaseParticipantMenuAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseParticipantMenuWithRelated(_collection_1);
      final int _cursorIndexOfEntryId = 0;
      final int _cursorIndexOfOperation = 1;
      final int _cursorIndexOfDisplayName = 2;
      final int _cursorIndexOfUnitId = 3;
      while (_cursor.moveToNext()) {
        final ArrayList _tmpRelation = (ArrayList) _map.get(_cursor.getString(_itemKeyIndex));
        // A null list means this entryId was not requested, so the row is dropped rather than
        // given a new list.
        if (_tmpRelation != null) {
          final DatabaseEntries _tmpF;
          final String _tmpEntryId;
          _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
          final ParticipantChangedOperation _tmpOperation;
          _tmpOperation = __ParticipantChangedOperation_stringToEnum(_cursor.getString(_cursorIndexOfOperation));
          final String _tmpDisplayName;
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
          final long _tmpUnitId;
          _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
          _tmpF = new DatabaseEntries(_tmpEntryId,_tmpOperation,_tmpDisplayName,_tmpUnitId);
          final DatabaseParticipant _tmpG;
          final long _tmpKey_2 = _cursor.getLong(3);
          _tmpG = (DatabaseParticipant) _collection.f(_tmpKey_2);
          final DatabaseParticipantMenuWithRelated _tmpF_1;
          final String _tmpKey_3;
          _tmpKey_3 = _cursor.getString(0);
          _tmpF_1 = (DatabaseParticipantMenuWithRelated) _collection_1.get(_tmpKey_3);
          final DatabaseEntriesWithRelated _item_1;
          _item_1 = new DatabaseEntriesWithRelated(_tmpF,_tmpG,_tmpF_1);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends DatabaseFormError rows to the lists in _map by parentEntryId. There is no nested
  // relation, so one cursor pass is enough.
  private void __fetchRelationshipDatabaseFormErrorAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormError(
      final PreChatMultiMap _map) {
    final KeySetView __mapKeySet = (KeySetView) _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationFetcher.fetchInChunks(_map, true, new ConversationDaoSwitchFunction(this, 10));
      return;
    }
    final StringBuilder _stringBuilder = SqlTextBuilder.newBuilder("SELECT `parentEntryId`,`errorType`,`errorMessage`,`errorCode` FROM `DatabaseFormError` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    final String _sql = B0_2.u(_stringBuilder, _inputSize, ")");
    final RoomSQLiteQuery _stmt = SqlQueryFactory.acquire(_inputSize, _sql);
    int _argIndex = 1;
    for (Object _item : __mapKeySet) {
      _stmt.bindString(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = p0_2.z(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentEntryId = 0;
      final int _cursorIndexOfErrorType = 1;
      final int _cursorIndexOfErrorMessage = 2;
      final int _cursorIndexOfErrorCode = 3;
      while (_cursor.moveToNext()) {
        final ArrayList _tmpRelation = (ArrayList) _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final DatabaseFormError _item_1;
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          final FormError.ErrorType _tmpErrorType;
          _tmpErrorType = __ErrorType_stringToEnum(_cursor.getString(_cursorIndexOfErrorType));
          final String _tmpErrorMessage;
          _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
          final String _tmpErrorCode;
          if (_cursor.isNull(_cursorIndexOfErrorCode)) {
            _tmpErrorCode = null;
          } else {
            _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
          }
          _item_1 = new DatabaseFormError(_tmpParentEntryId,_tmpErrorType,_tmpErrorMessage,_tmpErrorCode);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces each requested key's value in _map with a single DatabaseFormInputsWithRelated,
  // rather than appending to a list as the list-valued loaders do. Single-input sections are
  // loaded first through _collection.
  private void __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated(
      final PreChatMultiMap _map) {
    final KeySetView __mapKeySet = (KeySetView) _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationFetcher.fetchInChunks(_map, false, new ConversationDaoSwitchFunction(this, 15));
      return;
    }
    final StringBuilder _stringBuilder = SqlTextBuilder.newBuilder("SELECT `parentEntryId`,`formTitle`,`message` FROM `DatabaseFormInputs` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    final String _sql = B0_2.u(_stringBuilder, _inputSize, ")");
    final RoomSQLiteQuery _stmt = SqlQueryFactory.acquire(_inputSize, _sql);
    int _argIndex = 1;
    for (Object _item : __mapKeySet) {
      _stmt.bindString(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = p0_2.z(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final PreChatMultiMap _collection = new PreChatMultiMap(0);
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(0);
        // Seeding each parentEntryId with an empty list means a form with no matching child rows
        // is still paired with a list. The list-valued loaders shown here only append to lists
        // already present.
        if (!_collection.containsKey(_tmpKey)) {
          _collection.put(_tmpKey, new ArrayList<>());
        }
      }
      // Rewind after the key-gathering pass so the same rows can be read again once sections are
      // loaded.
      _cursor.moveToPosition(-1);
      __fetchRelationshipDatabaseSingleInputSectionAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseSingleInputSectionWithRelated(_collection);
      final int _cursorIndexOfParentEntryId = 0;
      final int _cursorIndexOfFormTitle = 1;
      final int _cursorIndexOfMessage = 2;
      while (_cursor.moveToNext()) {
        final String _tmpKey_1;
        _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        // Only keys already in _map are written, so the put below replaces a requested value and
        // never adds a new key.
        if (_map.containsKey(_tmpKey_1)) {
          final DatabaseFormInputsWithRelated _item_1;
          final DatabaseFormInputs _tmpF;
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          final String _tmpFormTitle;
          _tmpFormTitle = _cursor.getString(_cursorIndexOfFormTitle);
          final String _tmpMessage;
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
          _tmpF = new DatabaseFormInputs(_tmpParentEntryId,_tmpFormTitle,_tmpMessage);
          final ArrayList _tmpG;
          final String _tmpKey_2;
          _tmpKey_2 = _cursor.getString(0);
          _tmpG = (ArrayList) _collection.get(_tmpKey_2);
          _item_1 = new DatabaseFormInputsWithRelated(_tmpF,_tmpG);
          _map.put(_tmpKey_1, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Builds one DatabaseFormResponseWithRelated per requested parentEntryId. It combines the
  // response row with three child lists: input values, record results and form errors, all keyed
  // by parentEntryId in column 0.
  private void __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated(
      final PreChatMultiMap _map) {
    final KeySetView __mapKeySet = (KeySetView) _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationFetcher.fetchInChunks(_map, false, new ConversationDaoSwitchFunction(this, 4));
      return;
    }
    final StringBuilder _stringBuilder = SqlTextBuilder.newBuilder("SELECT `parentEntryId`,`resultType`,`formTitle` FROM `DatabaseFormResponse` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    final String _sql = B0_2.u(_stringBuilder, _inputSize, ")");
    final RoomSQLiteQuery _stmt = SqlQueryFactory.acquire(_inputSize, _sql);
    int _argIndex = 1;
    for (Object _item : __mapKeySet) {
      _stmt.bindString(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = p0_2.z(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final PreChatMultiMap _collection = new PreChatMultiMap(0);
      final PreChatMultiMap _collection_1 = new PreChatMultiMap(0);
      final PreChatMultiMap _collection_2 = new PreChatMultiMap(0);
      // Each of the three maps gets its own empty list per key. Sharing one list among them would
      // mix input values, record results and errors together.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(0);
        if (!_collection.containsKey(_tmpKey)) {
          _collection.put(_tmpKey, new ArrayList<>());
        }
        final String _tmpKey_1 = _cursor.getString(0);
        if (!_collection_1.containsKey(_tmpKey_1)) {
          _collection_1.put(_tmpKey_1, new ArrayList<>());
        }
        final String _tmpKey_2 = _cursor.getString(0);
        if (!_collection_2.containsKey(_tmpKey_2)) {
          _collection_2.put(_tmpKey_2, new ArrayList<>());
        }
      }
      _cursor.moveToPosition(-1);
      // All three child loads run before the second pass, so every list is complete when it is
      // attached to its response.
      __fetchRelationshipDatabaseInputValueAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputValueWithRelated(_collection);
      __fetchRelationshipDatabaseRecordResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseRecordResult(_collection_1);
      __fetchRelationshipDatabaseFormErrorAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormError(_collection_2);
      final int _cursorIndexOfParentEntryId = 0;
      final int _cursorIndexOfResultType = 1;
      final int _cursorIndexOfFormTitle = 2;
      while (_cursor.moveToNext()) {
        final String _tmpKey_3;
        _tmpKey_3 = _cursor.getString(_itemKeyIndex);
        // As with form inputs, a requested key's value is overwritten with the built object. If
        // several rows share a parentEntryId, the last one read is the one kept.
        if (_map.containsKey(_tmpKey_3)) {
          final DatabaseFormResponseWithRelated _item_1;
          final DatabaseFormResponse _tmpF;
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          final FormResult.FormResultType _tmpResultType;
          _tmpResultType = __FormResultType_stringToEnum(_cursor.getString(_cursorIndexOfResultType));
          final String _tmpFormTitle;
          if (_cursor.isNull(_cursorIndexOfFormTitle)) {
            _tmpFormTitle = null;
          } else {
            _tmpFormTitle = _cursor.getString(_cursorIndexOfFormTitle);
          }
          _tmpF = new DatabaseFormResponse(_tmpParentEntryId,_tmpResultType,_tmpFormTitle);
          final ArrayList _tmpG;
          final String _tmpKey_4;
          _tmpKey_4 = _cursor.getString(0);
          _tmpG = (ArrayList) _collection.get(_tmpKey_4);
          final ArrayList _tmpH;
          final String _tmpKey_5;
          _tmpKey_5 = _cursor.getString(0);
          _tmpH = (ArrayList) _collection_1.get(_tmpKey_5);
          final ArrayList _tmpI;
          final String _tmpKey_6;
          _tmpKey_6 = _cursor.getString(0);
          _tmpI = (ArrayList) _collection_2.get(_tmpKey_6);
          _item_1 = new DatabaseFormResponseWithRelated(_tmpF,_tmpG,_tmpH,_tmpI);
          _map.put(_tmpKey_3, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends DatabaseInputValueWithRelated items to the lists in _map by parentEntryId. Option
  // items for each value are keyed by that value's own id in column 6, not by parentEntryId.
  private void __fetchRelationshipDatabaseInputValueAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputValueWithRelated(
      final PreChatMultiMap _map) {
    final KeySetView __mapKeySet = (KeySetView) _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationFetcher.fetchInChunks(_map, true, new ConversationDaoSwitchFunction(this, 27));
      return;
    }
    final StringBuilder _stringBuilder = SqlTextBuilder.newBuilder("SELECT `parentEntryId`,`inputValueType`,`inputValueId`,`inputValueLabel`,`valueType`,`value`,`id` FROM `DatabaseInputValue` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    final String _sql = B0_2.u(_stringBuilder, _inputSize, ")");
    final RoomSQLiteQuery _stmt = SqlQueryFactory.acquire(_inputSize, _sql);
    int _argIndex = 1;
    for (Object _item : __mapKeySet) {
      _stmt.bindString(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = p0_2.z(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Declared before the first pass because option item keys are read from this column before
      // the other indexes are needed.
      final int _cursorIndexOfId = 6;
      final LongSparseArray _collection = new LongSparseArray(null);
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
        if (!_collection.e(_tmpKey)) {
          _collection.l(_tmpKey, new ArrayList<>());
        }
      }
      // Rewind so the second pass sees every row again after option items are loaded.
      _cursor.moveToPosition(-1);
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_4(_collection);
      final int _cursorIndexOfParentEntryId = 0;
      final int _cursorIndexOfInputValueType = 1;
      final int _cursorIndexOfInputValueId = 2;
      final int _cursorIndexOfInputValueLabel = 3;
      final int _cursorIndexOfValueType = 4;
      final int _cursorIndexOfValue = 5;
      while (_cursor.moveToNext()) {
        final ArrayList _tmpRelation = (ArrayList) _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final DatabaseInputValueWithRelated _item_1;
          final DatabaseInputValue _tmpF;
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          final InputValue.InputValueType _tmpInputValueType;
          _tmpInputValueType = __InputValueType_stringToEnum(_cursor.getString(_cursorIndexOfInputValueType));
          final String _tmpInputValueId;
          _tmpInputValueId = _cursor.getString(_cursorIndexOfInputValueId);
          final String _tmpInputValueLabel;
          if (_cursor.isNull(_cursorIndexOfInputValueLabel)) {
            _tmpInputValueLabel = null;
          } else {
            _tmpInputValueLabel = _cursor.getString(_cursorIndexOfInputValueLabel);
          }
          final com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value.ValueType _tmpValueType;
          if (_cursor.isNull(_cursorIndexOfValueType)) {
            _tmpValueType = null;
          } else {
            _tmpValueType = __ValueType_stringToEnum(_cursor.getString(_cursorIndexOfValueType));
          }
          final String _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
          }
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _tmpF = new DatabaseInputValue(_tmpParentEntryId,_tmpInputValueType,_tmpInputValueId,_tmpInputValueLabel,_tmpValueType,_tmpValue,_tmpId);
          final ArrayList _tmpG;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpG = (ArrayList) _collection.f(_tmpKey_1);
          _item_1 = new DatabaseInputValueWithRelated(_tmpF,_tmpG);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same two-pass shape as the input value loader. Option items are keyed by itemId in column 4,
  // and each DatabaseItemWithInteractions row is appended to the list for its parentEntryId.
  private void __fetchRelationshipDatabaseItemWithInteractionsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseItemWithInteractionsWithRelated(
      final PreChatMultiMap _map) {
    final KeySetView __mapKeySet = (KeySetView) _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationFetcher.fetchInChunks(_map, true, new ConversationDaoLookupFunction(this, 1));
      return;
    }
    final StringBuilder _stringBuilder = SqlTextBuilder.newBuilder("SELECT `parentEntryId`,`title`,`subTitle`,`imageId`,`itemId` FROM `DatabaseItemWithInteractions` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    final String _sql = B0_2.u(_stringBuilder, _inputSize, ")");
    final RoomSQLiteQuery _stmt = SqlQueryFactory.acquire(_inputSize, _sql);
    int _argIndex = 1;
    for (Object _item : __mapKeySet) {
      _stmt.bindString(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = p0_2.z(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfItemId = 4;
      final LongSparseArray _collection = new LongSparseArray(null);
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfItemId);
        if (!_collection.e(_tmpKey)) {
          _collection.l(_tmpKey, new ArrayList<>());
        }
      }
      // Rewind so the second pass can read the same rows once option items for every itemId are
      // loaded.
      _cursor.moveToPosition(-1);
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_2(_collection);
      final int _cursorIndexOfParentEntryId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfSubTitle = 2;
      final int _cursorIndexOfImageId = 3;
      while (_cursor.moveToNext()) {
        // The lookup uses the parentEntryId column found by name, which is the same column as
        // fixed index 0 used when building the row.
        final ArrayList _tmpRelation = (ArrayList) _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final DatabaseItemWithInteractionsWithRelated _item_1;
          final DatabaseItemWithInteractions _tmpF;
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpSubTitle;
          if (_cursor.isNull(_cursorIndexOfSubTitle)) {
            _tmpSubTitle = null;
          } else {
            _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
          }
          final String _tmpImageId;
          _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
          final long _tmpItemId;
          _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
          _tmpF = new DatabaseItemWithInteractions(_tmpParentEntryId,_tmpTitle,_tmpSubTitle,_tmpImageId,_tmpItemId);
          final ArrayList _tmpG;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfItemId);
          _tmpG = (ArrayList) _collection.f(_tmpKey_1);
          _item_1 = new DatabaseItemWithInteractionsWithRelated(_tmpF,_tmpG);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
