/*
 * Stores conversation rows in a Room-managed SQLite database and reads them back, each rebuilt
 * with its participants, pre-chat fields, watermark entries, active participants, last-activity
 * entry and linked entries. Writes go through adapters and shared statements that the constructor
 * builds once and reuses, and each write runs in a transaction on a coroutine. A read selects the
 * conversation rows, collects the keys each relation needs, then calls private fetchers that run
 * one IN query per relation and fill the collected maps. Those fetchers gather keys for deeper
 * relations and recurse the same way, down to messages, forms and option items. Stored text
 * becomes enums through string-to-enum helpers, which throw on any name they do not list.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.SharedSQLiteStatement;
import java.util.Collections;
import androidx.room.util.RelationUtil;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.room.util.UUIDUtil;
import androidx.room.CoroutinesRoom;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.paging.PagingSource;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.Set;
import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import com.salesforce.android.smi.core.internal.data.local.converters.ConversationEntryStatusConverter;
import com.salesforce.android.smi.core.internal.data.local.converters.FormatTypeConverter;
import com.salesforce.android.smi.core.internal.data.local.converters.MapConverter;
import com.salesforce.android.smi.core.internal.data.local.converters.UrlConverter;
import com.salesforce.android.smi.core.internal.data.local.converters.PreChatErrorTypeConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversation;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntry;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseNetworkError;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipantWithRelated;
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
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationInboundHighWatermarkUpdate;
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationOutboundHighWatermarkUpdate;
import com.salesforce.android.smi.core.internal.data.local.dto.prechat.DatabasePreChatField;
import com.salesforce.android.smi.core.internal.data.local.dto.prechat.DatabaseTermsAndConditions;
import com.salesforce.android.smi.core.internal.data.local.dto.prechat.choicelist.DatabaseChoiceListValue;
import com.salesforce.android.smi.core.internal.data.local.dto.prechat.choicelist.DatabasePreChatFieldWithChoiceList;
import com.salesforce.android.smi.core.internal.data.local.dto.views.DatabaseActiveParticipant;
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
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Implements the abstract ConversationDao. The suspend methods move work onto a coroutine through
 * CoroutinesRoom and open a transaction around it. The relation fetchers below do neither: they
 * run on whatever thread and transaction their caller is in. The raw ArrayMap and LongSparseArray
 * types used by several fetchers are why unchecked casts appear throughout.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationDao_Impl extends ConversationDao {
  // The single database handle used by every adapter, shared statement and query here. The private
  // relation fetchers query it directly, so any transaction and thread choice comes from the
  // public method that calls them.
  private final RoomDatabase __db;

  // Backs both insert overloads with INSERT OR IGNORE. identifier is the primary key, because the
  // deletion adapter deletes by it alone. A conversation whose identifier already exists is
  // therefore skipped rather than replaced, and the stored row keeps all its earlier column
  // values.
  private final EntityInsertionAdapter<DatabaseConversation> __insertionAdapterOfDatabaseConversation;

  // Deletes by primary key only. Every field of the passed object except identifier is ignored, so
  // an outdated copy of a conversation still removes the row with the same identifier.
  private final EntityDeletionOrUpdateAdapter<DatabaseConversation> __deletionAdapterOfDatabaseConversation;

  // Full-row update matched on identifier. Every column, including the five flattened terms
  // columns, is overwritten from the object. A field that is null in the object therefore becomes
  // NULL in the stored row, even if the row held a value.
  private final EntityDeletionOrUpdateAdapter<DatabaseConversation> __updateAdapterOfDatabaseConversation;

  // Partial update over the conversation table that writes only identifier and
  // inboundHighWatermarkEntryId. Every other column keeps its stored value, so it cannot reset
  // createdAt, terms or timestamps by accident.
  private final EntityDeletionOrUpdateAdapter<ConversationInboundHighWatermarkUpdate> __updateAdapterOfConversationInboundHighWatermarkUpdateAsDatabaseConversation;

  // Counterpart of the inbound partial update for outboundHighWatermarkEntryId. It has the same
  // three-placeholder shape and leaves every other column untouched.
  private final EntityDeletionOrUpdateAdapter<ConversationOutboundHighWatermarkUpdate> __updateAdapterOfConversationOutboundHighWatermarkUpdateAsDatabaseConversation;

  // Shared statement that deletes one conversation by identifier, used by delete(UUID). A key with
  // no row deletes nothing and yields a count of 0.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Shared statement that deletes by developerName, used by delete(String). developerName is not
  // the key, so one call can remove several conversations.
  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  // Shared statement behind updateLastActivityTimestamp. Its query compares against the stored
  // value, so the update is conditional rather than a plain overwrite.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLastActivityTimestamp;

  // Builds each adapter and shared statement against the same database. The query strings are only
  // supplied through createQuery here, and no SQL runs in the constructor.
  public ConversationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The insert binds through __bindDatabaseConversation, the same helper as the full update. The
    // twelve-column list in this INSERT must therefore stay in the order that helper binds, with
    // identifier at 1 and errorType at 12.
    this.__insertionAdapterOfDatabaseConversation = new EntityInsertionAdapter<DatabaseConversation>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Twelve placeholders in column order. Adding or reordering a column means changing this
        // list, the UPDATE list and the shared binder together, or values land in the wrong
        // columns.
        return "INSERT OR IGNORE INTO `DatabaseConversation` (`identifier`,`developerName`,`createdAt`,`inboundHighWatermarkEntryId`,`outboundHighWatermarkEntryId`,`lastActivityTimestamp`,`preChatSubmissionTimestamp`,`isTermsAndConditionsEnabled`,`isTermsAndConditionsRequired`,`label`,`isChecked`,`errorType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final DatabaseConversation entity) {
        // All twelve values come from the shared binder. The insert has no WHERE clause, so
        // nothing is bound past index 12.
        __bindDatabaseConversation(statement, entity);
      }
    };
    this.__deletionAdapterOfDatabaseConversation = new EntityDeletionOrUpdateAdapter<DatabaseConversation>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `DatabaseConversation` WHERE `identifier` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final DatabaseConversation entity) {
        // The identifier is stored as a 16-byte blob, so the UUID is converted with UUIDUtil
        // before binding. In SQLite a text value never equals a blob, so binding the UUID as a
        // string would match no row.
        statement.bindBlob(1, UUIDUtil.convertUUIDToByte(entity.getIdentifier()));
      }
    };
    this.__updateAdapterOfDatabaseConversation = new EntityDeletionOrUpdateAdapter<DatabaseConversation>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Thirteen placeholders: the twelve SET columns, then identifier again for WHERE.
        // identifier is set to the same value it is matched on, so the key itself does not change.
        return "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`developerName` = ?,`createdAt` = ?,`inboundHighWatermarkEntryId` = ?,`outboundHighWatermarkEntryId` = ?,`lastActivityTimestamp` = ?,`preChatSubmissionTimestamp` = ?,`isTermsAndConditionsEnabled` = ?,`isTermsAndConditionsRequired` = ?,`label` = ?,`isChecked` = ?,`errorType` = ? WHERE `identifier` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final DatabaseConversation entity) {
        // The shared binder fills 1 to 12 and may return early after writing the terms NULLs. The
        // WHERE key is therefore bound here, after the call, where that early return cannot skip
        // it.
        __bindDatabaseConversation(statement, entity);
        // Index 13 is the WHERE key. It must be the same UUID bytes as index 1, so the row is both
        // found and left under its own key.
        statement.bindBlob(13, UUIDUtil.convertUUIDToByte(entity.getIdentifier()));
      }
    };
    this.__updateAdapterOfConversationInboundHighWatermarkUpdateAsDatabaseConversation = new EntityDeletionOrUpdateAdapter<ConversationInboundHighWatermarkUpdate>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Three placeholders: identifier for SET, the new inbound watermark, and identifier again
        // for WHERE.
        return "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`inboundHighWatermarkEntryId` = ? WHERE `identifier` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ConversationInboundHighWatermarkUpdate entity) {
        // Converted once and bound at 1 and 3, so the SET and WHERE keys are the same bytes.
        final byte[] _tmp = UUIDUtil.convertUUIDToByte(entity.getIdentifier());
        statement.bindBlob(1, _tmp);
        // No null branch here, unlike the full binder, and bindString rejects null. The update
        // object must therefore carry a non-null watermark id.
        statement.bindString(2, entity.getInboundHighWatermarkEntryId());
        statement.bindBlob(3, _tmp);
      }
    };
    this.__updateAdapterOfConversationOutboundHighWatermarkUpdateAsDatabaseConversation = new EntityDeletionOrUpdateAdapter<ConversationOutboundHighWatermarkUpdate>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same three-placeholder shape as the inbound update, with the outbound watermark column
        // in the middle.
        return "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`outboundHighWatermarkEntryId` = ? WHERE `identifier` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ConversationOutboundHighWatermarkUpdate entity) {
        // One conversion feeds both key positions, as in the inbound adapter.
        final byte[] _tmp = UUIDUtil.convertUUIDToByte(entity.getIdentifier());
        statement.bindBlob(1, _tmp);
        // Bound without a null check, so a null outbound watermark id is rejected here rather than
        // clearing the column.
        statement.bindString(2, entity.getOutboundHighWatermarkEntryId());
        statement.bindBlob(3, _tmp);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Delete by key. The count it returns through executeUpdateDelete is 0 when no
        // conversation has the identifier and 1 when one does.
        return "DELETE FROM DatabaseConversation WHERE identifier = ?";
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on developerName rather than the key, so every conversation that shares the name
        // is removed in a single statement. The returned count is how many went.
        return "DELETE FROM DatabaseConversation WHERE developerName = ?";
      }
    };
    // Only moves the timestamp forward: a stale update leaves a later stored value in place.
    this.__preparedStmtOfUpdateLastActivityTimestamp = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholders 1 and 3 both receive the new timestamp and placeholder 2 the identifier
        // blob. The comparison is strict, so an equal timestamp also changes nothing: stored 500
        // with a new 500 updates 0 rows, while a new 501 updates 1.
        return "UPDATE DatabaseConversation SET lastActivityTimestamp = ? WHERE identifier = ? AND lastActivityTimestamp < ?";
      }
    };
  }

  // Writes a conversation into placeholders 1 to 12 in column order. The caller owns the statement
  // and binds anything past 12, as the update adapter does with its WHERE key. Nullable boxed
  // fields get bindNull, while identifier, developerName and lastActivityTimestamp are bound with
  // no null check.
  private static void __bindDatabaseConversation(final SupportSQLiteStatement statement, final DatabaseConversation entity) {
    statement.bindBlob(1, UUIDUtil.convertUUIDToByte(entity.getIdentifier()));
    // bindString rejects null, so every conversation written through this binder needs a
    // developerName.
    statement.bindString(2, entity.getDeveloperName());
    // createdAt is nullable and stored as NULL when absent. The list queries then treat it as 0
    // through IFNULL when they filter by timestamp.
    if (entity.getCreatedAt() == null) {
      statement.bindNull(3);
    } else {
      statement.bindLong(3, entity.getCreatedAt());
    }
    // Watermark ids are nullable entry ids. A NULL here is why the readers skip the watermark
    // lookup and hand back a null watermark entry.
    if (entity.getInboundHighWatermarkEntryId() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getInboundHighWatermarkEntryId());
    }
    if (entity.getOutboundHighWatermarkEntryId() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getOutboundHighWatermarkEntryId());
    }
    // A primitive long, so this column is never NULL. The readers rely on that when they key the
    // last-activity lookup with getLong and no null check.
    statement.bindLong(6, entity.getLastActivityTimestamp());
    // The pre-chat submission time is optional, and a missing one is stored as NULL rather than as
    // 0.
    if (entity.getPreChatSubmissionTimestamp() == null) {
      statement.bindNull(7);
    } else {
      statement.bindLong(7, entity.getPreChatSubmissionTimestamp());
    }
    // Terms and conditions are flattened into five columns of the conversation row rather than
    // kept in their own table. Their indexes 8 to 12 follow the twelve-column order of the INSERT
    // and UPDATE lists.
    final DatabaseTermsAndConditions _tmpTerms = entity.getTermsAndConditions();
    // A missing terms object is written as five NULLs. The readers rebuild null terms only when
    // all five columns are NULL, so a conversation without terms reads back without terms.
    if (_tmpTerms == null) {
      // The bounds run from 8 through 12 inclusive, five columns, and must move with the terms
      // columns if one is added or removed.
      for (int _i = 8; _i <= 12; _i++) {
        statement.bindNull(_i);
      }
      // Early return. Any binding placed after the terms block would be skipped for a conversation
      // without terms, so a new column belongs before this block or needs its own handling in both
      // branches.
      return;
    }
    // Booleans are stored as 1 or 0. Enabled and checked are never bound as NULL when terms exist,
    // so a stored terms group has non-null columns 8 and 11. That is what lets the readers tell
    // present terms from absent ones.
    statement.bindLong(8, _tmpTerms.isTermsAndConditionsEnabled() ? 1 : 0);
    // Required is a nullable Boolean, giving three stored states: NULL, 0 and 1. The readers map
    // them back to null, false and true.
    if (_tmpTerms.isTermsAndConditionsRequired() == null) {
      statement.bindNull(9);
    } else {
      statement.bindLong(9, _tmpTerms.isTermsAndConditionsRequired() ? 1 : 0);
    }
    // The label is optional within the terms group and is stored as NULL when absent.
    if (_tmpTerms.getLabel() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, _tmpTerms.getLabel());
    }
    statement.bindLong(11, _tmpTerms.isChecked() ? 1 : 0);
    // The error type is converted to text by PreChatErrorTypeConverter and bound with bindString.
    // bindString rejects null, so this relies on the converter returning a string for every value
    // it is given.
    statement.bindString(12, PreChatErrorTypeConverter.statusToString(_tmpTerms.getErrorType()));
  }

  // The list is empty because every converter in this class is called through its class name. None
  // of them is an instance that the database would need to be handed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Turns stored text back into the enum with valueOf. The match is on the exact constant name, so
  // any other text, including a different letter case, throws IllegalArgumentException. A null
  // argument throws NullPointerException.
  private Message.ConversationEntryMessageType __ConversationEntryMessageType_stringToEnum(@NonNull final String _value) {
    return Message.ConversationEntryMessageType.valueOf(_value);
  }

  // The only valueOf helper here that is called after a NULL check, because messageReason is a
  // nullable column. A NULL reason therefore reads back as null instead of reaching valueOf.
  private MessageReason __MessageReason_stringToEnum(@NonNull final String _value) {
    return MessageReason.valueOf(_value);
  }

  // Used for every conversation entry row. An entry type name that valueOf does not know throws
  // and aborts the whole read rather than skipping the one entry.
  private ConversationEntryType __ConversationEntryType_stringToEnum(@NonNull final String _value) {
    return ConversationEntryType.valueOf(_value);
  }

  // Decodes the errorType column of form errors. That column is read without a NULL check, so each
  // stored error needs a known type name.
  private FormError.ErrorType __ErrorType_stringToEnum(@NonNull final String _value) {
    return FormError.ErrorType.valueOf(_value);
  }

  // Decodes the result type of a form response, which is read without a NULL check and must name a
  // known constant.
  private FormResult.FormResultType __FormResultType_stringToEnum(@NonNull final String _value) {
    return FormResult.FormResultType.valueOf(_value);
  }

  // Shared by the select, date picker and text input loaders for their inputType column. Any
  // stored input type outside the enum's names throws while that form is being loaded.
  private Input.InputType __InputType_stringToEnum(@NonNull final String _value) {
    return Input.InputType.valueOf(_value);
  }

  // Decodes the kind of a form input value. Values reach it without a NULL check, unlike the
  // nullable valueType column beside it.
  private InputValue.InputValueType __InputValueType_stringToEnum(@NonNull final String _value) {
    return InputValue.InputValueType.valueOf(_value);
  }

  // Maps stored names by exact, case-sensitive match, so "Add" gives Add while "add" or an empty
  // string reaches the default branch and throws. A switch on a null String throws
  // NullPointerException before any case is tested.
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

  // Seven accepted names, used for the errorType column of pre-chat fields. The terms errorType on
  // the conversation row is decoded by PreChatErrorTypeConverter, not by this helper.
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

  // Six accepted field types. A stored type outside this list throws while the conversation's
  // pre-chat fields are being rebuilt, and that fails the whole conversation read.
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

  // Five accepted names. "None" and "Unknown" are ordinary stored values here rather than
  // fallbacks: any text outside the five still reaches the default branch and throws.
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

  // Only "Initial" and "Transfer" are accepted. Any other stored routing type fails the read of
  // the routing result it belongs to.
  @NonNull
  private RoutingType __RoutingType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Initial": return RoutingType.Initial;
      case "Transfer": return RoutingType.Transfer;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Four accepted work types, matched exactly. A routing work result with any other name throws
  // while it is being loaded.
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

  // A single accepted name, so every stored input section must carry "SingleInputSection" or the
  // form cannot be read back.
  @NonNull
  private InputSection.SectionType __SectionType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "SingleInputSection": return InputSection.SectionType.SingleInputSection;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Names are matched exactly. "URL" and "EmailAddress" also appear in the keyboard type helper,
  // but each helper maps them to its own enum, so the same text can decode to two different types.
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

  // Two accepted names spelled exactly as "Singleline" and "Multiline". Text such as "SingleLine"
  // with a capital L throws.
  @NonNull
  private Input.TextInput.TextInputType __TextInputType_stringToEnum(
      @NonNull final String _value) {
    switch (_value) {
      case "Singleline": return Input.TextInput.TextInputType.Singleline;
      case "Multiline": return Input.TextInput.TextInputType.Multiline;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Eleven accepted keyboard names. The text input loader reaches this helper only for non-NULL
  // keyboard columns, so a missing keyboard type stays null.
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

  // Six accepted value names. The input value loader calls this only after checking the column for
  // NULL, so a missing value type reads back as null rather than throwing.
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

  // Fills the active participant lists of conversations keyed by identifier bytes. Keys are
  // ByteBuffer because ByteBuffer equality compares contents, while two byte arrays holding the
  // same bytes are never equal as map keys. Rows whose conversationId has no list in the map are
  // dropped, and conversations with no rows keep the empty list the caller put in.
  private void __fetchRelationshipDatabaseActiveParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoViewsDatabaseActiveParticipant(
      @NonNull final ArrayMap<ByteBuffer, ArrayList<DatabaseActiveParticipant>> _map) {
    final Set __mapKeySet = _map.keySet();
    // An empty key set returns before any query object is acquired, so callers may pass a map with
    // no keys at no cost.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in batches instead
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (_tmpMap) -> {
        __fetchRelationshipDatabaseActiveParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoViewsDatabaseActiveParticipant(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    // One placeholder is appended per key. With three conversations the SQL ends in IN (?,?,?),
    // and each key is bound in the order the key set yields it.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `conversationId`,`subject`,`entryId` FROM `DatabaseActiveParticipant` WHERE `conversationId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The leading 0 counts fixed arguments beyond the keys. This query has none, so the argument
    // count equals the number of keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Object _item : __mapKeySet) {
      // array() hands SQLite the bytes that the buffer wraps. This works because every key in this
      // class is made with ByteBuffer.wrap and so has a backing array.
      _stmt.bindBlob(_argIndex, ((ByteBuffer) _item).array());
      _argIndex++;
    }
    // false: no cursor copy is requested, since this fetcher reads its cursor in one forward pass
    // and never rewinds.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // The key column is found by name, while the other columns use fixed positions matching the
      // SELECT list, so both must change together.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "conversationId");
      // With no key column the method returns and leaves every list as the caller made it, empty
      // for each conversation.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfConversationId = 0;
      final int _cursorIndexOfSubject = 1;
      final int _cursorIndexOfEntryId = 2;
      while (_cursor.moveToNext()) {
        // Wrapping the blob again gives a buffer equal to the map key, so the lookup finds the
        // caller's list even though it is a different buffer object.
        final ArrayList<DatabaseActiveParticipant> _tmpRelation = _map.get(ByteBuffer.wrap(_cursor.getBlob(_itemKeyIndex)));
        if (_tmpRelation != null) {
          final UUID _tmpConversationId;
          _tmpConversationId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfConversationId));
          final String _tmpSubject;
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
          final String _tmpEntryId;
          _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
          final DatabaseActiveParticipant _item_1 = new DatabaseActiveParticipant(_tmpConversationId,_tmpSubject,_tmpEntryId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closed in finally, so the cursor is released even when building a row throws.
      _cursor.close();
    }
  }

  // Loads at most one attachment per parent entry id into a map whose values start as null. When
  // several attachment rows share a parentEntryId, each put replaces the one before, so the row
  // read last is kept. Parents with no row stay null.
  private void __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment(
      @NonNull final ArrayMap<String, DatabaseAttachment> _map) {
    final Set __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in batches instead
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (_tmpMap) -> {
        __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    // Selects all five attachment columns and filters on parentEntryId, the same column that
    // serves as the map key.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `id`,`name`,`mimeType`,`url`,`parentEntryId` FROM `DatabaseAttachment` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Object _item : __mapKeySet) {
      _stmt.bindString(_argIndex, (String) _item);
      _argIndex++;
    }
    // false: one forward pass over the rows with no nested fetch, so no copy is requested.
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
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final DatabaseAttachment _item_1;
        // containsKey rather than get, because the values are still null placeholders at this
        // point. get would return null for both a missing key and an unfilled one and could not
        // tell them apart.
        if (_map.containsKey(_tmpKey)) {
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpMimeType;
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
          final String _tmpUrl;
          // url is nullable and kept as null. id, name, mimeType and parentEntryId are read
          // without a NULL check.
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          _item_1 = new DatabaseAttachment(_tmpId,_tmpName,_tmpMimeType,_tmpUrl,_tmpParentEntryId);
          // Replaces the null placeholder. With two attachments for one entry, the second put
          // overwrites the first.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // List form of the attachment loader: every matching row is appended to its parent's list, so
  // all attachments of a parent are kept. It serves carousels, while messages use the single-value
  // form.
  private void __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment_1(
      @NonNull final ArrayMap<String, ArrayList<DatabaseAttachment>> _map) {
    final Set __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in batches instead
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (_tmpMap) -> {
        __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment_1(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    // Same SELECT as the single-value loader. Only how rows are stored differs.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `id`,`name`,`mimeType`,`url`,`parentEntryId` FROM `DatabaseAttachment` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Object _item : __mapKeySet) {
      _stmt.bindString(_argIndex, (String) _item);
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
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // get returns null for a parentEntryId the caller never registered, and such rows are
        // skipped instead of creating a new list.
        final ArrayList<DatabaseAttachment> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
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
          final DatabaseAttachment _item_1 = new DatabaseAttachment(_tmpId,_tmpName,_tmpMimeType,_tmpUrl,_tmpParentEntryId);
          // Appended, so a parent with three attachment rows ends with a list of three.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Builds one carousel per parent entry id, each with its item list and attachment list. It runs
  // two passes over one cursor: the first registers every parentEntryId in two child maps with
  // empty lists, the children are fetched, and the second pass assembles the carousels. Only
  // parentEntryId is selected because the carousel row holds nothing else.
  private void __fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseCarouselWithRelated(
      @NonNull final ArrayMap<String, DatabaseCarouselWithRelated> _map) {
    final Set __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in batches instead
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (_tmpMap) -> {
        __fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseCarouselWithRelated(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `parentEntryId` FROM `DatabaseCarousel` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Object _item : __mapKeySet) {
      _stmt.bindString(_argIndex, (String) _item);
      _argIndex++;
    }
    // true here, as in every other fetcher in this class that rewinds its cursor for a second
    // pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Both child maps are keyed by the carousel's parentEntryId and start empty with capacity 0.
      final ArrayMap<String, ArrayList<DatabaseItemWithInteractionsWithRelated>> _collectionInteractions = new ArrayMap<String, ArrayList<DatabaseItemWithInteractionsWithRelated>>(0);
      final ArrayMap<String, ArrayList<DatabaseAttachment>> _collectionAttachments = new ArrayMap<String, ArrayList<DatabaseAttachment>>(0);
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // Column 0 is parentEntryId, the only selected column, so the same string keys both child
        // maps.
        _tmpKey = _cursor.getString(0);
        // The containsKey check keeps a list made for an earlier row from being replaced by a
        // fresh empty one.
        if (!_collectionInteractions.containsKey(_tmpKey)) {
          _collectionInteractions.put(_tmpKey, new ArrayList<DatabaseItemWithInteractionsWithRelated>());
        }
        final String _tmpKey_1;
        _tmpKey_1 = _cursor.getString(0);
        if (!_collectionAttachments.containsKey(_tmpKey_1)) {
          _collectionAttachments.put(_tmpKey_1, new ArrayList<DatabaseAttachment>());
        }
      }
      // Rewinds to just before the first row, so the second loop starts at row 0 again. Without it
      // the loop would find the cursor already past the end and build nothing.
      _cursor.moveToPosition(-1);
      // Children are loaded before the second pass, which only reads the filled maps. Items come
      // by parentEntryId.
      __fetchRelationshipDatabaseItemWithInteractionsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseItemWithInteractionsWithRelated(_collectionInteractions);
      // Attachments here use the list loader keyed on the same parentEntryId. A carousel therefore
      // gets every attachment of its entry, while the message loader's single-value map for that
      // entry keeps one.
      __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment_1(_collectionAttachments);
      while (_cursor.moveToNext()) {
        final String _tmpKey_2;
        _tmpKey_2 = _cursor.getString(_itemKeyIndex);
        final DatabaseCarouselWithRelated _item_5;
        // A single value per key: a later carousel row with the same parentEntryId replaces an
        // earlier one.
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
          // The constructor receives the list objects taken straight from the child maps, so each
          // carousel holds the lists its child fetchers filled.
          _item_5 = new DatabaseCarouselWithRelated(_tmpCarousel,_tmpRelation,_tmpRelation_1);
          _map.put(_tmpKey_2, _item_5);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads choice list values for conversations through the DatabaseChoiceListCrossRef junction. A
  // value is returned for a key when a junction row with that conversationId shares the value's
  // choiceListId. The junction's conversationId is appended as an eighth column and used as the
  // grouping key, rather than the value's own conversationId column.
  private void __fetchRelationshipDatabaseChoiceListValueAscomSalesforceAndroidSmiCoreInternalDataLocalDtoPrechatChoicelistDatabaseChoiceListValue(
      @NonNull final ArrayMap<ByteBuffer, ArrayList<DatabaseChoiceListValue>> _map) {
    final Set __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in batches instead
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (_tmpMap) -> {
        __fetchRelationshipDatabaseChoiceListValueAscomSalesforceAndroidSmiCoreInternalDataLocalDtoPrechatChoicelistDatabaseChoiceListValue(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    // The inner join drops junction rows whose choiceListId has no value row. A value joined
    // through several junction rows for one conversation is added once per junction row.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `DatabaseChoiceListValue`.`order` AS `order`,`DatabaseChoiceListValue`.`choiceListValueName` AS `choiceListValueName`,`DatabaseChoiceListValue`.`choiceListValueId` AS `choiceListValueId`,`DatabaseChoiceListValue`.`isDefaultValue` AS `isDefaultValue`,`DatabaseChoiceListValue`.`label` AS `label`,`DatabaseChoiceListValue`.`choiceListId` AS `choiceListId`,`DatabaseChoiceListValue`.`conversationId` AS `conversationId`,_junction.`conversationId` FROM `DatabaseChoiceListCrossRef` AS _junction INNER JOIN `DatabaseChoiceListValue` ON (_junction.`choiceListId` = `DatabaseChoiceListValue`.`choiceListId`) WHERE _junction.`conversationId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Object _item : __mapKeySet) {
      _stmt.bindBlob(_argIndex, ((ByteBuffer) _item).array());
      _argIndex++;
    }
    // false: one forward pass, with no nested relation below choice values.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // _junction.conversationId
      final int _itemKeyIndex = 7;
      final int _cursorIndexOfOrder = 0;
      final int _cursorIndexOfChoiceListValueName = 1;
      final int _cursorIndexOfChoiceListValueId = 2;
      final int _cursorIndexOfIsDefaultValue = 3;
      final int _cursorIndexOfLabel = 4;
      final int _cursorIndexOfChoiceListId = 5;
      final int _cursorIndexOfConversationId = 6;
      while (_cursor.moveToNext()) {
        final ByteBuffer _tmpKey;
        // A fresh ByteBuffer over the junction blob compares equal to the caller's key when the
        // bytes match.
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
          // SQLite has no boolean type. 0 reads as false and any other integer as true.
          _tmpIsDefaultValue = _tmp != 0;
          final String _tmpLabel;
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
          final String _tmpChoiceListId;
          _tmpChoiceListId = _cursor.getString(_cursorIndexOfChoiceListId);
          final UUID _tmpConversationId;
          // The value's own conversationId, column 6, is read separately from the grouping key in
          // column 7 and stored on the value.
          _tmpConversationId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfConversationId));
          final DatabaseChoiceListValue _item_1 = new DatabaseChoiceListValue(_tmpOrder,_tmpChoiceListValueName,_tmpChoiceListValueId,_tmpIsDefaultValue,_tmpLabel,_tmpChoiceListId,_tmpConversationId);
          // Appended to the conversation's list, in the order the join returns rows.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }


  // Loads one conversation entry per identifier, each with its participant, fallback message,
  // event entries, translated and original messages, routing results and unknown entry. The
  // caller's keys are entry identifiers, such as a watermark entry id. Values start as null, and a
  // key with no matching row stays null.
  private void __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated(
      final ArrayMap<String, DatabaseConversationEntryWithRelated> _map) {
    final Set _keySet = _map.keySet();
    if (_keySet.isEmpty()) {
      return;
    }
    // Too many keys for one statement: the fetch is split into batches.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (_tmpMap) -> {
        __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    // Column positions used below: 2 is identifier and 7 is entryId. Most child lookups use
    // entryId, but the original message lookup uses identifier.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode` FROM `DatabaseConversationEntry` WHERE `identifier` IN (");
    final int _inputSize = _keySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    final Iterator _iterator = _keySet.iterator();
    while (_iterator.hasNext()) {
      _stmt.bindString(_argIndex, (String) _iterator.next());
      _argIndex++;
    }
    // true because the cursor is read twice, first for keys and again to build entries.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "identifier");
      if (_itemKeyIndex == (-1)) {
        return;
      }
      // Eight child maps, one per relation of an entry. Single-value relations start with null
      // placeholders, and the event entries relation starts with empty lists.
      final ArrayMap<String, DatabaseParticipant> _collectionParticipant = new ArrayMap<String, DatabaseParticipant>(0);
      final ArrayMap<String, DatabaseMessageWithRelated> _collectionFallbackMessage = new ArrayMap<String, DatabaseMessageWithRelated>(0);
      final ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>> _collectionEntry = new ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>>(0);
      final ArrayMap<String, DatabaseMessageWithRelated> _collectionTranslatedMessage = new ArrayMap<String, DatabaseMessageWithRelated>(0);
      final ArrayMap<String, DatabaseMessageWithRelated> _collectionOriginalMessage = new ArrayMap<String, DatabaseMessageWithRelated>(0);
      final ArrayMap<String, DatabaseRoutingResult> _collectionRoutingResult = new ArrayMap<String, DatabaseRoutingResult>(0);
      final ArrayMap<String, DatabaseRoutingWorkResult> _collectionRoutingWorkResult = new ArrayMap<String, DatabaseRoutingWorkResult>(0);
      final ArrayMap<String, DatabaseUnknownEntry> _collectionUnknownEntry = new ArrayMap<String, DatabaseUnknownEntry>(0);
      while (_cursor.moveToNext()) {
        // Column 7 is entryId, the key for the participant, fallback message, event entries,
        // translated message, routing results and unknown entry.
        final String _tmpKey = _cursor.getString(7);
        _collectionParticipant.put(_tmpKey, null);
        final String _tmpKey_1 = _cursor.getString(7);
        _collectionFallbackMessage.put(_tmpKey_1, null);
        final String _tmpKey_2 = _cursor.getString(7);
        // Event entries are a list relation, so each entryId gets one empty list the first time it
        // appears.
        if (!_collectionEntry.containsKey(_tmpKey_2)) {
          _collectionEntry.put(_tmpKey_2, new ArrayList());
        }
        final String _tmpKey_3 = _cursor.getString(7);
        _collectionTranslatedMessage.put(_tmpKey_3, null);
        // Column 2 is identifier. The original message is looked up by the entry's identifier
        // while the translated message uses its entryId, and both go through the loader that
        // matches inReplyToMessageId.
        final String _tmpKey_4 = _cursor.getString(2);
        _collectionOriginalMessage.put(_tmpKey_4, null);
        final String _tmpKey_5 = _cursor.getString(7);
        _collectionRoutingResult.put(_tmpKey_5, null);
        final String _tmpKey_6 = _cursor.getString(7);
        _collectionRoutingWorkResult.put(_tmpKey_6, null);
        final String _tmpKey_7 = _cursor.getString(7);
        _collectionUnknownEntry.put(_tmpKey_7, null);
      }
      // Rewinds for the building pass once every child key is registered.
      _cursor.moveToPosition(-1);
      // Each fetcher fills its own map in place. The maps share no values, so these calls could
      // run in any order.
      __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant(_collectionParticipant);
      // The fallback message comes from the loader that matches DatabaseMessage.entryId, so it is
      // the message stored under this entry's own id.
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated(_collectionFallbackMessage);
      // Event entries are loaded as lists by entryId. Each one brings its own participant and menu
      // from deeper fetchers.
      __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseEntriesWithRelated(_collectionEntry);
      // Translated and original messages both come from the loader that matches
      // DatabaseMessage.inReplyToMessageId, so each is a message whose reply target is this
      // entry's entryId or identifier.
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(_collectionTranslatedMessage);
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(_collectionOriginalMessage);
      // Routing result, routing work result and unknown entry are single values keyed by
      // parentEntryId equal to the entry's entryId.
      __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingResult(_collectionRoutingResult);
      __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingWorkResult(_collectionRoutingWorkResult);
      __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseUnknownEntry(_collectionUnknownEntry);
      while (_cursor.moveToNext()) {
        // _itemKeyIndex was looked up by name and is 2 here, the identifier column matching the
        // caller's keys.
        final String _tmpKey_8 = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_8)) {
          final DatabaseConversationEntry _tmpRelation;
          final String _tmpSenderDisplayName;
          _tmpSenderDisplayName = _cursor.getString(0);
          final UUID _tmpConversationId;
          final byte[] _tmp;
          _tmp = _cursor.getBlob(1);
          _tmpConversationId = UUIDUtil.convertByteToUUID(_tmp);
          final String _tmpIdentifier;
          _tmpIdentifier = _cursor.getString(2);
          final ConversationEntryType _tmpEntryType;
          final String _tmp_1;
          _tmp_1 = _cursor.getString(3);
          // Stored entry type text goes through valueOf. An unknown name throws and aborts the
          // read.
          _tmpEntryType = __ConversationEntryType_stringToEnum(_tmp_1);
          final Long _tmpTranscriptedTimestamp;
          // transcriptedTimestamp is nullable and kept as null, while timestamp is read as a
          // primitive long.
          if (_cursor.isNull(4)) {
            _tmpTranscriptedTimestamp = null;
          } else {
            _tmpTranscriptedTimestamp = _cursor.getLong(4);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = _cursor.getLong(5);
          final ConversationEntryStatus _tmpStatus;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(6);
          // Status is stored as an integer and turned back into an enum by
          // ConversationEntryStatusConverter.
          _tmpStatus = ConversationEntryStatusConverter.intToStatus(_tmp_2);
          final String _tmpEntryId;
          _tmpEntryId = _cursor.getString(7);
          final boolean _tmpDirty;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(8);
          _tmpDirty = _tmp_3 != 0;
          final DatabaseNetworkError _tmpDatabaseNetworkError;
          // The network error is rebuilt only when errorMessage or errorCode is non-NULL, and with
          // both NULL the entry has no error object. For example, code 500 with no message gives
          // an error with a null message and code 500.
          if (_cursor.isNull(9) && _cursor.isNull(10)) {
            _tmpDatabaseNetworkError = null;
          } else {
            final String _tmpError;
            if (_cursor.isNull(9)) {
              _tmpError = null;
            } else {
              _tmpError = _cursor.getString(9);
            }
            final Integer _tmpCode;
            if (_cursor.isNull(10)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getInt(10);
            }
            _tmpDatabaseNetworkError = new DatabaseNetworkError(_tmpError,_tmpCode);
          }
          _tmpRelation = new DatabaseConversationEntry(_tmpSenderDisplayName,_tmpConversationId,_tmpIdentifier,_tmpEntryType,_tmpTranscriptedTimestamp,_tmpTimestamp,_tmpStatus,_tmpDatabaseNetworkError,_tmpEntryId,_tmpDirty);
          // Each child is looked up with the same key column it was registered under, so both
          // passes agree on every key.
          final DatabaseParticipant _collectionParticipantItem = _collectionParticipant.get(_cursor.getString(7));
          final DatabaseMessageWithRelated _collectionFallbackMessageItem = _collectionFallbackMessage.get(_cursor.getString(7));
          final ArrayList _collectionEntryItem = _collectionEntry.get(_cursor.getString(7));
          final DatabaseMessageWithRelated _collectionTranslatedMessageItem = _collectionTranslatedMessage.get(_cursor.getString(7));
          final DatabaseMessageWithRelated _collectionOriginalMessageItem = _collectionOriginalMessage.get(_cursor.getString(2));
          final DatabaseRoutingResult _collectionRoutingResultItem = _collectionRoutingResult.get(_cursor.getString(7));
          final DatabaseRoutingWorkResult _collectionRoutingWorkResultItem = _collectionRoutingWorkResult.get(_cursor.getString(7));
          final DatabaseUnknownEntry _collectionUnknownEntryItem = _collectionUnknownEntry.get(_cursor.getString(7));
          final DatabaseConversationEntryWithRelated _item = new DatabaseConversationEntryWithRelated(_tmpRelation,_collectionParticipantItem,_collectionFallbackMessageItem,_collectionEntryItem,_collectionTranslatedMessageItem,_collectionOriginalMessageItem,_collectionRoutingResultItem,_collectionRoutingWorkResultItem,_collectionUnknownEntryItem);
          // Replaces the caller's null placeholder. With duplicate identifiers, the last row read
          // wins.
          _map.put(_tmpKey_8, _item);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // LongSparseArray form keyed by transcriptedTimestamp. The callers fill it with conversations'
  // lastActivityTimestamp values, so the last-activity entry is the one transcribed at exactly
  // that number. With 1700 as a key, an entry at 1700 matches and one at 1699 does not. If several
  // entries share 1700, the one read last is kept.
  private void __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated_1(
      final LongSparseArray<DatabaseConversationEntryWithRelated> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one statement: the fetch is split into batches.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (_tmpMap) -> {
        __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated_1(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    // Entries with a NULL transcriptedTimestamp never match an IN list, so this loader never
    // returns them.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode` FROM `DatabaseConversationEntry` WHERE `transcriptedTimestamp` IN (");
    // LongSparseArray reports its key count through size(), which also sets the number of
    // placeholders.
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // LongSparseArray has no key set, so keys are read by position with keyAt from 0 to size minus
    // 1.
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      // Found by name. It is 4 here, the transcriptedTimestamp column.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "transcriptedTimestamp");
      if (_itemKeyIndex == (-1)) {
        return;
      }
      final ArrayMap<String, DatabaseParticipant> _collectionParticipant = new ArrayMap<String, DatabaseParticipant>(0);
      final ArrayMap<String, DatabaseMessageWithRelated> _collectionFallbackMessage = new ArrayMap<String, DatabaseMessageWithRelated>(0);
      final ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>> _collectionEntry = new ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>>(0);
      final ArrayMap<String, DatabaseMessageWithRelated> _collectionTranslatedMessage = new ArrayMap<String, DatabaseMessageWithRelated>(0);
      final ArrayMap<String, DatabaseMessageWithRelated> _collectionOriginalMessage = new ArrayMap<String, DatabaseMessageWithRelated>(0);
      final ArrayMap<String, DatabaseRoutingResult> _collectionRoutingResult = new ArrayMap<String, DatabaseRoutingResult>(0);
      final ArrayMap<String, DatabaseRoutingWorkResult> _collectionRoutingWorkResult = new ArrayMap<String, DatabaseRoutingWorkResult>(0);
      final ArrayMap<String, DatabaseUnknownEntry> _collectionUnknownEntry = new ArrayMap<String, DatabaseUnknownEntry>(0);
      while (_cursor.moveToNext()) {
        // Child keys use the same columns as the identifier-keyed loader: entryId for most
        // relations and identifier for the original message.
        final String _tmpKey = _cursor.getString(7);
        _collectionParticipant.put(_tmpKey, null);
        final String _tmpKey_1 = _cursor.getString(7);
        _collectionFallbackMessage.put(_tmpKey_1, null);
        final String _tmpKey_2 = _cursor.getString(7);
        if (!_collectionEntry.containsKey(_tmpKey_2)) {
          _collectionEntry.put(_tmpKey_2, new ArrayList());
        }
        final String _tmpKey_3 = _cursor.getString(7);
        _collectionTranslatedMessage.put(_tmpKey_3, null);
        final String _tmpKey_4 = _cursor.getString(2);
        _collectionOriginalMessage.put(_tmpKey_4, null);
        final String _tmpKey_5 = _cursor.getString(7);
        _collectionRoutingResult.put(_tmpKey_5, null);
        final String _tmpKey_6 = _cursor.getString(7);
        _collectionRoutingWorkResult.put(_tmpKey_6, null);
        final String _tmpKey_7 = _cursor.getString(7);
        _collectionUnknownEntry.put(_tmpKey_7, null);
      }
      // Rewinds after registering keys, then the same eight child fetchers run as in the
      // identifier-keyed loader.
      _cursor.moveToPosition(-1);
      __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant(_collectionParticipant);
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated(_collectionFallbackMessage);
      __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseEntriesWithRelated(_collectionEntry);
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(_collectionTranslatedMessage);
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(_collectionOriginalMessage);
      __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingResult(_collectionRoutingResult);
      __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingWorkResult(_collectionRoutingWorkResult);
      __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseUnknownEntry(_collectionUnknownEntry);
      while (_cursor.moveToNext()) {
        final Long _tmpKey_8;
        // A NULL key would make the row skip, but the IN filter already excludes NULL timestamps
        // from this query's rows.
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_8 = null;
        } else {
          _tmpKey_8 = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey_8 != null) {
          // The boxed Long is unboxed to look up the long key.
          if (_map.containsKey(_tmpKey_8)) {
            final DatabaseConversationEntry _tmpRelation;
            final String _tmpSenderDisplayName;
            _tmpSenderDisplayName = _cursor.getString(0);
            final UUID _tmpConversationId;
            final byte[] _tmp;
            _tmp = _cursor.getBlob(1);
            _tmpConversationId = UUIDUtil.convertByteToUUID(_tmp);
            final String _tmpIdentifier;
            _tmpIdentifier = _cursor.getString(2);
            final ConversationEntryType _tmpEntryType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(3);
            _tmpEntryType = __ConversationEntryType_stringToEnum(_tmp_1);
            final Long _tmpTranscriptedTimestamp;
            if (_cursor.isNull(4)) {
              _tmpTranscriptedTimestamp = null;
            } else {
              _tmpTranscriptedTimestamp = _cursor.getLong(4);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(5);
            final ConversationEntryStatus _tmpStatus;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(6);
            _tmpStatus = ConversationEntryStatusConverter.intToStatus(_tmp_2);
            final String _tmpEntryId;
            _tmpEntryId = _cursor.getString(7);
            final boolean _tmpDirty;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(8);
            _tmpDirty = _tmp_3 != 0;
            final DatabaseNetworkError _tmpDatabaseNetworkError;
            if (_cursor.isNull(9) && _cursor.isNull(10)) {
              _tmpDatabaseNetworkError = null;
            } else {
              final String _tmpError;
              if (_cursor.isNull(9)) {
                _tmpError = null;
              } else {
                _tmpError = _cursor.getString(9);
              }
              final Integer _tmpCode;
              if (_cursor.isNull(10)) {
                _tmpCode = null;
              } else {
                _tmpCode = _cursor.getInt(10);
              }
              _tmpDatabaseNetworkError = new DatabaseNetworkError(_tmpError,_tmpCode);
            }
            _tmpRelation = new DatabaseConversationEntry(_tmpSenderDisplayName,_tmpConversationId,_tmpIdentifier,_tmpEntryType,_tmpTranscriptedTimestamp,_tmpTimestamp,_tmpStatus,_tmpDatabaseNetworkError,_tmpEntryId,_tmpDirty);
            final DatabaseParticipant _collectionParticipantItem = _collectionParticipant.get(_cursor.getString(7));
            final DatabaseMessageWithRelated _collectionFallbackMessageItem = _collectionFallbackMessage.get(_cursor.getString(7));
            final ArrayList _collectionEntryItem = _collectionEntry.get(_cursor.getString(7));
            final DatabaseMessageWithRelated _collectionTranslatedMessageItem = _collectionTranslatedMessage.get(_cursor.getString(7));
            final DatabaseMessageWithRelated _collectionOriginalMessageItem = _collectionOriginalMessage.get(_cursor.getString(2));
            final DatabaseRoutingResult _collectionRoutingResultItem = _collectionRoutingResult.get(_cursor.getString(7));
            final DatabaseRoutingWorkResult _collectionRoutingWorkResultItem = _collectionRoutingWorkResult.get(_cursor.getString(7));
            final DatabaseUnknownEntry _collectionUnknownEntryItem = _collectionUnknownEntry.get(_cursor.getString(7));
            final DatabaseConversationEntryWithRelated _item = new DatabaseConversationEntryWithRelated(_tmpRelation,_collectionParticipantItem,_collectionFallbackMessageItem,_collectionEntryItem,_collectionTranslatedMessageItem,_collectionOriginalMessageItem,_collectionRoutingResultItem,_collectionRoutingWorkResultItem,_collectionUnknownEntryItem);
            // Replaces the null placeholder for that timestamp. A later entry with the same
            // timestamp replaces it again.
            _map.put(_tmpKey_8, _item);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // List form keyed by conversation identifier bytes. Entries are reached through
  // DatabaseActiveParticipant: each junction row whose conversationId is a key and whose entryId
  // matches an entry's entryId adds that entry to the key's list. An entry joined by two junction
  // rows for one conversation therefore appears twice.
  private void __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated_2(
      final ArrayMap<ByteBuffer, ArrayList<DatabaseConversationEntryWithRelated>> _map) {
    final Set _keySet = _map.keySet();
    if (_keySet.isEmpty()) {
      return;
    }
    // Too many keys for one statement: the fetch is split into batches.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (_tmpMap) -> {
        __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated_2(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    // The junction conversationId is appended as column 11 and becomes the grouping key. The
    // entry's own conversationId stays in column 1.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `DatabaseConversationEntry`.`senderDisplayName` AS `senderDisplayName`,`DatabaseConversationEntry`.`conversationId` AS `conversationId`,`DatabaseConversationEntry`.`identifier` AS `identifier`,`DatabaseConversationEntry`.`entryType` AS `entryType`,`DatabaseConversationEntry`.`transcriptedTimestamp` AS `transcriptedTimestamp`,`DatabaseConversationEntry`.`timestamp` AS `timestamp`,`DatabaseConversationEntry`.`status` AS `status`,`DatabaseConversationEntry`.`entryId` AS `entryId`,`DatabaseConversationEntry`.`isDirty` AS `isDirty`,`DatabaseConversationEntry`.`errorMessage` AS `errorMessage`,`DatabaseConversationEntry`.`errorCode` AS `errorCode`,_junction.`conversationId` FROM `DatabaseActiveParticipant` AS _junction INNER JOIN `DatabaseConversationEntry` ON (_junction.`entryId` = `DatabaseConversationEntry`.`entryId`) WHERE _junction.`conversationId` IN (");
    final int _inputSize = _keySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    final Iterator _iterator = _keySet.iterator();
    while (_iterator.hasNext()) {
      _stmt.bindBlob(_argIndex, ((ByteBuffer) _iterator.next()).array());
      _argIndex++;
    }
    // true because the cursor is rewound for a second pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      final ArrayMap<String, DatabaseParticipant> _collectionParticipant = new ArrayMap<String, DatabaseParticipant>(0);
      final ArrayMap<String, DatabaseMessageWithRelated> _collectionFallbackMessage = new ArrayMap<String, DatabaseMessageWithRelated>(0);
      final ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>> _collectionEntry = new ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>>(0);
      final ArrayMap<String, DatabaseMessageWithRelated> _collectionTranslatedMessage = new ArrayMap<String, DatabaseMessageWithRelated>(0);
      final ArrayMap<String, DatabaseMessageWithRelated> _collectionOriginalMessage = new ArrayMap<String, DatabaseMessageWithRelated>(0);
      final ArrayMap<String, DatabaseRoutingResult> _collectionRoutingResult = new ArrayMap<String, DatabaseRoutingResult>(0);
      final ArrayMap<String, DatabaseRoutingWorkResult> _collectionRoutingWorkResult = new ArrayMap<String, DatabaseRoutingWorkResult>(0);
      final ArrayMap<String, DatabaseUnknownEntry> _collectionUnknownEntry = new ArrayMap<String, DatabaseUnknownEntry>(0);
      // Key registration matches the identifier-keyed loader: entryId for most children and
      // identifier for the original message.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(7);
        _collectionParticipant.put(_tmpKey, null);
        final String _tmpKey_1 = _cursor.getString(7);
        _collectionFallbackMessage.put(_tmpKey_1, null);
        final String _tmpKey_2 = _cursor.getString(7);
        if (!_collectionEntry.containsKey(_tmpKey_2)) {
          _collectionEntry.put(_tmpKey_2, new ArrayList());
        }
        final String _tmpKey_3 = _cursor.getString(7);
        _collectionTranslatedMessage.put(_tmpKey_3, null);
        final String _tmpKey_4 = _cursor.getString(2);
        _collectionOriginalMessage.put(_tmpKey_4, null);
        final String _tmpKey_5 = _cursor.getString(7);
        _collectionRoutingResult.put(_tmpKey_5, null);
        final String _tmpKey_6 = _cursor.getString(7);
        _collectionRoutingWorkResult.put(_tmpKey_6, null);
        final String _tmpKey_7 = _cursor.getString(7);
        _collectionUnknownEntry.put(_tmpKey_7, null);
      }
      // Rewinds before the child fetchers run, so the building loop sees every row again.
      _cursor.moveToPosition(-1);
      __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant(_collectionParticipant);
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated(_collectionFallbackMessage);
      __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseEntriesWithRelated(_collectionEntry);
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(_collectionTranslatedMessage);
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(_collectionOriginalMessage);
      __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingResult(_collectionRoutingResult);
      __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingWorkResult(_collectionRoutingWorkResult);
      __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseUnknownEntry(_collectionUnknownEntry);
      while (_cursor.moveToNext()) {
        final ByteBuffer _tmpKey_8;
        // Column 11 is read by position with no name lookup, so this index must move if the SELECT
        // list changes.
        _tmpKey_8 = ByteBuffer.wrap(_cursor.getBlob(11));
        final ArrayList<DatabaseConversationEntryWithRelated> _tmpRelationCollection = _map.get(_tmpKey_8);
        if (_tmpRelationCollection != null) {
          final DatabaseConversationEntryWithRelated _item_1;
          final DatabaseConversationEntry _tmpRelation_1;
          final String _tmpSenderDisplayName;
          _tmpSenderDisplayName = _cursor.getString(0);
          final UUID _tmpConversationId;
          final byte[] _tmp_1;
          _tmp_1 = _cursor.getBlob(1);
          _tmpConversationId = UUIDUtil.convertByteToUUID(_tmp_1);
          final String _tmpIdentifier;
          _tmpIdentifier = _cursor.getString(2);
          final ConversationEntryType _tmpEntryType;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(3);
          _tmpEntryType = __ConversationEntryType_stringToEnum(_tmp_2);
          final Long _tmpTranscriptedTimestamp;
          if (_cursor.isNull(4)) {
            _tmpTranscriptedTimestamp = null;
          } else {
            _tmpTranscriptedTimestamp = _cursor.getLong(4);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = _cursor.getLong(5);
          final ConversationEntryStatus _tmpStatus;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(6);
          _tmpStatus = ConversationEntryStatusConverter.intToStatus(_tmp_3);
          final String _tmpEntryId;
          _tmpEntryId = _cursor.getString(7);
          final boolean _tmpDirty;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(8);
          _tmpDirty = _tmp_4 != 0;
          final DatabaseNetworkError _tmpDatabaseNetworkError;
          if (_cursor.isNull(9) && _cursor.isNull(10)) {
            _tmpDatabaseNetworkError = null;
          } else {
            final String _tmpError;
            if (_cursor.isNull(9)) {
              _tmpError = null;
            } else {
              _tmpError = _cursor.getString(9);
            }
            final Integer _tmpCode;
            if (_cursor.isNull(10)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getInt(10);
            }
            _tmpDatabaseNetworkError = new DatabaseNetworkError(_tmpError,_tmpCode);
          }
          _tmpRelation_1 = new DatabaseConversationEntry(_tmpSenderDisplayName,_tmpConversationId,_tmpIdentifier,_tmpEntryType,_tmpTranscriptedTimestamp,_tmpTimestamp,_tmpStatus,_tmpDatabaseNetworkError,_tmpEntryId,_tmpDirty);
          final DatabaseParticipant _collectionParticipantItem = _collectionParticipant.get(_cursor.getString(7));
          final DatabaseMessageWithRelated _collectionFallbackMessageItem = _collectionFallbackMessage.get(_cursor.getString(7));
          final ArrayList _collectionEntryItem = _collectionEntry.get(_cursor.getString(7));
          final DatabaseMessageWithRelated _collectionTranslatedMessageItem = _collectionTranslatedMessage.get(_cursor.getString(7));
          final DatabaseMessageWithRelated _collectionOriginalMessageItem = _collectionOriginalMessage.get(_cursor.getString(2));
          final DatabaseRoutingResult _collectionRoutingResultItem = _collectionRoutingResult.get(_cursor.getString(7));
          final DatabaseRoutingWorkResult _collectionRoutingWorkResultItem = _collectionRoutingWorkResult.get(_cursor.getString(7));
          final DatabaseUnknownEntry _collectionUnknownEntryItem = _collectionUnknownEntry.get(_cursor.getString(7));
          _item_1 = new DatabaseConversationEntryWithRelated(_tmpRelation_1,_collectionParticipantItem,_collectionFallbackMessageItem,_collectionEntryItem,_collectionTranslatedMessageItem,_collectionOriginalMessageItem,_collectionRoutingResultItem,_collectionRoutingWorkResultItem,_collectionUnknownEntryItem);
          // Appended rather than put: every matching junction row adds one entry to the
          // conversation's list.
          _tmpRelationCollection.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }



  // Loads one date picker input per section id into a LongSparseArray whose values start as null.
  // The key is parentSectionId, which the section loader fills from each section's numeric id
  // column.
  private void __fetchRelationshipDatabaseDatePickerInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseDatePickerInput(
      final LongSparseArray _map) {
    if (_map.isEmpty()) {
      return;
    }
    // 999 matches SQLite's default cap on host parameters in one statement. Past it the keys go to
    // RelationUtil in chunks instead of one IN list.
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
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Keys are read by position because LongSparseArray offers no key set.
    for (int _i = 0; _i < _map.size(); _i++) {
      long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // false: one forward pass with no nested relation.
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
        // Read as a primitive long. containsKey then tells registered section ids apart from any
        // others.
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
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
          final Boolean _tmp;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfRequired)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfRequired);
          }
          // required keeps three states: NULL stays null, 0 becomes false and any other integer
          // true.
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
          // inputType is read without a NULL check and decoded with valueOf, so it must be a known
          // name.
          _tmpInputType = __InputType_stringToEnum(_cursor.getString(_cursorIndexOfInputType));
          final DatabaseInput.DatabaseDatePickerInput _item_1;
          _item_1 = new DatabaseInput.DatabaseDatePickerInput(_tmpParentSectionId,_tmpId,_tmpLabel,_tmpHintText,_tmp,_tmpDateFormat,_tmpStartDate,_tmpMinimumDate,_tmpMaximumDate,_tmpInputType);
          // A single value per section: a second date picker in the same section replaces the
          // first.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads event entry lists per entryId. Each event entry gets a participant looked up by unitId
  // and a participant menu looked up by entryId. Both child maps start with null placeholders, so
  // an event entry without either gets null.
  private void __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseEntriesWithRelated(
      final ArrayMap _map) {
    final Set __mapKeySet = _map.keySet();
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
    // unitId is column 3 and entryId column 0. Both are reused as child keys below.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `entryId`,`operation`,`displayName`,`unitId` FROM `DatabaseEntries` WHERE `entryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (Object _item : __mapKeySet) {
      _stmt.bindString(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Raw maps. _collection is keyed by unitId from column 3 and _collection_1 by entryId from
      // column 0, and the child loaders cast their values.
      final LongSparseArray _collection = new LongSparseArray();
      final ArrayMap _collection_1 = new ArrayMap(0);
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(3);
        _collection.put(_tmpKey, null);
        final String _tmpKey_1 = _cursor.getString(0);
        _collection_1.put(_tmpKey_1, null);
      }
      _cursor.moveToPosition(-1);
      // Participants come through DatabaseEntriesParticipantCrossRef by unitId. Menus come from
      // the entryId-keyed menu loader.
      __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant_1(_collection);
      __fetchRelationshipDatabaseParticipantMenuAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseParticipantMenuWithRelated(_collection_1);
      final int _cursorIndexOfEntryId = 0;
      final int _cursorIndexOfOperation = 1;
      final int _cursorIndexOfDisplayName = 2;
      final int _cursorIndexOfUnitId = 3;
      while (_cursor.moveToNext()) {
        final ArrayList _tmpRelation = (ArrayList) _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final DatabaseEntries _tmpBase;
          final String _tmpEntryId;
          _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
          final ParticipantChangedOperation _tmpOperation;
          // An operation text outside Add, Remove and Unknown throws here and fails the enclosing
          // read.
          _tmpOperation = __ParticipantChangedOperation_stringToEnum(_cursor.getString(_cursorIndexOfOperation));
          final String _tmpDisplayName;
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
          final long _tmpUnitId;
          _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
          _tmpBase = new DatabaseEntries(_tmpEntryId,_tmpOperation,_tmpDisplayName,_tmpUnitId);
          final DatabaseParticipant _tmpParticipant;
          final long _tmpKey_2 = _cursor.getLong(3);
          _tmpParticipant = (DatabaseParticipant) _collection.get(_tmpKey_2);
          final DatabaseParticipantMenuWithRelated _tmpClientMenu;
          final String _tmpKey_3;
          _tmpKey_3 = _cursor.getString(0);
          _tmpClientMenu = (DatabaseParticipantMenuWithRelated) _collection_1.get(_tmpKey_3);
          final DatabaseEntriesWithRelated _item_1;
          _item_1 = new DatabaseEntriesWithRelated(_tmpBase,_tmpParticipant,_tmpClientMenu);
          // Appended to the entry's list, so several event rows under one entryId are all kept.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends every form error row to its parent's list. errorCode is nullable, and errorType must
  // be a known enum name.
  private void __fetchRelationshipDatabaseFormErrorAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormError(
      final ArrayMap _map) {
    final Set __mapKeySet = _map.keySet();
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
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (Object _item : __mapKeySet) {
      _stmt.bindString(_argIndex, (String) _item);
      _argIndex++;
    }
    // false: one forward pass with no nested relation.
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
        final ArrayList _tmpRelation = (ArrayList) _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final DatabaseFormError _item_1;
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          final FormError.ErrorType _tmpErrorType;
          // errorType is read without a NULL check, so each stored form error needs a known type
          // name.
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

  // Single-value loader for form inputs keyed by parentEntryId. Each form gets the list of its
  // sections from the section loader, keyed by the same parentEntryId.
  private void __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated(
      final ArrayMap _map) {
    final Set __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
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
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (Object _item : __mapKeySet) {
      _stmt.bindString(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final ArrayMap _collection = new ArrayMap(0);
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(0);
        if (!_collection.containsKey(_tmpKey)) {
          // An empty list per key means a form with no sections ends with an empty list rather
          // than null.
          _collection.put(_tmpKey, new ArrayList<>());
        }
      }
      _cursor.moveToPosition(-1);
      // Sections are loaded before the building pass, and each section carries its own input
      // loaded further down.
      __fetchRelationshipDatabaseSingleInputSectionAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseSingleInputSectionWithRelated(_collection);
      final int _cursorIndexOfParentEntryId = 0;
      final int _cursorIndexOfFormTitle = 1;
      final int _cursorIndexOfMessage = 2;
      while (_cursor.moveToNext()) {
        final String _tmpKey_1;
        _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_1)) {
          final DatabaseFormInputsWithRelated _item_1;
          final DatabaseFormInputs _tmpBase;
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          final String _tmpFormTitle;
          _tmpFormTitle = _cursor.getString(_cursorIndexOfFormTitle);
          final String _tmpMessage;
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
          _tmpBase = new DatabaseFormInputs(_tmpParentEntryId,_tmpFormTitle,_tmpMessage);
          final ArrayList _tmpSectionsCollection;
          final String _tmpKey_2;
          _tmpKey_2 = _cursor.getString(0);
          _tmpSectionsCollection = (ArrayList) _collection.get(_tmpKey_2);
          _item_1 = new DatabaseFormInputsWithRelated(_tmpBase,_tmpSectionsCollection);
          // Replaces the null placeholder. A second form row for one entry replaces the first.
          _map.put(_tmpKey_1, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Builds one form response per parentEntryId with three lists: input values, record results and
  // errors. Each list is loaded by its own fetcher keyed on the same parentEntryId column.
  private void __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated(
      final ArrayMap _map) {
    final Set __mapKeySet = _map.keySet();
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
    for (Object _item : __mapKeySet) {
      _stmt.bindString(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Three raw maps with an empty list per key, so a response with no values, records or errors
      // holds empty lists.
      final ArrayMap _collection = new ArrayMap(0);
      final ArrayMap _collection_1 = new ArrayMap(0);
      final ArrayMap _collection_2 = new ArrayMap(0);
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
      // Rewinds before the three child fetchers run. The second pass reads only the filled maps.
      _cursor.moveToPosition(-1);
      __fetchRelationshipDatabaseInputValueAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputValueWithRelated(_collection);
      __fetchRelationshipDatabaseRecordResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseRecordResult(_collection_1);
      __fetchRelationshipDatabaseFormErrorAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormError(_collection_2);
      final int _cursorIndexOfParentEntryId = 0;
      final int _cursorIndexOfResultType = 1;
      final int _cursorIndexOfFormTitle = 2;
      while (_cursor.moveToNext()) {
        final String _tmpKey_3;
        _tmpKey_3 = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_3)) {
          final DatabaseFormResponseWithRelated _item_1;
          final DatabaseFormResponse _tmpBase;
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          final FormResult.FormResultType _tmpResultType;
          // resultType has no NULL check and must decode, or the response read throws.
          _tmpResultType = __FormResultType_stringToEnum(_cursor.getString(_cursorIndexOfResultType));
          final String _tmpFormTitle;
          // formTitle is optional on a response and stays null when absent.
          if (_cursor.isNull(_cursorIndexOfFormTitle)) {
            _tmpFormTitle = null;
          } else {
            _tmpFormTitle = _cursor.getString(_cursorIndexOfFormTitle);
          }
          _tmpBase = new DatabaseFormResponse(_tmpParentEntryId,_tmpResultType,_tmpFormTitle);
          final ArrayList _tmpInputsCollection;
          final String _tmpKey_4;
          _tmpKey_4 = _cursor.getString(0);
          _tmpInputsCollection = (ArrayList) _collection.get(_tmpKey_4);
          final ArrayList _tmpRecordsCollection;
          final String _tmpKey_5;
          _tmpKey_5 = _cursor.getString(0);
          _tmpRecordsCollection = (ArrayList) _collection_1.get(_tmpKey_5);
          final ArrayList _tmpErrorsCollection;
          final String _tmpKey_6;
          _tmpKey_6 = _cursor.getString(0);
          _tmpErrorsCollection = (ArrayList) _collection_2.get(_tmpKey_6);
          _item_1 = new DatabaseFormResponseWithRelated(_tmpBase,_tmpInputsCollection,_tmpRecordsCollection,_tmpErrorsCollection);
          _map.put(_tmpKey_3, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends input values to their parent's list. Each value carries its selected options, loaded
  // by the numeric id column through DatabaseFormOptionItemSelectionCrossRef.
  private void __fetchRelationshipDatabaseInputValueAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputValueWithRelated(
      final ArrayMap _map) {
    final Set __mapKeySet = _map.keySet();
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
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `parentEntryId`,`inputValueType`,`inputValueId`,`inputValueLabel`,`valueType`,`value`,`id` FROM `DatabaseInputValue` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (Object _item : __mapKeySet) {
      _stmt.bindString(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // id is column 6, the last selected column, and keys the selected-option lists.
      final int _cursorIndexOfId = 6;
      final LongSparseArray _collection = new LongSparseArray();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
        if (!_collection.containsKey(_tmpKey)) {
          _collection.put(_tmpKey, new ArrayList<>());
        }
      }
      _cursor.moveToPosition(-1);
      // Selected options are loaded before the building pass, keyed by each value's id.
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
          final DatabaseInputValue _tmpBase;
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          final InputValue.InputValueType _tmpInputValueType;
          _tmpInputValueType = __InputValueType_stringToEnum(_cursor.getString(_cursorIndexOfInputValueType));
          final String _tmpInputValueId;
          _tmpInputValueId = _cursor.getString(_cursorIndexOfInputValueId);
          final String _tmpInputValueLabel;
          // inputValueLabel, valueType and value are all optional and kept as null when absent.
          if (_cursor.isNull(_cursorIndexOfInputValueLabel)) {
            _tmpInputValueLabel = null;
          } else {
            _tmpInputValueLabel = _cursor.getString(_cursorIndexOfInputValueLabel);
          }
          final com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value.ValueType _tmpValueType;
          if (_cursor.isNull(_cursorIndexOfValueType)) {
            _tmpValueType = null;
          } else {
            // valueType is decoded only when non-NULL, so a missing value type never reaches the
            // switch.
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
          _tmpBase = new DatabaseInputValue(_tmpParentEntryId,_tmpInputValueType,_tmpInputValueId,_tmpInputValueLabel,_tmpValueType,_tmpValue,_tmpId);
          final ArrayList _tmpSelectedOptionsCollection;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpSelectedOptionsCollection = (ArrayList) _collection.get(_tmpKey_1);
          _item_1 = new DatabaseInputValueWithRelated(_tmpBase,_tmpSelectedOptionsCollection);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends carousel items to their parent's list. Each item gets an option list keyed by its
  // numeric itemId in column 4.
  private void __fetchRelationshipDatabaseItemWithInteractionsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseItemWithInteractionsWithRelated(
      final ArrayMap _map) {
    final Set __mapKeySet = _map.keySet();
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
    for (Object _item : __mapKeySet) {
      _stmt.bindString(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfItemId = 4;
      final LongSparseArray _collection = new LongSparseArray();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfItemId);
        if (!_collection.containsKey(_tmpKey)) {
          _collection.put(_tmpKey, new ArrayList<>());
        }
      }
      _cursor.moveToPosition(-1);
      // Item options come through DatabaseItemWithInteractionsCrossRef, matched by itemId.
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_2(_collection);
      final int _cursorIndexOfParentEntryId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfSubTitle = 2;
      final int _cursorIndexOfImageId = 3;
      while (_cursor.moveToNext()) {
        final ArrayList _tmpRelation = (ArrayList) _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final DatabaseItemWithInteractionsWithRelated _item_1;
          final DatabaseItemWithInteractions _tmpItemWithInteractions;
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
          // imageId is read without a NULL check, while subTitle is optional.
          _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
          final long _tmpItemId;
          _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
          _tmpItemWithInteractions = new DatabaseItemWithInteractions(_tmpParentEntryId,_tmpTitle,_tmpSubTitle,_tmpImageId,_tmpItemId);
          final ArrayList _tmpInteractionItemsCollection;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfItemId);
          _tmpInteractionItemsCollection = (ArrayList) _collection.get(_tmpKey_1);
          _item_1 = new DatabaseItemWithInteractionsWithRelated(_tmpItemWithInteractions,_tmpInteractionItemsCollection);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }


  // Single-value loader of messages by entryId, with all eight component relations. Attachments,
  // carousels, rich links, web views, form inputs and form responses are single values, while
  // options and choices are lists. All of them are keyed by the message's entryId in column 0.
  private void __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated(final ArrayMap<String, DatabaseMessageWithRelated> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Above 999 keys the whole map is handed to RelationUtil.recursiveFetchArrayMap with a callback
    // into this class, and no query is built here. 999 is SQLite's long-standing default cap on
    // bound parameters per statement. The boolean is false here, for maps holding one value per
    // key, and true in the option item loaders, whose values are lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (_tmpMap) -> {
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason` FROM `DatabaseMessage` WHERE `entryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    final Iterator<String> keySetIterator = __mapKeySet.iterator();
    while (keySetIterator.hasNext()) {
      final String item = keySetIterator.next();
      _statement.bindString(_argIndex, item);
      _argIndex ++;
    }
    // true because the cursor is rewound after the child keys are collected.
    final Cursor _cursor = DBUtil.query(__db, _statement, true);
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
      final ArrayMap<String, DatabaseAttachment> _collectionAttachments = new ArrayMap<>(0);
      final ArrayMap<String, ArrayList<DatabaseOptionItem>> _collectionOptions = new ArrayMap<>(0);
      final ArrayMap<String, ArrayList<DatabaseOptionItem>> _collectionChoices = new ArrayMap<>(0);
      final ArrayMap<String, DatabaseCarouselWithRelated> _collectionCarousels = new ArrayMap<>(0);
      final ArrayMap<String, DatabaseRichLink> _collectionRichLinks = new ArrayMap<>(0);
      final ArrayMap<String, DatabaseWebView> _collectionWebViews = new ArrayMap<>(0);
      final ArrayMap<String, DatabaseFormInputsWithRelated> _collectionFormInputs = new ArrayMap<>(0);
      final ArrayMap<String, DatabaseFormResponseWithRelated> _collectionFormResponses = new ArrayMap<>(0);
      // Every component map gets each entryId. The single-value maps get null placeholders and the
      // two option maps get empty lists.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(0);
        _collectionAttachments.put(_tmpKey, null);
        final String _tmpKey_1 = _cursor.getString(0);
        if (!_collectionOptions.containsKey(_tmpKey_1)) {
          _collectionOptions.put(_tmpKey_1, new ArrayList<DatabaseOptionItem>());
        }
        final String _tmpKey_2 = _cursor.getString(0);
        if (!_collectionChoices.containsKey(_tmpKey_2)) {
          _collectionChoices.put(_tmpKey_2, new ArrayList<DatabaseOptionItem>());
        }
        final String _tmpKey_3 = _cursor.getString(0);
        _collectionCarousels.put(_tmpKey_3, null);
        final String _tmpKey_4 = _cursor.getString(0);
        _collectionRichLinks.put(_tmpKey_4, null);
        final String _tmpKey_5 = _cursor.getString(0);
        _collectionWebViews.put(_tmpKey_5, null);
        final String _tmpKey_6 = _cursor.getString(0);
        _collectionFormInputs.put(_tmpKey_6, null);
        final String _tmpKey_7 = _cursor.getString(0);
        _collectionFormResponses.put(_tmpKey_7, null);
      }
      // Rewinds before the eight child fetchers run.
      _cursor.moveToPosition(-1);
      __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment(_collectionAttachments);
      // Options are DatabaseOptionItem rows whose parentId equals the message's entryId.
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem(_collectionOptions);
      // Choices are option items linked through DatabaseChoicesResponse by entryId, so they come
      // from a junction rather than from parentId.
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_1(_collectionChoices);
      __fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseCarouselWithRelated(_collectionCarousels);
      __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseRichLink(_collectionRichLinks);
      // Web views, form inputs and form responses each go through their own loaders, and those
      // recurse further for forms.
      __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseWebView(_collectionWebViews);
      __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated(_collectionFormInputs);
      __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated(_collectionFormResponses);
      while (_cursor.moveToNext()) {
        final String _tmpKey_8 = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_8)) {
          final String _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
          final Message.ConversationEntryMessageType _tmpMessageType = __ConversationEntryMessageType_stringToEnum(_cursor.getString(_cursorIndexOfMessageType));
          // formatType goes through FormatTypeConverter rather than a local valueOf helper, and it
          // is read without a NULL check.
          final MessageFormat.FormatType _tmpFormatType = FormatTypeConverter.stringToType(_cursor.getString(_cursorIndexOfFormatType));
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
          // messageReason is optional and stays null when its column is NULL.
          if (_cursor.isNull(_cursorIndexOfMessageReason)) {
            _tmpMessageReason = null;
          } else {
            _tmpMessageReason = __MessageReason_stringToEnum(_cursor.getString(_cursorIndexOfMessageReason));
          }
          final DatabaseMessage _tmpBaseMessage = new DatabaseMessage(_tmpEntryId,_tmpMessageType,_tmpFormatType,_tmpText,_tmpInReplyToMessageId,_tmpMessageReason);
          final DatabaseAttachment _tmpAttachmentsItem = _collectionAttachments.get(_cursor.getString(0));
          final ArrayList<DatabaseOptionItem> _tmpOptionsCollection = _collectionOptions.get(_cursor.getString(0));
          final ArrayList<DatabaseOptionItem> _tmpChoicesCollection = _collectionChoices.get(_cursor.getString(0));
          final DatabaseCarouselWithRelated _tmpCarouselsItem = _collectionCarousels.get(_cursor.getString(0));
          final DatabaseRichLink _tmpRichLinksItem = _collectionRichLinks.get(_cursor.getString(0));
          final DatabaseWebView _tmpWebViewsItem = _collectionWebViews.get(_cursor.getString(0));
          final DatabaseFormInputsWithRelated _tmpFormInputsItem = _collectionFormInputs.get(_cursor.getString(0));
          final DatabaseFormResponseWithRelated _tmpFormResponsesItem = _collectionFormResponses.get(_cursor.getString(0));
          // Replaces the null placeholder under the key the caller registered. A later row with
          // the same entryId replaces it.
          _map.put(_tmpKey_8, new DatabaseMessageWithRelated(_tmpBaseMessage,_tmpAttachmentsItem,_tmpOptionsCollection,_tmpChoicesCollection,_tmpCarouselsItem,_tmpRichLinksItem,_tmpWebViewsItem,_tmpFormInputsItem,_tmpFormResponsesItem));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same loader keyed by inReplyToMessageId: for each key it finds a message that replies to it.
  // Callers pass entry ids for translated messages and identifiers for original messages. When
  // several messages reply to one key, the one read last is kept.
  private void __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(final ArrayMap<String, DatabaseMessageWithRelated> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (_tmpMap) -> {
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    // Same columns as the entryId loader. Only the WHERE column differs.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason` FROM `DatabaseMessage` WHERE `inReplyToMessageId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    final Iterator<String> keySetIterator = __mapKeySet.iterator();
    while (keySetIterator.hasNext()) {
      final String item = keySetIterator.next();
      _statement.bindString(_argIndex, item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, true);
    try {
      // The key column is inReplyToMessageId, index 4, not entryId.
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
      final ArrayMap<String, DatabaseAttachment> _collectionAttachments = new ArrayMap<>(0);
      final ArrayMap<String, ArrayList<DatabaseOptionItem>> _collectionOptions = new ArrayMap<>(0);
      final ArrayMap<String, ArrayList<DatabaseOptionItem>> _collectionChoices = new ArrayMap<>(0);
      final ArrayMap<String, DatabaseCarouselWithRelated> _collectionCarousels = new ArrayMap<>(0);
      final ArrayMap<String, DatabaseRichLink> _collectionRichLinks = new ArrayMap<>(0);
      final ArrayMap<String, DatabaseWebView> _collectionWebViews = new ArrayMap<>(0);
      final ArrayMap<String, DatabaseFormInputsWithRelated> _collectionFormInputs = new ArrayMap<>(0);
      final ArrayMap<String, DatabaseFormResponseWithRelated> _collectionFormResponses = new ArrayMap<>(0);
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(0);
        _collectionAttachments.put(_tmpKey, null);
        final String _tmpKey_1 = _cursor.getString(0);
        if (!_collectionOptions.containsKey(_tmpKey_1)) {
          _collectionOptions.put(_tmpKey_1, new ArrayList<DatabaseOptionItem>());
        }
        final String _tmpKey_2 = _cursor.getString(0);
        if (!_collectionChoices.containsKey(_tmpKey_2)) {
          _collectionChoices.put(_tmpKey_2, new ArrayList<DatabaseOptionItem>());
        }
        final String _tmpKey_3 = _cursor.getString(0);
        _collectionCarousels.put(_tmpKey_3, null);
        final String _tmpKey_4 = _cursor.getString(0);
        _collectionRichLinks.put(_tmpKey_4, null);
        final String _tmpKey_5 = _cursor.getString(0);
        _collectionWebViews.put(_tmpKey_5, null);
        final String _tmpKey_6 = _cursor.getString(0);
        _collectionFormInputs.put(_tmpKey_6, null);
        final String _tmpKey_7 = _cursor.getString(0);
        _collectionFormResponses.put(_tmpKey_7, null);
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment(_collectionAttachments);
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem(_collectionOptions);
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_1(_collectionChoices);
      __fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseCarouselWithRelated(_collectionCarousels);
      __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseRichLink(_collectionRichLinks);
      __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseWebView(_collectionWebViews);
      __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated(_collectionFormInputs);
      __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated(_collectionFormResponses);
      while (_cursor.moveToNext()) {
        final String _tmpKey_8;
        // A NULL reply target gives a null key and the row is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_8 = null;
        } else {
          _tmpKey_8 = _cursor.getString(_itemKeyIndex);
        }
        // Skips messages with no reply target or a target the caller did not ask for.
        if (_tmpKey_8 != null && _map.containsKey(_tmpKey_8)) {
          final String _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
          final Message.ConversationEntryMessageType _tmpMessageType = __ConversationEntryMessageType_stringToEnum(_cursor.getString(_cursorIndexOfMessageType));
          final MessageFormat.FormatType _tmpFormatType = FormatTypeConverter.stringToType(_cursor.getString(_cursorIndexOfFormatType));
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
          final DatabaseMessage _tmpBaseMessage = new DatabaseMessage(_tmpEntryId,_tmpMessageType,_tmpFormatType,_tmpText,_tmpInReplyToMessageId,_tmpMessageReason);
          // Components are keyed by the replying message's own entryId in column 0, not by the key
          // it replies to.
          final DatabaseAttachment _tmpAttachmentsItem = _collectionAttachments.get(_cursor.getString(0));
          final ArrayList<DatabaseOptionItem> _tmpOptionsCollection = _collectionOptions.get(_cursor.getString(0));
          final ArrayList<DatabaseOptionItem> _tmpChoicesCollection = _collectionChoices.get(_cursor.getString(0));
          final DatabaseCarouselWithRelated _tmpCarouselsItem = _collectionCarousels.get(_cursor.getString(0));
          final DatabaseRichLink _tmpRichLinksItem = _collectionRichLinks.get(_cursor.getString(0));
          final DatabaseWebView _tmpWebViewsItem = _collectionWebViews.get(_cursor.getString(0));
          final DatabaseFormInputsWithRelated _tmpFormInputsItem = _collectionFormInputs.get(_cursor.getString(0));
          final DatabaseFormResponseWithRelated _tmpFormResponsesItem = _collectionFormResponses.get(_cursor.getString(0));
          // Stored under the reply target, so the caller's key maps to the replying message.
          _map.put(_tmpKey_8, new DatabaseMessageWithRelated(_tmpBaseMessage,_tmpAttachmentsItem,_tmpOptionsCollection,_tmpChoicesCollection,_tmpCarouselsItem,_tmpRichLinksItem,_tmpWebViewsItem,_tmpFormInputsItem,_tmpFormResponsesItem));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads option items by parentId into their parent's list. The caller registers an empty list
  // per key first, so a parent with no options keeps an empty list.
  private void __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem(
      final ArrayMap<String, ArrayList<DatabaseOptionItem>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (_tmpMap) -> {
        __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `optionId`,`title`,`type`,`sortId`,`optionValue`,`parentId` FROM `DatabaseOptionItem` WHERE `parentId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    final Iterator<String> keySetIterator = __mapKeySet.iterator();
    while (keySetIterator.hasNext()) {
      final String item = keySetIterator.next();
      _statement.bindString(_argIndex, item);
      _argIndex ++;
    }
    // false: single forward pass with no nested relation.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfOptionId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfSortId = 3;
      final int _cursorIndexOfValue = 4;
      final int _cursorIndexOfParentId = 5;
      while (_cursor.moveToNext()) {
        // get returns null for a parentId the caller never registered, and such rows are dropped.
        final ArrayList<DatabaseOptionItem> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final String _tmpOptionId;
          _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final MessageFormat.FormatType _tmpType;
          // type is decoded by FormatTypeConverter and read without a NULL check.
          _tmpType = FormatTypeConverter.stringToType(_cursor.getString(_cursorIndexOfType));
          final int _tmpSortId;
          // Items are appended in the order rows arrive. The query has no ORDER BY, so sortId is
          // kept on each item and the list is not sorted by it here.
          _tmpSortId = _cursor.getInt(_cursorIndexOfSortId);
          final String _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
          }
          final String _tmpParentId;
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
          final DatabaseOptionItem _item = new DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId,_tmpValue,_tmpParentId);
          _tmpRelation.add(_item);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // List form loading option items selected through the DatabaseChoicesResponse junction, keyed by
  // the junction's entryId in column 6. An option joined by two junction rows for one entry
  // appears twice.
  private void __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_1(
      final ArrayMap<String, ArrayList<DatabaseOptionItem>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (_tmpMap) -> {
        __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_1(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    // The join matches on optionId, and the WHERE filters on the junction's entryId rather than on
    // any column of the option item.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`entryId` FROM `DatabaseChoicesResponse` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`entryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    final Iterator<String> keySetIterator = __mapKeySet.iterator();
    while (keySetIterator.hasNext()) {
      final String item = keySetIterator.next();
      _statement.bindString(_argIndex, item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The junction key is the last selected column.
      final int _itemKeyIndex = 6;
      final int _cursorIndexOfOptionId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfSortId = 3;
      final int _cursorIndexOfValue = 4;
      final int _cursorIndexOfParentId = 5;
      while (_cursor.moveToNext()) {
        // The junction entryId in column 6 picks the list, and rows for unregistered entries are
        // dropped.
        final ArrayList<DatabaseOptionItem> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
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
          final String _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
          }
          final String _tmpParentId;
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
          final DatabaseOptionItem _item = new DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId,_tmpValue,_tmpParentId);
          _tmpRelation.add(_item);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads option items for carousel items keyed by numeric itemId. The junction joins on parentId,
  // so every option item whose parentId matches a junction row's parentId is added under that
  // row's itemId.
  private void __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_2(
      final LongSparseArray<ArrayList<DatabaseOptionItem>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // LongSparseArray reports its count through size(), and large maps go to
    // RelationUtil.recursiveFetchLongSparseArray instead of recursiveFetchArrayMap.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (_tmpMap) -> {
        __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_2(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    // The junction's itemId is appended as column 6 and becomes the grouping key.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`itemId` FROM `DatabaseItemWithInteractionsCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`parentId` = `DatabaseOptionItem`.`parentId`) WHERE _junction.`itemId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are read by position with keyAt, since LongSparseArray has no key set.
    for (int i = 0; i < _map.size(); i ++) {
      final long _item = _map.keyAt(i);
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The junction key is the last selected column.
      final int _itemKeyIndex = 6;
      final int _cursorIndexOfOptionId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfSortId = 3;
      final int _cursorIndexOfValue = 4;
      final int _cursorIndexOfParentId = 5;
      while (_cursor.moveToNext()) {
        // getLong reads the junction itemId to find the list.
        final ArrayList<DatabaseOptionItem> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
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
          final String _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
          }
          final String _tmpParentId;
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
          final DatabaseOptionItem _item_1 = new DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId,_tmpValue,_tmpParentId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }


  // Loads option items for select inputs keyed by section id through
  // DatabaseFormOptionItemCrossRef, joined on parentId. The select input loader calls it with an
  // empty list per section id.
  private void __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_3(
      final LongSparseArray map) {
    if (map.isEmpty()) {
      return;
    }
    if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(map, true, (_tmpMap) -> {
        __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_3(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    // The junction parentSectionId is appended as column 6 and groups the rows.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`parentSectionId` FROM `DatabaseFormOptionItemCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`parentId` = `DatabaseOptionItem`.`parentId`) WHERE _junction.`parentSectionId` IN (");
    final int _inputSize = map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < map.size(); i++) {
      final long _item = map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      while (_cursor.moveToNext()) {
        // Column 6 is the junction's parentSectionId. This loader reads every column by fixed
        // position and does no name lookup.
        final ArrayList<DatabaseOptionItem> _tmpRelation = (ArrayList<DatabaseOptionItem>)map.get(_cursor.getLong(6));
        if (_tmpRelation != null) {
          final String _tmpOptionId;
          _tmpOptionId = _cursor.getString(0);
          final String _tmpTitle;
          if (_cursor.isNull(1)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(1);
          }
          final MessageFormat.FormatType _tmpType;
          _tmpType = FormatTypeConverter.stringToType(_cursor.getString(2));
          final int _tmpSortId;
          _tmpSortId = _cursor.getInt(3);
          final String _tmpOptionValue;
          if (_cursor.isNull(4)) {
            _tmpOptionValue = null;
          } else {
            _tmpOptionValue = _cursor.getString(4);
          }
          final String _tmpParentId;
          _tmpParentId = _cursor.getString(5);
          final DatabaseOptionItem _item_1;
          _item_1 = new DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId,_tmpOptionValue,_tmpParentId);
          // Appended: each junction match adds an option under that section.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads selected options for input values keyed by the value's numeric id through
  // DatabaseFormOptionItemSelectionCrossRef, joined on optionId.
  private void __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_4(
      final LongSparseArray map) {
    if (map.isEmpty()) {
      return;
    }
    if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(map, true, (_tmpMap) -> {
        __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_4(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    // Joined on optionId, so each junction row picks one option item, and the junction id in
    // column 6 picks the list.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`id` FROM `DatabaseFormOptionItemSelectionCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`id` IN (");
    final int _inputSize = map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < map.size(); i++) {
      final long _item = map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      while (_cursor.moveToNext()) {
        // Rows whose junction id the caller did not register give null and are dropped.
        final ArrayList<DatabaseOptionItem> _tmpRelation = (ArrayList<DatabaseOptionItem>)map.get(_cursor.getLong(6));
        if (_tmpRelation != null) {
          final String _tmpOptionId;
          _tmpOptionId = _cursor.getString(0);
          final String _tmpTitle;
          if (_cursor.isNull(1)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(1);
          }
          final MessageFormat.FormatType _tmpType;
          _tmpType = FormatTypeConverter.stringToType(_cursor.getString(2));
          final int _tmpSortId;
          _tmpSortId = _cursor.getInt(3);
          final String _tmpOptionValue;
          if (_cursor.isNull(4)) {
            _tmpOptionValue = null;
          } else {
            _tmpOptionValue = _cursor.getString(4);
          }
          final String _tmpParentId;
          _tmpParentId = _cursor.getString(5);
          final DatabaseOptionItem _item_1;
          _item_1 = new DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId,_tmpOptionValue,_tmpParentId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills one participant per entryId through the DatabaseConversationEntryParticipantCrossRef
  // junction, whose entryId is column 6. An entry linked to several participants ends with the
  // last one read.
  private void __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant(
      final ArrayMap map) {
    final Set __mapKeySet = map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(map, false, (_tmpMap) -> {
        __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    // The join matches on subject, so a participant row is found once per junction row naming its
    // subject.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`entryId` FROM `DatabaseConversationEntryParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`entryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    final Iterator __keyIterator = __mapKeySet.iterator();
    int _argIndex = 1;
    while (__keyIterator.hasNext()) {
      _stmt.bindString(_argIndex, (String) __keyIterator.next());
      _argIndex++;
    }
    // false: one forward pass with no nested relation.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(6);
        // containsKey rather than get, because the values are null placeholders until filled.
        if (map.containsKey(_tmpKey)) {
          final String _tmpSubject;
          _tmpSubject = _cursor.getString(0);
          final boolean _tmpIsLocal;
          final int _tmp;
          _tmp = _cursor.getInt(1);
          // isLocal is read as an integer, where 0 is false and any other value true.
          _tmpIsLocal = _tmp != 0;
          final String _tmpApp;
          // app, role and context are optional and stay null when absent. subject and displayName
          // are read without a NULL check.
          if (_cursor.isNull(2)) {
            _tmpApp = null;
          } else {
            _tmpApp = _cursor.getString(2);
          }
          final String _tmpRole;
          if (_cursor.isNull(3)) {
            _tmpRole = null;
          } else {
            _tmpRole = _cursor.getString(3);
          }
          final String _tmpContext;
          if (_cursor.isNull(4)) {
            _tmpContext = null;
          } else {
            _tmpContext = _cursor.getString(4);
          }
          final String _tmpDisplayName;
          _tmpDisplayName = _cursor.getString(5);
          final DatabaseParticipant _item_1;
          _item_1 = new DatabaseParticipant(_tmpSubject,_tmpIsLocal,_tmpApp,_tmpRole,_tmpContext,_tmpDisplayName);
          // Replaces the placeholder, so the last participant row for an entry is the one kept.
          map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends participants to conversation lists keyed by identifier bytes through
  // DatabaseConversationParticipantCrossRef. Each participant is wrapped in
  // DatabaseParticipantWithRelated with no further relation loaded.
  private void __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipantWithRelated(
      final ArrayMap map) {
    final Set __mapKeySet = map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(map, true, (_tmpMap) -> {
        __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipantWithRelated(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    // The junction identifier is appended as column 6 and groups participants by conversation.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`identifier` FROM `DatabaseConversationParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`identifier` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    final Iterator __keyIterator = __mapKeySet.iterator();
    int _argIndex = 1;
    while (__keyIterator.hasNext()) {
      _stmt.bindBlob(_argIndex, ((ByteBuffer) __keyIterator.next()).array());
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      while (_cursor.moveToNext()) {
        final ByteBuffer _tmpKey;
        // A fresh buffer over the column 6 blob equals the caller's key when the bytes match.
        _tmpKey = ByteBuffer.wrap(_cursor.getBlob(6));
        final ArrayList<DatabaseParticipantWithRelated> _tmpRelation = (ArrayList<DatabaseParticipantWithRelated>) map.get(_tmpKey);
        if (_tmpRelation != null) {
          final String _tmpSubject;
          _tmpSubject = _cursor.getString(0);
          final boolean _tmpIsLocal;
          final int _tmp;
          _tmp = _cursor.getInt(1);
          _tmpIsLocal = _tmp != 0;
          final String _tmpApp;
          if (_cursor.isNull(2)) {
            _tmpApp = null;
          } else {
            _tmpApp = _cursor.getString(2);
          }
          final String _tmpRole;
          if (_cursor.isNull(3)) {
            _tmpRole = null;
          } else {
            _tmpRole = _cursor.getString(3);
          }
          final String _tmpContext;
          if (_cursor.isNull(4)) {
            _tmpContext = null;
          } else {
            _tmpContext = _cursor.getString(4);
          }
          final String _tmpDisplayName;
          _tmpDisplayName = _cursor.getString(5);
          final DatabaseParticipant _tmpParticipant;
          _tmpParticipant = new DatabaseParticipant(_tmpSubject,_tmpIsLocal,_tmpApp,_tmpRole,_tmpContext,_tmpDisplayName);
          final DatabaseParticipantWithRelated _item_1;
          _item_1 = new DatabaseParticipantWithRelated(_tmpParticipant);
          // Appended, so every participant linked to the conversation is kept.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills one participant per unitId through DatabaseEntriesParticipantCrossRef, used for event
  // entries. A unitId linked to several participants keeps the last one read.
  private void __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant_1(
      final LongSparseArray map) {
    if (map.isEmpty()) {
      return;
    }
    if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(map, false, (_tmpMap) -> {
        __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant_1(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    // The junction unitId is appended as column 6 and is read with getLong as the key.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`unitId` FROM `DatabaseEntriesParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`unitId` IN (");
    final int _inputSize = map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < map.size(); i++) {
      final long _item = map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(6);
        // Only unitIds the caller registered are filled. Other rows are ignored.
        if (map.containsKey(_tmpKey)) {
          final String _tmpSubject;
          _tmpSubject = _cursor.getString(0);
          final boolean _tmpIsLocal;
          final int _tmp;
          _tmp = _cursor.getInt(1);
          _tmpIsLocal = _tmp != 0;
          final String _tmpApp;
          if (_cursor.isNull(2)) {
            _tmpApp = null;
          } else {
            _tmpApp = _cursor.getString(2);
          }
          final String _tmpRole;
          if (_cursor.isNull(3)) {
            _tmpRole = null;
          } else {
            _tmpRole = _cursor.getString(3);
          }
          final String _tmpContext;
          if (_cursor.isNull(4)) {
            _tmpContext = null;
          } else {
            _tmpContext = _cursor.getString(4);
          }
          final String _tmpDisplayName;
          _tmpDisplayName = _cursor.getString(5);
          final DatabaseParticipant _item_1;
          _item_1 = new DatabaseParticipant(_tmpSubject,_tmpIsLocal,_tmpApp,_tmpRole,_tmpContext,_tmpDisplayName);
          map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Single-value menus per entryId. Each menu's option items come from the parentId-keyed option
  // loader, using the entryId as parentId.
  private void __fetchRelationshipDatabaseParticipantMenuAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseParticipantMenuWithRelated(
      final ArrayMap map) {
    final Set __mapKeySet = map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(map, false, (_tmpMap) -> {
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
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    final Iterator __keyIterator = __mapKeySet.iterator();
    int _argIndex = 1;
    while (__keyIterator.hasNext()) {
      _stmt.bindString(_argIndex, (String) __keyIterator.next());
      _argIndex++;
    }
    // true because the cursor is rewound after the option keys are collected.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final ArrayMap _tmpInnerMap;
      _tmpInnerMap = new ArrayMap(0);
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(0);
        // An empty list per entryId gives a menu with no options an empty list rather than null.
        if (!_tmpInnerMap.containsKey(_tmpKey)) {
          _tmpInnerMap.put(_tmpKey, new ArrayList<DatabaseOptionItem>());
        }
      }
      _cursor.moveToPosition(-1);
      // Options are loaded before the menus are built in the second pass.
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem(_tmpInnerMap);
      while (_cursor.moveToNext()) {
        final String _tmpKey_1;
        _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        if (map.containsKey(_tmpKey_1)) {
          final String _tmpEntryId;
          _tmpEntryId = _cursor.getString(0);
          final DatabaseParticipantMenu _tmpParticipantMenu;
          _tmpParticipantMenu = new DatabaseParticipantMenu(_tmpEntryId);
          final ArrayList<DatabaseOptionItem> _tmpOptionItemsCollection;
          final String _tmpKey_2;
          _tmpKey_2 = _cursor.getString(0);
          _tmpOptionItemsCollection = (ArrayList<DatabaseOptionItem>) _tmpInnerMap.get(_tmpKey_2);
          final DatabaseParticipantMenuWithRelated _item_1;
          _item_1 = new DatabaseParticipantMenuWithRelated(_tmpParticipantMenu,_tmpOptionItemsCollection);
          // Replaces the null placeholder for that entryId with the built menu.
          map.put(_tmpKey_1, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends pre-chat fields to their conversation's list. Choice values are loaded per
  // conversation, not per field, so every field of a conversation receives the same list object
  // holding all choice values for that conversation.
  private void __fetchRelationshipDatabasePreChatFieldAscomSalesforceAndroidSmiCoreInternalDataLocalDtoPrechatChoicelistDatabasePreChatFieldWithChoiceList(
      final ArrayMap map) {
    final Set __mapKeySet = map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(map, true, (_tmpMap) -> {
        __fetchRelationshipDatabasePreChatFieldAscomSalesforceAndroidSmiCoreInternalDataLocalDtoPrechatChoicelistDatabasePreChatFieldWithChoiceList(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `name`,`order`,`type`,`required`,`maxLength`,`userInput`,`errorType`,`isHidden`,`conversationId`,`choiceListId`,`display` FROM `DatabasePreChatField` WHERE `conversationId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    final Iterator __keyIterator = __mapKeySet.iterator();
    int _argIndex = 1;
    while (__keyIterator.hasNext()) {
      _stmt.bindBlob(_argIndex, ((ByteBuffer) __keyIterator.next()).array());
      _argIndex++;
    }
    // true because the cursor is rewound after the choice-value keys are collected.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "conversationId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final ArrayMap _tmpInnerMap;
      _tmpInnerMap = new ArrayMap(0);
      while (_cursor.moveToNext()) {
        final ByteBuffer _tmpKey;
        // Column 8 is conversationId. The inner map of choice lists is keyed by it, not by each
        // field's choiceListId.
        _tmpKey = ByteBuffer.wrap(_cursor.getBlob(8));
        if (!_tmpInnerMap.containsKey(_tmpKey)) {
          _tmpInnerMap.put(_tmpKey, new ArrayList<>());
        }
      }
      _cursor.moveToPosition(-1);
      // Choice values come through the DatabaseChoiceListCrossRef junction, grouped by
      // conversation.
      __fetchRelationshipDatabaseChoiceListValueAscomSalesforceAndroidSmiCoreInternalDataLocalDtoPrechatChoicelistDatabaseChoiceListValue(_tmpInnerMap);
      while (_cursor.moveToNext()) {
        final ByteBuffer _tmpKey_1;
        _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_itemKeyIndex));
        final ArrayList<DatabasePreChatFieldWithChoiceList> _tmpRelation = (ArrayList<DatabasePreChatFieldWithChoiceList>) map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final String _tmpName;
          _tmpName = _cursor.getString(0);
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(1);
          final PreChatFieldType _tmpType;
          // type and errorType are read without a NULL check and must decode, or the read throws.
          _tmpType = __PreChatFieldType_stringToEnum(_cursor.getString(2));
          final boolean _tmpRequired;
          final int _tmp;
          _tmp = _cursor.getInt(3);
          _tmpRequired = _tmp != 0;
          final int _tmpMaxLength;
          _tmpMaxLength = _cursor.getInt(4);
          final String _tmpUserInput;
          // userInput is read without a NULL check, unlike choiceListId.
          _tmpUserInput = _cursor.getString(5);
          final PreChatErrorType _tmpErrorType;
          _tmpErrorType = __PreChatErrorType_stringToEnum(_cursor.getString(6));
          final boolean _tmpIsHidden;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(7);
          _tmpIsHidden = _tmp_1 != 0;
          final UUID _tmpConversationId;
          _tmpConversationId = UUIDUtil.convertByteToUUID(_cursor.getBlob(8));
          final String _tmpChoiceListId;
          // choiceListId is optional and is null for fields that are not choice lists.
          if (_cursor.isNull(9)) {
            _tmpChoiceListId = null;
          } else {
            _tmpChoiceListId = _cursor.getString(9);
          }
          final String _tmpDisplay;
          _tmpDisplay = _cursor.getString(10);
          final PreChatLabels _tmpLabels;
          // Only the display label is stored, and it is wrapped in PreChatLabels on read.
          _tmpLabels = new PreChatLabels(_tmpDisplay);
          final DatabasePreChatField _tmpDatabasePreChatField;
          _tmpDatabasePreChatField = new DatabasePreChatField(_tmpName,_tmpOrder,_tmpLabels,_tmpType,_tmpRequired,_tmpMaxLength,_tmpUserInput,_tmpErrorType,_tmpIsHidden,_tmpConversationId,_tmpChoiceListId);
          final ArrayList _tmpChoiceListValues;
          final ByteBuffer _tmpKey_2;
          _tmpKey_2 = ByteBuffer.wrap(_cursor.getBlob(8));
          // The same list object is looked up for every field of the conversation.
          _tmpChoiceListValues = (ArrayList) _tmpInnerMap.get(_tmpKey_2);
          final DatabasePreChatFieldWithChoiceList _item_1;
          _item_1 = new DatabasePreChatFieldWithChoiceList(_tmpDatabasePreChatField,_tmpChoiceListValues);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends record results to their parent's list. resultMessage is optional, and isCreated is
  // stored as 0 or 1.
  private void __fetchRelationshipDatabaseRecordResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseRecordResult(
      final ArrayMap map) {
    final Set __mapKeySet = map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(map, true, (_tmpMap) -> {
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
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    final Iterator __keyIterator = __mapKeySet.iterator();
    int _argIndex = 1;
    while (__keyIterator.hasNext()) {
      _stmt.bindString(_argIndex, (String) __keyIterator.next());
      _argIndex++;
    }
    // false: one forward pass with no nested relation.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final ArrayList<DatabaseRecordResult> _tmpRelation = (ArrayList<DatabaseRecordResult>) map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(0);
          final String _tmpRecordReferenceId;
          _tmpRecordReferenceId = _cursor.getString(1);
          final boolean _tmpIsCreated;
          final int _tmp;
          _tmp = _cursor.getInt(2);
          // isCreated reads 0 as false and any other integer as true.
          _tmpIsCreated = _tmp != 0;
          final String _tmpResultMessage;
          // resultMessage stays null when the column is NULL.
          if (_cursor.isNull(3)) {
            _tmpResultMessage = null;
          } else {
            _tmpResultMessage = _cursor.getString(3);
          }
          final DatabaseRecordResult _item_1;
          _item_1 = new DatabaseRecordResult(_tmpParentEntryId,_tmpRecordReferenceId,_tmpIsCreated,_tmpResultMessage);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }


  // Single-value select inputs keyed by parentSectionId, each with its select options from the
  // DatabaseFormOptionItemCrossRef loader. Unlike the other two input loaders it passes true and
  // rewinds, because it reads the cursor twice.
  private void __fetchRelationshipDatabaseSelectInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseSelectInputDatabaseSelectInputWithRelated(
      final LongSparseArray<DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so fetch in batches
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipDatabaseSelectInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseSelectInputDatabaseSelectInputWithRelated(map);
        return Unit.INSTANCE;
      });
      return;
    }
    // Eight columns in a fixed order that the constructor call below follows by position.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`multipleSelection`,`selectedOptionIndex`,`inputType` FROM `DatabaseSelectInput` WHERE `parentSectionId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentSectionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final LongSparseArray<ArrayList<DatabaseOptionItem>> _tmpMap = new LongSparseArray<ArrayList<DatabaseOptionItem>>();
      while (_cursor.moveToNext()) {
        // Column 0 is parentSectionId and keys the option lists.
        final long _tmpKey = _cursor.getLong(0);
        if (!_tmpMap.containsKey(_tmpKey)) {
          _tmpMap.put(_tmpKey, new ArrayList<DatabaseOptionItem>());
        }
      }
      // Rewinds after registering option keys, so the second loop sees all rows.
      _cursor.moveToPosition(-1);
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_3(_tmpMap);
      while (_cursor.moveToNext()) {
        // _itemKeyIndex is the same column 0, found by name.
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_1)) {
          final DatabaseInput.DatabaseSelectInput _item_1;
          final long _tmpId;
          // Constructor arguments are read by position 0 to 7 in SELECT order.
          _tmpId = _cursor.getLong(0);
          final String _tmpLabel;
          _tmpLabel = _cursor.getString(1);
          final String _tmpLabelText;
          _tmpLabelText = _cursor.getString(2);
          final String _tmpHintText;
          if (_cursor.isNull(3)) {
            _tmpHintText = null;
          } else {
            _tmpHintText = _cursor.getString(3);
          }
          final Boolean _tmpRequired;
          final Integer _tmp;
          if (_cursor.isNull(4)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(4);
          }
          // required keeps three states: NULL gives null, 0 gives false and any other integer
          // true.
          _tmpRequired = _tmp == null ? null : _tmp != 0;
          final boolean _tmpMultipleSelection;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(5);
          _tmpMultipleSelection = _tmp_1 != 0;
          final Integer _tmpSelectedOptionIndex;
          if (_cursor.isNull(6)) {
            _tmpSelectedOptionIndex = null;
          } else {
            _tmpSelectedOptionIndex = _cursor.getInt(6);
          }
          final Input.InputType _tmpInputType;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(7);
          _tmpInputType = __InputType_stringToEnum(_tmp_2);
          _item_1 = new DatabaseInput.DatabaseSelectInput(_tmpId,_tmpLabel,_tmpLabelText,_tmpHintText,_tmpRequired,_tmpMultipleSelection,_tmpSelectedOptionIndex,_tmpInputType);
          final ArrayList<DatabaseOptionItem> _tmpSelectOptions;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(0);
          _tmpSelectOptions = _tmpMap.get(_tmpKey_2);
          // Replaces the null placeholder. A later select input in the same section replaces it.
          _map.put(_tmpKey_1,new DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated(_item_1,_tmpSelectOptions));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Single-value text inputs keyed by parentSectionId, read in one pass. Columns are read by
  // position 0 to 11 in SELECT order, and the optional enum columns are decoded only when
  // non-NULL.
  private void __fetchRelationshipDatabaseTextInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseTextInput(
      final LongSparseArray<DatabaseInput.DatabaseTextInput> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so fetch in batches
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipDatabaseTextInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseTextInput(map);
        return Unit.INSTANCE;
      });
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`textInputType`,`placeholder`,`prefixText`,`maximumCharacterCount`,`textContentType`,`keyboardType`,`inputType` FROM `DatabaseTextInput` WHERE `parentSectionId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // false: one forward pass with no nested relation.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentSectionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final DatabaseInput.DatabaseTextInput _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(0);
          final String _tmpLabel;
          _tmpLabel = _cursor.getString(1);
          final String _tmpLabelText;
          _tmpLabelText = _cursor.getString(2);
          final String _tmpHintText;
          if (_cursor.isNull(3)) {
            _tmpHintText = null;
          } else {
            _tmpHintText = _cursor.getString(3);
          }
          final Boolean _tmpRequired;
          final Integer _tmp;
          if (_cursor.isNull(4)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(4);
          }
          _tmpRequired = _tmp == null ? null : _tmp != 0;
          final Input.TextInput.TextInputType _tmpTextInputType;
          // Each optional enum column is decoded only when non-NULL, so a NULL stays null instead
          // of reaching the switch, where a null String would throw.
          if (_cursor.isNull(5)) {
            _tmpTextInputType = null;
          } else {
            final String _tmp_1;
            _tmp_1 = _cursor.getString(5);
            _tmpTextInputType = __TextInputType_stringToEnum(_tmp_1);
          }
          final String _tmpPlaceholder;
          if (_cursor.isNull(6)) {
            _tmpPlaceholder = null;
          } else {
            _tmpPlaceholder = _cursor.getString(6);
          }
          final String _tmpPrefixText;
          if (_cursor.isNull(7)) {
            _tmpPrefixText = null;
          } else {
            _tmpPrefixText = _cursor.getString(7);
          }
          final Integer _tmpMaximumCharacterCount;
          // maximumCharacterCount is optional and stays null rather than 0 when absent.
          if (_cursor.isNull(8)) {
            _tmpMaximumCharacterCount = null;
          } else {
            _tmpMaximumCharacterCount = _cursor.getInt(8);
          }
          final Input.TextInput.TextContentType _tmpTextContentType;
          if (_cursor.isNull(9)) {
            _tmpTextContentType = null;
          } else {
            final String _tmp_2;
            _tmp_2 = _cursor.getString(9);
            _tmpTextContentType = __TextContentType_stringToEnum(_tmp_2);
          }
          final Input.TextInput.TextKeyboardType _tmpKeyboardType;
          if (_cursor.isNull(10)) {
            _tmpKeyboardType = null;
          } else {
            final String _tmp_3;
            _tmp_3 = _cursor.getString(10);
            _tmpKeyboardType = __TextKeyboardType_stringToEnum(_tmp_3);
          }
          final Input.InputType _tmpInputType;
          final String _tmp_4;
          _tmp_4 = _cursor.getString(11);
          // inputType has no NULL check and must be a known name.
          _tmpInputType = __InputType_stringToEnum(_tmp_4);
          _item_1 = new DatabaseInput.DatabaseTextInput(_tmpId,_tmpLabel,_tmpLabelText,_tmpHintText,_tmpRequired,_tmpTextInputType,_tmpPlaceholder,_tmpPrefixText,_tmpMaximumCharacterCount,_tmpTextContentType,_tmpKeyboardType,_tmpInputType);
          // Replaces the placeholder. A second text input in one section replaces the first.
          _map.put(_tmpKey,_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends sections to their form's list. Each section may have a select, date picker or text
  // input, each looked up by the section's numeric id in column 4. All three maps get every id
  // with a null placeholder, so a section with one input kind gets null for the other two.
  private void __fetchRelationshipDatabaseSingleInputSectionAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseSingleInputSectionWithRelated(
      final ArrayMap<String, ArrayList<DatabaseSingleInputSectionWithRelated>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT)  {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipDatabaseSingleInputSectionAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseSingleInputSectionWithRelated(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _sb = StringUtil.newStringBuilder().append("SELECT `parentEntryId`,`nextSectionInputId`,`submitForm`,`sectionType`,`id` FROM `DatabaseSingleInputSection` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // true because the cursor is rewound after the input keys are collected.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final LongSparseArray<DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated> _tmpMapSelect = new LongSparseArray<DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated>();
      final LongSparseArray<DatabaseInput.DatabaseDatePickerInput> _tmpMapDatepicker = new LongSparseArray<DatabaseInput.DatabaseDatePickerInput>();
      final LongSparseArray<DatabaseInput.DatabaseTextInput> _tmpMapText = new LongSparseArray<DatabaseInput.DatabaseTextInput>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // Column 4 is the section's numeric id, the key for all three input kinds.
        _tmpKey = _cursor.getLong(4);
        _tmpMapSelect.put(_tmpKey, null);
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(4);
        _tmpMapDatepicker.put(_tmpKey_1, null);
        final long _tmpKey_2;
        _tmpKey_2 = _cursor.getLong(4);
        _tmpMapText.put(_tmpKey_2, null);
      }
      _cursor.moveToPosition(-1);
      // The three input loaders run before the building pass, and only the select loader goes
      // deeper, for options.
      __fetchRelationshipDatabaseSelectInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseSelectInputDatabaseSelectInputWithRelated(_tmpMapSelect);
      __fetchRelationshipDatabaseDatePickerInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseDatePickerInput(_tmpMapDatepicker);
      __fetchRelationshipDatabaseTextInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseTextInput(_tmpMapText);
      while (_cursor.moveToNext()) {
        final String _tmpKey_3;
        _tmpKey_3 = _cursor.getString(_itemKeyIndex);
        final ArrayList<DatabaseSingleInputSectionWithRelated> _tmpRelation = _map.get(_tmpKey_3);
        if (_tmpRelation != null) {
          final DatabaseSingleInputSection _item_1;
          final String _tmpSectionInputId;
          // Constructor arguments follow SELECT order, with column 0 passed first.
          _tmpSectionInputId = _cursor.getString(0);
          final String _tmpNextSectionInputId;
          if (_cursor.isNull(1)) {
            _tmpNextSectionInputId = null;
          } else {
            _tmpNextSectionInputId = _cursor.getString(1);
          }
          final Boolean _tmpSubmitForm;
          final Integer _tmp;
          if (_cursor.isNull(2)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(2);
          }
          // submitForm keeps three states: NULL gives null, 0 gives false and any other integer
          // true.
          _tmpSubmitForm = _tmp == null ? null : _tmp != 0;
          final InputSection.SectionType _tmpSectionType;
          final String _tmp_1;
          _tmp_1 = _cursor.getString(3);
          // The section type must be "SingleInputSection", or decoding throws.
          _tmpSectionType = __SectionType_stringToEnum(_tmp_1);
          final long _tmpId;
          _tmpId = _cursor.getLong(4);
          _item_1 = new DatabaseSingleInputSection(_tmpSectionInputId,_tmpNextSectionInputId,_tmpSubmitForm,_tmpSectionType,_tmpId);
          final DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated _tmpSelectInputWithRelated;
          final long _tmpKey_4;
          _tmpKey_4 = _cursor.getLong(4);
          _tmpSelectInputWithRelated = _tmpMapSelect.get(_tmpKey_4);
          final DatabaseInput.DatabaseDatePickerInput _tmpDatePickerInputNullable;
          final long _tmpKey_5;
          _tmpKey_5 = _cursor.getLong(4);
          _tmpDatePickerInputNullable = _tmpMapDatepicker.get(_tmpKey_5);
          final DatabaseInput.DatabaseTextInput _tmpTextInputNullable;
          final long _tmpKey_6;
          _tmpKey_6 = _cursor.getLong(4);
          _tmpTextInputNullable = _tmpMapText.get(_tmpKey_6);
          // Appended: each section row adds one element to its form's list.
          _tmpRelation.add(new DatabaseSingleInputSectionWithRelated(_item_1,_tmpSelectInputWithRelated,_tmpDatePickerInputNullable,_tmpTextInputNullable));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Single-value rich links keyed by parentEntryId and read by position in SELECT order. Only
  // column 5 is checked for NULL.
  private void __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseRichLink(
      final ArrayMap<String, DatabaseRichLink> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT)  {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseRichLink(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _sb = StringUtil.newStringBuilder().append("SELECT `imageId`,`title`,`url`,`assetUrl`,`mimeType`,`description`,`name`,`parentEntryId` FROM `DatabaseRichLink` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // false: one forward pass with no nested relation.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpId;
          _tmpId = _cursor.getString(0);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(1);
          final String _tmpUrl;
          _tmpUrl = _cursor.getString(2);
          final String _tmpAssetUrl;
          _tmpAssetUrl = _cursor.getString(3);
          final String _tmpValue;
          _tmpValue = _cursor.getString(4);
          final String _tmpName;
          if (_cursor.isNull(5)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(5);
          }
          final String _tmpMimeType;
          _tmpMimeType = _cursor.getString(6);
          final String _tmpEntryId;
          _tmpEntryId = _cursor.getString(7);
          final DatabaseRichLink _item_1 = new DatabaseRichLink(_tmpId,_tmpTitle,_tmpUrl,_tmpAssetUrl,_tmpValue,_tmpName,_tmpMimeType,_tmpEntryId);
          // Replaces the null placeholder. A second link for one entry replaces the first.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Single-value unknown entries keyed by parentEntryId, holding just an id and the parent id.
  private void __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseUnknownEntry(
      final ArrayMap<String, DatabaseUnknownEntry> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT)  {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseUnknownEntry(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _sb = StringUtil.newStringBuilder().append("SELECT `id`,`parentEntryId` FROM `DatabaseUnknownEntry` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // false: one forward pass with no nested relation.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpId;
          _tmpId = _cursor.getString(0);
          final String _tmpEntryId;
          _tmpEntryId = _cursor.getString(1);
          final DatabaseUnknownEntry _item_1 = new DatabaseUnknownEntry(_tmpId,_tmpEntryId);
          // Replaces the placeholder, so the last row for an entry wins.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Single-value routing results keyed by parentEntryId. Failure and routing types are decoded
  // with the switch helpers, and the estimated wait time is rebuilt from two optional columns.
  private void __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingResult(
      final ArrayMap<String, DatabaseRoutingResult> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT)  {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingResult(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _sb = StringUtil.newStringBuilder().append("SELECT `id`,`recordId`,`failureType`,`routingType`,`failureReason`,`parentEntryId`,`isEWTRequested`,`estimatedWaitTimeInSeconds` FROM `DatabaseRoutingResult` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // false: one forward pass with no nested relation.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpId;
          _tmpId = _cursor.getString(0);
          final String _tmpRecordId;
          _tmpRecordId = _cursor.getString(1);
          final RoutingFailureType _tmpFailureType;
          final String _tmp;
          _tmp = _cursor.getString(2);
          // The failure type is read without a NULL check and must be one of the five listed
          // names.
          _tmpFailureType = __RoutingFailureType_stringToEnum(_tmp);
          final RoutingType _tmpRoutingType;
          final String _tmp_1;
          _tmp_1 = _cursor.getString(3);
          _tmpRoutingType = __RoutingType_stringToEnum(_tmp_1);
          final String _tmpFailureReason;
          _tmpFailureReason = _cursor.getString(4);
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(5);
          final EstimatedWaitTime _tmpEstimatedWaitTime;
          // EstimatedWaitTime is built only when isEWTRequested or estimatedWaitTimeInSeconds is
          // non-NULL. For example, isEWTRequested 1 with a NULL wait time gives an object holding
          // true and null, and both NULL give no object.
          if (!(_cursor.isNull(6) && _cursor.isNull(7))) {
            final Boolean _tmpIsEWTRequested;
            final Integer _tmp_2;
            if (_cursor.isNull(6)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(6);
            }
            _tmpIsEWTRequested = _tmp_2 == null ? null : _tmp_2 != 0;
            final Integer _tmpEstimatedWaitTime_1;
            if (_cursor.isNull(7)) {
              _tmpEstimatedWaitTime_1 = null;
            } else {
              _tmpEstimatedWaitTime_1 = _cursor.getInt(7);
            }
            _tmpEstimatedWaitTime = new EstimatedWaitTime(_tmpIsEWTRequested,_tmpEstimatedWaitTime_1);
          } else {
            _tmpEstimatedWaitTime = null;
          }
          final DatabaseRoutingResult _item_1 = new DatabaseRoutingResult(_tmpId,_tmpRecordId,_tmpFailureType,_tmpRoutingType,_tmpFailureReason,_tmpEstimatedWaitTime,_tmpParentEntryId);
          // Replaces the placeholder for that entry.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Single-value routing work results keyed by parentEntryId. The work type must be one of the
  // four listed names.
  private void __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingWorkResult(
      final ArrayMap<String, DatabaseRoutingWorkResult> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT)  {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingWorkResult(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _sb = StringUtil.newStringBuilder().append("SELECT `id`,`workType`,`parentEntryId` FROM `DatabaseRoutingWorkResult` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // false: one forward pass with no nested relation.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpId;
          _tmpId = _cursor.getString(0);
          final RoutingWorkType _tmpWorkType;
          final String _tmp;
          _tmp = _cursor.getString(1);
          _tmpWorkType = __RoutingWorkType_stringToEnum(_tmp);
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(2);
          final DatabaseRoutingWorkResult _item_1 = new DatabaseRoutingWorkResult(_tmpId,_tmpWorkType,_tmpParentEntryId);
          // Replaces the placeholder, so the last row for an entry wins.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }


  // Single-value web views keyed by parentEntryId. url and formattedUrl are optional and are
  // turned into URL objects by UrlConverter, while query and path params are stored as text and
  // turned back into maps by MapConverter.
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
    // false: one forward pass with no nested relation.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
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
          // A NULL url is passed to the converter as null rather than skipped.
          final URL _tmpUrl = UrlConverter.stringToUrl(_cursor.isNull(2) ? null : _cursor.getString(2));
          // Query and path params are read without a NULL check before MapConverter parses them.
          final Map<String, String> _tmpQueryParams = MapConverter.stringToMap(_cursor.getString(3));
          final Map<String, String> _tmpPathParams = MapConverter.stringToMap(_cursor.getString(4));
          final String _tmpParentEntryId = _cursor.getString(5);
          String _tmpFormattedUrlString = null;
          if (!_cursor.isNull(6)) {
            _tmpFormattedUrlString = _cursor.getString(6);
          }
          final URL _tmpFormattedUrl = UrlConverter.stringToUrl(_tmpFormattedUrlString);
          final DatabaseWebView _item_1;
          _item_1 = new DatabaseWebView(_tmpId, _tmpTitle, _tmpUrl, _tmpQueryParams, _tmpPathParams, _tmpParentEntryId, _tmpFormattedUrl);
          // Replaces the placeholder. A second web view for one entry replaces the first.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads one conversation by identifier with all its relations, or null when none matches. It
  // runs through CoroutinesRoom.execute with a fresh cancellation signal, and the callable opens
  // its own transaction so the conversation row and every relation query read the same database
  // state.
  @Override
  public Object read(final UUID conversationId,
      final Continuation<? super DatabaseConversationWithRelated> $completion) {
    // LIMIT 1 on the primary key, so at most one row comes back.
    final String _sql = "SELECT * FROM DatabaseConversation WHERE identifier = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The UUID is bound as a blob to match how identifiers are stored.
    final byte[] _tmp = UUIDUtil.convertUUIDToByte(conversationId);
    _statement.bindBlob(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // true is the in-transaction flag passed to Room's coroutine runner. The callable also begins
    // and ends a transaction around the reads.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<DatabaseConversationWithRelated>() {
      @Override
      public DatabaseConversationWithRelated call() throws Exception {
        __db.beginTransaction();
        try {
          final DatabaseConversationWithRelated _result;
          // true because the cursor is read twice: first for keys, then again through moveToFirst.
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            // Columns are found by name and a missing one throws at once, so a changed table is
            // caught before any row is read.
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfDeveloperName = CursorUtil.getColumnIndexOrThrow(_cursor, "developerName");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfInboundHighWatermarkEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "inboundHighWatermarkEntryId");
            final int _cursorIndexOfOutboundHighWatermarkEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "outboundHighWatermarkEntryId");
            final int _cursorIndexOfLastActivityTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivityTimestamp");
            final int _cursorIndexOfPreChatSubmissionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "preChatSubmissionTimestamp");
            final int _cursorIndexOfIsTermsAndConditionsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isTermsAndConditionsEnabled");
            final int _cursorIndexOfIsTermsAndConditionsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isTermsAndConditionsRequired");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
            final int _cursorIndexOfErrorType = CursorUtil.getColumnIndexOrThrow(_cursor, "errorType");
            // Seven maps, one per relation of a conversation. Four are keyed by identifier bytes,
            // two by watermark entry ids, and one LongSparseArray by lastActivityTimestamp.
            final ArrayMap _collectionParticipants = new ArrayMap(0);
            final ArrayMap _collectionPreChatFields = new ArrayMap(0);
            final ArrayMap _collectionInboundHighWatermark = new ArrayMap(0);
            final ArrayMap _collectionOutboundHighWatermark = new ArrayMap(0);
            final ArrayMap _collectionActiveParticipants = new ArrayMap(0);
            final LongSparseArray _collectionLastActivityEntry = new LongSparseArray();
            final ArrayMap _collectionConversationEntries = new ArrayMap(0);
            // Collect the keys of every relation first, then load each relation in one pass.
            while (_cursor.moveToNext()) {
              final byte[] _tmpKey = _cursor.getBlob(_cursorIndexOfIdentifier);
              // The identifier is wrapped twice, for the check and for the put. The two buffers
              // are equal by content, so the check finds a key that is already there.
              if (!_collectionParticipants.containsKey(ByteBuffer.wrap(_tmpKey))) {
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
              // A NULL watermark is not registered, so no entry is fetched for it and the
              // conversation gets a null watermark entry.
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
                // Registered with no condition, because lastActivityTimestamp is a primitive
                // column. Even 0 becomes a key and is matched against entries'
                // transcriptedTimestamp.
                _collectionLastActivityEntry.put(_tmpKey_5, null);
              final byte[] _tmpKey_6 = _cursor.getBlob(_cursorIndexOfIdentifier);
              if (!_collectionConversationEntries.containsKey(ByteBuffer.wrap(_tmpKey_6))) {
                _collectionConversationEntries.put(ByteBuffer.wrap(_tmpKey_6), new ArrayList());
              }
            }
            // Rewinds before the relation fetchers run. moveToFirst below then picks up the row.
            _cursor.moveToPosition(-1);
            __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipantWithRelated(_collectionParticipants);
            __fetchRelationshipDatabasePreChatFieldAscomSalesforceAndroidSmiCoreInternalDataLocalDtoPrechatChoicelistDatabasePreChatFieldWithChoiceList(_collectionPreChatFields);
            // Inbound and outbound watermarks use two separate maps with the same loader, so an
            // entry id that is both watermarks is fetched twice.
            __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated(_collectionInboundHighWatermark);
            __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated(_collectionOutboundHighWatermark);
            __fetchRelationshipDatabaseActiveParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoViewsDatabaseActiveParticipant(_collectionActiveParticipants);
            // The last-activity entry is found by timestamp equality with transcriptedTimestamp,
            // not by conversation id.
            __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated_1(_collectionLastActivityEntry);
            // The entry list comes through DatabaseActiveParticipant rows whose conversationId is
            // this conversation.
            __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated_2(_collectionConversationEntries);
            // moveToFirst both positions the cursor and reports whether a row exists. With no row
            // the result is null and the filled maps go unused.
            if (_cursor.moveToFirst()) {
              final DatabaseConversation _tmpConversation;
              final UUID _tmpIdentifier;
              _tmpIdentifier = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfIdentifier));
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
              // Terms are null only when all five columns are NULL. A group written with terms
              // always has non-null enabled and checked values.
              if (_cursor.isNull(_cursorIndexOfIsTermsAndConditionsEnabled) && _cursor.isNull(_cursorIndexOfIsTermsAndConditionsRequired) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfIsChecked) && _cursor.isNull(_cursorIndexOfErrorType)) {
                _tmpTermsAndConditions = null;
              } else {
                final boolean _tmpEnabled;
                final int _tmp;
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
                // The terms errorType goes through PreChatErrorTypeConverter, not through the
                // local switch helper.
                _tmpStatus = PreChatErrorTypeConverter.stringToStatus(_cursor.getString(_cursorIndexOfErrorType));
                _tmpTermsAndConditions = new DatabaseTermsAndConditions(_tmpEnabled,_tmpRequired,_tmpLabel,_tmpChecked,_tmpStatus);
              }
              _tmpConversation = new DatabaseConversation(_tmpIdentifier,_tmpDeveloperName,_tmpCreatedAt,_tmpInboundHighWatermarkEntryId,_tmpOutboundHighWatermarkEntryId,_tmpLastActivityTimestamp,_tmpPreChatSubmissionTimestamp,_tmpTermsAndConditions);
              final ArrayList _tmpParticipantWithRelatedCollection;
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
              // A watermark id that is set but has no entry row also gives null, because the map
              // still holds its placeholder.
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
              // Looked up with the same timestamp it was registered under. A conversation with no
              // entry transcribed at that exact time gets null.
              _tmpLastActivityEntry = (DatabaseConversationEntryWithRelated) _collectionLastActivityEntry.get(_tmpKey_12);
              final ArrayList _tmpConversationEntryCollection;
              final byte[] _tmpKey_13 = _cursor.getBlob(_cursorIndexOfIdentifier);
              _tmpConversationEntryCollection = (ArrayList) _collectionConversationEntries.get(ByteBuffer.wrap(_tmpKey_13));
              _result = new DatabaseConversationWithRelated(_tmpConversation,_tmpParticipantWithRelatedCollection,_tmpPreChatFieldWithChoiceListCollection,_tmpInboundHighWatermark,_tmpOutboundHighWatermark,_tmpActiveParticipantCollection,_tmpLastActivityEntry,_tmpConversationEntryCollection);
            } else {
              _result = null;
            }
            // Marked successful so endTransaction commits. Only reads ran, so no data changes
            // either way.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Released here because this method runs its statement once. The Flow variant keeps
            // its statement for re-runs.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }


  /**
   * Returns up to limit conversations with their relations. The rows are filtered by createdAt
   * against timestamp and can be limited to one identifier. The work runs as a coroutine and takes
   * a fresh cancellation signal on each call.
   */
  @Override
  public Object readList(final int limit, final UUID conversationId, final long timestamp,
      final boolean orderByActivityDescending, final boolean isOlderThanTimestamp,
      final Continuation<? super List<DatabaseConversationWithRelated>> $completion) {
    // With isOlderThanTimestamp true, the filter keeps rows with createdAt < timestamp; with
    // isOlderThanTimestamp false, it keeps rows with createdAt > timestamp. A null createdAt counts
    // as 0. For example, with timestamp 1000 and isOlderThanTimestamp true, rows with createdAt
    // 999, 500 or null are kept and 1000 is dropped. With isOlderThanTimestamp false, only rows
    // above 1000 are kept, and null rows are always dropped unless timestamp is negative.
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
    // Seven placeholders: the direction flag, timestamp twice, conversationId twice, the ordering
    // flag and the limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    final int _tmp = isOlderThanTimestamp ? 1 : 0;
    // Booleans are bound as 1 or 0, and SQLite's CASE WHEN treats any nonzero value as true.
    _statement.bindLong(_argIndex, _tmp);
    // timestamp is bound twice because each CASE branch has its own placeholder, and only the
    // branch chosen by isOlderThanTimestamp is evaluated.
    _argIndex = 2;
    _statement.bindLong(_argIndex, timestamp);
    _argIndex = 3;
    _statement.bindLong(_argIndex, timestamp);
    _argIndex = 4;
    // The UUID goes to placeholders 4 and 5 as a blob, so the identifier comparison matches the
    // stored bytes.
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(conversationId));
    }
    _argIndex = 5;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(conversationId));
    }
    _argIndex = 6;
    // When orderByActivityDescending is false, the ordering CASE yields NULL for every row. The
    // order then comes from createdAt DESC alone. When it is true, ties on lastActivityTimestamp
    // fall back to createdAt DESC.
    final int _tmp_1 = orderByActivityDescending ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    // limit feeds LIMIT. A limit of 0 gives an empty list, and in SQLite a negative limit means no
    // limit.
    _argIndex = 7;
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The callable runs on Room's coroutine path with the cancellation signal created just above.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<DatabaseConversationWithRelated>>() {
      @Override
      public List<DatabaseConversationWithRelated> call() throws Exception {
        __db.beginTransaction();
        try {
          // true because the cursor is walked twice, once for keys and once to build results.
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            // Every column is found by name, so SELECT * column order does not matter here.
            int cursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfDeveloperName = CursorUtil.getColumnIndexOrThrow(_cursor, "developerName");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfInboundHighWatermarkEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "inboundHighWatermarkEntryId");
            final int _cursorIndexOfOutboundHighWatermarkEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "outboundHighWatermarkEntryId");
            final int _cursorIndexOfLastActivityTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivityTimestamp");
            final int _cursorIndexOfPreChatSubmissionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "preChatSubmissionTimestamp");
            final int _cursorIndexOfTermsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isTermsAndConditionsEnabled");
            final int _cursorIndexOfTermsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isTermsAndConditionsRequired");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
            final int _cursorIndexOfErrorType = CursorUtil.getColumnIndexOrThrow(_cursor, "errorType");
            // One map per relation, keyed the same way as in read().
            final ArrayMap _collectionDatabaseParticipant = new ArrayMap();
            final ArrayMap _collectionDatabasePreChatField = new ArrayMap();
            final ArrayMap _collectionDatabaseConversationEntry = new ArrayMap();
            final ArrayMap _collectionDatabaseConversationEntry_1 = new ArrayMap();
            final ArrayMap _collectionDatabaseActiveParticipant = new ArrayMap();
            final LongSparseArray _collectionDatabaseConversationEntry_2 = new LongSparseArray();
            final ArrayMap _collectionDatabaseConversationEntry_3 = new ArrayMap();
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
                // Only non-null watermark ids are registered. A null id later gives a null
                // watermark entry.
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
              // Registered for every row. Two conversations with the same lastActivityTimestamp
              // share one key and therefore one looked-up entry.
              _collectionDatabaseConversationEntry_2.put(_cursor.getLong(_cursorIndexOfLastActivityTimestamp), null);
              final ByteBuffer _tmpKey_5;
              _tmpKey_5 = ByteBuffer.wrap(_cursor.getBlob(cursorIndex));
              if (!_collectionDatabaseConversationEntry_3.containsKey(_tmpKey_5)) {
                _collectionDatabaseConversationEntry_3.put(_tmpKey_5, new ArrayList<>());
              }
            }
            // Rewinds before the fetchers, so the building loop starts at the first row again.
            _cursor.moveToPosition(-1);
            // The fetchers run once for all rows, so the number of relation queries stays fixed
            // however many conversations match, apart from batching past the bind parameter cap.
            __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipantWithRelated(_collectionDatabaseParticipant);
            __fetchRelationshipDatabasePreChatFieldAscomSalesforceAndroidSmiCoreInternalDataLocalDtoPrechatChoicelistDatabasePreChatFieldWithChoiceList(_collectionDatabasePreChatField);
            __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated(_collectionDatabaseConversationEntry);
            __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated(_collectionDatabaseConversationEntry_1);
            __fetchRelationshipDatabaseActiveParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoViewsDatabaseActiveParticipant(_collectionDatabaseActiveParticipant);
            __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated_1(_collectionDatabaseConversationEntry_2);
            __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated_2(_collectionDatabaseConversationEntry_3);
            // Sized to the row count, which was already capped by limit in the query.
            final List<DatabaseConversationWithRelated> _result = new ArrayList<DatabaseConversationWithRelated>(_cursor.getCount());
            // The second pass keeps the query's ORDER BY order in the result list.
            while (_cursor.moveToNext()) {
              final DatabaseConversationWithRelated _item;
              final DatabaseConversation _tmpConversation;
              final UUID _tmpIdentifier;
              final byte[] _tmp_1;
              _tmp_1 = _cursor.getBlob(cursorIndex);
              _tmpIdentifier = UUIDUtil.convertByteToUUID(_tmp_1);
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
              // Terms are null only when all five flattened columns are NULL.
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
              // A NULL inbound watermark gives null without touching the map.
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
              // Found by timestamp equality with an entry's transcriptedTimestamp, as in read().
              _tmpLatestActivity = (DatabaseConversationEntryWithRelated) _collectionDatabaseConversationEntry_2.get(_cursor.getLong(_cursorIndexOfLastActivityTimestamp));
              final ArrayList _tmpUnInboundedList;
              final ByteBuffer _tmpKey_11;
              _tmpKey_11 = ByteBuffer.wrap(_cursor.getBlob(cursorIndex));
              // The entry list comes from the DatabaseActiveParticipant junction.
              _tmpUnInboundedList = (ArrayList) _collectionDatabaseConversationEntry_3.get(_tmpKey_11);
              _item = new DatabaseConversationWithRelated(_tmpConversation,_tmpParticipantsList,_tmpPreChatFieldsList,_tmpInboundHighWatermark,_tmpOutboundHighWatermark,_tmpActiveParticipantsList,_tmpLatestActivity,_tmpUnInboundedList);
              _result.add(_item);
            }
            // Marked successful before returning, so endTransaction commits the read-only
            // transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // This statement runs only once, so it is released together with the cursor.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Same query, bindings and row mapping as readList, returned as a Flow. Arguments are bound once
   * when the Flow is created, so every re-run uses the same limit, conversationId, timestamp and
   * flags. The watched table list must cover every table read by the relation fetches. A table left
   * out would change without a new emission.
   */
  @Override
  public Flow<List<DatabaseConversationWithRelated>> readListAsFlow(final int limit,
      final UUID conversationId, final long timestamp, final boolean orderByActivityDescending,
      final boolean isOlderThanTimestamp) {
    // Same SQL text and bindings as readList. Each emission re-runs it with the values bound here.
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
    // Bound once when the Flow is made, not on each emission.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    final int _tmp = isOlderThanTimestamp ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, timestamp);
    _argIndex = 3;
    _statement.bindLong(_argIndex, timestamp);
    _argIndex = 4;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(conversationId));
    }
    _argIndex = 5;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(conversationId));
    }
    _argIndex = 6;
    final int _tmp_1 = orderByActivityDescending ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 7;
    _statement.bindLong(_argIndex, limit);
    // The query is re-run whenever one of these tables changes.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"DatabaseConversationParticipantCrossRef",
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
        _statement.release();
      }

      @Override
      public List<DatabaseConversationWithRelated> call() throws Exception {
        // Each emission opens its own transaction, so every list is built from one consistent
        // database state.
        __db.beginTransaction();
        try {
          // The fourth argument is the cancellation signal. It is null here, so the query takes no
          // signal.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            int cursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfDeveloperName = CursorUtil.getColumnIndexOrThrow(_cursor, "developerName");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfInboundHighWatermarkEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "inboundHighWatermarkEntryId");
            final int _cursorIndexOfOutboundHighWatermarkEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "outboundHighWatermarkEntryId");
            final int _cursorIndexOfLastActivityTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivityTimestamp");
            final int _cursorIndexOfPreChatSubmissionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "preChatSubmissionTimestamp");
            final int _cursorIndexOfTermsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isTermsAndConditionsEnabled");
            final int _cursorIndexOfTermsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isTermsAndConditionsRequired");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
            final int _cursorIndexOfErrorType = CursorUtil.getColumnIndexOrThrow(_cursor, "errorType");
            final ArrayMap _collectionDatabaseParticipant = new ArrayMap();
            final ArrayMap _collectionDatabasePreChatField = new ArrayMap();
            final ArrayMap _collectionDatabaseConversationEntry = new ArrayMap();
            final ArrayMap _collectionDatabaseConversationEntry_1 = new ArrayMap();
            final ArrayMap _collectionDatabaseActiveParticipant = new ArrayMap();
            final LongSparseArray _collectionDatabaseConversationEntry_2 = new LongSparseArray();
            final ArrayMap _collectionDatabaseConversationEntry_3 = new ArrayMap();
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
              // Registered for every row, keyed by lastActivityTimestamp for the last-activity
              // lookup.
              _collectionDatabaseConversationEntry_2.put(_cursor.getLong(_cursorIndexOfLastActivityTimestamp), null);
              final ByteBuffer _tmpKey_5;
              _tmpKey_5 = ByteBuffer.wrap(_cursor.getBlob(cursorIndex));
              if (!_collectionDatabaseConversationEntry_3.containsKey(_tmpKey_5)) {
                _collectionDatabaseConversationEntry_3.put(_tmpKey_5, new ArrayList<>());
              }
            }
            // Rewinds before the fetchers run for this emission.
            _cursor.moveToPosition(-1);
            __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipantWithRelated(_collectionDatabaseParticipant);
            __fetchRelationshipDatabasePreChatFieldAscomSalesforceAndroidSmiCoreInternalDataLocalDtoPrechatChoicelistDatabasePreChatFieldWithChoiceList(_collectionDatabasePreChatField);
            __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated(_collectionDatabaseConversationEntry);
            __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated(_collectionDatabaseConversationEntry_1);
            __fetchRelationshipDatabaseActiveParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoViewsDatabaseActiveParticipant(_collectionDatabaseActiveParticipant);
            __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated_1(_collectionDatabaseConversationEntry_2);
            __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated_2(_collectionDatabaseConversationEntry_3);
            // Sized to the row count of this run.
            final List<DatabaseConversationWithRelated> _result = new ArrayList<DatabaseConversationWithRelated>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final DatabaseConversationWithRelated _item;
              final DatabaseConversation _tmpConversation;
              final UUID _tmpIdentifier;
              final byte[] _tmp_1;
              _tmp_1 = _cursor.getBlob(cursorIndex);
              _tmpIdentifier = UUIDUtil.convertByteToUUID(_tmp_1);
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
              // Last activity is matched by timestamp, as in readList.
              _tmpLatestActivity = (DatabaseConversationEntryWithRelated) _collectionDatabaseConversationEntry_2.get(_cursor.getLong(_cursorIndexOfLastActivityTimestamp));
              final ArrayList _tmpUnInboundedList;
              final ByteBuffer _tmpKey_11;
              _tmpKey_11 = ByteBuffer.wrap(_cursor.getBlob(cursorIndex));
              _tmpUnInboundedList = (ArrayList) _collectionDatabaseConversationEntry_3.get(_tmpKey_11);
              _item = new DatabaseConversationWithRelated(_tmpConversation,_tmpParticipantsList,_tmpPreChatFieldsList,_tmpInboundHighWatermark,_tmpOutboundHighWatermark,_tmpActiveParticipantsList,_tmpLatestActivity,_tmpUnInboundedList);
              _result.add(_item);
            }
            // Commits the read transaction for this emission before the list is emitted.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here, because the statement must survive for the next
            // emission.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }



  // Returns a paging factory over conversations whose created time falls on one side of
  // timestamp, optionally narrowed to one identifier, with every relation loaded for each
  // page.
  @Override
  public PagingSource<Integer, DatabaseConversationWithRelated> readPagedList(
          final UUID conversationId, final long timestamp, final boolean orderByActivityDescending,
          final boolean isOlderThanTimestamp) {
    // The first flag picks the direction: when set, rows with createdAt below the bound are kept,
    // otherwise rows above it. IFNULL makes a null createdAt count as 0, so with timestamp =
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
    // Six placeholders, one fewer than readList, because there is no LIMIT: the paging source adds
    // its own limit and offset.
    final int _argCount = 6;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    final int _tmp = isOlderThanTimestamp ? 1 : 0;
    // Placeholder 1 is the CASE condition choosing "<" or ">", so isOlderThanTimestamp, not
    // orderByActivityDescending, selects the direction.
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // timestamp is bound at both 2 and 3, one for each direction branch of the CASE.
    _statement.bindLong(_argIndex, timestamp);
    _argIndex = 3;
    _statement.bindLong(_argIndex, timestamp);
    _argIndex = 4;
    // Placeholders 4 and 5 must carry the same value. When conversationId is null, "? IS NOT NULL"
    // is false and the filter falls back to identifier = identifier, which keeps every row with a
    // non-null identifier.
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      final byte[] _tmp_1 = UUIDUtil.convertUUIDToByte(conversationId);
      _statement.bindBlob(_argIndex, _tmp_1);
    }
    _argIndex = 5;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      final byte[] _tmp_2 = UUIDUtil.convertUUIDToByte(conversationId);
      _statement.bindBlob(_argIndex, _tmp_2);
    }
    _argIndex = 6;
    // 1 orders by lastActivityTimestamp first, and 0 leaves createdAt DESC as the only order.
    final int _tmp_3 = orderByActivityDescending ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_3);
    // The table names form the invalidation set, so a write to any of them invalidates this source
    // and paging reloads. The set is the same as the Flow variant's list.
    return new LimitOffsetPagingSource<DatabaseConversationWithRelated>(_statement, __db, "DatabaseConversationParticipantCrossRef", "DatabaseParticipant", "DatabaseChoiceListCrossRef", "DatabaseChoiceListValue", "DatabasePreChatField", "DatabaseConversationEntryParticipantCrossRef", "DatabaseAttachment", "DatabaseOptionItem", "DatabaseChoicesResponse", "DatabaseItemWithInteractionsCrossRef", "DatabaseItemWithInteractions", "DatabaseCarousel", "DatabaseRichLink", "DatabaseWebView", "DatabaseFormOptionItemCrossRef", "DatabaseSelectInput", "DatabaseDatePickerInput", "DatabaseTextInput", "DatabaseSingleInputSection", "DatabaseFormInputs", "DatabaseFormOptionItemSelectionCrossRef", "DatabaseInputValue", "DatabaseRecordResult", "DatabaseFormError", "DatabaseFormResponse", "DatabaseMessage", "DatabaseEntriesParticipantCrossRef", "DatabaseParticipantMenu", "DatabaseEntries", "DatabaseRoutingResult", "DatabaseRoutingWorkResult", "DatabaseUnknownEntry", "DatabaseConversationEntry", "DatabaseActiveParticipant", "DatabaseConversation") {
      @Override
      public List<DatabaseConversationWithRelated> convertRows(Cursor cursor) {
        // Maps one loaded page. Relations are fetched per page with the same key collection and
        // fetch order as readList, so each page costs a fixed number of relation queries.
        final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(cursor, "identifier");
        final int _cursorIndexOfDeveloperName = CursorUtil.getColumnIndexOrThrow(cursor, "developerName");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
        final int _cursorIndexOfInboundHighWatermarkEntryId = CursorUtil.getColumnIndexOrThrow(cursor, "inboundHighWatermarkEntryId");
        final int _cursorIndexOfOutboundHighWatermarkEntryId = CursorUtil.getColumnIndexOrThrow(cursor, "outboundHighWatermarkEntryId");
        final int _cursorIndexOfLastActivityTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "lastActivityTimestamp");
        final int _cursorIndexOfPreChatSubmissionTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "preChatSubmissionTimestamp");
        final int _cursorIndexOfIsTermsAndConditionsEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "isTermsAndConditionsEnabled");
        final int _cursorIndexOfIsTermsAndConditionsRequired = CursorUtil.getColumnIndexOrThrow(cursor, "isTermsAndConditionsRequired");
        final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(cursor, "label");
        final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(cursor, "isChecked");
        final int _cursorIndexOfErrorType = CursorUtil.getColumnIndexOrThrow(cursor, "errorType");
        final ArrayMap _collectionParticipants = new ArrayMap(0);
        final ArrayMap _collectionPreChatFields = new ArrayMap(0);
        final ArrayMap _collectionMostRecentInbound = new ArrayMap(0);
        final ArrayMap _collectionMostRecentOutbound = new ArrayMap(0);
        final ArrayMap _collectionActiveParticipants = new ArrayMap(0);
        final LongSparseArray _collectionLastConversationEntry = new LongSparseArray();
        final ArrayMap _collectionEntries = new ArrayMap(0);
        // Keys are collected only for the rows of this page.
        while (cursor.moveToNext()) {
          final java.nio.ByteBuffer _tmpKey;
          final byte[] _tmp = cursor.getBlob(_cursorIndexOfIdentifier);
          _tmpKey = ByteBuffer.wrap(_tmp);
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
          // Registered for every row, keyed by timestamp for the last-activity entry lookup.
          _collectionLastConversationEntry.put(_tmpKey_5, null);
          final java.nio.ByteBuffer _tmpKey_6;
          final byte[] _tmp_3 = cursor.getBlob(_cursorIndexOfIdentifier);
          _tmpKey_6 = ByteBuffer.wrap(_tmp_3);
          if (!_collectionEntries.containsKey(_tmpKey_6)) {
            _collectionEntries.put(_tmpKey_6, new ArrayList<>());
          }
        }
        // Rewinds the page cursor before the fetchers run.
        cursor.moveToPosition(-1);
        __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipantWithRelated(_collectionParticipants);
        __fetchRelationshipDatabasePreChatFieldAscomSalesforceAndroidSmiCoreInternalDataLocalDtoPrechatChoicelistDatabasePreChatFieldWithChoiceList(_collectionPreChatFields);
        __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated(_collectionMostRecentInbound);
        __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated(_collectionMostRecentOutbound);
        __fetchRelationshipDatabaseActiveParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoViewsDatabaseActiveParticipant(_collectionActiveParticipants);
        __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated_1(_collectionLastConversationEntry);
        __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated_2(_collectionEntries);
        // Sized to this page's row count.
        final List<DatabaseConversationWithRelated> _result = new ArrayList<DatabaseConversationWithRelated>(cursor.getCount());
        while (cursor.moveToNext()) {
          final DatabaseConversation _item;
          final UUID _tmpIdentifier;
          final byte[] _tmp_4;
          _tmp_4 = cursor.getBlob(_cursorIndexOfIdentifier);
          _tmpIdentifier = UUIDUtil.convertByteToUUID(_tmp_4);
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
          // Terms are null only when all five flattened columns are NULL.
          if (cursor.isNull(_cursorIndexOfIsTermsAndConditionsEnabled) && cursor.isNull(_cursorIndexOfIsTermsAndConditionsRequired) && cursor.isNull(_cursorIndexOfLabel) && cursor.isNull(_cursorIndexOfIsChecked) && cursor.isNull(_cursorIndexOfErrorType)) {
            _tmpTermsAndConditions = null;
          } else {
            final boolean _tmpIsEnabled;
            final int _tmp_5;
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
            _tmp_8 = cursor.getString(_cursorIndexOfErrorType);
            _tmpErrorType = PreChatErrorTypeConverter.stringToStatus(_tmp_8);
            _tmpTermsAndConditions = new DatabaseTermsAndConditions(_tmpIsEnabled,_tmpIsRequired,_tmpLabel,_tmpIsChecked,_tmpErrorType);
          }
          _item = new DatabaseConversation(_tmpIdentifier,_tmpDeveloperName,_tmpCreatedAt,_tmpInboundHighWatermarkEntryId,_tmpOutboundHighWatermarkEntryId,_tmpLastActivityTimestamp,_tmpPreChatSubmissionTimestamp,_tmpTermsAndConditions);
          final ArrayList _tmpParticipantsCollection;
          final java.nio.ByteBuffer _tmpKey_7;
          final byte[] _tmp_9 = cursor.getBlob(_cursorIndexOfIdentifier);
          _tmpKey_7 = ByteBuffer.wrap(_tmp_9);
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
          _tmpKey_12 = cursor.getLong(_cursorIndexOfLastActivityTimestamp);
          // Found by timestamp equality with an entry's transcriptedTimestamp.
          _tmpLastConversationEntryCollection = (DatabaseConversationEntryWithRelated) _collectionLastConversationEntry.get(_tmpKey_12);
          final ArrayList _tmpEntriesCollection;
          final java.nio.ByteBuffer _tmpKey_13;
          final byte[] _tmp_12 = cursor.getBlob(_cursorIndexOfIdentifier);
          _tmpKey_13 = ByteBuffer.wrap(_tmp_12);
          _tmpEntriesCollection = (ArrayList) _collectionEntries.get(_tmpKey_13);
          // Results follow the page's row order.
          _result.add(new DatabaseConversationWithRelated(_item,_tmpParticipantsCollection,_tmpPreChatFieldsCollection,_tmpMostRecentInboundCollection,_tmpMostRecentOutboundCollection,_tmpActiveParticipantsCollection,_tmpLastConversationEntryCollection,_tmpEntriesCollection));
        }
        return _result;
      }
    };
  }

  // Returns how many rows changed: 1 when the stored timestamp was lower, 0 when the row is
  // missing or already at or past the new value. With 500 stored, a call with 600 gives 1 and a
  // call with 400 gives 0.
  @Override
  public Object updateLastActivityTimestamp(final UUID conversationId,
      final long lastActivityTimestamp, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The shared statement is acquired per call and released in finally, so later calls reuse
        // the compiled statement. Its arguments are bound again after each acquire.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastActivityTimestamp.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, lastActivityTimestamp);
        _argIndex = 2;
        final byte[] _tmp = UUIDUtil.convertUUIDToByte(conversationId);
        _stmt.bindBlob(_argIndex, _tmp);
        _argIndex = 3;
        // The same timestamp again for the guard in the WHERE clause.
        _stmt.bindLong(_argIndex, lastActivityTimestamp);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the changed-row count, which becomes the method's
            // result.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Released even when the update throws, so the shared statement stays available.
          __preparedStmtOfUpdateLastActivityTimestamp.release(_stmt);
        }
      }
    }, $completion);
  }

  // Writes only the inbound watermark column. It returns the number of rows updated, which is 0
  // when no conversation has that identifier.
  @Override
  public Object updatePartial(final ConversationInboundHighWatermarkUpdate conversationInboundHighWatermarkUpdate,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the update object and returns the affected-row count.
          final Integer _total = __updateAdapterOfConversationInboundHighWatermarkUpdateAsDatabaseConversation.handle(conversationInboundHighWatermarkUpdate);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes by the object's identifier and returns the count, 0 or 1.
  @Override
  public Object delete(final DatabaseConversation obj, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _total = __deletionAdapterOfDatabaseConversation.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns the new rowid, or -1 when a conversation with the same identifier already exists and
  // the insert is ignored.
  @Override
  public Object insert(final DatabaseConversation obj, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // A single row inserted in its own transaction.
          final Long _result = __insertionAdapterOfDatabaseConversation.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Overwrites all columns of the row with this identifier. It returns 0 when none exists, since
  // UPDATE never inserts.
  @Override
  public Object update(final DatabaseConversation obj, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _total = __updateAdapterOfDatabaseConversation.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes only the outbound watermark column and returns the updated-row count.
  @Override
  public Object updatePartial(final ConversationOutboundHighWatermarkUpdate conversationOutboundHighWatermarkUpdate,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _total = __updateAdapterOfConversationOutboundHighWatermarkUpdateAsDatabaseConversation.handle(conversationOutboundHighWatermarkUpdate);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Unlike delete(DatabaseConversation), this needs only the key. Both return 0 when nothing
  // matched.
  @Override
  public Object delete(final UUID conversationId, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        final byte[] _tmp = UUIDUtil.convertUUIDToByte(conversationId);
        // The UUID is bound as a blob to match the stored key.
        _stmt.bindBlob(_argIndex, _tmp);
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
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  // Inserts all conversations in one transaction. The returned list has one id per input, in input
  // order, with -1 for each ignored duplicate. A thrown error rolls back the whole batch.
  @Override
  public Object insert(final List<? extends DatabaseConversation> obj,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element goes through the same INSERT OR IGNORE statement.
          final List<Long> _result = __insertionAdapterOfDatabaseConversation.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes every conversation with this developerName and returns how many were deleted.
  @Override
  public Object delete(final String developerName, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_1.acquire();
        int _argIndex = 1;
        // bindString rejects null, so developerName must be non-null.
        _stmt.bindString(_argIndex, developerName);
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
          // Released in finally, so a failed delete does not hold the shared statement.
          __preparedStmtOfDelete_1.release(_stmt);
        }
      }
    }, $completion);
  }
}
