/*
 * Stores conversation entries in a Room database and reads them back as
 * DatabaseConversationEntryWithRelated objects that carry every related row. Writes use one INSERT
 * OR IGNORE adapter, a delete adapter and an update adapter that match on entryId, and two shared
 * UPDATE statements for the error and status columns. Each relation-aware read walks its cursor
 * twice. The first pass collects parent keys into ArrayMap or LongSparseArray holders, and the
 * private __fetchRelationship methods fill each holder with one IN query, recursing into deeper
 * relations the same way. The second pass then builds the results from the filled holders. The
 * suspending reads wrap the main query and all relation queries in one transaction, while
 * readListAsFlow and readPagedList repeat the same assembly when any listed table changes.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.SharedSQLiteStatement;
import com.salesforce.android.smi.core.internal.data.local.converters.PreChatErrorTypeConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.prechat.DatabaseTermsAndConditions;
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationInboundHighWatermarkUpdate;
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationOutboundHighWatermarkUpdate;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversation;
import androidx.room.util.RelationUtil;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.room.util.UUIDUtil;
import androidx.room.CoroutinesRoom;
import androidx.collection.LongSparseArray;
import kotlinx.coroutines.flow.Flow;
import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.paging.PagingSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.salesforce.android.smi.core.internal.data.local.converters.ConversationEntryStatusConverter;
import com.salesforce.android.smi.core.internal.data.local.converters.FormatTypeConverter;
import com.salesforce.android.smi.core.internal.data.local.converters.MapConverter;
import com.salesforce.android.smi.core.internal.data.local.converters.UrlConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntry;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseNetworkError;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseEntries;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseEntriesWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseParticipantMenu;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseParticipantMenuWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingResult;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingWorkResult;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseUnknownEntry;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessage;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessageWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseAttachment;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseCarousel;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseCarouselWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseItemWithInteractions;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseItemWithInteractionsWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseRichLink;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseWebView;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseFormInputs;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseFormInputsWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInput;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInputValue;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInputValueWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseSingleInputSection;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseSingleInputSectionWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormError;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormResponse;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormResponseWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseRecordResult;
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every field is final and set in the constructor, so one instance holds no per-call state beyond
 * its adapters and shared statements and can serve every read and write that goes through it.
 */
public final class ConversationEntryDao_Impl extends ConversationEntryDao {

  /**
   * Every query, transaction, adapter and shared statement in this class runs against this
   * database; the constructor hands it to each adapter so they compile their SQL on it.
   */
  private final RoomDatabase __db;

  /**
   * Backs the suspending insert overloads. Because its SQL is INSERT OR IGNORE, a row that
   * conflicts with an existing key is skipped rather than replacing it, and Room reports -1 as the
   * id for a skipped row. The number returned for an inserted row is SQLite's rowid, not the
   * entry's entryId string.
   */
  private final EntityInsertionAdapter<DatabaseConversationEntry> __insertionAdapterOfDatabaseConversationEntry;

  /**
   * Binds only entryId, so a caller may pass any copy of the entity whose entryId is right and the
   * stored row is removed whatever its other fields hold.
   */
  private final EntityDeletionOrUpdateAdapter<DatabaseConversationEntry> __deletionAdapterOfDatabaseConversationEntry;

  /**
   * Rewrites all eleven columns of the row whose entryId matches, binding through the same helper
   * as insert and then binding entryId a second time for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<DatabaseConversationEntry> __updateAdapterOfDatabaseConversationEntry;

  /**
   * One compiled UPDATE that updateError borrows with acquire and hands back with release on every
   * call.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateError;

  /**
   * One compiled UPDATE reused by updateStatus; the statement is borrowed and returned around each
   * execution rather than rebuilt.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  /**
   * Builds each adapter and shared statement around __db. The SQL text comes from createQuery,
   * which Room calls when a statement is first needed, so constructing this DAO does not touch the
   * database.
   */
  public ConversationEntryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseConversationEntry = new EntityInsertionAdapter<DatabaseConversationEntry>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes parameter positions 1 to 11 for
        // __bindDatabaseConversationEntry; adding or moving a column means changing this list, the
        // update SQL and the binder together.
        return "INSERT OR IGNORE INTO `DatabaseConversationEntry` (`senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final DatabaseConversationEntry entity) {
        // Insert and update share one binder, so both always write the same eleven columns in the
        // same positions.
        __bindDatabaseConversationEntry(statement, entity);
      }
    };
    this.__insertionAdapterOfDatabaseConversationEntry_1 = __insertionAdapterOfDatabaseConversationEntry;
    this.__deletionAdapterOfDatabaseConversationEntry = new EntityDeletionOrUpdateAdapter<DatabaseConversationEntry>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The only placeholder is entryId, which is why the binder below fills position 1 and
        // nothing else.
        return "DELETE FROM `DatabaseConversationEntry` WHERE `entryId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final DatabaseConversationEntry entity) {
        // entryId is bound with bindString without a null check, so the entity passed to delete
        // must carry an entryId.
        statement.bindString(1, entity.getEntryId());
      }
    };
    this.__updateAdapterOfDatabaseConversationEntry = new EntityDeletionOrUpdateAdapter<DatabaseConversationEntry>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // entryId appears in the SET list too, so it is rewritten with the same value that the
        // WHERE clause matched. OR ABORT makes a constraint failure throw and undo this statement
        // instead of overwriting another row.
        return "UPDATE OR ABORT `DatabaseConversationEntry` SET `senderDisplayName` = ?,`conversationId` = ?,`identifier` = ?,`entryType` = ?,`transcriptedTimestamp` = ?,`timestamp` = ?,`status` = ?,`entryId` = ?,`isDirty` = ?,`errorMessage` = ?,`errorCode` = ? WHERE `entryId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final DatabaseConversationEntry entity) {
        __bindDatabaseConversationEntry(statement, entity);
        // Position 12 is the WHERE entryId placeholder that comes after the eleven SET
        // placeholders filled by the shared binder.
        statement.bindString(12, entity.getEntryId());
      }
    };
    // The entry is matched by its local entryId or by its server identifier.
    this.__preparedStmtOfUpdateError = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // updateError binds the same caller value to both the entryId and the identifier
        // placeholder.
        return "UPDATE DatabaseConversationEntry SET errorMessage = ?, errorCode = ? WHERE entryId = ? OR identifier = ?";
      }
    };
    // Rows that already hold the status are left alone and not counted.
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The status value is needed twice, once as the new value and once in the != guard, so
        // updateStatus binds the same converted integer at positions 1 and 4.
        return "UPDATE DatabaseConversationEntry SET status = ? WHERE (entryId = ? OR identifier = ?) AND status != ?";
      }
    };
  }

  /**
   * Writes one entity into positions 1 to 11 in the insert column order. Required fields are bound
   * directly; transcriptedTimestamp and the two error fields get bindNull when absent. The nested
   * DatabaseNetworkError is split into errorMessage and errorCode, so a null error and an error
   * whose two fields are both null store the same two NULLs, and the reads turn both back into a
   * null error.
   */
  private static void __bindDatabaseConversationEntry(final SupportSQLiteStatement statement, final DatabaseConversationEntry entity) {
    statement.bindString(1, entity.getSenderDisplayName());
    // conversationId is written as a blob rather than text, which is what lets the blob bound in
    // readList, readListAsFlow and readPagedList compare equal to it.
    statement.bindBlob(2, UUIDUtil.convertUUIDToByte(entity.getConversationId()));
    statement.bindString(3, entity.getIdentifier());
    // The enum's name() is stored and the reads rebuild it with valueOf, so a stored name that no
    // longer matches a constant makes that row throw on read.
    statement.bindString(4, entity.getEntryType().name());
    // transcriptedTimestamp is a nullable Long; calling bindLong on a null value would unbox it
    // and throw, hence the explicit NULL branch.
    if (entity.getTranscriptedTimestamp() == null) {
      statement.bindNull(5);
    } else {
      statement.bindLong(5, entity.getTranscriptedTimestamp());
    }
    statement.bindLong(6, entity.getTimestamp());
    // Status is stored as the integer from ConversationEntryStatusConverter.statusToInt, the same
    // mapping updateStatus binds, so rows written either way compare equal in the status != ?
    // guard.
    statement.bindLong(7, ConversationEntryStatusConverter.statusToInt(entity.getStatus()));
    statement.bindString(8, entity.getEntryId());
    // SQLite has no boolean column type, so isDirty is stored as 1 or 0 and the reads turn it back
    // with != 0.
    statement.bindLong(9, entity.isDirty() ? 1 : 0);
    final DatabaseNetworkError _tmpError = entity.getError();
    // The message and the code are checked separately, so an error carrying only code 500 stores a
    // NULL message and 500, and reads back as an error with a null message and code 500.
    if (_tmpError == null || _tmpError.getErrorMessage() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, _tmpError.getErrorMessage());
    }
    if (_tmpError == null || _tmpError.getErrorCode() == null) {
      statement.bindNull(11);
    } else {
      statement.bindLong(11, _tmpError.getErrorCode());
    }
  }

  /**
   * Turns a stored messageType name back into its constant; valueOf throws
   * IllegalArgumentException for a name that matches no constant, and the same holds for every
   * valueOf-based helper below.
   */
  private Message.ConversationEntryMessageType __ConversationEntryMessageType_stringToEnum(@NonNull final String _value) {
    return Message.ConversationEntryMessageType.valueOf(_value);
  }

  /**
   * Used for the entryType column of every entry read; the column is read without a NULL check, so
   * every stored entry must have a type.
   */
  private ConversationEntryType __ConversationEntryType_stringToEnum(@NonNull final String _value) {
    return ConversationEntryType.valueOf(_value);
  }

  /**
   * Converts the errorType column of DatabaseFormError rows, which the form-error fetcher reads
   * without a NULL check.
   */
  private FormError.ErrorType __ErrorType_stringToEnum(@NonNull final String _value) {
    return FormError.ErrorType.valueOf(_value);
  }

  /**
   * Converts the resultType column of DatabaseFormResponse rows; unlike formTitle in that table,
   * resultType is never checked for NULL before this call.
   */
  private FormResult.FormResultType __FormResultType_stringToEnum(@NonNull final String _value) {
    return FormResult.FormResultType.valueOf(_value);
  }

  /**
   * Shared by the date picker, select and text input fetchers for their inputType column, so all
   * three input kinds use one name-to-constant rule.
   */
  private Input.InputType __InputType_stringToEnum(@NonNull final String _value) {
    return Input.InputType.valueOf(_value);
  }

  /**
   * Converts inputValueType for each DatabaseInputValue row; a value stored under a name that is
   * not a constant makes the whole read throw.
   */
  private InputValue.InputValueType __InputValueType_stringToEnum(@NonNull final String _value) {
    return InputValue.InputValueType.valueOf(_value);
  }

  /**
   * Only reached when the messageReason column is not NULL; a NULL column gives the message a null
   * reason instead of calling this.
   */
  private MessageReason __MessageReason_stringToEnum(@NonNull final String _value) {
    return MessageReason.valueOf(_value);
  }

  /**
   * Converts the operation column of DatabaseEntries rows, read in the event-entries fetcher.
   */
  private ParticipantChangedOperation __ParticipantChangedOperation_stringToEnum(@NonNull final String _value) {
    return ParticipantChangedOperation.valueOf(_value);
  }

  /**
   * Converts failureType for DatabaseRoutingResult rows; the column is read without a NULL check.
   */
  private RoutingFailureType __RoutingFailureType_stringToEnum(@NonNull final String _value) {
    return RoutingFailureType.valueOf(_value);
  }

  /**
   * Converts routingType for DatabaseRoutingResult rows, next to the failureType conversion above.
   */
  private RoutingType __RoutingType_stringToEnum(@NonNull final String _value) {
    return RoutingType.valueOf(_value);
  }

  /**
   * Converts the workType column of DatabaseRoutingWorkResult rows.
   */
  private RoutingWorkType __RoutingWorkType_stringToEnum(@NonNull final String _value) {
    return RoutingWorkType.valueOf(_value);
  }

  /**
   * Converts the sectionType of each DatabaseSingleInputSection row.
   */
  private InputSection.SectionType __SectionType_stringToEnum(@NonNull final String _value) {
    return InputSection.SectionType.valueOf(_value);
  }

  /**
   * Matches each stored TextContentType name against an explicit list of cases instead of using
   * valueOf. Matching is exact and case-sensitive, so "url" does not match the "URL" case, and any
   * text not listed here throws IllegalArgumentException with the value in its message, even if
   * the enum gains a constant of that name.
   */
  private Input.TextInput.TextContentType __TextContentType_stringToEnum(
      @NonNull final String _value) {
    // A switch on a String compares with equals, and switching on a null String throws
    // NullPointerException before any case is tried; the text input fetcher only calls this when
    // column 9 is not NULL.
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

      // This label is upper case and must equal the stored name exactly; TextKeyboardType has its
      // own URL case in the switch below, and each switch returns only constants of its own enum.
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

      // Reached for any stored text not listed above, for example an empty string, and stops the
      // whole read with an exception.
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Only "Multiline" and "Singleline" are accepted; a NULL textInputType column is turned into
   * null by the caller and never reaches this switch.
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

  /**
   * Converts keyboardType for text inputs through an explicit list of eleven names; the caller
   * passes only non-NULL column values.
   */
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

      // Any keyboard name not in the list above, whatever its case, ends the read with this
      // exception.
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Converts valueType for input values through six fixed names; the caller checks the column for
   * NULL first, and any other text, such as "Text", throws.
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

  /**
   * Fills a map from parent entry id to one attachment. Keys arrive with null values; afterwards
   * each key whose entry has an attachment row holds a DatabaseAttachment and a key with no row
   * stays null. If several attachment rows share a parentEntryId, each later row overwrites the
   * earlier one, so the last row in cursor order wins.
   */
  private void __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment(
      @NonNull final ArrayMap<String, DatabaseAttachment> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to look up, so the method returns without building or running
    // a query.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Each key uses one bind parameter, so a map larger than Room's bind-parameter limit is not
    // queried in one statement. It is handed to RelationUtil with this method as the callback.
    // The flag is false for single-value maps like this one and true for the list-valued ones.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (_tmpMap) -> {
        __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    // One placeholder per key is appended after this prefix; with 3 keys the finished SQL ends in
    // IN (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `id`,`name`,`mimeType`,`url`,`parentEntryId` FROM `DatabaseAttachment` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There are no parameters besides the keys, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound from index 1 in the key set's iteration order; the order does not matter to
    // an IN list.
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // false: this cursor is read in a single pass, so Room is not asked to copy it into memory.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // The key column is located by name; -1 means the result lacks it, and the method then
      // leaves the map unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes follow the SELECT column order above; editing that column list means
      // editing these constants too.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfMimeType = 2;
      final int _cursorIndexOfUrl = 3;
      final int _cursorIndexOfParentEntryId = 4;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // containsKey is true for a requested key even while its value is still null, so only
        // requested keys ever receive an attachment.
        if (_map.containsKey(_tmpKey)) {
          final DatabaseAttachment _item_1;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpMimeType;
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
          final String _tmpUrl;
          // url is the only nullable column here; NULL becomes a null String, while id, name,
          // mimeType and parentEntryId are read without checks.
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
   * List-valued twin of the method above: each key maps to a list the caller has already created,
   * and every matching attachment row is appended, so a key with three attachment rows ends with a
   * list of three. The carousel fetcher uses this form for its image attachments.
   */
  private void __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment_1(
      @NonNull final ArrayMap<String, ArrayList<DatabaseAttachment>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (_tmpMap) -> {
        __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment_1(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    // Same SELECT as the single-valued method; only the way results are stored differs.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `id`,`name`,`mimeType`,`url`,`parentEntryId` FROM `DatabaseAttachment` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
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
        // A key that was never requested and a key mapped to null both give null here, and the row
        // is then dropped rather than creating a list.
        final ArrayList<DatabaseAttachment> _tmpRelation = _map.get(_tmpKey);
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

  /**
   * Fills parent entry id to carousel, with the carousel's items and image attachments. The
   * carousel table is queried for parentEntryId alone, and that value serves as the carousel's id
   * and as the key for both child relations. Children are loaded before any carousel is built, so
   * each carousel is constructed with finished lists.
   */
  private void __fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseCarouselWithRelated(
      @NonNull final ArrayMap<String, DatabaseCarouselWithRelated> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // RelationUtil calls this method back with smaller maps, each of which then takes the query
      // path below.
      RelationUtil.recursiveFetchArrayMap(_map, false, (_tmpMap) -> {
        __fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseCarouselWithRelated(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    // Only parentEntryId is selected; DatabaseCarousel is built from that single column.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `parentEntryId` FROM `DatabaseCarousel` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // true: this cursor is walked twice, once to collect child keys and once to build carousels,
    // so Room may copy it into memory.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Each carousel key gets a fresh list in both child maps, so a carousel with no items or no
      // image attachments receives an empty list rather than null.
      final ArrayMap<String, ArrayList<DatabaseItemWithInteractionsWithRelated>> _collectionItems = new ArrayMap<String, ArrayList<DatabaseItemWithInteractionsWithRelated>>(0);
      final ArrayMap<String, ArrayList<DatabaseAttachment>> _collectionImageAttachment = new ArrayMap<String, ArrayList<DatabaseAttachment>>(0);
      while(_cursor.moveToNext()) {
        // Column 0 is the only selected column, parentEntryId, and it keys both child maps.
        final String _tmpKey = _cursor.getString(0);
        if (!_collectionItems.containsKey(_tmpKey)) {
          _collectionItems.put(_tmpKey, new ArrayList<DatabaseItemWithInteractionsWithRelated>());
        }
        final String _tmpKey_1 = _cursor.getString(0);
        if (!_collectionImageAttachment.containsKey(_tmpKey_1)) {
          _collectionImageAttachment.put(_tmpKey_1, new ArrayList<DatabaseAttachment>());
        }
      }
      // Rewinds to before the first row so the building loop starts at row 0 again; without it the
      // second moveToNext would return false at once and no carousel would be built.
      _cursor.moveToPosition(-1);
      // Loads the items of all collected carousels, each with its options, in one query instead of
      // one query per carousel.
      __fetchRelationshipDatabaseItemWithInteractionsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseItemWithInteractionsWithRelated(_collectionItems);
      // Uses the list-valued attachment fetcher, so every attachment row with this parentEntryId
      // joins the carousel's image list; the message fetcher reads the same table through the
      // single-valued form.
      __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment_1(_collectionImageAttachment);
      // Index 0 is parentEntryId again, here read as the carousel's own id.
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
          // Every carousel key was given a list in the first pass, so this lookup returns a list,
          // possibly empty, for each carousel built.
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

  /**
   * Fills section id to date picker input. The raw LongSparseArray is keyed by parentSectionId;
   * each key ends with the input from the last matching row, or stays null when the section has no
   * date picker row.
   */
  private void __fetchRelationshipDatabaseDatePickerInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseDatePickerInput(
      @NonNull final LongSparseArray _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (_tmpMap) -> {
        __fetchRelationshipDatabaseDatePickerInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseDatePickerInput(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`dateFormat`,`startDate`,`minimumDate`,`maximumDate`,`inputType` FROM `DatabaseDatePickerInput` WHERE `parentSectionId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // LongSparseArray keys are read by position with keyAt and bound as longs, in ascending key
    // order.
    for (int _index = 0; _index < _map.size(); _index++) {
      final long _item = _map.keyAt(_index);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentSectionId");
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
        // The key is read with getLong to match the map's long keys; a text read here would never
        // match.
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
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
          // required is a nullable Boolean: NULL stays null, 0 becomes false and any other integer
          // becomes true, so a stored 2 reads as true.
          final Boolean _tmpRequired;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfRequired)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfRequired);
          }
          _tmpRequired = _tmp == null ? null : _tmp != 0;
          final String _tmpDateFormat;
          // dateFormat, startDate, minimumDate and maximumDate are all optional text and each
          // keeps NULL as null.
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
          // inputType has no isNull check, unlike the optional columns above, so stored date
          // picker rows are expected to carry it.
          _tmpInputType = __InputType_stringToEnum(_cursor.getString(_cursorIndexOfInputType));
          _item_1 = new DatabaseInput.DatabaseDatePickerInput(_tmpParentSectionId,_tmpId,_tmpLabel,_tmpHintText,_tmpRequired,_tmpDateFormat,_tmpStartDate,_tmpMinimumDate,_tmpMaximumDate,_tmpInputType);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills entry id to the list of DatabaseEntries rows stored under that entry, each with its
   * ParticipantChangedOperation, display name and unitId. Every row is paired with the participant
   * reached through its unitId and with the participant menu stored under its entryId. Both child
   * relations are loaded before the rows are built.
   */
  private void __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseEntriesWithRelated(
      @NonNull final ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (_tmpMap) -> {
        __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseEntriesWithRelated(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    // The selected columns give fixed positions 0 to 3: entryId, operation, displayName and
    // unitId.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `entryId`,`operation`,`displayName`,`unitId` FROM `DatabaseEntries` WHERE `entryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // true: the rows are walked twice, so Room may copy the cursor into memory.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Participants are keyed by the long unitId in column 3 and menus by the text entryId in
      // column 0, so the two holders use different key types.
      final LongSparseArray _collectionParticipant = new LongSparseArray();
      final ArrayMap<String, DatabaseParticipantMenuWithRelated> _collectionMenu = new ArrayMap<String, DatabaseParticipantMenuWithRelated>(0);
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(3);
        // put with null only registers the key; a repeated unitId overwrites null with null and
        // the key stays once in the array.
        _collectionParticipant.put(_tmpKey, null);
        final String _tmpKey_1 = _cursor.getString(0);
        // Every row under one entryId registers the same menu key, so each entryId is fetched
        // once.
        _collectionMenu.put(_tmpKey_1, null);
      }
      _cursor.moveToPosition(-1);
      // Fetches participants through DatabaseEntriesParticipantCrossRef by unitId for all rows at
      // once.
      __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant_1(_collectionParticipant);
      // Fetches each menu with its option items for all collected entryIds at once.
      __fetchRelationshipDatabaseParticipantMenuAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseParticipantMenuWithRelated(_collectionMenu);
      final int _cursorIndexOfEntryId = 0;
      final int _cursorIndexOfOperation = 1;
      final int _cursorIndexOfDisplayName = 2;
      final int _cursorIndexOfUnitId = 3;
      // This is column 0 again; the menu lookup key and the row's own entryId come from the same
      // column.
      final int _cursorIndexOfEntryId_1 = 0;
      while (_cursor.moveToNext()) {
        final String _tmpKey_2 = _cursor.getString(_itemKeyIndex);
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
          // The cast is needed because the array is raw; a unitId with no cross-reference row
          // yields null.
          _tmpParticipantCollection = (DatabaseParticipant) _collectionParticipant.get(_tmpKey_3);
          final DatabaseParticipantMenuWithRelated _tmpMenuCollection;
          final String _tmpKey_4;
          _tmpKey_4 = _cursor.getString(_cursorIndexOfEntryId_1);
          // All DatabaseEntries rows sharing an entryId receive the same menu object, since the
          // menu map holds one value per entryId.
          _tmpMenuCollection = _collectionMenu.get(_tmpKey_4);
          _item_1 = new DatabaseEntriesWithRelated(_tmpEntries,_tmpParticipantCollection,_tmpMenuCollection);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends every DatabaseFormError row to the list of its parentEntryId; errorCode is the only
   * nullable column and is kept as text.
   */
  private void __fetchRelationshipDatabaseFormErrorAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormError(
      @NonNull final ArrayMap<String, ArrayList<DatabaseFormError>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (_tmpMap) -> {
        __fetchRelationshipDatabaseFormErrorAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormError(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `parentEntryId`,`errorType`,`errorMessage`,`errorCode` FROM `DatabaseFormError` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // false: the rows are read once, so no copy of the cursor is needed.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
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
          // errorType is converted through valueOf, so an unknown name stored in this column stops
          // the read with an exception.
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


  /**
   * Fills parent entry id to form inputs with their input sections. Sections for all requested
   * forms are gathered into per-parentEntryId lists first; each form is then built around its
   * finished list.
   */
  private void __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated(
      @NonNull final ArrayMap<String, DatabaseFormInputsWithRelated> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Room caps bound arguments per statement at 999 (MAX_BIND_PARAMETER_CNT), so a map with more
    // keys than that is handed to RelationUtil and this method returns. For
    // example, 1,000 keys take the chunked path, while 999 keys run as one query with 999 bound
    // strings.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (_tmpMap) -> {
        __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `parentEntryId`,`formTitle`,`message` FROM `DatabaseFormInputs` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Every parameter is a key, so the argument count passed to acquire is the key count itself.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The four-argument form passes no CancellationSignal; true allows the in-memory copy this
    // two-pass walk may need.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentEntryId = 0;
      final int _cursorIndexOfFormTitle = 1;
      final int _cursorIndexOfMessage = 2;
      // Each form key gets an empty list before sections are fetched, so a form with no sections
      // receives an empty list, not null.
      final ArrayMap<String, ArrayList<DatabaseSingleInputSectionWithRelated>> _collection = new ArrayMap<>(0);
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfParentEntryId);
        if (!_collection.containsKey(_tmpKey)) {
          _collection.put(_tmpKey, new ArrayList<DatabaseSingleInputSectionWithRelated>());
        }
      }
      _cursor.moveToPosition(-1);
      // Loads the sections of all forms in one query, and through it their select, date picker and
      // text inputs.
      __fetchRelationshipDatabaseSingleInputSectionAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseSingleInputSectionWithRelated(_collection);
      while (_cursor.moveToNext()) {
        final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_1)) {
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          final String _tmpFormTitle;
          _tmpFormTitle = _cursor.getString(_cursorIndexOfFormTitle);
          final String _tmpMessage;
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
          final DatabaseFormInputs _item_1 = new DatabaseFormInputs(_tmpParentEntryId,_tmpFormTitle,_tmpMessage);
          // The sections list is found by reading parentEntryId again; since _itemKeyIndex names
          // that same column, this key equals _tmpKey_1.
          final ArrayList<DatabaseSingleInputSectionWithRelated> _tmpInputSectionsCollection = _collection.get(_cursor.getString(_cursorIndexOfParentEntryId));
          _map.put(_tmpKey_1, new DatabaseFormInputsWithRelated(_item_1,_tmpInputSectionsCollection));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Builds each form response with three lists keyed by its parentEntryId: submitted input values
   * with their selected options, record results and form errors. All three lists are loaded before
   * the second pass builds any response.
   */
  private void __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated(
      @NonNull final ArrayMap<String, DatabaseFormResponseWithRelated> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (_tmpMap) -> {
        __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `parentEntryId`,`resultType`,`formTitle` FROM `DatabaseFormResponse` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentEntryId = 0;
      final int _cursorIndexOfResultType = 1;
      final int _cursorIndexOfFormTitle = 2;
      // One list per response key in each of the three maps, so a response with no errors, for
      // example, still gets an empty errors list.
      final ArrayMap<String, ArrayList<DatabaseInputValueWithRelated>> _collection = new ArrayMap<>(0);
      final ArrayMap<String, ArrayList<DatabaseRecordResult>> _collection_1 = new ArrayMap<>(0);
      final ArrayMap<String, ArrayList<DatabaseFormError>> _collection_2 = new ArrayMap<>(0);
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfParentEntryId);
        if (!_collection.containsKey(_tmpKey)) {
          _collection.put(_tmpKey, new ArrayList<DatabaseInputValueWithRelated>());
        }
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfParentEntryId);
        if (!_collection_1.containsKey(_tmpKey_1)) {
          _collection_1.put(_tmpKey_1, new ArrayList<DatabaseRecordResult>());
        }
        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfParentEntryId);
        if (!_collection_2.containsKey(_tmpKey_2)) {
          _collection_2.put(_tmpKey_2, new ArrayList<DatabaseFormError>());
        }
      }
      _cursor.moveToPosition(-1);
      // Fetches input values for every collected response, each with the options selected for it.
      __fetchRelationshipDatabaseInputValueAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputValueWithRelated(_collection);
      __fetchRelationshipDatabaseRecordResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseRecordResult(_collection_1);
      __fetchRelationshipDatabaseFormErrorAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormError(_collection_2);
      while (_cursor.moveToNext()) {
        final String _tmpKey_3 = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_3)) {
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          final FormResult.FormResultType _tmpResultType;
          _tmpResultType = __FormResultType_stringToEnum(_cursor.getString(_cursorIndexOfResultType));
          final String _tmpFormTitle;
          // formTitle may be NULL in this table, unlike DatabaseFormInputs, where it is read
          // without a check.
          if (_cursor.isNull(_cursorIndexOfFormTitle)) {
            _tmpFormTitle = null;
          } else {
            _tmpFormTitle = _cursor.getString(_cursorIndexOfFormTitle);
          }
          final DatabaseFormResponse _item_1 = new DatabaseFormResponse(_tmpParentEntryId,_tmpResultType,_tmpFormTitle);
          // All three lists are looked up by parentEntryId, the column read a moment earlier for
          // the response itself.
          final ArrayList<DatabaseInputValueWithRelated> _tmpValuesCollection = _collection.get(_cursor.getString(_cursorIndexOfParentEntryId));
          final ArrayList<DatabaseRecordResult> _tmpRecordsCollection = _collection_1.get(_cursor.getString(_cursorIndexOfParentEntryId));
          final ArrayList<DatabaseFormError> _tmpErrorsCollection = _collection_2.get(_cursor.getString(_cursorIndexOfParentEntryId));
          _map.put(_tmpKey_3, new DatabaseFormResponseWithRelated(_item_1,_tmpValuesCollection,_tmpRecordsCollection,_tmpErrorsCollection));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends input values per parentEntryId. The options selected for a value are keyed by the
   * value's own numeric id, not by the entry id, so two values of one entry keep separate option
   * lists.
   */
  private void __fetchRelationshipDatabaseInputValueAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputValueWithRelated(
      @NonNull final ArrayMap<String, ArrayList<DatabaseInputValueWithRelated>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (_tmpMap) -> {
        __fetchRelationshipDatabaseInputValueAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputValueWithRelated(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    // The seven selected columns give fixed indexes 0 to 6, with the numeric id last at 6.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `parentEntryId`,`inputValueType`,`inputValueId`,`inputValueLabel`,`valueType`,`value`,`id` FROM `DatabaseInputValue` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentEntryId = 0;
      final int _cursorIndexOfInputValueType = 1;
      final int _cursorIndexOfInputValueId = 2;
      final int _cursorIndexOfInputValueLabel = 3;
      final int _cursorIndexOfValueType = 4;
      final int _cursorIndexOfValue = 5;
      final int _cursorIndexOfId = 6;
      // Option lists are keyed by the long id column at index 6 and loaded through the selection
      // cross-reference table.
      final LongSparseArray<ArrayList<DatabaseOptionItem>> _collection = new LongSparseArray<>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
        if (!_collection.containsKey(_tmpKey)) {
          _collection.put(_tmpKey, new ArrayList<DatabaseOptionItem>());
        }
      }
      _cursor.moveToPosition(-1);
      // Fills every value's option list, through DatabaseFormOptionItemSelectionCrossRef, before
      // the values are built.
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_4(_collection);
      while (_cursor.moveToNext()) {
        // The map lookup doubles as the filter: a null list means the parent entry was not
        // requested.
        final ArrayList<DatabaseInputValueWithRelated> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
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
          // valueType is optional; NULL gives a null type, and the switch converter only runs for
          // a stored name.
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
          final DatabaseInputValue _item_1 = new DatabaseInputValue(_tmpParentEntryId,_tmpInputValueType,_tmpInputValueId,_tmpInputValueLabel,_tmpValueType,_tmpValue,_tmpId);
          // Every id was given a list in the first pass, so a value with no selected options gets
          // an empty list.
          final ArrayList<DatabaseOptionItem> _tmpOptionCollection = _collection.get(_cursor.getLong(_cursorIndexOfId));
          _tmpRelation.add(new DatabaseInputValueWithRelated(_item_1,_tmpOptionCollection));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends items per parentEntryId, as called by the carousel fetcher. Each item's options are
   * keyed by its long itemId and loaded through DatabaseItemWithInteractionsCrossRef.
   */
  private void __fetchRelationshipDatabaseItemWithInteractionsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseItemWithInteractionsWithRelated(
      @NonNull final ArrayMap<String, ArrayList<DatabaseItemWithInteractionsWithRelated>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (_tmpMap) -> {
        __fetchRelationshipDatabaseItemWithInteractionsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseItemWithInteractionsWithRelated(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `parentEntryId`,`title`,`subTitle`,`imageId`,`itemId` FROM `DatabaseItemWithInteractions` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentEntryId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfSubTitle = 2;
      final int _cursorIndexOfImageId = 3;
      final int _cursorIndexOfItemId = 4;
      final LongSparseArray<ArrayList<DatabaseOptionItem>> _collection = new LongSparseArray<>();
      while (_cursor.moveToNext()) {
        // itemId is read as a long to match the LongSparseArray keys of the options holder.
        final long _tmpKey = _cursor.getLong(_cursorIndexOfItemId);
        if (!_collection.containsKey(_tmpKey)) {
          _collection.put(_tmpKey, new ArrayList<DatabaseOptionItem>());
        }
      }
      _cursor.moveToPosition(-1);
      // Loads the options of all collected items before any item is built.
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_2(_collection);
      while (_cursor.moveToNext()) {
        final ArrayList<DatabaseItemWithInteractionsWithRelated> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpSubTitle;
          // subTitle is the one optional text column here; title and imageId are read without NULL
          // checks.
          if (_cursor.isNull(_cursorIndexOfSubTitle)) {
            _tmpSubTitle = null;
          } else {
            _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
          }
          final String _tmpImageId;
          _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
          final long _tmpItemId;
          _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
          final DatabaseItemWithInteractions _item_1 = new DatabaseItemWithInteractions(_tmpParentEntryId,_tmpTitle,_tmpSubTitle,_tmpImageId,_tmpItemId);
          // Each item gets the list created for its itemId, possibly empty, never null.
          final ArrayList<DatabaseOptionItem> _tmpOptionsCollection = _collection.get(_cursor.getLong(_cursorIndexOfItemId));
          _tmpRelation.add(new DatabaseItemWithInteractionsWithRelated(_item_1,_tmpOptionsCollection));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills entry id to the message stored under that entryId, with all of its components. Eight
   * child holders are keyed by the message's entryId and loaded before any message is built.
   * Single-valued components start as null and stay null when no row exists, while the two option
   * lists start empty.
   */
  private void __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated(
      @NonNull final ArrayMap<String, DatabaseMessageWithRelated> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (_tmpMap) -> {
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    // The six selected columns give fixed indexes 0 to 5: entryId, messageType, formatType, text,
    // inReplyToMessageId and messageReason.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason` FROM `DatabaseMessage` WHERE `entryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // true: the message rows are walked twice, so Room may copy the cursor into memory.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfEntryId = 0;
      final int _cursorIndexOfMessageType = 1;
      final int _cursorIndexOfFormatType = 2;
      final int _cursorIndexOfText = 3;
      final int _cursorIndexOfInReplyToMessageId = 4;
      final int _cursorIndexOfMessageReason = 5;
      // _collection holds one attachment; _collection_1 holds option items whose parentId is the
      // entryId; _collection_2 holds options linked through DatabaseChoicesResponse; _collection_3
      // to _collection_7 hold carousel, rich link, web view, form inputs and form response.
      final ArrayMap<String, DatabaseAttachment> _collection = new ArrayMap<>(0);
      final ArrayMap<String, ArrayList<DatabaseOptionItem>> _collection_1 = new ArrayMap<>(0);
      final ArrayMap<String, ArrayList<DatabaseOptionItem>> _collection_2 = new ArrayMap<>(0);
      final ArrayMap<String, DatabaseCarouselWithRelated> _collection_3 = new ArrayMap<>(0);
      final ArrayMap<String, DatabaseRichLink> _collection_4 = new ArrayMap<>(0);
      final ArrayMap<String, DatabaseWebView> _collection_5 = new ArrayMap<>(0);
      final ArrayMap<String, DatabaseFormInputsWithRelated> _collection_6 = new ArrayMap<>(0);
      final ArrayMap<String, DatabaseFormResponseWithRelated> _collection_7 = new ArrayMap<>(0);
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfEntryId);
        if (!_collection.containsKey(_tmpKey)) {
          // The containsKey guard puts each key once; for a single-valued holder this only
          // registers the key with null.
          _collection.put(_tmpKey, null);
        }
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEntryId);
        if (!_collection_1.containsKey(_tmpKey_1)) {
          // Option holders need a list per key so the list-valued fetchers have somewhere to
          // append.
          _collection_1.put(_tmpKey_1, new ArrayList<DatabaseOptionItem>());
        }
        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfEntryId);
        if (!_collection_2.containsKey(_tmpKey_2)) {
          _collection_2.put(_tmpKey_2, new ArrayList<DatabaseOptionItem>());
        }
        final String _tmpKey_3 = _cursor.getString(_cursorIndexOfEntryId);
        if (!_collection_3.containsKey(_tmpKey_3)) {
          _collection_3.put(_tmpKey_3, null);
        }
        final String _tmpKey_4 = _cursor.getString(_cursorIndexOfEntryId);
        if (!_collection_4.containsKey(_tmpKey_4)) {
          _collection_4.put(_tmpKey_4, null);
        }
        final String _tmpKey_5 = _cursor.getString(_cursorIndexOfEntryId);
        if (!_collection_5.containsKey(_tmpKey_5)) {
          _collection_5.put(_tmpKey_5, null);
        }
        final String _tmpKey_6 = _cursor.getString(_cursorIndexOfEntryId);
        if (!_collection_6.containsKey(_tmpKey_6)) {
          _collection_6.put(_tmpKey_6, null);
        }
        final String _tmpKey_7 = _cursor.getString(_cursorIndexOfEntryId);
        if (!_collection_7.containsKey(_tmpKey_7)) {
          _collection_7.put(_tmpKey_7, null);
        }
      }
      // Rewind before the eight fetches so the building loop can start from the first message row
      // again.
      _cursor.moveToPosition(-1);
      // Each fetch runs its own IN query over all collected entryIds, and some recurse further, so
      // the number of queries depends on how many relation levels there are, not on how many
      // messages there are.
      __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment(_collection);
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem(_collection_1);
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_1(_collection_2);
      __fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseCarouselWithRelated(_collection_3);
      __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseRichLink(_collection_4);
      __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseWebView(_collection_5);
      __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated(_collection_6);
      __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated(_collection_7);
      while (_cursor.moveToNext()) {
        final String _tmpKey_8 = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_8)) {
          final String _tmpEntryId;
          _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
          final Message.ConversationEntryMessageType _tmpMessageType;
          _tmpMessageType = __ConversationEntryMessageType_stringToEnum(_cursor.getString(_cursorIndexOfMessageType));
          final MessageFormat.FormatType _tmpFormatType;
          // formatType is converted by FormatTypeConverter rather than a valueOf helper; what it
          // does with unexpected text is decided there.
          _tmpFormatType = FormatTypeConverter.stringToType(_cursor.getString(_cursorIndexOfFormatType));
          final String _tmpText;
          if (_cursor.isNull(_cursorIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _cursor.getString(_cursorIndexOfText);
          }
          final String _tmpInReplyToMessageId;
          // inReplyToMessageId stays null for a message that does not reply to anything.
          if (_cursor.isNull(_cursorIndexOfInReplyToMessageId)) {
            _tmpInReplyToMessageId = null;
          } else {
            _tmpInReplyToMessageId = _cursor.getString(_cursorIndexOfInReplyToMessageId);
          }
          final MessageReason _tmpMessageReason;
          if (_cursor.isNull(_cursorIndexOfMessageReason)) {
            _tmpMessageReason = null;
          } else {
            _tmpMessageReason = __MessageReason_stringToEnum(_cursor.getString(_cursorIndexOfMessageReason));
          }
          final DatabaseMessage _item_1 = new DatabaseMessage(_tmpEntryId,_tmpMessageType,_tmpFormatType,_tmpText,_tmpInReplyToMessageId,_tmpMessageReason);
          final DatabaseAttachment _tmpAttachmentCollection;
          _tmpAttachmentCollection = _collection.get(_cursor.getString(_cursorIndexOfEntryId));
          final ArrayList<DatabaseOptionItem> _tmpOptionsCollection = _collection_1.get(_cursor.getString(_cursorIndexOfEntryId));
          final ArrayList<DatabaseOptionItem> _tmpOptionsCollection_1 = _collection_2.get(_cursor.getString(_cursorIndexOfEntryId));
          final DatabaseCarouselWithRelated _tmpCarouselCollection;
          _tmpCarouselCollection = _collection_3.get(_cursor.getString(_cursorIndexOfEntryId));
          final DatabaseRichLink _tmpRichLinkCollection;
          _tmpRichLinkCollection = _collection_4.get(_cursor.getString(_cursorIndexOfEntryId));
          final DatabaseWebView _tmpWebViewCollection;
          _tmpWebViewCollection = _collection_5.get(_cursor.getString(_cursorIndexOfEntryId));
          final DatabaseFormInputsWithRelated _tmpSingleFormInputCollection;
          _tmpSingleFormInputCollection = _collection_6.get(_cursor.getString(_cursorIndexOfEntryId));
          final DatabaseFormResponseWithRelated _tmpFormResultCollection;
          _tmpFormResultCollection = _collection_7.get(_cursor.getString(_cursorIndexOfEntryId));
          // The message is stored under _tmpKey_8, which equals its entryId because the key column
          // is entryId.
          _map.put(_tmpKey_8, new DatabaseMessageWithRelated(_item_1,_tmpAttachmentCollection,_tmpOptionsCollection,_tmpOptionsCollection_1,_tmpCarouselCollection,_tmpRichLinkCollection,_tmpWebViewCollection,_tmpSingleFormInputCollection,_tmpFormResultCollection));
        }
      }
    } finally {
      _cursor.close();
    }
  }


  /**
   * Fills a key with the message whose inReplyToMessageId equals that key. Callers pass entryIds
   * in one map and identifiers in another, so one call finds the message pointing at an entry's
   * entryId and the other the one pointing at its identifier. When several messages point at the
   * same key, the last row in cursor order wins. Components are keyed by the pointing message's
   * own entryId.
   */
  private void __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(
      @NonNull final ArrayMap<String, DatabaseMessageWithRelated> _map) {
    final Set<String> _mapKeySet = _map.keySet();
    if (_mapKeySet.isEmpty()) {
      return;
    }
    // SQLite's classic default limit on bound parameters is 999, so a larger key set cannot fit in
    // one IN list and is handed to RelationUtil in chunks. The flag is false here and in the
    // participant fetcher, whose map values are single objects. It is true in the fetchers whose
    // values are lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (_tmpMap) -> {
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    // Filters on inReplyToMessageId rather than entryId, which is what separates this fetcher from
    // the one above.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason` FROM `DatabaseMessage` WHERE `inReplyToMessageId` IN (");
    final int _inputSize = _mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : _mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // true: two passes over the rows, so the cursor may be copied into memory.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The key column is inReplyToMessageId, found by name; the component holders below are still
      // keyed by entryId.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "inReplyToMessageId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfEntryId = 0;
      final int _cursorIndexOfMessageType = 1;
      final int _cursorIndexOfFormatType = 2;
      final int _cursorIndexOfText = 3;
      final int _cursorIndexOfInReplyToMessageId = 4;
      final int _cursorIndexOfMessageReason = 5;
      final ArrayMap<String, DatabaseAttachment> _collectionAttachment = new ArrayMap<String, DatabaseAttachment>(0);
      final ArrayMap<String, ArrayList<DatabaseOptionItem>> _collectionOptionItems = new ArrayMap<String, ArrayList<DatabaseOptionItem>>(0);
      final ArrayMap<String, ArrayList<DatabaseOptionItem>> _collectionChoice = new ArrayMap<String, ArrayList<DatabaseOptionItem>>(0);
      final ArrayMap<String, DatabaseCarouselWithRelated> _collectionCarousel = new ArrayMap<String, DatabaseCarouselWithRelated>(0);
      final ArrayMap<String, DatabaseRichLink> _collectionRichLink = new ArrayMap<String, DatabaseRichLink>(0);
      final ArrayMap<String, DatabaseWebView> _collectionWebView = new ArrayMap<String, DatabaseWebView>(0);
      final ArrayMap<String, DatabaseFormInputsWithRelated> _collectionFormInputs = new ArrayMap<String, DatabaseFormInputsWithRelated>(0);
      final ArrayMap<String, DatabaseFormResponseWithRelated> _collectionFormResponse = new ArrayMap<String, DatabaseFormResponseWithRelated>(0);
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfEntryId);
        // Unlike the entryId fetcher, the single-valued holders here are put without a containsKey
        // guard; for a repeated entryId this writes null over null.
        _collectionAttachment.put(_tmpKey, null);
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEntryId);
        if (!_collectionOptionItems.containsKey(_tmpKey_1)) {
          _collectionOptionItems.put(_tmpKey_1, new ArrayList<DatabaseOptionItem>());
        }
        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfEntryId);
        if (!_collectionChoice.containsKey(_tmpKey_2)) {
          _collectionChoice.put(_tmpKey_2, new ArrayList<DatabaseOptionItem>());
        }
        final String _tmpKey_3 = _cursor.getString(_cursorIndexOfEntryId);
        _collectionCarousel.put(_tmpKey_3, null);
        final String _tmpKey_4 = _cursor.getString(_cursorIndexOfEntryId);
        _collectionRichLink.put(_tmpKey_4, null);
        final String _tmpKey_5 = _cursor.getString(_cursorIndexOfEntryId);
        _collectionWebView.put(_tmpKey_5, null);
        final String _tmpKey_6 = _cursor.getString(_cursorIndexOfEntryId);
        _collectionFormInputs.put(_tmpKey_6, null);
        final String _tmpKey_7 = _cursor.getString(_cursorIndexOfEntryId);
        _collectionFormResponse.put(_tmpKey_7, null);
      }
      // Rewind so the building loop revisits every pointing message.
      _cursor.moveToPosition(-1);
      __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment(_collectionAttachment);
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem(_collectionOptionItems);
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_1(_collectionChoice);
      __fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseCarouselWithRelated(_collectionCarousel);
      __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseRichLink(_collectionRichLink);
      __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseWebView(_collectionWebView);
      __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated(_collectionFormInputs);
      __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated(_collectionFormResponse);
      while (_cursor.moveToNext()) {
        final String _tmpKey_8;
        // inReplyToMessageId is nullable, so the key is read with a NULL check and a null key is
        // skipped before any map lookup.
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_8 = null;
        } else {
          _tmpKey_8 = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey_8 != null) {
          if (_map.containsKey(_tmpKey_8)) {
            final DatabaseMessage _item_1;
            final String _tmpEntryId;
            _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
            final Message.ConversationEntryMessageType _tmpMessageType;
            _tmpMessageType = __ConversationEntryMessageType_stringToEnum(_cursor.getString(_cursorIndexOfMessageType));
            final MessageFormat.FormatType _tmpFormatType;
            _tmpFormatType = FormatTypeConverter.stringToType(_cursor.getString(_cursorIndexOfFormatType));
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpInReplyToMessageId;
            if (_cursor.isNull(_cursorIndexOfInReplyToMessageId)) {
              _tmpInReplyToMessageId = null;
            } else {
              _tmpInReplyToMessageId = _cursor.getString(_cursorIndexOfInReplyToMessageId);
            }
            final MessageReason _tmpMessageReason;
            if (_cursor.isNull(_cursorIndexOfMessageReason)) {
              _tmpMessageReason = null;
            } else {
              _tmpMessageReason = __MessageReason_stringToEnum(_cursor.getString(_cursorIndexOfMessageReason));
            }
            _item_1 = new DatabaseMessage(_tmpEntryId,_tmpMessageType,_tmpFormatType,_tmpText,_tmpInReplyToMessageId,_tmpMessageReason);
            final DatabaseAttachment _tmpAttachmentsItem;
            final String _tmpKey_9;
            // Components are fetched with the pointing message's entryId, while the result is
            // stored under _tmpKey_8, the id it points at.
            _tmpKey_9 = _cursor.getString(_cursorIndexOfEntryId);
            _tmpAttachmentsItem = _collectionAttachment.get(_tmpKey_9);
            final ArrayList<DatabaseOptionItem> _tmpOptionItemsItem;
            final String _tmpKey_10;
            _tmpKey_10 = _cursor.getString(_cursorIndexOfEntryId);
            _tmpOptionItemsItem = _collectionOptionItems.get(_tmpKey_10);
            final ArrayList<DatabaseOptionItem> _tmpChoiceOptionItemsItem;
            final String _tmpKey_11;
            _tmpKey_11 = _cursor.getString(_cursorIndexOfEntryId);
            _tmpChoiceOptionItemsItem = _collectionChoice.get(_tmpKey_11);
            final DatabaseCarouselWithRelated _tmpCarouselItem;
            final String _tmpKey_12;
            _tmpKey_12 = _cursor.getString(_cursorIndexOfEntryId);
            _tmpCarouselItem = _collectionCarousel.get(_tmpKey_12);
            final DatabaseRichLink _tmpRichLinkItem;
            final String _tmpKey_13;
            _tmpKey_13 = _cursor.getString(_cursorIndexOfEntryId);
            _tmpRichLinkItem = _collectionRichLink.get(_tmpKey_13);
            final DatabaseWebView _tmpWebViewItem;
            final String _tmpKey_14;
            _tmpKey_14 = _cursor.getString(_cursorIndexOfEntryId);
            _tmpWebViewItem = _collectionWebView.get(_tmpKey_14);
            final DatabaseFormInputsWithRelated _tmpFormItem;
            final String _tmpKey_15;
            _tmpKey_15 = _cursor.getString(_cursorIndexOfEntryId);
            _tmpFormItem = _collectionFormInputs.get(_tmpKey_15);
            final DatabaseFormResponseWithRelated _tmpFormResponseItem;
            final String _tmpKey_16;
            _tmpKey_16 = _cursor.getString(_cursorIndexOfEntryId);
            _tmpFormResponseItem = _collectionFormResponse.get(_tmpKey_16);
            final DatabaseMessageWithRelated _item_2 = new DatabaseMessageWithRelated(_item_1,_tmpAttachmentsItem,_tmpOptionItemsItem,_tmpChoiceOptionItemsItem,_tmpCarouselItem,_tmpRichLinkItem,_tmpWebViewItem,_tmpFormItem,_tmpFormResponseItem);
            // put replaces an earlier message stored under the same key, so with two pointing
            // messages the later cursor row is kept.
            _map.put(_tmpKey_8, _item_2);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends option items per parentId. Used for a message's option items, where parentId is the
   * message's entryId, and for a participant menu's options, where parentId is the menu's entryId.
   * The query has no ORDER BY, so rows arrive in SQLite's order; sortId is loaded but nothing here
   * sorts by it.
   */
  private void __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem(
      @NonNull final ArrayMap<String, ArrayList<DatabaseOptionItem>> _map) {
    final Set<String> _mapKeySet = _map.keySet();
    if (_mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (_tmpMap) -> {
        __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    // The six selected columns give fixed indexes 0 to 5, with parentId last.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `optionId`,`title`,`type`,`sortId`,`optionValue`,`parentId` FROM `DatabaseOptionItem` WHERE `parentId` IN (");
    final int _inputSize = _mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : _mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // false: one pass over the rows, no copy needed.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfOptionId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfSortId = 3;
      final int _cursorIndexOfOptionValue = 4;
      final int _cursorIndexOfParentId = 5;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<DatabaseOptionItem> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final DatabaseOptionItem _item_1;
          final String _tmpOptionId;
          _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final MessageFormat.FormatType _tmpType;
          // type is converted through FormatTypeConverter, the same path as a message's
          // formatType.
          _tmpType = FormatTypeConverter.stringToType(_cursor.getString(_cursorIndexOfType));
          final int _tmpSortId;
          _tmpSortId = _cursor.getInt(_cursorIndexOfSortId);
          final String _tmpOptionValue;
          if (_cursor.isNull(_cursorIndexOfOptionValue)) {
            _tmpOptionValue = null;
          } else {
            _tmpOptionValue = _cursor.getString(_cursorIndexOfOptionValue);
          }
          final String _tmpParentId;
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
          _item_1 = new DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId,_tmpOptionValue,_tmpParentId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads the options recorded for an entry through DatabaseChoicesResponse. Each junction row
   * links an entryId to an optionId, and the inner join returns the full option; an entry with two
   * junction rows gets two options, and a junction row whose optionId has no option row
   * contributes nothing.
   */
  private void __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_1(
      @NonNull final ArrayMap<String, ArrayList<DatabaseOptionItem>> _map) {
    final Set<String> _mapKeySet = _map.keySet();
    if (_mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (_tmpMap) -> {
        __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_1(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    // The junction's entryId is appended after the six option columns and becomes the key column.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`entryId` FROM `DatabaseChoicesResponse` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`entryId` IN (");
    final int _inputSize = _mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : _mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // The key is the seventh selected column, so its index is fixed at 6 rather than looked up
      // by name.
      final int _itemKeyIndex = 6;
      final int _cursorIndexOfOptionId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfSortId = 3;
      final int _cursorIndexOfOptionValue = 4;
      final int _cursorIndexOfParentId = 5;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<DatabaseOptionItem> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final DatabaseOptionItem _item_1;
          final String _tmpOptionId;
          _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final MessageFormat.FormatType _tmpType;
          _tmpType = FormatTypeConverter.stringToType(_cursor.getString(_cursorIndexOfType));
          final int _tmpSortId;
          _tmpSortId = _cursor.getInt(_cursorIndexOfSortId);
          final String _tmpOptionValue;
          if (_cursor.isNull(_cursorIndexOfOptionValue)) {
            _tmpOptionValue = null;
          } else {
            _tmpOptionValue = _cursor.getString(_cursorIndexOfOptionValue);
          }
          final String _tmpParentId;
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
          _item_1 = new DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId,_tmpOptionValue,_tmpParentId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Keyed by long itemId through DatabaseItemWithInteractionsCrossRef. The junction maps an itemId
   * to a parentId and every option with that parentId is joined in, so one junction row can yield
   * several options.
   */
  private void __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_2(
      @NonNull final LongSparseArray<ArrayList<DatabaseOptionItem>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (_tmpMap) -> {
        __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_2(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    // The join is on parentId rather than optionId, which is what makes one junction row fan out
    // to every option under that parent.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`itemId` FROM `DatabaseItemWithInteractionsCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`parentId` = `DatabaseOptionItem`.`parentId`) WHERE _junction.`itemId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Keys are bound by position from the LongSparseArray, as longs.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = 6;
      final int _cursorIndexOfOptionId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfSortId = 3;
      final int _cursorIndexOfOptionValue = 4;
      final int _cursorIndexOfParentId = 5;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<DatabaseOptionItem> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final DatabaseOptionItem _item_1;
          final String _tmpOptionId;
          _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final MessageFormat.FormatType _tmpType;
          _tmpType = FormatTypeConverter.stringToType(_cursor.getString(_cursorIndexOfType));
          final int _tmpSortId;
          _tmpSortId = _cursor.getInt(_cursorIndexOfSortId);
          final String _tmpOptionValue;
          if (_cursor.isNull(_cursorIndexOfOptionValue)) {
            _tmpOptionValue = null;
          } else {
            _tmpOptionValue = _cursor.getString(_cursorIndexOfOptionValue);
          }
          final String _tmpParentId;
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
          _item_1 = new DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId,_tmpOptionValue,_tmpParentId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same shape as the method above, keyed by section id through DatabaseFormOptionItemCrossRef and
   * joined on parentId; the select input fetcher uses it for the options of a section.
   */
  private void __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_3(
      @NonNull final LongSparseArray<ArrayList<DatabaseOptionItem>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (_tmpMap) -> {
        __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_3(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    // The appended junction column is parentSectionId, which becomes the key column at index 6.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`parentSectionId` FROM `DatabaseFormOptionItemCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`parentId` = `DatabaseOptionItem`.`parentId`) WHERE _junction.`parentSectionId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = 6;
      final int _cursorIndexOfOptionId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfSortId = 3;
      final int _cursorIndexOfOptionValue = 4;
      final int _cursorIndexOfParentId = 5;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<DatabaseOptionItem> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final DatabaseOptionItem _item_1;
          final String _tmpOptionId;
          _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final MessageFormat.FormatType _tmpType;
          _tmpType = FormatTypeConverter.stringToType(_cursor.getString(_cursorIndexOfType));
          final int _tmpSortId;
          _tmpSortId = _cursor.getInt(_cursorIndexOfSortId);
          final String _tmpOptionValue;
          if (_cursor.isNull(_cursorIndexOfOptionValue)) {
            _tmpOptionValue = null;
          } else {
            _tmpOptionValue = _cursor.getString(_cursorIndexOfOptionValue);
          }
          final String _tmpParentId;
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
          _item_1 = new DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId,_tmpOptionValue,_tmpParentId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Keyed by an input value's id through DatabaseFormOptionItemSelectionCrossRef, joined on
   * optionId, so each junction row contributes the options carrying the optionId it names.
   */
  private void __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_4(
      @NonNull final LongSparseArray<ArrayList<DatabaseOptionItem>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (_tmpMap) -> {
        __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_4(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    // The key column here is the junction's id, appended after the six option columns.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`id` FROM `DatabaseFormOptionItemSelectionCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // false: a single pass over the joined rows.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 6;
      final int _cursorIndexOfOptionId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfSortId = 3;
      final int _cursorIndexOfOptionValue = 4;
      final int _cursorIndexOfParentId = 5;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<DatabaseOptionItem> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final DatabaseOptionItem _item_1;
          final String _tmpOptionId;
          _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final MessageFormat.FormatType _tmpType;
          _tmpType = FormatTypeConverter.stringToType(_cursor.getString(_cursorIndexOfType));
          final int _tmpSortId;
          _tmpSortId = _cursor.getInt(_cursorIndexOfSortId);
          final String _tmpOptionValue;
          if (_cursor.isNull(_cursorIndexOfOptionValue)) {
            _tmpOptionValue = null;
          } else {
            _tmpOptionValue = _cursor.getString(_cursorIndexOfOptionValue);
          }
          final String _tmpParentId;
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
          _item_1 = new DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId,_tmpOptionValue,_tmpParentId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Finds the participant for each entry: DatabaseConversationEntryParticipantCrossRef links
   * entryId to subject, which joins to DatabaseParticipant. The map is single-valued, so if an
   * entry has two cross-reference rows, the later row's participant replaces the earlier one.
   */
  private void __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant(
      @NonNull final ArrayMap<String, DatabaseParticipant> _map) {
    final Set<String> _mapKeySet = _map.keySet();
    if (_mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (_tmpMap) -> {
        __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    // The junction's entryId is appended as the seventh column and read at fixed index 6 below.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`entryId` FROM `DatabaseConversationEntryParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`entryId` IN (");
    final int _inputSize = _mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : _mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 6;
      final int _cursorIndexOfSubject = 0;
      final int _cursorIndexOfIsLocal = 1;
      final int _cursorIndexOfApp = 2;
      final int _cursorIndexOfRole = 3;
      final int _cursorIndexOfContext = 4;
      final int _cursorIndexOfDisplayName = 5;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // The key is the junction's entryId, which the IN filter already limited to requested
        // entries.
        _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final DatabaseParticipant _item_1;
          final String _tmpSubject;
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
          final boolean _tmpIsLocal;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsLocal);
          // isLocal is non-null; any non-zero integer reads as true.
          _tmpIsLocal = _tmp != 0;
          final String _tmpApp;
          // app, role and context are optional and keep NULL as null; subject and displayName are
          // read without checks.
          if (_cursor.isNull(_cursorIndexOfApp)) {
            _tmpApp = null;
          } else {
            _tmpApp = _cursor.getString(_cursorIndexOfApp);
          }
          final String _tmpRole;
          if (_cursor.isNull(_cursorIndexOfRole)) {
            _tmpRole = null;
          } else {
            _tmpRole = _cursor.getString(_cursorIndexOfRole);
          }
          final String _tmpContext;
          if (_cursor.isNull(_cursorIndexOfContext)) {
            _tmpContext = null;
          } else {
            _tmpContext = _cursor.getString(_cursorIndexOfContext);
          }
          final String _tmpDisplayName;
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
          _item_1 = new DatabaseParticipant(_tmpSubject,_tmpIsLocal,_tmpApp,_tmpRole,_tmpContext,_tmpDisplayName);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }


  /**
   * Same participant columns, reached through DatabaseEntriesParticipantCrossRef by the long
   * unitId of a DatabaseEntries row; single-valued, so the last matching row wins.
   */
  @SuppressWarnings("checkstyle:MethodLength")
  private void __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant_1(
      @NonNull final LongSparseArray<DatabaseParticipant> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Each key takes one bind parameter, so a map larger than the bind limit cannot fit in one
    // statement. Batching goes through RelationUtil, and this method returns without querying.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (_tmpMap) -> {
        __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant_1(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    // The key column here is the junction's unitId, again the seventh column at index 6.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`unitId` FROM `DatabaseEntriesParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`unitId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (int i = 0; i < _map.size() ; i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 6;
      final int _cursorIndexOfSubject = 0;
      final int _cursorIndexOfIsLocal = 1;
      final int _cursorIndexOfApp = 2;
      final int _cursorIndexOfRole = 3;
      final int _cursorIndexOfContext = 4;
      final int _cursorIndexOfDisplayName = 5;
      while (_cursor.moveToNext()) {
        // Read as a long to match the LongSparseArray keys.
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpSubject;
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
          final boolean _tmpIsLocal;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsLocal);
          _tmpIsLocal = _tmp != 0;
          final String _tmpApp;
          if (_cursor.isNull(_cursorIndexOfApp)) {
            _tmpApp = null;
          } else {
            _tmpApp = _cursor.getString(_cursorIndexOfApp);
          }
          final String _tmpRole;
          if (_cursor.isNull(_cursorIndexOfRole)) {
            _tmpRole = null;
          } else {
            _tmpRole = _cursor.getString(_cursorIndexOfRole);
          }
          final String _tmpContext;
          if (_cursor.isNull(_cursorIndexOfContext)) {
            _tmpContext = null;
          } else {
            _tmpContext = _cursor.getString(_cursorIndexOfContext);
          }
          final String _tmpDisplayName;
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
          final DatabaseParticipant _item_1 = new DatabaseParticipant(_tmpSubject,_tmpIsLocal,_tmpApp,_tmpRole,_tmpContext,_tmpDisplayName);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * The menu table holds only entryId. A menu's options are the DatabaseOptionItem rows whose
   * parentId equals that entryId, gathered by the parentId option fetcher before any menu is
   * built.
   */
  @SuppressWarnings("checkstyle:MethodLength")
  private void __fetchRelationshipDatabaseParticipantMenuAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseParticipantMenuWithRelated(
      @NonNull final ArrayMap<String, DatabaseParticipantMenuWithRelated> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (_tmpMap) -> {
        __fetchRelationshipDatabaseParticipantMenuAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseParticipantMenuWithRelated(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `entryId` FROM `DatabaseParticipantMenu` WHERE `entryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // true: the menu rows are walked twice.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // One empty list per menu key, so a menu with no options receives an empty list.
      final ArrayMap<String, ArrayList<DatabaseOptionItem>> __mapRelationshipDatabaseOptionItem = new ArrayMap<String, ArrayList<DatabaseOptionItem>>(0);
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(0);
        if (!__mapRelationshipDatabaseOptionItem.containsKey(_tmpKey)) {
          __mapRelationshipDatabaseOptionItem.put(_tmpKey, new ArrayList<DatabaseOptionItem>());
        }
      }
      // Rewind so the building loop starts from the first menu row again.
      _cursor.moveToPosition(-1);
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem(__mapRelationshipDatabaseOptionItem);
      while (_cursor.moveToNext()) {
        final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_1)) {
          final DatabaseParticipantMenuWithRelated _item_1;
          final DatabaseParticipantMenu _tmpEntity;
          final String _tmpEntryId;
          _tmpEntryId = _cursor.getString(0);
          // The menu entity is built from column 0 alone, the entryId.
          _tmpEntity = new DatabaseParticipantMenu(_tmpEntryId);
          final ArrayList<DatabaseOptionItem> _tmpCollection;
          final String _tmpKey_2;
          _tmpKey_2 = _cursor.getString(0);
          _tmpCollection = __mapRelationshipDatabaseOptionItem.get(_tmpKey_2);
          _item_1 = new DatabaseParticipantMenuWithRelated(_tmpEntity,_tmpCollection);
          _map.put(_tmpKey_1, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends each record result to its parentEntryId's list; isCreated is non-null, and
   * resultMessage is the only optional column.
   */
  @SuppressWarnings("checkstyle:MethodLength")
  private void __fetchRelationshipDatabaseRecordResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseRecordResult(
      @NonNull final ArrayMap<String, ArrayList<DatabaseRecordResult>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (_tmpMap) -> {
        __fetchRelationshipDatabaseRecordResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseRecordResult(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `parentEntryId`,`recordReferenceId`,`isCreated`,`resultMessage` FROM `DatabaseRecordResult` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // parentEntryId at column 0 is read by literal index below, so only the other three columns
      // have named constants.
      final int _cursorIndexOfRecordReferenceId = 1;
      final int _cursorIndexOfIsCreated = 2;
      final int _cursorIndexOfResultMessage = 3;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<DatabaseRecordResult> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final DatabaseRecordResult _item_1;
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(0);
          final String _tmpRecordReferenceId;
          _tmpRecordReferenceId = _cursor.getString(_cursorIndexOfRecordReferenceId);
          final boolean _tmpIsCreated;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsCreated);
          // Any non-zero integer in isCreated reads as true.
          _tmpIsCreated = _tmp != 0;
          final String _tmpResultMessage;
          if (_cursor.isNull(_cursorIndexOfResultMessage)) {
            _tmpResultMessage = null;
          } else {
            _tmpResultMessage = _cursor.getString(_cursorIndexOfResultMessage);
          }
          _item_1 = new DatabaseRecordResult(_tmpParentEntryId,_tmpRecordReferenceId,_tmpIsCreated,_tmpResultMessage);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * One rich link per parent entry, last row wins. Only description is checked for NULL; the other
   * seven columns are read as they come.
   */
  @SuppressWarnings("checkstyle:MethodLength")
  private void __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseRichLink(
      @NonNull final ArrayMap<String, DatabaseRichLink> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (_tmpMap) -> {
        __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseRichLink(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    // The eight selected columns give fixed indexes 0 to 7, with parentEntryId last.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `imageId`,`title`,`url`,`assetUrl`,`mimeType`,`description`,`name`,`parentEntryId` FROM `DatabaseRichLink` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfImageId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfUrl = 2;
      final int _cursorIndexOfAssetUrl = 3;
      final int _cursorIndexOfMimeType = 4;
      final int _cursorIndexOfDescription = 5;
      final int _cursorIndexOfName = 6;
      final int _cursorIndexOfParentEntryId = 7;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final DatabaseRichLink _item_1;
          final String _tmpImageId;
          _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpUrl;
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          final String _tmpAssetUrl;
          _tmpAssetUrl = _cursor.getString(_cursorIndexOfAssetUrl);
          final String _tmpMimeType;
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          _item_1 = new DatabaseRichLink(_tmpImageId,_tmpTitle,_tmpUrl,_tmpAssetUrl,_tmpMimeType,_tmpDescription,_tmpName,_tmpParentEntryId);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * One routing result per parent entry, last row wins. The two wait-time columns are folded into
   * one optional EstimatedWaitTime value.
   */
  @SuppressWarnings("checkstyle:MethodLength")
  private void __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingResult(
      @NonNull final ArrayMap<String, DatabaseRoutingResult> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (_tmpMap) -> {
        this.__fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingResult(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    // The eight selected columns give fixed indexes 0 to 7; the last two feed the wait time.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `id`,`recordId`,`failureType`,`routingType`,`failureReason`,`parentEntryId`,`isEWTRequested`,`estimatedWaitTimeInSeconds` FROM `DatabaseRoutingResult` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfRecordId = 1;
      final int _cursorIndexOfFailureType = 2;
      final int _cursorIndexOfRoutingType = 3;
      final int _cursorIndexOfFailureReason = 4;
      final int _cursorIndexOfParentEntryId = 5;
      final int _cursorIndexOfIsEWTRequested = 6;
      // The estimatedWaitTimeInSeconds column is read through this index.
      final int _cursorIndexOfWaitTimeSeconds = 7;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final DatabaseRoutingResult _item_1;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpRecordId;
          _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
          final RoutingFailureType _tmpFailureType;
          _tmpFailureType = __RoutingFailureType_stringToEnum(_cursor.getString(_cursorIndexOfFailureType));
          final RoutingType _tmpRoutingType;
          _tmpRoutingType = __RoutingType_stringToEnum(_cursor.getString(_cursorIndexOfRoutingType));
          final String _tmpFailureReason;
          _tmpFailureReason = _cursor.getString(_cursorIndexOfFailureReason);
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          final EstimatedWaitTime _tmpWaitTime;
          // The wait time is null only when both columns are NULL. With isEWTRequested 1 and the
          // seconds column NULL, the result is EstimatedWaitTime(true, null); with both set to 1
          // and 120, it is EstimatedWaitTime(true, 120).
          if (_cursor.isNull(_cursorIndexOfIsEWTRequested) && _cursor.isNull(_cursorIndexOfWaitTimeSeconds)) {
            _tmpWaitTime = null;
          } else {
            final Boolean _tmpIsRequested;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsEWTRequested)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsEWTRequested);
            }
            // NULL stays null, 0 becomes false and any other integer true.
            _tmpIsRequested = _tmp == null ? null : _tmp != 0;
            final Integer _tmpWaitTimeSeconds;
            if (_cursor.isNull(_cursorIndexOfWaitTimeSeconds)) {
              _tmpWaitTimeSeconds = null;
            } else {
              _tmpWaitTimeSeconds = _cursor.getInt(_cursorIndexOfWaitTimeSeconds);
            }
            _tmpWaitTime = new EstimatedWaitTime(_tmpIsRequested,_tmpWaitTimeSeconds);
          }
          // The constructor takes the wait time before parentEntryId, a different order from the
          // SELECT list.
          _item_1 = new DatabaseRoutingResult(_tmpId,_tmpRecordId,_tmpFailureType,_tmpRoutingType,_tmpFailureReason,_tmpWaitTime,_tmpParentEntryId);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * One routing work result per parent entry, last row wins; all three columns are required.
   */
  @SuppressWarnings("checkstyle:MethodLength")
  private void __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingWorkResult(
      @NonNull final ArrayMap<String, DatabaseRoutingWorkResult> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (_tmpMap) -> {
        this.__fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingWorkResult(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    // The three selected columns give fixed indexes 0 to 2: id, workType and parentEntryId.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `id`,`workType`,`parentEntryId` FROM `DatabaseRoutingWorkResult` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfWorkType = 1;
      final int _cursorIndexOfParentEntryId = 2;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final DatabaseRoutingWorkResult _item_1;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final RoutingWorkType _tmpWorkType;
          _tmpWorkType = __RoutingWorkType_stringToEnum(_cursor.getString(_cursorIndexOfWorkType));
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          _item_1 = new DatabaseRoutingWorkResult(_tmpId,_tmpWorkType,_tmpParentEntryId);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills section id to select input with its options. The options are keyed by the section id as
   * well (column 0), so every select input row in a section receives that section's option list.
   */
  @SuppressWarnings("checkstyle:MethodLength")
  private void __fetchRelationshipDatabaseSelectInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseSelectInputDatabaseSelectInputWithRelated(
      @NonNull final LongSparseArray<DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Batches go through the long-keyed variant of RelationUtil, because the keys here are
    // primitive longs.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (_tmpField) -> {
        __fetchRelationshipDatabaseSelectInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseSelectInputDatabaseSelectInputWithRelated(_tmpField);
        return Unit.INSTANCE;
      });
      return;
    }
    // The eight selected columns give fixed indexes 0 to 7, with parentSectionId first.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`multipleSelection`,`selectedOptionIndex`,`inputType` FROM `DatabaseSelectInput` WHERE `parentSectionId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (int i = 0; i < _map.size() ; i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // true: two passes over the select input rows.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentSectionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // One empty list per section, so a select input with no options gets an empty list.
      final LongSparseArray<ArrayList<DatabaseOptionItem>> __mapRelationshipDatabaseOptionItem = new LongSparseArray<ArrayList<DatabaseOptionItem>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(0);
        if (!__mapRelationshipDatabaseOptionItem.containsKey(_tmpKey)) {
          __mapRelationshipDatabaseOptionItem.put(_tmpKey, new ArrayList<DatabaseOptionItem>());
        }
      }
      // Rewind, then load all sections' options through DatabaseFormOptionItemCrossRef before
      // building inputs.
      _cursor.moveToPosition(-1);
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_3(__mapRelationshipDatabaseOptionItem);
      final int _cursorIndexOfParentSectionId = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfLabel = 2;
      final int _cursorIndexOfHintText = 3;
      final int _cursorIndexOfRequired = 4;
      final int _cursorIndexOfMultipleSelection = 5;
      final int _cursorIndexOfSelectedOptionIndex = 6;
      final int _cursorIndexOfInputType = 7;
      while (_cursor.moveToNext()) {
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_1)) {
          final DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated _item_1;
          final DatabaseInput.DatabaseSelectInput _tmpEntity;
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
          // required is tri-state: NULL, false or true.
          _tmpRequired = _tmp == null ? null : _tmp != 0;
          final boolean _tmpMultipleSelection;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfMultipleSelection);
          // multipleSelection is non-null; any non-zero integer reads as true.
          _tmpMultipleSelection = _tmp_1 != 0;
          final Integer _tmpSelectedOptionIndex;
          // selectedOptionIndex stays null when no option index is stored.
          if (_cursor.isNull(_cursorIndexOfSelectedOptionIndex)) {
            _tmpSelectedOptionIndex = null;
          } else {
            _tmpSelectedOptionIndex = _cursor.getInt(_cursorIndexOfSelectedOptionIndex);
          }
          final Input.InputType _tmpInputType;
          _tmpInputType = __InputType_stringToEnum(_cursor.getString(_cursorIndexOfInputType));
          _tmpEntity = new DatabaseInput.DatabaseSelectInput(_tmpParentSectionId,_tmpId,_tmpLabel,_tmpHintText,_tmpRequired,_tmpMultipleSelection,_tmpSelectedOptionIndex,_tmpInputType);
          final ArrayList<DatabaseOptionItem> _tmpOptionItemCollection;
          final long _tmpKey_2;
          // The options are looked up by parentSectionId, the same value the input is stored
          // under.
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfParentSectionId);
          _tmpOptionItemCollection = __mapRelationshipDatabaseOptionItem.get(_tmpKey_2);
          _item_1 = new DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated(_tmpEntity,_tmpOptionItemCollection);
          _map.put(_tmpKey_1, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends sections per parentEntryId. Each section's numeric id (column 4) keys three input
   * holders, one per input kind. A section ends up with whichever inputs have rows and null for
   * each kind it lacks; a section with only a text input row gets a text input and two nulls.
   */
  @SuppressWarnings("checkstyle:MethodLength")
  private void __fetchRelationshipDatabaseSingleInputSectionAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseSingleInputSectionWithRelated(
      @NonNull final ArrayMap<String, ArrayList<DatabaseSingleInputSectionWithRelated>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (_tmpField) -> {
        __fetchRelationshipDatabaseSingleInputSectionAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseSingleInputSectionWithRelated(_tmpField);
        return Unit.INSTANCE;
      });
      return;
    }
    // The five selected columns give fixed indexes 0 to 4, with the section's numeric id last.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `parentEntryId`,`nextSectionInputId`,`submitForm`,`sectionType`,`id` FROM `DatabaseSingleInputSection` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // true: the section rows are walked twice.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The three holders share the same section-id keys but are filled from three different
      // tables.
      final LongSparseArray<DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated> __mapRelationshipDatabaseSelectInputWithRelated = new LongSparseArray<DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated>();
      final LongSparseArray<DatabaseInput.DatabaseDatePickerInput> __mapRelationshipDatabaseDatePickerInput = new LongSparseArray<DatabaseInput.DatabaseDatePickerInput>();
      final LongSparseArray<DatabaseInput.DatabaseTextInput> __mapRelationshipDatabaseTextInput = new LongSparseArray<DatabaseInput.DatabaseTextInput>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(4);
        // Registering the key with null lets each input fetcher find it; a section with no row of
        // that kind stays null.
        __mapRelationshipDatabaseSelectInputWithRelated.put(_tmpKey, null);
        final long _tmpKey_1 = _cursor.getLong(4);
        __mapRelationshipDatabaseDatePickerInput.put(_tmpKey_1, null);
        final long _tmpKey_2 = _cursor.getLong(4);
        __mapRelationshipDatabaseTextInput.put(_tmpKey_2, null);
      }
      // Rewind before the three input fetches so the building loop starts from the first section.
      _cursor.moveToPosition(-1);
      __fetchRelationshipDatabaseSelectInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseSelectInputDatabaseSelectInputWithRelated(__mapRelationshipDatabaseSelectInputWithRelated);
      __fetchRelationshipDatabaseDatePickerInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseDatePickerInput(__mapRelationshipDatabaseDatePickerInput);
      __fetchRelationshipDatabaseTextInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseTextInput(__mapRelationshipDatabaseTextInput);
      final int _cursorIndexOfParentEntryId = 0;
      final int _cursorIndexOfNextSectionInputId = 1;
      final int _cursorIndexOfSubmitForm = 2;
      final int _cursorIndexOfSectionType = 3;
      final int _cursorIndexOfId = 4;
      while (_cursor.moveToNext()) {
        final String _tmpKey_3 = _cursor.getString(_itemKeyIndex);
        final ArrayList<DatabaseSingleInputSectionWithRelated> _tmpRelation = _map.get(_tmpKey_3);
        if (_tmpRelation != null) {
          final DatabaseSingleInputSectionWithRelated _item_1;
          final DatabaseSingleInputSection _tmpEntity;
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          final String _tmpNextSectionInputId;
          if (_cursor.isNull(_cursorIndexOfNextSectionInputId)) {
            _tmpNextSectionInputId = null;
          } else {
            _tmpNextSectionInputId = _cursor.getString(_cursorIndexOfNextSectionInputId);
          }
          final Boolean _tmpSubmitForm;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfSubmitForm)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfSubmitForm);
          }
          // submitForm is tri-state: NULL stays null, otherwise non-zero reads as true.
          _tmpSubmitForm = _tmp == null ? null : _tmp != 0;
          final InputSection.SectionType _tmpSectionType;
          _tmpSectionType = __SectionType_stringToEnum(_cursor.getString(_cursorIndexOfSectionType));
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _tmpEntity = new DatabaseSingleInputSection(_tmpParentEntryId,_tmpNextSectionInputId,_tmpSubmitForm,_tmpSectionType,_tmpId);
          final DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated _tmpInputWithRelated;
          final long _tmpKey_4;
          // All three inputs are looked up by the section's id, the column the first pass
          // collected.
          _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
          _tmpInputWithRelated = __mapRelationshipDatabaseSelectInputWithRelated.get(_tmpKey_4);
          final DatabaseInput.DatabaseDatePickerInput _tmpDatePickerInputItem;
          final long _tmpKey_5;
          _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
          _tmpDatePickerInputItem = __mapRelationshipDatabaseDatePickerInput.get(_tmpKey_5);
          final DatabaseInput.DatabaseTextInput _tmpTextInput;
          final long _tmpKey_6;
          _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
          _tmpTextInput = __mapRelationshipDatabaseTextInput.get(_tmpKey_6);
          _item_1 = new DatabaseSingleInputSectionWithRelated(_tmpEntity,_tmpInputWithRelated,_tmpDatePickerInputItem,_tmpTextInput);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }


  /**
   * Fills section id to text input in a raw LongSparseArray. Columns are read by literal positions
   * 0 to 11 matching the SELECT list, and the optional enum columns are converted only when
   * present; the last matching row wins.
   */
  private void __fetchRelationshipDatabaseTextInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseTextInput(LongSparseArray _map) {
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits bound arguments, so large key sets are fetched in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (_chunk) -> {
        __fetchRelationshipDatabaseTextInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseTextInput(_chunk);
        return Unit.INSTANCE;
      });
      return;
    }
    // The twelve selected columns fix the literal indexes used below; editing this list means
    // editing those numbers.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`textInputType`,`placeholder`,`prefixText`,`maximumCharacterCount`,`textContentType`,`keyboardType`,`inputType` FROM `DatabaseTextInput` WHERE `parentSectionId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = _stringBuilder.append(")").toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentSectionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Rows are read once, keyed by parentSectionId as a long.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final long _tmpParentSectionId = _cursor.getLong(0);
          final String _tmpId = _cursor.getString(1);
          final String _tmpLabel = _cursor.getString(2);
          final String _tmpHintText = _cursor.isNull(3) ? null : _cursor.getString(3);
          final Integer _tmp;
          if (_cursor.isNull(4)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(4);
          }
          // NULL stays null; otherwise 0 becomes false and any other integer true.
          final Boolean _tmpRequired = _tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0);
          final Input.TextInput.TextInputType _tmpTextInputType = _cursor.isNull(5) ? null
              : __TextInputType_stringToEnum(_cursor.getString(5));
          final String _tmpPlaceholder = _cursor.isNull(6) ? null : _cursor.getString(6);
          final String _tmpPrefixText = _cursor.isNull(7) ? null : _cursor.getString(7);
          // maximumCharacterCount stays null when no limit is stored, rather than becoming 0.
          final Integer _tmpMaximumCharacterCount = _cursor.isNull(8) ? null : Integer.valueOf(_cursor.getInt(8));
          final Input.TextInput.TextContentType _tmpTextContentType = _cursor.isNull(9) ? null
              : __TextContentType_stringToEnum(_cursor.getString(9));
          final Input.TextInput.TextKeyboardType _tmpKeyboardType = _cursor.isNull(10) ? null
              : __TextKeyboardType_stringToEnum(_cursor.getString(10));
          // inputType is the only enum here read without a NULL check.
          final Input.InputType _tmpInputType = __InputType_stringToEnum(_cursor.getString(11));
          final DatabaseInput.DatabaseTextInput _item;
          _item = new DatabaseInput.DatabaseTextInput(_tmpParentSectionId, _tmpId, _tmpLabel, _tmpHintText, _tmpRequired, _tmpTextInputType, _tmpPlaceholder, _tmpPrefixText, _tmpMaximumCharacterCount,
              _tmpTextContentType, _tmpKeyboardType, _tmpInputType);
          _map.put(_tmpKey, _item);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * One unknown-entry row per parent entry, last row wins. The map is raw, so keys are cast to
   * String when bound.
   */
  private void __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseUnknownEntry(ArrayMap _map) {
    final Set _keySet = _map.keySet();
    if (_keySet.isEmpty()) {
      return;
    }
    // SQLite limits bound arguments, so large key sets are fetched in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (_chunk) -> {
        __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseUnknownEntry(_chunk);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `id`,`parentEntryId` FROM `DatabaseUnknownEntry` WHERE `parentEntryId` IN (");
    final int _inputSize = _keySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Keys are bound as strings in key-set iteration order. The number bound must match
    // _keySet.size used to build the placeholders.
    for (Object _item : _keySet) {
      // A key that is not a String would throw ClassCastException at this cast.
      _stmt.bindString(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only requested keys are replaced; keys without a row keep their null value.
        if (_map.containsKey(_tmpKey)) {
          final String _tmpId = _cursor.getString(0);
          final String _tmpParentEntryId = _cursor.getString(1);
          _map.put(_tmpKey, new DatabaseUnknownEntry(_tmpId, _tmpParentEntryId));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * One web view per parent entry, last row wins. url and formattedUrl go through UrlConverter,
   * and both parameter maps through MapConverter.
   */
  private void __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseWebView(ArrayMap _map) {
    final Set _keySet = _map.keySet();
    if (_keySet.isEmpty()) {
      return;
    }
    // SQLite limits bound arguments, so large key sets are fetched in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (_chunk) -> {
        __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseWebView(_chunk);
        return Unit.INSTANCE;
      });
      return;
    }
    // The seven selected columns fix the literal indexes used below, with formattedUrl last at 6.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `id`,`title`,`url`,`queryParams`,`pathParams`,`parentEntryId`,`formattedUrl` FROM `DatabaseWebView` WHERE `parentEntryId` IN (");
    final int _inputSize = _keySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (Object _item : _keySet) {
      _stmt.bindString(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpId = _cursor.getString(0);
          final String _tmpTitle = _cursor.getString(1);
          // A NULL url is passed to UrlConverter as null; what comes back for it is decided by the
          // converter.
          final URL _tmpUrl = UrlConverter.stringToUrl(_cursor.isNull(2) ? null : _cursor.getString(2));
          // queryParams and pathParams are handed to MapConverter as read, with no NULL check
          // here.
          final Map<String, String> _tmpQueryParams = MapConverter.stringToMap(_cursor.getString(3));
          final Map<String, String> _tmpPathParams = MapConverter.stringToMap(_cursor.getString(4));
          final String _tmpParentEntryId = _cursor.getString(5);
          String _tmpFormattedUrlString = null;
          if (!_cursor.isNull(6)) {
            _tmpFormattedUrlString = _cursor.getString(6);
          }
          // formattedUrl follows the same null-in rule as url above.
          final URL _tmpFormattedUrl = UrlConverter.stringToUrl(_tmpFormattedUrlString);
          final DatabaseWebView _item_1;
          _item_1 = new DatabaseWebView(_tmpId, _tmpTitle, _tmpUrl, _tmpQueryParams, _tmpPathParams, _tmpParentEntryId, _tmpFormattedUrl);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns no classes: every converter used here is called as a static method, so the database
   * builder has no converter instances to supply for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }



  /**
   * Loads every conversation entry in every conversation, with no filter or ordering, and attaches
   * eight relations to each: participant, message, event entries, the message pointing at the
   * entryId, the message pointing at the identifier, routing result, routing work result and
   * unknown entry. Keys are gathered in one pass, each relation is fetched with one query per
   * level, and a second pass builds the list.
   */
  @Override
  public Object readAllConversationEntries(Continuation<? super List<DatabaseConversationEntryWithRelated>> $completion) {
    final String _sql = "SELECT * FROM DatabaseConversationEntry";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // true runs the callable on Room's transaction dispatcher, where the explicit begin and end
    // below make the main query and every relation query one transaction.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<DatabaseConversationEntryWithRelated>>() {
      @Override
      public List<DatabaseConversationEntryWithRelated> call() throws Exception {
        // One transaction across the main query and all relation queries keeps a write from
        // landing between them, so the relations match the entries read.
        __db.beginTransaction();
        try {
          // true: the entry rows are walked twice, so Room may copy the cursor into memory.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // SELECT * depends on the live table, so each column is located by name and a missing
            // column fails here with an exception.
            final int _cursorIndexOfSenderDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderDisplayName");
            final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfEntryType = CursorUtil.getColumnIndexOrThrow(_cursor, "entryType");
            final int _cursorIndexOfTranscriptedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "transcriptedTimestamp");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
            final int _cursorIndexOfIsDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirty");
            final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
            final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
            // Holder keys: participant, message, event-entry list and the first replying-message
            // map use entryId, the second replying-message map uses identifier, and the routing,
            // work and unknown-entry maps use entryId.
            final ArrayMap<String, DatabaseParticipant> _collectionParticipant = new ArrayMap<String, DatabaseParticipant>(0);
            final ArrayMap<String, DatabaseMessageWithRelated> _collectionMessage = new ArrayMap<String, DatabaseMessageWithRelated>(0);
            final ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>> _collectionEventEntries = new ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>>(0);
            final ArrayMap<String, DatabaseMessageWithRelated> _collectionMessageWithRelated = new ArrayMap<String, DatabaseMessageWithRelated>(0);
            final ArrayMap<String, DatabaseMessageWithRelated> _collectionMessageWithRelated_1 = new ArrayMap<String, DatabaseMessageWithRelated>(0);
            final ArrayMap<String, DatabaseRoutingResult> _collectionRoutingResult = new ArrayMap<String, DatabaseRoutingResult>(0);
            final ArrayMap<String, DatabaseRoutingWorkResult> _collectionRoutingWorkResult = new ArrayMap<String, DatabaseRoutingWorkResult>(0);
            final ArrayMap<String, DatabaseUnknownEntry> _collectionUnknownEntry = new ArrayMap<String, DatabaseUnknownEntry>(0);
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfEntryId);
              _collectionParticipant.put(_tmpKey, null);
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEntryId);
              _collectionMessage.put(_tmpKey_1, null);
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfEntryId);
              if (!_collectionEventEntries.containsKey(_tmpKey_2)) {
                // Only the event-entry holder is list-valued, so only it is pre-filled; every
                // entry therefore gets a non-null list, possibly empty.
                _collectionEventEntries.put(_tmpKey_2, new ArrayList<>());
              }
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfEntryId);
              _collectionMessageWithRelated.put(_tmpKey_3, null);
              // The one key taken from identifier instead of entryId; its fetch finds messages
              // whose inReplyToMessageId equals this entry's identifier.
              final String _tmpKey_4 = _cursor.getString(_cursorIndexOfIdentifier);
              _collectionMessageWithRelated_1.put(_tmpKey_4, null);
              final String _tmpKey_5 = _cursor.getString(_cursorIndexOfEntryId);
              _collectionRoutingResult.put(_tmpKey_5, null);
              final String _tmpKey_6 = _cursor.getString(_cursorIndexOfEntryId);
              _collectionRoutingWorkResult.put(_tmpKey_6, null);
              final String _tmpKey_7 = _cursor.getString(_cursorIndexOfEntryId);
              _collectionUnknownEntry.put(_tmpKey_7, null);
            }
            // Rewind so the building loop sees every entry row again.
            _cursor.moveToPosition(-1);
            __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant(_collectionParticipant);
            __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated(_collectionMessage);
            __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseEntriesWithRelated(_collectionEventEntries);
            // The same inReplyToMessageId fetcher runs twice, once with entryId keys and once with
            // identifier keys, and the two results go into separate fields of each entry.
            __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(_collectionMessageWithRelated);
            __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(_collectionMessageWithRelated_1);
            __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingResult(_collectionRoutingResult);
            __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingWorkResult(_collectionRoutingWorkResult);
            __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseUnknownEntry(_collectionUnknownEntry);
            // Sized to the row count so the list does not grow while rows are added.
            final List<DatabaseConversationEntryWithRelated> _result = new ArrayList<DatabaseConversationEntryWithRelated>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final DatabaseConversationEntryWithRelated _item;
              final DatabaseConversationEntry _tmpConversationEntry;
              final String _tmpSenderDisplayName;
              _tmpSenderDisplayName = _cursor.getString(_cursorIndexOfSenderDisplayName);
              final UUID _tmpConversationId;
              // The stored blob is turned back into a UUID with the same utility that encoded it.
              _tmpConversationId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfConversationId));
              final String _tmpIdentifier;
              _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
              final ConversationEntryType _tmpEntryType;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfEntryType);
              _tmpEntryType = __ConversationEntryType_stringToEnum(_tmp);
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
              // The stored integer is mapped back to a status through the same converter used when
              // writing.
              _tmpStatus = ConversationEntryStatusConverter.intToStatus(_tmp_1);
              final String _tmpEntryId;
              _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
              final boolean _tmpIsDirty;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsDirty);
              _tmpIsDirty = _tmp_2 != 0;
              final DatabaseNetworkError _tmpError;
              // An error object exists when at least one column is set: errorMessage NULL with
              // errorCode 404 gives an error with a null message and code 404, while both NULL
              // gives no error object.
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
              // The constructor takes the error before entryId and isDirty, a different order from
              // the table's columns.
              _tmpConversationEntry = new DatabaseConversationEntry(_tmpSenderDisplayName,_tmpConversationId,_tmpIdentifier,_tmpEntryType,_tmpTranscriptedTimestamp,_tmpTimestamp,_tmpStatus,_tmpError,_tmpEntryId,_tmpIsDirty);
              final DatabaseParticipant _tmpParticipant;
              final String _tmpKey_8;
              _tmpKey_8 = _cursor.getString(_cursorIndexOfEntryId);
              // An entry with no participant cross-reference row gets null here.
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
              // Argument order matches the holder list above; the two replying-message results are
              // passed as separate fields.
              _item = new DatabaseConversationEntryWithRelated(_tmpConversationEntry,_tmpParticipant,_tmpMessage,_tmpEventEntries,_tmpMessageWithRelated,_tmpMessageWithRelated_1,_tmpRoutingResult,_tmpRoutingWorkResult,_tmpUnknownEntry);
              _result.add(_item);
            }
            // Marked successful only after every row is built; an exception before this line makes
            // endTransaction end the transaction without committing.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The acquired query goes back to Room's pool here and must not be used afterwards;
            // this read runs once, so releasing it after one run is enough.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Same assembly as readAllConversationEntries for at most one row, looked up by entryId with
   * LIMIT 1. Returns null when no entry has that id, and still runs the relation fetches, which
   * find nothing for an empty key set.
   */
  @Override
  public Object readConversationEntry(final String entryId,
      Continuation<? super DatabaseConversationEntryWithRelated> $completion) {
    final String _sql = "SELECT * FROM DatabaseConversationEntry WHERE entryId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // entryId is bound with bindString, so the caller must pass a non-null id.
    _statement.bindString(_argIndex, entryId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<DatabaseConversationEntryWithRelated>() {
      @Override
      public DatabaseConversationEntryWithRelated call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfSenderDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderDisplayName");
            final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfEntryType = CursorUtil.getColumnIndexOrThrow(_cursor, "entryType");
            final int _cursorIndexOfTranscriptedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "transcriptedTimestamp");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
            final int _cursorIndexOfIsDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirty");
            final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
            final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
            final ArrayMap<String, DatabaseParticipant> _collectionParticipant = new ArrayMap<String, DatabaseParticipant>(0);
            final ArrayMap<String, DatabaseMessageWithRelated> _collectionMessage = new ArrayMap<String, DatabaseMessageWithRelated>(0);
            final ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>> _collectionEventEntries = new ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>>(0);
            final ArrayMap<String, DatabaseMessageWithRelated> _collectionMessageWithRelated = new ArrayMap<String, DatabaseMessageWithRelated>(0);
            final ArrayMap<String, DatabaseMessageWithRelated> _collectionMessageWithRelated_1 = new ArrayMap<String, DatabaseMessageWithRelated>(0);
            final ArrayMap<String, DatabaseRoutingResult> _collectionRoutingResult = new ArrayMap<String, DatabaseRoutingResult>(0);
            final ArrayMap<String, DatabaseRoutingWorkResult> _collectionRoutingWorkResult = new ArrayMap<String, DatabaseRoutingWorkResult>(0);
            final ArrayMap<String, DatabaseUnknownEntry> _collectionUnknownEntry = new ArrayMap<String, DatabaseUnknownEntry>(0);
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
            _cursor.moveToPosition(-1);
            __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant(_collectionParticipant);
            __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated(_collectionMessage);
            __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseEntriesWithRelated(_collectionEventEntries);
            __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(_collectionMessageWithRelated);
            __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(_collectionMessageWithRelated_1);
            __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingResult(_collectionRoutingResult);
            __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingWorkResult(_collectionRoutingWorkResult);
            __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseUnknownEntry(_collectionUnknownEntry);
            final DatabaseConversationEntryWithRelated _result;
            // moveToFirst returns false on an empty result, which makes the method return null.
            if (_cursor.moveToFirst()) {
              final DatabaseConversationEntryWithRelated _item;
              final DatabaseConversationEntry _tmpConversationEntry;
              final String _tmpSenderDisplayName;
              _tmpSenderDisplayName = _cursor.getString(_cursorIndexOfSenderDisplayName);
              final UUID _tmpConversationId;
              _tmpConversationId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfConversationId));
              final String _tmpIdentifier;
              _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
              final ConversationEntryType _tmpEntryType;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfEntryType);
              _tmpEntryType = __ConversationEntryType_stringToEnum(_tmp);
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
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * The value passed as entryId is matched against the identifier column, not entryId. Returns the
   * bare entry with no relations, or null when no row matches, reading a single row in one pass.
   */
  @Override
  public Object readConversationEntryWithId(final String entryId,
      final Continuation<? super DatabaseConversationEntry> continuation) {
    final String _sql = "SELECT * FROM DatabaseConversationEntry WHERE identifier = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, entryId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<DatabaseConversationEntry>() {
      @Override
      public DatabaseConversationEntry call() throws Exception {
        __db.beginTransaction();
        try {
          final DatabaseConversationEntry _result;
          // false: nothing is read twice, so no copy of the cursor is requested.
          final Cursor _cursor = DBUtil.query(__db, _statement, false);
          try {
            final int _cursorIndexOfSenderDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderDisplayName");
            final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfEntryType = CursorUtil.getColumnIndexOrThrow(_cursor, "entryType");
            final int _cursorIndexOfTranscriptedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "transcriptedTimestamp");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
            final int _cursorIndexOfIsDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirty");
            final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
            final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
            if (_cursor.moveToFirst()) {
              final String _tmpSenderDisplayName;
              _tmpSenderDisplayName = _cursor.getString(_cursorIndexOfSenderDisplayName);
              final UUID _tmpConversationId;
              final byte[] _tmp;
              _tmp = _cursor.getBlob(_cursorIndexOfConversationId);
              // The stored bytes are turned back into a UUID with UUIDUtil.convertByteToUUID. The list
              // queries bind their parameter with UUIDUtil.convertUUIDToByte, so both directions must stay
              // on the same conversion.
              _tmpConversationId = UUIDUtil.convertByteToUUID(_tmp);
              final String _tmpIdentifier;
              _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
              final ConversationEntryType _tmpEntryType;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfEntryType);
              _tmpEntryType = __ConversationEntryType_stringToEnum(_tmp_1);
              final Long _tmpTranscriptedTimestamp;
              if (_cursor.isNull(_cursorIndexOfTranscriptedTimestamp)) {
                _tmpTranscriptedTimestamp = null;
              } else {
                _tmpTranscriptedTimestamp = _cursor.getLong(_cursorIndexOfTranscriptedTimestamp);
              }
              final long _tmpTimestamp;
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
              // The error is built only when at least one of its fields is set, the same rule the
              // relation reads express with isNull checks.
              if (_tmpMessage != null || _tmpStatusCode != null) {
                _tmpError = new DatabaseNetworkError(_tmpMessage,_tmpStatusCode);
              } else {
                _tmpError = null;
              }
              _result = new DatabaseConversationEntry(_tmpSenderDisplayName,_tmpConversationId,_tmpIdentifier,_tmpEntryType,_tmpTranscriptedTimestamp,_tmpTimestamp,_tmpStatus,_tmpError,_tmpEntryId,_tmpIsDirty);
            } else {
              _result = null;
            }
            // The read changes nothing, but the transaction is still marked successful so it
            // commits rather than rolls back.
            __db.setTransactionSuccessful();
            return _result;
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
   * Returns up to limit entries of one conversation on one side of a timestamp, newest first, each
   * with the eight relations. Rows are gathered in two passes inside one transaction, as in
   * readAllConversationEntries.
   */
  @Override
  public Object readList(final int limit, final UUID conversationId, final long from, final boolean before,
      final Continuation<? super List<DatabaseConversationEntryWithRelated>> continuation) {
    // The CASE picks the comparison per call: with the flag 1 only rows with timestamp below the
    // bound remain, with 0 only rows above it. A row whose timestamp equals the bound is excluded
    // either way.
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
    // Five placeholders in order: conversationId, the direction flag, from twice (once per CASE
    // branch) and limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    final byte[] _tmp;
    // The conversation id is bound as the bytes from UUIDUtil.convertUUIDToByte because the stored column
    // is read back as a blob. A text form of the UUID would not compare equal to it.
    _tmp = UUIDUtil.convertUUIDToByte(conversationId);
    _statement.bindBlob(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1;
    // SQLite treats 1 as true and 0 as false in CASE WHEN, so this flag selects the branch.
    _tmp_1 = before ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 3;
    _statement.bindLong(_argIndex, from);
    _argIndex = 4;
    // from is bound to both branches because only the branch chosen by the flag is evaluated for
    // each row.
    _statement.bindLong(_argIndex, from);
    _argIndex = 5;
    // LIMIT applies after ORDER BY timestamp DESC, so with before false the rows returned are the
    // newest ones, not those just after from: timestamps 1001 to 1100, from 1000 and limit 20 give
    // 1100 down to 1081. In SQLite a negative limit means no upper bound.
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<DatabaseConversationEntryWithRelated>>() {
      @Override
      public List<DatabaseConversationEntryWithRelated> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfSenderDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderDisplayName");
            final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfEntryType = CursorUtil.getColumnIndexOrThrow(_cursor, "entryType");
            final int _cursorIndexOfTranscriptedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "transcriptedTimestamp");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
            final int _cursorIndexOfIsDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirty");
            final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
            final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
            final ArrayMap<String, DatabaseParticipant> _collectionParticipant = new ArrayMap<String, DatabaseParticipant>(0);
            final ArrayMap<String, DatabaseMessageWithRelated> _collectionMessage = new ArrayMap<String, DatabaseMessageWithRelated>(0);
            final ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>> _collectionEventEntries = new ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>>(0);
            final ArrayMap<String, DatabaseMessageWithRelated> _collectionMessage_1 = new ArrayMap<String, DatabaseMessageWithRelated>(0);
            final ArrayMap<String, DatabaseMessageWithRelated> _collectionMessage_2 = new ArrayMap<String, DatabaseMessageWithRelated>(0);
            final ArrayMap<String, DatabaseRoutingResult> _collectionRoutingResult = new ArrayMap<String, DatabaseRoutingResult>(0);
            final ArrayMap<String, DatabaseRoutingWorkResult> _collectionRoutingWorkResult = new ArrayMap<String, DatabaseRoutingWorkResult>(0);
            final ArrayMap<String, DatabaseUnknownEntry> _collectionUnknownEntry = new ArrayMap<String, DatabaseUnknownEntry>(0);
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
              // get then put creates each entry's list once; a repeated entryId reuses the
              // existing list.
              ArrayList<DatabaseEntriesWithRelated> _tmpRelation = _collectionEventEntries.get(_tmpKey_2);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<DatabaseEntriesWithRelated>();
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
            __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant(_collectionParticipant);
            __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated(_collectionMessage);
            __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseEntriesWithRelated(_collectionEventEntries);
            __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(_collectionMessage_1);
            __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(_collectionMessage_2);
            __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingResult(_collectionRoutingResult);
            __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingWorkResult(_collectionRoutingWorkResult);
            __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseUnknownEntry(_collectionUnknownEntry);
            // Sized to the row count, which LIMIT keeps at or below limit.
            final List<DatabaseConversationEntryWithRelated> _resultList = new ArrayList<DatabaseConversationEntryWithRelated>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final DatabaseConversationEntryWithRelated _item;
              final DatabaseConversationEntry _tmpDatabaseConversationEntry;
              final String _tmpSenderDisplayName;
              _tmpSenderDisplayName = _cursor.getString(_cursorIndexOfSenderDisplayName);
              final UUID _tmpConversationId;
              final byte[] _tmp_2;
              _tmp_2 = _cursor.getBlob(_cursorIndexOfConversationId);
              _tmpConversationId = UUIDUtil.convertByteToUUID(_tmp_2);
              final String _tmpIdentifier;
              _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
              final ConversationEntryType _tmpEntryType;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfEntryType);
              _tmpEntryType = __ConversationEntryType_stringToEnum(_tmp_3);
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
              final ArrayList<DatabaseEntriesWithRelated> _tmpEntries;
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
              // The replying-message results are passed in the same order as the holders:
              // entryId-keyed first, identifier-keyed second.
              _item = new DatabaseConversationEntryWithRelated(_tmpDatabaseConversationEntry,_tmpSender,_tmpMessage_1,_tmpEntries,_tmpReplacedBy,_tmpReplacedMessage,_tmpRoutingResult,_tmpRoutingWorkResult,_tmpUnknownEntry);
              _resultList.add(_item);
            }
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
   * Returns a Flow that runs the same query and assembly as readList each time it is collected and
   * again whenever a table in the list at the end changes. The statement is bound once here and
   * reused by every run, so the filter values are fixed for the life of the Flow.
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
    // Five placeholders, bound in the same order as readList: conversationId, flag, from twice,
    // limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    final byte[] _tmp;
    _tmp = UUIDUtil.convertUUIDToByte(conversationId);
    _statement.bindBlob(_argIndex, _tmp);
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
    // One callable serves every emission; each run opens and closes its own cursor and
    // transaction.
    final Callable<List<DatabaseConversationEntryWithRelated>> _callable = new Callable<List<DatabaseConversationEntryWithRelated>>() {
      @Override
      public List<DatabaseConversationEntryWithRelated> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfSenderDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderDisplayName");
            final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfEntryType = CursorUtil.getColumnIndexOrThrow(_cursor, "entryType");
            final int _cursorIndexOfTranscriptedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "transcriptedTimestamp");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
            final int _cursorIndexOfIsDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirty");
            final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
            final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
            final ArrayMap<String, DatabaseParticipant> _collectionParticipant = new ArrayMap<String, DatabaseParticipant>(0);
            final ArrayMap<String, DatabaseMessageWithRelated> _collectionMessage = new ArrayMap<String, DatabaseMessageWithRelated>(0);
            final ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>> _collectionEventEntries = new ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>>(0);
            final ArrayMap<String, DatabaseMessageWithRelated> _collectionMessage_1 = new ArrayMap<String, DatabaseMessageWithRelated>(0);
            final ArrayMap<String, DatabaseMessageWithRelated> _collectionMessage_2 = new ArrayMap<String, DatabaseMessageWithRelated>(0);
            final ArrayMap<String, DatabaseRoutingResult> _collectionRoutingResult = new ArrayMap<String, DatabaseRoutingResult>(0);
            final ArrayMap<String, DatabaseRoutingWorkResult> _collectionRoutingWorkResult = new ArrayMap<String, DatabaseRoutingWorkResult>(0);
            final ArrayMap<String, DatabaseUnknownEntry> _collectionUnknownEntry = new ArrayMap<String, DatabaseUnknownEntry>(0);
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
              ArrayList<DatabaseEntriesWithRelated> _tmpRelation = _collectionEventEntries.get(_tmpKey_2);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<DatabaseEntriesWithRelated>();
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
            __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant(_collectionParticipant);
            __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated(_collectionMessage);
            __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseEntriesWithRelated(_collectionEventEntries);
            __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(_collectionMessage_1);
            __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(_collectionMessage_2);
            __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingResult(_collectionRoutingResult);
            __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingWorkResult(_collectionRoutingWorkResult);
            __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseUnknownEntry(_collectionUnknownEntry);
            final List<DatabaseConversationEntryWithRelated> _resultList = new ArrayList<DatabaseConversationEntryWithRelated>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final DatabaseConversationEntryWithRelated _item;
              final DatabaseConversationEntry _tmpDatabaseConversationEntry;
              final String _tmpSenderDisplayName;
              _tmpSenderDisplayName = _cursor.getString(_cursorIndexOfSenderDisplayName);
              final UUID _tmpConversationId;
              final byte[] _tmp_2;
              _tmp_2 = _cursor.getBlob(_cursorIndexOfConversationId);
              _tmpConversationId = UUIDUtil.convertByteToUUID(_tmp_2);
              final String _tmpIdentifier;
              _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
              final ConversationEntryType _tmpEntryType;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfEntryType);
              _tmpEntryType = __ConversationEntryType_stringToEnum(_tmp_3);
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
              final ArrayList<DatabaseEntriesWithRelated> _tmpEntries;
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
            // Only the cursor is closed per run; the statement stays open for later emissions.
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
    // The list names every table a relation fetch reads, including the junction tables, so a
    // change in DatabaseOptionItem, for example, re-emits the entries. A table read by a relation
    // but left out of this list would not trigger a new emission.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"DatabaseConversationEntryParticipantCrossRef","DatabaseParticipant","DatabaseAttachment","DatabaseOptionItem","DatabaseChoicesResponse","DatabaseItemWithInteractionsCrossRef","DatabaseItemWithInteractions","DatabaseCarousel","DatabaseRichLink","DatabaseWebView","DatabaseFormOptionItemCrossRef","DatabaseSelectInput","DatabaseDatePickerInput","DatabaseTextInput","DatabaseSingleInputSection","DatabaseFormInputs","DatabaseFormOptionItemSelectionCrossRef","DatabaseInputValue","DatabaseRecordResult","DatabaseFormError","DatabaseFormResponse","DatabaseMessage","DatabaseEntriesParticipantCrossRef","DatabaseParticipantMenu","DatabaseEntries","DatabaseRoutingResult","DatabaseRoutingWorkResult","DatabaseUnknownEntry","DatabaseConversationEntry"}, _callable);
  }

  /**
   * Used by both blocking save overloads. The constructor assigns it the same instance as
   * __insertionAdapterOfDatabaseConversationEntry, which the suspending insert overloads use, so
   * both paths insert through one adapter.
   */
  private final EntityInsertionAdapter<DatabaseConversationEntry> __insertionAdapterOfDatabaseConversationEntry_1;

  /**
   * Returns a paging source over the same filtered query without a LIMIT; LimitOffsetPagingSource
   * supplies the page window and calls convertRows with each page's cursor. The table list makes
   * the source invalidate when any related table changes.
   */
  @Override
  public PagingSource<Integer, DatabaseConversationEntryWithRelated> readPagedList(
      final UUID conversationId, final long timestamp, final boolean isOlderThanTimestamp) {
    final String _sql = "\n"
            + "            SELECT * FROM DatabaseConversationEntry \n"
            + "            WHERE conversationId = ?\n"
            + "                AND CASE WHEN ? THEN timestamp < ?\n"
            + "                    ELSE timestamp > ? END\n"
            + "            ORDER BY timestamp DESC\n"
            + "        ";
    // Four placeholders: conversationId, the direction flag and timestamp twice; there is no limit
    // parameter because the paging source supplies it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // The conversation id is stored as bytes; rows are read back through
    // UUIDUtil.convertByteToUUID, so both sides must use the same UUIDUtil encoding.
    final byte[] _tmpConversationId = UUIDUtil.convertUUIDToByte(conversationId);
    _statement.bindBlob(_argIndex, _tmpConversationId);
    _argIndex = 2;
    // true keeps entries older than timestamp, false newer ones; either way pages run from newest
    // to oldest.
    final int _tmp = isOlderThanTimestamp ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    _statement.bindLong(_argIndex, timestamp);
    _argIndex = 4;
    _statement.bindLong(_argIndex, timestamp);
    return new LimitOffsetPagingSource<DatabaseConversationEntryWithRelated>(_statement, __db, "DatabaseConversationEntryParticipantCrossRef","DatabaseParticipant","DatabaseAttachment","DatabaseOptionItem","DatabaseChoicesResponse","DatabaseItemWithInteractionsCrossRef","DatabaseItemWithInteractions","DatabaseCarousel","DatabaseRichLink","DatabaseWebView","DatabaseFormOptionItemCrossRef","DatabaseSelectInput","DatabaseDatePickerInput","DatabaseTextInput","DatabaseSingleInputSection","DatabaseFormInputs","DatabaseFormOptionItemSelectionCrossRef","DatabaseInputValue","DatabaseRecordResult","DatabaseFormError","DatabaseFormResponse","DatabaseMessage","DatabaseEntriesParticipantCrossRef","DatabaseParticipantMenu","DatabaseEntries","DatabaseRoutingResult","DatabaseRoutingWorkResult","DatabaseUnknownEntry","DatabaseConversationEntry") {
      // Runs once per loaded page, so the relation holders are rebuilt per page and only that
      // page's entries are fetched. This method does not close the cursor it is given.
      @Override
      public List<DatabaseConversationEntryWithRelated> convertRows(
          final Cursor cursor) {
        final int _cursorIndexOfSenderDisplayName = CursorUtil.getColumnIndexOrThrow(cursor, "senderDisplayName");
        final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(cursor, "conversationId");
        final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(cursor, "identifier");
        final int _cursorIndexOfEntryType = CursorUtil.getColumnIndexOrThrow(cursor, "entryType");
        final int _cursorIndexOfTranscriptedTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "transcriptedTimestamp");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(cursor, "entryId");
        final int _cursorIndexOfIsDirty = CursorUtil.getColumnIndexOrThrow(cursor, "isDirty");
        final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(cursor, "errorMessage");
        final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(cursor, "errorCode");
        final ArrayMap<String, DatabaseParticipant> _collectionDatabaseParticipantMap = new ArrayMap<String, DatabaseParticipant>(0);
        final ArrayMap<String, DatabaseMessageWithRelated> _collectionDatabaseMessageMap = new ArrayMap<String, DatabaseMessageWithRelated>(0);
        // Built without the initial-capacity argument its neighbours use; it still starts empty
        // and grows as keys are added.
        final ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>> _collectionDatabaseEntriesMap = new ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>>();
        final ArrayMap<String, DatabaseMessageWithRelated> _collectionDatabaseMessageMap_1 = new ArrayMap<String, DatabaseMessageWithRelated>(0);
        final ArrayMap<String, DatabaseMessageWithRelated> _collectionDatabaseMessageMap_2 = new ArrayMap<String, DatabaseMessageWithRelated>(0);
        final ArrayMap<String, DatabaseRoutingResult> _collectionDatabaseRoutingResultMap = new ArrayMap<String, DatabaseRoutingResult>(0);
        final ArrayMap<String, DatabaseRoutingWorkResult> _collectionDatabaseRoutingWorkResultMap = new ArrayMap<String, DatabaseRoutingWorkResult>(0);
        final ArrayMap<String, DatabaseUnknownEntry> _collectionDatabaseUnknownEntryMap = new ArrayMap<String, DatabaseUnknownEntry>(0);
        while (cursor.moveToNext()) {
          final String _tmpKey = cursor.getString(_cursorIndexOfEntryId);
          _collectionDatabaseParticipantMap.put(_tmpKey, null);
          final String _tmpKey_1 = cursor.getString(_cursorIndexOfEntryId);
          _collectionDatabaseMessageMap.put(_tmpKey_1, null);
          final String _tmpKey_2 = cursor.getString(_cursorIndexOfEntryId);
          if (!_collectionDatabaseEntriesMap.containsKey(_tmpKey_2)) {
            _collectionDatabaseEntriesMap.put(_tmpKey_2, new ArrayList<>());
          }
          final String _tmpKey_3 = cursor.getString(_cursorIndexOfEntryId);
          _collectionDatabaseMessageMap_1.put(_tmpKey_3, null);
          final String _tmpKey_4 = cursor.getString(_cursorIndexOfIdentifier);
          _collectionDatabaseMessageMap_2.put(_tmpKey_4, null);
          final String _tmpKey_5 = cursor.getString(_cursorIndexOfEntryId);
          _collectionDatabaseRoutingResultMap.put(_tmpKey_5, null);
          final String _tmpKey_6 = cursor.getString(_cursorIndexOfEntryId);
          _collectionDatabaseRoutingWorkResultMap.put(_tmpKey_6, null);
          final String _tmpKey_7 = cursor.getString(_cursorIndexOfEntryId);
          _collectionDatabaseUnknownEntryMap.put(_tmpKey_7, null);
        }
        // Rewind the page cursor before building so the second loop covers every row of the page.
        cursor.moveToPosition(-1);
        __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant(_collectionDatabaseParticipantMap);
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated(_collectionDatabaseMessageMap);
        __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseEntriesWithRelated(_collectionDatabaseEntriesMap);
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(_collectionDatabaseMessageMap_1);
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(_collectionDatabaseMessageMap_2);
        __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingResult(_collectionDatabaseRoutingResultMap);
        __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingWorkResult(_collectionDatabaseRoutingWorkResultMap);
        __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseUnknownEntry(_collectionDatabaseUnknownEntryMap);
        final List<DatabaseConversationEntryWithRelated> _result = new ArrayList<DatabaseConversationEntryWithRelated>(cursor.getCount());
        while(cursor.moveToNext()) {
          final DatabaseConversationEntryWithRelated _item;
          final DatabaseConversationEntry _tmpItem;
          final String _tmpSenderDisplayName;
          _tmpSenderDisplayName = cursor.getString(_cursorIndexOfSenderDisplayName);
          final UUID _tmpConversationId;
          final byte[] _tmp;
          _tmp = cursor.getBlob(_cursorIndexOfConversationId);
          _tmpConversationId = UUIDUtil.convertByteToUUID(_tmp);
          final String _tmpIdentifier;
          _tmpIdentifier = cursor.getString(_cursorIndexOfIdentifier);
          final ConversationEntryType _tmpEntryType;
          final String _tmp_1;
          _tmp_1 = cursor.getString(_cursorIndexOfEntryType);
          _tmpEntryType = __ConversationEntryType_stringToEnum(_tmp_1);
          final Long _tmpTranscriptedTimestamp;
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
          _tmpIsDirty = _tmp_3 != 0;
          final DatabaseNetworkError _tmpError;
          // Same error rule as the other reads: no error object when both columns are NULL.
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
          _item = new DatabaseConversationEntryWithRelated(_tmpItem,_tmpDatabaseParticipant,_tmpDatabaseMessage,_tmpDatabaseEntriesCollection,_tmpDatabaseVariantsCollection,_tmpDatabaseVariantsContentCollection,_tmpDatabaseRoutingResult,_tmpDatabaseRoutingWorkResult,_tmpDatabaseUnknownEntry);
          _result.add(_item);
        }
        // The list holds one item per row of the page, in the query's newest-first order.
        return _result;
      }
    };
  }

  /**
   * Blocking insert on the calling thread. Returns the new rowid, or -1 when INSERT OR IGNORE
   * skipped the row because of a conflict.
   */
  @Override
  public long save(final DatabaseConversationEntry conversationEntry) {
    // Room throws here if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert runs inside its own transaction, which commits only after
      // setTransactionSuccessful below.
      long _result = __insertionAdapterOfDatabaseConversationEntry_1.insertAndReturnId(conversationEntry);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets or clears the error of every row whose entryId or identifier equals the given id, and
   * returns how many rows changed. Passing null for both fields clears the error, and the entry
   * then reads back with no error object.
   */
  @Override
  public Object updateError(final String entryId, final String errorMessage,
      final Integer errorCode, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        // acquire hands out the shared compiled statement; the outer finally returns it even when
        // the update throws, so the next call can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateError.acquire();
        int _argIndex = 1;
        // A null message is bound as NULL, which clears any stored message instead of leaving it
        // unchanged.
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
        _argIndex = 3;
        // The same id fills both WHERE placeholders, so one call reaches an entry by either id; if
        // one row has entryId X and another has identifier X, both change and 2 is returned.
        _stmt.bindString(_argIndex, entryId);
        _argIndex = 4;
        _stmt.bindString(_argIndex, entryId);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows the UPDATE changed, 0 when no row
            // matched.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateError.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Writes the status through the same integer mapping as inserts and returns the number of rows
   * changed; calling it twice with the same status returns 0 the second time because of the !=
   * guard.
   */
  @Override
  public Object updateStatus(final String entryId, final ConversationEntryStatus status,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
        int _argIndex = 1;
        // The converted status is computed here and again at position 4 from the same argument, so
        // both values are equal.
        _stmt.bindLong(_argIndex, ConversationEntryStatusConverter.statusToInt(status));
        _argIndex = 2;
        // The id fills both the entryId and the identifier placeholders, so either id reaches the
        // row.
        _stmt.bindString(_argIndex, entryId);
        _argIndex = 3;
        _stmt.bindString(_argIndex, entryId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, ConversationEntryStatusConverter.statusToInt(status));
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes the row whose entryId matches obj and returns the number of rows removed, 0 when none
   * has that entryId.
   */
  @Override
  public Object delete(final DatabaseConversationEntry obj, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        __db.beginTransaction();
        try {
          final Integer _total = __deletionAdapterOfDatabaseConversationEntry.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Suspending single insert through the OR IGNORE adapter. Returns the rowid, or -1 when an
   * existing row with the same key made SQLite skip it.
   */
  @Override
  public Object insert(final DatabaseConversationEntry obj, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDatabaseConversationEntry.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns the number of rows changed, 0 when no row has obj's entryId; no insert happens in that
   * case. A constraint failure throws before setTransactionSuccessful, so the transaction is
   * rolled back.
   */
  @Override
  public Object update(final DatabaseConversationEntry obj, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        __db.beginTransaction();
        try {
          final Integer _total = __updateAdapterOfDatabaseConversationEntry.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts all entries in one transaction and returns their ids in input order, with -1 for each
   * entry skipped by OR IGNORE. A failure other than an ignored conflict throws and rolls back the
   * whole list, so either every non-conflicting entry is written or none is.
   */
  @Override
  public Object insert(final List<? extends DatabaseConversationEntry> obj,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfDatabaseConversationEntry.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Blocking list insert on the calling thread; same results and rollback rule as the suspending
   * list insert, with ids in input order and -1 for skipped entries.
   */
  @Override
  public List<Long> save(final List<DatabaseConversationEntry> conversationEntries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes through one transaction, committed only when every insert has
      // returned.
      List<Long> _result = __insertionAdapterOfDatabaseConversationEntry_1.insertAndReturnIdsList(conversationEntries);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
