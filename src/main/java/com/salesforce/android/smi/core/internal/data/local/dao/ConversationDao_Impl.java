package com.salesforce.android.smi.core.internal.data.local.dao;

import sqlquery.SqlQueryFactory;

import database.DBUtil;

import app.compose.SqlTextBuilder;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import com.google.android.gms.internal.measurement.B0_2;
import com.google.crypto.tink.shaded.protobuf.p0_2;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseAttachment;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseCarousel;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseCarouselWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseItemWithInteractionsWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.prechat.choicelist.DatabaseChoiceListValue;
import com.salesforce.android.smi.core.internal.data.local.dto.views.DatabaseActiveParticipant;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.UUID;

import collection.KeySetView;
import collection.PreChatMultiMap;

import relation.RelationFetcher;

import uuid.UuidBytes;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationDao_Impl extends ConversationDao {
  // The database that all relation queries in this class run against.
  private final RoomDatabase __db;

  // Maps the stored name back to the enum. The match is exact and case-sensitive. A stored string
  // with no case here throws IllegalArgumentException, so a new enum constant must also be added
  // here before rows holding it can be read.
  @NonNull
  private ParticipantChangedOperation __ParticipantChangedOperation_stringToEnum(
      @NonNull final String _value) {
    switch (_value) {
      case "Add": return ParticipantChangedOperation.Add;
      case "Remove": return ParticipantChangedOperation.Remove;
      case "Unknown": return ParticipantChangedOperation.Unknown;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Exact, case-sensitive name match; any other stored string throws IllegalArgumentException.
  @NonNull
  private PreChatErrorType __PreChatErrorType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "None": return PreChatErrorType.None;
      case "EmailFormat": return PreChatErrorType.EmailFormat;
      case "PhoneFormat": return PreChatErrorType.PhoneFormat;
      case "NumberFormat": return PreChatErrorType.NumberFormat;
      case "RequiredField": return PreChatErrorType.RequiredField;
      case "MaxLength": return PreChatErrorType.MaxLength;
      case "RequiresTermsAccepted": return PreChatErrorType.RequiresTermsAccepted;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Exact name match; an unlisted value throws, so new field types need a case here.
  @NonNull
  private PreChatFieldType __PreChatFieldType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Text": return PreChatFieldType.Text;
      case "ChoiceList": return PreChatFieldType.ChoiceList;
      case "Checkbox": return PreChatFieldType.Checkbox;
      case "Email": return PreChatFieldType.Email;
      case "Phone": return PreChatFieldType.Phone;
      case "Number": return PreChatFieldType.Number;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Exact name match; an unlisted stored value throws IllegalArgumentException.
  @NonNull
  private RoutingFailureType __RoutingFailureType_stringToEnum(
      @NonNull final String _value) {
    switch (_value) {
      case "None": return RoutingFailureType.None;
      case "Cancelled": return RoutingFailureType.Cancelled;
      case "RoutingError": return RoutingFailureType.RoutingError;
      case "SubmissionError": return RoutingFailureType.SubmissionError;
      case "Unknown": return RoutingFailureType.Unknown;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Only "Initial" and "Transfer" are accepted; anything else throws.
  @NonNull
  private RoutingType __RoutingType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Initial": return RoutingType.Initial;
      case "Transfer": return RoutingType.Transfer;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  @NonNull
  private RoutingWorkType __RoutingWorkType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Assigned": return RoutingWorkType.Assigned;
      case "Accepted": return RoutingWorkType.Accepted;
      case "Declined": return RoutingWorkType.Declined;
      case "Closed": return RoutingWorkType.Closed;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Only one section type is accepted; any other stored string throws.
  @NonNull
  private InputSection.SectionType __SectionType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "SingleInputSection": return InputSection.SectionType.SingleInputSection;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Exact, case-sensitive match on the stored name. An unlisted content type throws
  // IllegalArgumentException when the row is read.
  @NonNull
  private Input.TextInput.TextContentType __TextContentType_stringToEnum(
      @NonNull final String _value) {
    switch (_value) {
      case "StreetAddressLine1": return Input.TextInput.TextContentType.StreetAddressLine1;
      case "StreetAddressLine2": return Input.TextInput.TextContentType.StreetAddressLine2;
      case "AddressCity": return Input.TextInput.TextContentType.AddressCity;
      case "AddressState": return Input.TextInput.TextContentType.AddressState;
      case "Sublocality": return Input.TextInput.TextContentType.Sublocality;
      case "CountryName": return Input.TextInput.TextContentType.CountryName;
      case "PostalCode": return Input.TextInput.TextContentType.PostalCode;
      case "FullStreetAddress": return Input.TextInput.TextContentType.FullStreetAddress;
      case "CreditCardNumber": return Input.TextInput.TextContentType.CreditCardNumber;
      case "Nickname": return Input.TextInput.TextContentType.Nickname;
      case "JobTitle": return Input.TextInput.TextContentType.JobTitle;
      case "OrganizationName": return Input.TextInput.TextContentType.OrganizationName;
      case "Location": return Input.TextInput.TextContentType.Location;
      case "AddressCityAndState": return Input.TextInput.TextContentType.AddressCityAndState;
      case "EmailAddress": return Input.TextInput.TextContentType.EmailAddress;
      case "GivenName": return Input.TextInput.TextContentType.GivenName;
      case "MiddleName": return Input.TextInput.TextContentType.MiddleName;
      case "FamilyName": return Input.TextInput.TextContentType.FamilyName;
      case "Name": return Input.TextInput.TextContentType.Name;
      case "NamePrefix": return Input.TextInput.TextContentType.NamePrefix;
      case "NameSuffix": return Input.TextInput.TextContentType.NameSuffix;
      case "NewPassword": return Input.TextInput.TextContentType.NewPassword;
      case "OneTimeCode": return Input.TextInput.TextContentType.OneTimeCode;
      case "Password": return Input.TextInput.TextContentType.Password;
      case "TelephoneNumber": return Input.TextInput.TextContentType.TelephoneNumber;
      case "URL": return Input.TextInput.TextContentType.URL;
      case "Username": return Input.TextInput.TextContentType.Username;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Only "Singleline" and "Multiline" are accepted; anything else throws.
  @NonNull
  private Input.TextInput.TextInputType __TextInputType_stringToEnum(
      @NonNull final String _value) {
    switch (_value) {
      case "Singleline": return Input.TextInput.TextInputType.Singleline;
      case "Multiline": return Input.TextInput.TextInputType.Multiline;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Exact name match; an unlisted keyboard type throws IllegalArgumentException.
  @NonNull
  private Input.TextInput.TextKeyboardType __TextKeyboardType_stringToEnum(
      @NonNull final String _value) {
    switch (_value) {
      case "Default": return Input.TextInput.TextKeyboardType.Default;
      case "Twitter": return Input.TextInput.TextKeyboardType.Twitter;
      case "EmailAddress": return Input.TextInput.TextKeyboardType.EmailAddress;
      case "NumberPad": return Input.TextInput.TextKeyboardType.NumberPad;
      case "PhonePad": return Input.TextInput.TextKeyboardType.PhonePad;
      case "NamePhonePad": return Input.TextInput.TextKeyboardType.NamePhonePad;
      case "AsciiCapable": return Input.TextInput.TextKeyboardType.AsciiCapable;
      case "NumbersAndPunctuation": return Input.TextInput.TextKeyboardType.NumbersAndPunctuation;
      case "URL": return Input.TextInput.TextKeyboardType.URL;
      case "DecimalPad": return Input.TextInput.TextKeyboardType.DecimalPad;
      case "WebSearch": return Input.TextInput.TextKeyboardType.WebSearch;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Exact name match; an unlisted value type throws IllegalArgumentException.
  @NonNull
  private Value.ValueType __ValueType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "TextValue": return Value.ValueType.TextValue;
      case "DateValue": return Value.ValueType.DateValue;
      case "DateTimeValue": return Value.ValueType.DateTimeValue;
      case "IntegerValue": return Value.ValueType.IntegerValue;
      case "DoubleValue": return Value.ValueType.DoubleValue;
      case "UrlValue": return Value.ValueType.UrlValue;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Fills each list in the map with the active participants whose conversationId equals the key.
  // An empty map returns without querying. Lists of keys with no rows stay as they were.
  private void __fetchRelationshipDatabaseActiveParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoViewsDatabaseActiveParticipant(
      @NonNull final PreChatMultiMap<ByteBuffer, ArrayList<DatabaseActiveParticipant>> _map) {
    final KeySetView __mapKeySet = (KeySetView) _map.keySet();
    if (__mapKeySet.map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in batches instead
    if (_map.size > 999) {
      // The boolean passed here is true for maps whose values are lists and false for single-value
      // maps, in every fetcher of this class.
      RelationFetcher.fetchInBatches(_map, true, new ConversationDaoSwitchFunction(this, 8));
      return;
    }
    final StringBuilder _stringBuilder = SqlTextBuilder.newBuilder("SELECT `conversationId`,`subject`,`entryId` FROM `DatabaseActiveParticipant` WHERE `conversationId` IN (");
    final int _inputSize = __mapKeySet.map.size;
    final String _sql = B0_2.u(_stringBuilder, _inputSize, ")");
    // One bound argument per key. The loop below fills argument indexes 1 to _inputSize in key-set
    // iteration order, so the SQL must hold exactly that many placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = SqlQueryFactory.acquire(_argCount, _sql);
    // SQLite argument indexes are 1-based.
    int _argIndex = 1;
    for (Object _item : __mapKeySet) {
      _stmt.f0(((ByteBuffer) _item).array(), _argIndex);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = p0_2.z(_cursor, "conversationId");
      // If the key column is missing from the result, the method returns without touching the map.
      // The finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indexes follow the order of the SELECT list above; reordering those columns means
      // updating these constants.
      final int _cursorIndexOfConversationId = 0;
      final int _cursorIndexOfSubject = 1;
      final int _cursorIndexOfEntryId = 2;
      while (_cursor.moveToNext()) {
        // Blob keys are wrapped in ByteBuffer because ByteBuffer equality compares contents, while
        // byte arrays compare by identity. Rows whose key is not in the map are skipped.
        final ArrayList<DatabaseActiveParticipant> _tmpRelation = _map.get(ByteBuffer.wrap(_cursor.getBlob(_itemKeyIndex)));
        if (_tmpRelation != null) {
          final UUID _tmpConversationId;
          _tmpConversationId = UuidBytes.fromBytes(_cursor.getBlob(_cursorIndexOfConversationId));
          final String _tmpSubject;
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
          final String _tmpEntryId;
          _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
          final DatabaseActiveParticipant _item_1 = new DatabaseActiveParticipant(_tmpConversationId,_tmpSubject,_tmpEntryId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Sets each key's value to the attachment whose parentEntryId equals the key. An empty map
  // returns without querying.
  private void __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment(
      @NonNull final PreChatMultiMap<String, DatabaseAttachment> _map) {
    final KeySetView __mapKeySet = (KeySetView) _map.keySet();
    if (__mapKeySet.map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in batches instead
    if (_map.size > 999) {
      RelationFetcher.fetchInBatches(_map, false, new ConversationDaoSwitchFunction(this, 3));
      return;
    }
    final StringBuilder _stringBuilder = SqlTextBuilder.newBuilder("SELECT `id`,`name`,`mimeType`,`url`,`parentEntryId` FROM `DatabaseAttachment` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.map.size;
    final String _sql = B0_2.u(_stringBuilder, _inputSize, ")");
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = SqlQueryFactory.acquire(_argCount, _sql);
    int _argIndex = 1;
    for (Object _item : __mapKeySet) {
      _stmt.l(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = p0_2.z(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indexes follow the SELECT column order: id, name, mimeType, url, parentEntryId.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfMimeType = 2;
      final int _cursorIndexOfUrl = 3;
      final int _cursorIndexOfParentEntryId = 4;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final DatabaseAttachment _item_1;
        if (_map.containsKey(_tmpKey)) {
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpMimeType;
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
          final String _tmpUrl;
          // url is the only nullable column read here; the other columns are read directly with
          // getString.
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          _item_1 = new DatabaseAttachment(_tmpId,_tmpName,_tmpMimeType,_tmpUrl,_tmpParentEntryId);
          // Single-value map: if several attachments share one parentEntryId, each row overwrites
          // the previous one, so the last row read wins. Keys with no matching row keep the value
          // they already had.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends to each key's list every attachment whose parentEntryId equals the key. Lists of keys
  // without rows stay unchanged.
  private void __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment_1(
      @NonNull final PreChatMultiMap<String, ArrayList<DatabaseAttachment>> _map) {
    final KeySetView __mapKeySet = (KeySetView) _map.keySet();
    if (__mapKeySet.map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in batches instead
    if (_map.size > 999) {
      RelationFetcher.fetchInBatches(_map, true, new ConversationDaoLookupFunction(this, 3));
      return;
    }
    final StringBuilder _stringBuilder = SqlTextBuilder.newBuilder("SELECT `id`,`name`,`mimeType`,`url`,`parentEntryId` FROM `DatabaseAttachment` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.map.size;
    final String _sql = B0_2.u(_stringBuilder, _inputSize, ")");
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = SqlQueryFactory.acquire(_argCount, _sql);
    int _argIndex = 1;
    for (Object _item : __mapKeySet) {
      _stmt.l(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = p0_2.z(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Same fixed column order as the SELECT above; keep both in step.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfMimeType = 2;
      final int _cursorIndexOfUrl = 3;
      final int _cursorIndexOfParentEntryId = 4;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<DatabaseAttachment> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpMimeType;
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
          final String _tmpUrl;
          // url may be NULL in the table, so it is checked before reading; the other columns are
          // read directly.
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          final DatabaseAttachment _item_1 = new DatabaseAttachment(_tmpId,_tmpName,_tmpMimeType,_tmpUrl,_tmpParentEntryId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Builds each carousel with its interaction items and attachments. It loads the related rows for
  // all keys in one nested fetch each, instead of once per carousel.
  private void __fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseCarouselWithRelated(
      @NonNull final PreChatMultiMap<String, DatabaseCarouselWithRelated> _map) {
    final KeySetView __mapKeySet = (KeySetView) _map.keySet();
    if (__mapKeySet.map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in batches instead
    if (_map.size > 999) {
      RelationFetcher.fetchInBatches(_map, false, new ConversationDaoSwitchFunction(this, 17));
      return;
    }
    final StringBuilder _stringBuilder = SqlTextBuilder.newBuilder("SELECT `parentEntryId` FROM `DatabaseCarousel` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.map.size;
    final String _sql = B0_2.u(_stringBuilder, _inputSize, ")");
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = SqlQueryFactory.acquire(_argCount, _sql);
    int _argIndex = 1;
    for (Object _item : __mapKeySet) {
      _stmt.l(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      // The key index is looked up by name, but the rest of this method reads column 0 directly,
      // which is parentEntryId as the only selected column.
      final int _itemKeyIndex = p0_2.z(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final PreChatMultiMap<String, ArrayList<DatabaseItemWithInteractionsWithRelated>> _collectionInteractions = new PreChatMultiMap<String, ArrayList<DatabaseItemWithInteractionsWithRelated>>(0);
      final PreChatMultiMap<String, ArrayList<DatabaseAttachment>> _collectionAttachments = new PreChatMultiMap<String, ArrayList<DatabaseAttachment>>(0);
      // The first pass over the cursor only registers each parentEntryId in both maps with an
      // empty list. A key that repeats keeps its existing list, so the lists stay non-null for the
      // lookups in the second pass.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(0);
        if (!_collectionInteractions.containsKey(_tmpKey)) {
          _collectionInteractions.put(_tmpKey, new ArrayList<DatabaseItemWithInteractionsWithRelated>());
        }
        final String _tmpKey_1;
        _tmpKey_1 = _cursor.getString(0);
        if (!_collectionAttachments.containsKey(_tmpKey_1)) {
          _collectionAttachments.put(_tmpKey_1, new ArrayList<DatabaseAttachment>());
        }
      }
      // Rewinds to before the first row so the second loop's first moveToNext lands on row 0
      // again. Without it the second pass would read nothing and no carousel would be built.
      _cursor.moveToPosition(-1);
      // The nested relations are filled here, after every carousel key has its empty list and
      // before any carousel is built. Each list is later passed by reference into the carousel it
      // belongs to.
      __fetchRelationshipDatabaseItemWithInteractionsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseItemWithInteractionsWithRelated(_collectionInteractions);
      __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment_1(_collectionAttachments);
      while (_cursor.moveToNext()) {
        final String _tmpKey_2;
        _tmpKey_2 = _cursor.getString(_itemKeyIndex);
        final DatabaseCarouselWithRelated _item_5;
        // The carousel lists come from the maps filled in the first pass, so they are never null
        // for a key read from this cursor.
        if (_map.containsKey(_tmpKey_2)) {
          final DatabaseCarousel _tmpCarousel;
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(0);
          _tmpCarousel = new DatabaseCarousel(_tmpParentEntryId);
          final ArrayList<DatabaseItemWithInteractionsWithRelated> _tmpRelation;
          final String _tmpKey_3;
          _tmpKey_3 = _cursor.getString(0);
          _tmpRelation = _collectionInteractions.get(_tmpKey_3);
          final ArrayList<DatabaseAttachment> _tmpRelation_1;
          final String _tmpKey_4;
          _tmpKey_4 = _cursor.getString(0);
          _tmpRelation_1 = _collectionAttachments.get(_tmpKey_4);
          _item_5 = new DatabaseCarouselWithRelated(_tmpCarousel,_tmpRelation,_tmpRelation_1);
          _map.put(_tmpKey_2, _item_5);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends to each key's list the choice list values reached through the cross-reference table
  // for that conversationId. An empty map returns without querying.
  private void __fetchRelationshipDatabaseChoiceListValueAscomSalesforceAndroidSmiCoreInternalDataLocalDtoPrechatChoicelistDatabaseChoiceListValue(
      @NonNull final PreChatMultiMap<ByteBuffer, ArrayList<DatabaseChoiceListValue>> _map) {
    final KeySetView __mapKeySet = (KeySetView) _map.keySet();
    if (__mapKeySet.map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in batches instead
    if (_map.size > 999) {
      RelationFetcher.fetchInBatches(_map, true, new ConversationDaoSwitchFunction(this, 24));
      return;
    }
    final StringBuilder _stringBuilder = SqlTextBuilder.newBuilder("SELECT `DatabaseChoiceListValue`.`order` AS `order`,`DatabaseChoiceListValue`.`choiceListValueName` AS `choiceListValueName`,`DatabaseChoiceListValue`.`choiceListValueId` AS `choiceListValueId`,`DatabaseChoiceListValue`.`isDefaultValue` AS `isDefaultValue`,`DatabaseChoiceListValue`.`label` AS `label`,`DatabaseChoiceListValue`.`choiceListId` AS `choiceListId`,`DatabaseChoiceListValue`.`conversationId` AS `conversationId`,_junction.`conversationId` FROM `DatabaseChoiceListCrossRef` AS _junction INNER JOIN `DatabaseChoiceListValue` ON (_junction.`choiceListId` = `DatabaseChoiceListValue`.`choiceListId`) WHERE _junction.`conversationId` IN (");
    final int _inputSize = __mapKeySet.map.size;
    final String _sql = B0_2.u(_stringBuilder, _inputSize, ")");
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = SqlQueryFactory.acquire(_argCount, _sql);
    int _argIndex = 1;
    for (Object _item : __mapKeySet) {
      _stmt.f0(((ByteBuffer) _item).array(), _argIndex);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // _junction.conversationId
      final int _itemKeyIndex = 7;
      // Column 0 to 6 are the value's own columns, and the key at index 7 is the junction row's
      // conversationId. Values are grouped by that junction column, not by the value's own
      // conversationId at index 6, so the two need not match.
      final int _cursorIndexOfOrder = 0;
      final int _cursorIndexOfChoiceListValueName = 1;
      final int _cursorIndexOfChoiceListValueId = 2;
      final int _cursorIndexOfIsDefaultValue = 3;
      final int _cursorIndexOfLabel = 4;
      final int _cursorIndexOfChoiceListId = 5;
      final int _cursorIndexOfConversationId = 6;
      while (_cursor.moveToNext()) {
        final ByteBuffer _tmpKey;
        _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_itemKeyIndex));
        final ArrayList<DatabaseChoiceListValue> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          final String _tmpChoiceListValueName;
          _tmpChoiceListValueName = _cursor.getString(_cursorIndexOfChoiceListValueName);
          final String _tmpChoiceListValueId;
          _tmpChoiceListValueId = _cursor.getString(_cursorIndexOfChoiceListValueId);
          final boolean _tmpIsDefaultValue;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsDefaultValue);
          // The flag is stored as an integer; any non-zero value reads as true.
          _tmpIsDefaultValue = _tmp != 0;
          final String _tmpLabel;
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
          final String _tmpChoiceListId;
          _tmpChoiceListId = _cursor.getString(_cursorIndexOfChoiceListId);
          final UUID _tmpConversationId;
          _tmpConversationId = UuidBytes.fromBytes(_cursor.getBlob(_cursorIndexOfConversationId));
          final DatabaseChoiceListValue _item_1 = new DatabaseChoiceListValue(_tmpOrder,_tmpChoiceListValueName,_tmpChoiceListValueId,_tmpIsDefaultValue,_tmpLabel,_tmpChoiceListId,_tmpConversationId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
