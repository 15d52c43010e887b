package com.salesforce.android.smi.core.internal.data.local.dao;

import query.SqlQueryFactory;

import U7.J_2;

import relation.RelationFetcher;

import placeholder.PlaceholderHelper;

import collections.KeySetView;
import collections.PreChatMultiMap;
import app.compose.SqlTextBuilder;

import x.m;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.google.android.gms.internal.measurement.B0_2;
import com.google.crypto.tink.shaded.protobuf.p0_2;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseEntries;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseEntriesWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseParticipantMenuWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseAttachment;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseCarousel;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseCarouselWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseItemWithInteractionsWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInput;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormError;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * Each __fetchRelationship method fills a map keyed by parent id with child rows read through one
 * IN query per batch of keys.
 */
public final class ConversationEntryDao_Impl extends ConversationEntryDao {

  private final RoomDatabase __db;

  /**
   * Maps a stored name back to its constant. The match is exact and case-sensitive, so
   * "streetAddressLine1" does not match. An unknown name throws IllegalArgumentException instead
   * of returning null.
   */
  private Input.TextInput.TextContentType __TextContentType_stringToEnum(
      @NonNull final String _value) {
    switch (_value) {
      case "StreetAddressLine1":
        return Input.TextInput.TextContentType.StreetAddressLine1;

      case "StreetAddressLine2":
        return Input.TextInput.TextContentType.StreetAddressLine2;

      case "Location":
        return Input.TextInput.TextContentType.Location;

      case "OrganizationName":
        return Input.TextInput.TextContentType.OrganizationName;

      case "Password":
        return Input.TextInput.TextContentType.Password;

      case "NameSuffix":
        return Input.TextInput.TextContentType.NameSuffix;

      case "MiddleName":
        return Input.TextInput.TextContentType.MiddleName;

      case "NamePrefix":
        return Input.TextInput.TextContentType.NamePrefix;

      case "Sublocality":
        return Input.TextInput.TextContentType.Sublocality;

      case "AddressState":
        return Input.TextInput.TextContentType.AddressState;

      case "AddressCity":
        return Input.TextInput.TextContentType.AddressCity;

      case "CountryName":
        return Input.TextInput.TextContentType.CountryName;

      case "Nickname":
        return Input.TextInput.TextContentType.Nickname;

      case "Name":
        return Input.TextInput.TextContentType.Name;

      // "URL" also appears in the keyboard-type mapping; each converter returns its own enum's
      // constant.
      case "URL":
        return Input.TextInput.TextContentType.URL;

      case "TelephoneNumber":
        return Input.TextInput.TextContentType.TelephoneNumber;

      case "NewPassword":
        return Input.TextInput.TextContentType.NewPassword;

      case "Username":
        return Input.TextInput.TextContentType.Username;

      case "OneTimeCode":
        return Input.TextInput.TextContentType.OneTimeCode;

      case "PostalCode":
        return Input.TextInput.TextContentType.PostalCode;

      case "GivenName":
        return Input.TextInput.TextContentType.GivenName;

      case "EmailAddress":
        return Input.TextInput.TextContentType.EmailAddress;

      case "AddressCityAndState":
        return Input.TextInput.TextContentType.AddressCityAndState;

      case "FamilyName":
        return Input.TextInput.TextContentType.FamilyName;

      case "JobTitle":
        return Input.TextInput.TextContentType.JobTitle;

      case "CreditCardNumber":
        return Input.TextInput.TextContentType.CreditCardNumber;

      case "FullStreetAddress":
        return Input.TextInput.TextContentType.FullStreetAddress;

      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Only the two listed names convert; anything else throws.
   */
  private Input.TextInput.TextInputType __TextInputType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Multiline":
        return Input.TextInput.TextInputType.Multiline;

      case "Singleline":
        return Input.TextInput.TextInputType.Singleline;

      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private Input.TextInput.TextKeyboardType __TextKeyboardType_stringToEnum(
      @NonNull final String _value) {
    switch (_value) {
      case "AsciiCapable":
        return Input.TextInput.TextKeyboardType.AsciiCapable;

      case "WebSearch":
        return Input.TextInput.TextKeyboardType.WebSearch;

      case "Twitter":
        return Input.TextInput.TextKeyboardType.Twitter;

      case "DecimalPad":
        return Input.TextInput.TextKeyboardType.DecimalPad;

      case "URL":
        return Input.TextInput.TextKeyboardType.URL;

      case "NamePhonePad":
        return Input.TextInput.TextKeyboardType.NamePhonePad;

      case "NumberPad":
        return Input.TextInput.TextKeyboardType.NumberPad;

      case "NumbersAndPunctuation":
        return Input.TextInput.TextKeyboardType.NumbersAndPunctuation;

      case "EmailAddress":
        return Input.TextInput.TextKeyboardType.EmailAddress;

      case "Default":
        return Input.TextInput.TextKeyboardType.Default;

      case "PhonePad":
        return Input.TextInput.TextKeyboardType.PhonePad;

      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Same rule applies here: an unknown stored value type throws rather than falling back to a
   * default.
   */
  private Value.ValueType __ValueType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "DateValue":
        return Value.ValueType.DateValue;

      case "TextValue":
        return Value.ValueType.TextValue;

      case "DoubleValue":
        return Value.ValueType.DoubleValue;

      case "IntegerValue":
        return Value.ValueType.IntegerValue;

      case "UrlValue":
        return Value.ValueType.UrlValue;

      case "DateTimeValue":
        return Value.ValueType.DateTimeValue;

      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private void __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment(
      @NonNull final PreChatMultiMap<String, DatabaseAttachment> _map) {
    final KeySetView<String> __mapKeySet = (KeySetView<String>) _map.keySet();
    // No keys means nothing to look up, so the method returns before any statement is built.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Each key uses one bind parameter, so a map larger than Room's bind-parameter limit is not
    // queried in one statement. It is handed to RelationFetcher with this method as the callback.
    // The flag is false for single-value maps like this one and true for the list-valued ones.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationFetcher.fetch(_map, false, (_full) -> {
        __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment(_full);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = SqlTextBuilder.newStringBuilder("SELECT `id`,`name`,`mimeType`,`url`,`parentEntryId` FROM `DatabaseAttachment` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    final String _sql = B0_2.u(_stringBuilder, _inputSize, ")");
    // The statement takes one argument per key, bound from index 1. For keys a, b and c the loop
    // binds indexes 1, 2 and 3, so _argCount must equal the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = SqlQueryFactory.create(_argCount, _sql);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = J_2.K(__db, _stmt, false);
    try {
      final int _itemKeyIndex = p0_2.z(_cursor, "parentEntryId");
      // A -1 index means the key column was not found in the result. The method then returns and
      // the map keeps the values it came with. The finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These indexes follow the column order of the SELECT above; change them together.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfMimeType = 2;
      final int _cursorIndexOfUrl = 3;
      final int _cursorIndexOfParentEntryId = 4;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose key is not in the map are skipped. Matching rows are stored with put, one
        // value per key, and keys with no row keep their incoming value.
        if (_map.containsKey(_tmpKey)) {
          final DatabaseAttachment _item_1;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpMimeType;
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
          final String _tmpUrl;
          // url may be NULL in the table and is passed on as null instead of being read as a
          // string.
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          _item_1 = new DatabaseAttachment(_tmpId,_tmpName,_tmpMimeType,_tmpUrl,_tmpParentEntryId);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * List-valued variant: it collects every attachment for a parentEntryId instead of one.
   */
  private void __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment_1(
      @NonNull final PreChatMultiMap<String, ArrayList<DatabaseAttachment>> _map) {
    final KeySetView<String> __mapKeySet = (KeySetView<String>) _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationFetcher.fetch(_map, true, (_full) -> {
        __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment_1(_full);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = SqlTextBuilder.newStringBuilder("SELECT `id`,`name`,`mimeType`,`url`,`parentEntryId` FROM `DatabaseAttachment` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    final String _sql = B0_2.u(_stringBuilder, _inputSize, ")");
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = SqlQueryFactory.create(_argCount, _sql);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = J_2.K(__db, _stmt, false);
    try {
      final int _itemKeyIndex = p0_2.z(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfMimeType = 2;
      final int _cursorIndexOfUrl = 3;
      final int _cursorIndexOfParentEntryId = 4;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<DatabaseAttachment> _tmpRelation = _map.get(_tmpKey);
        // Rows are appended to the key's existing list. A key with no rows keeps the list it came
        // in with, which is empty when the carousel fetch prefilled it.
        if (_tmpRelation != null) {
          final DatabaseAttachment _item_1;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpMimeType;
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          _item_1 = new DatabaseAttachment(_tmpId,_tmpName,_tmpMimeType,_tmpUrl,_tmpParentEntryId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseCarouselWithRelated(
      @NonNull final PreChatMultiMap<String, DatabaseCarouselWithRelated> _map) {
    final KeySetView<String> __mapKeySet = (KeySetView<String>) _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationFetcher.fetch(_map, false, (_full) -> {
        __fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseCarouselWithRelated(_full);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = SqlTextBuilder.newStringBuilder("SELECT `parentEntryId` FROM `DatabaseCarousel` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    final String _sql = B0_2.u(_stringBuilder, _inputSize, ")");
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = SqlQueryFactory.create(_argCount, _sql);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = J_2.K(__db, _stmt, true);
    try {
      final int _itemKeyIndex = p0_2.z(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Every carousel key gets an empty list up front. A carousel with no items or images then
      // still receives a list, and the nested fetches only add to lists that already exist.
      final PreChatMultiMap<String, ArrayList<DatabaseItemWithInteractionsWithRelated>> _collectionItems = new PreChatMultiMap<String, ArrayList<DatabaseItemWithInteractionsWithRelated>>(0);
      final PreChatMultiMap<String, ArrayList<DatabaseAttachment>> _collectionImageAttachment = new PreChatMultiMap<String, ArrayList<DatabaseAttachment>>(0);
      while(_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(0);
        if (!_collectionItems.containsKey(_tmpKey)) {
          _collectionItems.put(_tmpKey, new ArrayList<DatabaseItemWithInteractionsWithRelated>());
        }
        final String _tmpKey_1 = _cursor.getString(0);
        if (!_collectionImageAttachment.containsKey(_tmpKey_1)) {
          _collectionImageAttachment.put(_tmpKey_1, new ArrayList<DatabaseAttachment>());
        }
      }
      // Rewinds to before the first row so the second loop reads every carousel again. Without it,
      // moveToNext would return false at once and no carousel would be built.
      _cursor.moveToPosition(-1);
      // Both nested fetches must finish before the second pass, because the second pass reads the
      // lists they fill.
      __fetchRelationshipDatabaseItemWithInteractionsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseItemWithInteractionsWithRelated(_collectionItems);
      __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment_1(_collectionImageAttachment);
      // The query selects only parentEntryId, so column 0 is both the carousel id and the key
      // under which its items and image attachments were collected.
      final int _cursorIndexOfId = 0;
      while (_cursor.moveToNext()) {
        final String _tmpKey_2 = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_2)) {
          final DatabaseCarouselWithRelated _item_1;
          final DatabaseCarousel _tmpCarousel;
          final String _tmpId_1;
          _tmpId_1 = _cursor.getString(_cursorIndexOfId);
          _tmpCarousel = new DatabaseCarousel(_tmpId_1);
          final ArrayList<DatabaseItemWithInteractionsWithRelated> _tmpItemsCollection_1;
          final String _tmpKey_3;
          _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
          _tmpItemsCollection_1 = _collectionItems.get(_tmpKey_3);
          final ArrayList<DatabaseAttachment> _tmpImageAttachmentCollection_1;
          final String _tmpKey_4;
          _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
          _tmpImageAttachmentCollection_1 = _collectionImageAttachment.get(_tmpKey_4);
          _item_1 = new DatabaseCarouselWithRelated(_tmpCarousel,_tmpItemsCollection_1,_tmpImageAttachmentCollection_1);
          _map.put(_tmpKey_2, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipDatabaseDatePickerInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseDatePickerInput(
      @NonNull final m _map) {
    if (_map.j()) {
      return;
    }
    if (_map.n() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationFetcher.fetchRelationship(_map, false, (_full) -> {
        __fetchRelationshipDatabaseDatePickerInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseDatePickerInput(_full);
        return Unit.INSTANCE;
      });
      return;
    }
    // Date-picker inputs are grouped by parentSectionId, a numeric key, unlike the string-keyed
    // fetches in this class.
    final StringBuilder _stringBuilder = SqlTextBuilder.newStringBuilder("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`dateFormat`,`startDate`,`minimumDate`,`maximumDate`,`inputType` FROM `DatabaseDatePickerInput` WHERE `parentSectionId` IN (");
    final int _inputSize = _map.n();
    PlaceholderHelper.appendPlaceholders(_inputSize,_stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = SqlQueryFactory.create(_argCount, _sql);
    int _argIndex = 1;
    // Section keys are longs and are bound with bindLong, one per key, starting at index 1.
    for (int _index = 0; _index < _map.n(); _index++) {
      final long _item = _map.k(_index);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = J_2.K(__db, _stmt, false);
    try {
      final int _itemKeyIndex = p0_2.z(_cursor, "parentSectionId");
      if (_itemKeyIndex == -1) {
        return;
      }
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
          final DatabaseInput.DatabaseDatePickerInput _item_1;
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
          // required is stored as an integer. NULL stays null, 0 becomes false and any other value
          // true, so 1 gives true.
          _tmpRequired = _tmp == null ? null : _tmp != 0;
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
          _item_1 = new DatabaseInput.DatabaseDatePickerInput(_tmpParentSectionId,_tmpId,_tmpLabel,_tmpHintText,_tmpRequired,_tmpDateFormat,_tmpStartDate,_tmpMinimumDate,_tmpMaximumDate,_tmpInputType);
          _map.l(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseEntriesWithRelated(
      @NonNull final PreChatMultiMap<String, ArrayList<DatabaseEntriesWithRelated>> _map) {
    final KeySetView<String> __mapKeySet = (KeySetView<String>) _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationFetcher.fetch(_map, true, (_full) -> {
        __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseEntriesWithRelated(_full);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = SqlTextBuilder.newStringBuilder("SELECT `entryId`,`operation`,`displayName`,`unitId` FROM `DatabaseEntries` WHERE `entryId` IN (");
    final int _inputSize = __mapKeySet.size();
    final String _sql = B0_2.u(_stringBuilder, _inputSize, ")");
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = SqlQueryFactory.create(_argCount, _sql);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = J_2.K(__db, _stmt, true);
    try {
      final int _itemKeyIndex = p0_2.z(_cursor, "entryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final m _collectionParticipant = new m(null);
      final PreChatMultiMap<String, DatabaseParticipantMenuWithRelated> _collectionMenu = new PreChatMultiMap<String, DatabaseParticipantMenuWithRelated>(0);
      // Participants are keyed by unitId (column 3) and menus by entryId (column 0). Both are
      // seeded with null values, so the nested fetches below see every key this batch needs.
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(3);
        _collectionParticipant.l(_tmpKey, null);
        final String _tmpKey_1 = _cursor.getString(0);
        _collectionMenu.put(_tmpKey_1, null);
      }
      // Same two-pass pattern as the carousel fetch: the first loop only gathers keys, and this
      // rewind lets the second loop build the entries.
      _cursor.moveToPosition(-1);
      __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant_1(_collectionParticipant);
      __fetchRelationshipDatabaseParticipantMenuAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseParticipantMenuWithRelated(_collectionMenu);
      final int _cursorIndexOfEntryId = 0;
      final int _cursorIndexOfOperation = 1;
      final int _cursorIndexOfDisplayName = 2;
      final int _cursorIndexOfUnitId = 3;
      final int _cursorIndexOfEntryId_1 = 0;
      while (_cursor.moveToNext()) {
        final String _tmpKey_2 = _cursor.getString(_itemKeyIndex);
        // Entries are collected as a list per entryId, and rows whose entryId is not a map key are
        // skipped.
        final ArrayList<DatabaseEntriesWithRelated> _tmpRelation = _map.get(_tmpKey_2);
        if (_tmpRelation != null) {
          final DatabaseEntriesWithRelated _item_1;
          final DatabaseEntries _tmpEntries;
          final String _tmpEntryId;
          _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
          final ParticipantChangedOperation _tmpOperation;
          _tmpOperation = __ParticipantChangedOperation_stringToEnum(_cursor.getString(_cursorIndexOfOperation));
          final String _tmpDisplayName;
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
          final long _tmpUnitId;
          _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
          _tmpEntries = new DatabaseEntries(_tmpEntryId,_tmpOperation,_tmpDisplayName,_tmpUnitId);
          final DatabaseParticipant _tmpParticipantCollection;
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfUnitId);
          _tmpParticipantCollection = (DatabaseParticipant) _collectionParticipant.f(_tmpKey_3);
          final DatabaseParticipantMenuWithRelated _tmpMenuCollection;
          final String _tmpKey_4;
          _tmpKey_4 = _cursor.getString(_cursorIndexOfEntryId_1);
          _tmpMenuCollection = _collectionMenu.get(_tmpKey_4);
          // Participant and menu are taken as the nested fetches left them, so either can be null
          // if nothing was stored for that key.
          _item_1 = new DatabaseEntriesWithRelated(_tmpEntries,_tmpParticipantCollection,_tmpMenuCollection);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipDatabaseFormErrorAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormError(
      @NonNull final PreChatMultiMap<String, ArrayList<DatabaseFormError>> _map) {
    final KeySetView<String> __mapKeySet = (KeySetView<String>) _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationFetcher.fetch(_map, true, (_full) -> {
        __fetchRelationshipDatabaseFormErrorAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormError(_full);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = SqlTextBuilder.newStringBuilder("SELECT `parentEntryId`,`errorType`,`errorMessage`,`errorCode` FROM `DatabaseFormError` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    final String _sql = B0_2.u(_stringBuilder, _inputSize, ")");
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = SqlQueryFactory.create(_argCount, _sql);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = J_2.K(__db, _stmt, false);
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
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<DatabaseFormError> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final DatabaseFormError _item_1;
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          final FormError.ErrorType _tmpErrorType;
          _tmpErrorType = __ErrorType_stringToEnum(_cursor.getString(_cursorIndexOfErrorType));
          final String _tmpErrorMessage;
          _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
          final String _tmpErrorCode;
          // errorCode is optional and may be NULL, while errorType and errorMessage are read
          // without a NULL check.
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
}
