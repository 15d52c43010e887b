/*
 * Persists DatabaseMessage rows keyed by entryId through Room and reads a single one back. Three
 * adapters built in the constructor bind an entity's fields to insert, delete and update
 * statements. Each suspending call runs its adapter inside a transaction on Room's transaction
 * executor. Two enum types are mapped to their names by private converter pairs, and the format
 * type goes through FormatTypeConverter in both directions. The text, inReplyToMessageId and
 * messageReason columns may be NULL; both writes and the read check for null before converting,
 * while the other columns are always treated as present.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;






import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;
import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.salesforce.android.smi.core.internal.data.local.converters.FormatTypeConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessage;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class MessageDao_Impl extends MessageDao {
  /**
   * Shared by all adapters and the read; transactions are begun and ended on this instance.
   */
  private final RoomDatabase __db;

  /**
   * Used by both insert overloads, so a single insert and a bulk insert follow the same IGNORE
   * rule.
   */
  private final EntityInsertionAdapter<DatabaseMessage> __insertionAdapterOfDatabaseMessage;

  private final EntityDeletionOrUpdateAdapter<DatabaseMessage> __deletionAdapterOfDatabaseMessage;

  private final EntityDeletionOrUpdateAdapter<DatabaseMessage> __updateAdapterOfDatabaseMessage;

  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseMessage = new EntityInsertionAdapter<DatabaseMessage>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means inserting an entryId that conflicts with a stored row leaves the stored
        // row in place and yields id -1 rather than throwing.
        return "INSERT OR IGNORE INTO `DatabaseMessage` (`entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DatabaseMessage value) {
        statement.bindString(1, value.getEntryId());
        // messageType and formatType are bound without a null check, so a null there fails at bind
        // time instead of storing NULL.
        statement.bindString(2, __ConversationEntryMessageType_enumToString(value.getMessageType()));
        statement.bindString(3, FormatTypeConverter.typeToString(value.getFormatType()));
        // Optional columns get bindNull, because bindString does not accept null.
        if (value.getText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getText());
        }
        if (value.getInReplyToMessageId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getInReplyToMessageId());
        }
        // The null check is needed before conversion: switching on a null enum throws a
        // NullPointerException.
        if (value.getMessageReason() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, __MessageReason_enumToString(value.getMessageReason()));
        }
      }
    };
    this.__deletionAdapterOfDatabaseMessage = new EntityDeletionOrUpdateAdapter<DatabaseMessage>(__db) {
      @Override
      public String createQuery() {
        // Only entryId decides which row is removed; the other fields of the passed message are
        // ignored.
        return "DELETE FROM `DatabaseMessage` WHERE `entryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DatabaseMessage value) {
        statement.bindString(1, value.getEntryId());
      }
    };
    this.__updateAdapterOfDatabaseMessage = new EntityDeletionOrUpdateAdapter<DatabaseMessage>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause uses the same entryId that is written, so an update overwrites the
        // matching row but cannot change its key. OR ABORT rolls back the enclosing transaction on
        // a constraint violation.
        return "UPDATE OR ABORT `DatabaseMessage` SET `entryId` = ?,`messageType` = ?,`formatType` = ?,`text` = ?,`inReplyToMessageId` = ?,`messageReason` = ? WHERE `entryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DatabaseMessage value) {
        statement.bindString(1, value.getEntryId());
        statement.bindString(2, __ConversationEntryMessageType_enumToString(value.getMessageType()));
        statement.bindString(3, FormatTypeConverter.typeToString(value.getFormatType()));
        if (value.getText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getText());
        }
        if (value.getInReplyToMessageId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getInReplyToMessageId());
        }
        if (value.getMessageReason() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, __MessageReason_enumToString(value.getMessageReason()));
        }
        // Seventh parameter, the WHERE key; it repeats value 1.
        statement.bindString(7, value.getEntryId());
      }
    };
  }

  /**
   * The strings here must match those in stringToEnum exactly, or rows that were written can no
   * longer be read.
   */
  private String __ConversationEntryMessageType_enumToString(
      Message.ConversationEntryMessageType _value) {
    switch (_value) {
      case StaticContentMessage: return "StaticContentMessage";
      case ChoicesMessage: return "ChoicesMessage";
      case ChoicesResponseMessage: return "ChoicesResponseMessage";
      case FormMessage: return "FormMessage";
      case FormResponseMessage: return "FormResponseMessage";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Stored text outside the five names, such as a type added later, throws an
   * IllegalArgumentException and fails the read.
   */
  private Message.ConversationEntryMessageType __ConversationEntryMessageType_stringToEnum(String _value) {
    switch (_value) {
      case "StaticContentMessage": return Message.ConversationEntryMessageType.StaticContentMessage;
      case "ChoicesMessage": return Message.ConversationEntryMessageType.ChoicesMessage;
      case "ChoicesResponseMessage": return Message.ConversationEntryMessageType.ChoicesResponseMessage;
      case "FormMessage": return Message.ConversationEntryMessageType.FormMessage;
      case "FormResponseMessage": return Message.ConversationEntryMessageType.FormResponseMessage;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Called only for non-null reasons; the callers check for null first.
   */
  private String __MessageReason_enumToString(MessageReason _value) {
    switch (_value) {
      case AutomatedResponse: return "AutomatedResponse";
      case Consent: return "Consent";
      case Unknown: return "Unknown";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Unknown is a real stored value here, not a fallback: an unrecognised string still throws.
   */
  private MessageReason __MessageReason_stringToEnum(String _value) {
    switch (_value) {
      case "AutomatedResponse": return MessageReason.AutomatedResponse;
      case "Consent": return MessageReason.Consent;
      case "Unknown": return MessageReason.Unknown;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  @Override
  public Object insert(final DatabaseMessage message,
      final Continuation<? super Long> continuation) {
    // The true flag runs the Callable on Room's transaction executor; the result is delivered
    // through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row id, or -1 when the IGNORE rule skipped the row.
          Long _result = __insertionAdapterOfDatabaseMessage.insertAndReturnId(message);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final DatabaseMessage message,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Returns the number of deleted rows, 0 when no row had this entryId.
          _total +=__deletionAdapterOfDatabaseMessage.handle(message);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final DatabaseMessage message,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Returns 1 when the row existed and 0 otherwise; a missing row is not inserted.
          _total +=__updateAdapterOfDatabaseMessage.handle(message);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final List<? extends DatabaseMessage> messages,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Ids come back in list order, with -1 for each skipped row; the list commits together
          // or not at all.
          List<Long> _result = __insertionAdapterOfDatabaseMessage.insertAndReturnIdsList(messages);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public DatabaseMessage read(final String entryId) {
    final String _sql = "SELECT * FROM DatabaseMessage WHERE entryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, entryId);
    // Throws if called from inside a suspending transaction, where a blocking query here could
    // deadlock.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfFormatType = CursorUtil.getColumnIndexOrThrow(_cursor, "formatType");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfInReplyToMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "inReplyToMessageId");
      final int _cursorIndexOfMessageReason = CursorUtil.getColumnIndexOrThrow(_cursor, "messageReason");
      final DatabaseMessage _result;
      // Only the first row is used; any further rows with the same entryId are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpEntryId;
        _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
        final Message.ConversationEntryMessageType _tmpMessageType;
        _tmpMessageType = __ConversationEntryMessageType_stringToEnum(_cursor.getString(_cursorIndexOfMessageType));
        final MessageFormat.FormatType _tmpFormatType;
        // The stored format string is turned back into a FormatType by the same converter class
        // used on write.
        _tmpFormatType = FormatTypeConverter.stringToType(_cursor.getString(_cursorIndexOfFormatType));
        final String _tmpText;
        // isNull is checked first so that a NULL column becomes a Java null instead of going
        // through getString.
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
        // A NULL reason stays null and skips the converter, whose switch would throw on a null
        // string.
        if (_cursor.isNull(_cursorIndexOfMessageReason)) {
          _tmpMessageReason = null;
        } else {
          _tmpMessageReason = __MessageReason_stringToEnum(_cursor.getString(_cursorIndexOfMessageReason));
        }
        _result = new DatabaseMessage(_tmpEntryId,_tmpMessageType,_tmpFormatType,_tmpText,_tmpInReplyToMessageId,_tmpMessageReason);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and pooled statement are released even when a converter throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns no classes: the enum converters are private methods here, and FormatTypeConverter is
   * called only through static methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
