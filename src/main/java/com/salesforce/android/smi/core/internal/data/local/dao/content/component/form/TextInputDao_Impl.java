/*
 * Stores text-input form components as rows of the DatabaseTextInput table through suspend-style
 * insert, update and delete calls. The constructor builds three statement adapters over one shared
 * RoomDatabase. Each public method wraps a single adapter call in a write transaction run by
 * CoroutinesRoom.execute, which resumes the given Continuation with the row id(s) or the affected
 * row count. The insert and update adapters bind the same twelve entity fields to positional
 * parameters, using the private converters to turn the enum fields into their constant names.
 * Update and delete locate rows by the pair id and parentSectionId.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component.form;


import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInput;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class TextInputDao_Impl extends TextInputDao {
  /**
   * The database that every adapter compiles its statement against and on which every method opens
   * its transaction.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR IGNORE makes a row that conflicts with an existing one leave that row untouched
   * instead of failing the statement.
   */
  private final EntityInsertionAdapter<DatabaseInput.DatabaseTextInput> __insertionAdapterOfDatabaseTextInput;

  private final EntityDeletionOrUpdateAdapter<DatabaseInput.DatabaseTextInput> __deletionAdapterOfDatabaseTextInput;

  /**
   * UPDATE OR ABORT makes a constraint conflict throw. The enclosing method then never reaches
   * setTransactionSuccessful, so its transaction rolls back.
   */
  private final EntityDeletionOrUpdateAdapter<DatabaseInput.DatabaseTextInput> __updateAdapterOfDatabaseTextInput;

  public TextInputDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseTextInput = new EntityInsertionAdapter<DatabaseInput.DatabaseTextInput>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseTextInput` (`parentSectionId`,`id`,`label`,`hintText`,`required`,`textInputType`,`placeholder`,`prefixText`,`maximumCharacterCount`,`textContentType`,`keyboardType`,`inputType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseInput.DatabaseTextInput value) {
        // Parameter indexes must follow the column order in createQuery: index 1 is
        // parentSectionId and index 12 is inputType.
        stmt.bindLong(1, value.getParentSectionId());
        // id and label are bound without a null check, unlike the optional columns below, so the
        // entity must supply both.
        stmt.bindString(2, value.getId());
        stmt.bindString(3, value.getLabel());
        if (value.getHintText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHintText());
        }
        // The nullable Boolean is stored as an integer: true becomes 1, false becomes 0 and null
        // becomes SQL NULL, so the column keeps all three states apart.
        final Integer _tmp;
        if (value.getRequired() == null) {
          _tmp = null;
        } else {
          _tmp = value.getRequired() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getTextInputType() == null) {
          stmt.bindNull(6);
        } else {
          // Enum columns hold the constant's name, so Multiline is stored as the text "Multiline".
          stmt.bindString(6, __TextInputType_enumToString(value.getTextInputType()));
        }
        if (value.getPlaceholder() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPlaceholder());
        }
        if (value.getPrefixText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPrefixText());
        }
        if (value.getMaximumCharacterCount() == null) {
          stmt.bindNull(9);
        } else {
          // The boxed Integer is unboxed and widened to long, because SQLite integer binding takes
          // a long.
          stmt.bindLong(9, value.getMaximumCharacterCount());
        }
        if (value.getTextContentType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, __TextContentType_enumToString(value.getTextContentType()));
        }
        if (value.getKeyboardType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, __TextKeyboardType_enumToString(value.getKeyboardType()));
        }
        // inputType has no null branch, and a switch on a null enum throws NullPointerException,
        // so every entity needs an input type.
        stmt.bindString(12, __InputType_enumToString(value.getInputType()));
      }
    };
    // Only the key pair is bound. The other fields of the passed entity play no part in which row
    // is removed.
    this.__deletionAdapterOfDatabaseTextInput = new EntityDeletionOrUpdateAdapter<DatabaseInput.DatabaseTextInput>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DatabaseTextInput` WHERE `id` = ? AND `parentSectionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseInput.DatabaseTextInput value) {
        stmt.bindString(1, value.getId());
        stmt.bindLong(2, value.getParentSectionId());
      }
    };
    this.__updateAdapterOfDatabaseTextInput = new EntityDeletionOrUpdateAdapter<DatabaseInput.DatabaseTextInput>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DatabaseTextInput` SET `parentSectionId` = ?,`id` = ?,`label` = ?,`hintText` = ?,`required` = ?,`textInputType` = ?,`placeholder` = ?,`prefixText` = ?,`maximumCharacterCount` = ?,`textContentType` = ?,`keyboardType` = ?,`inputType` = ? WHERE `id` = ? AND `parentSectionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseInput.DatabaseTextInput value) {
        // Parameters 1 to 12 fill the SET clause with the same bindings as the insert adapter.
        // Parameters 13 and 14 fill the WHERE clause.
        stmt.bindLong(1, value.getParentSectionId());
        stmt.bindString(2, value.getId());
        stmt.bindString(3, value.getLabel());
        if (value.getHintText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHintText());
        }
        final Integer _tmp;
        if (value.getRequired() == null) {
          _tmp = null;
        } else {
          _tmp = value.getRequired() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getTextInputType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, __TextInputType_enumToString(value.getTextInputType()));
        }
        if (value.getPlaceholder() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPlaceholder());
        }
        if (value.getPrefixText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPrefixText());
        }
        if (value.getMaximumCharacterCount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getMaximumCharacterCount());
        }
        if (value.getTextContentType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, __TextContentType_enumToString(value.getTextContentType()));
        }
        if (value.getKeyboardType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, __TextKeyboardType_enumToString(value.getKeyboardType()));
        }
        stmt.bindString(12, __InputType_enumToString(value.getInputType()));
        // The WHERE values come from the same entity as the SET values, so the key columns are
        // rewritten with their current values. An entity whose key matches no row changes nothing,
        // and handle returns 0.
        stmt.bindString(13, value.getId());
        stmt.bindLong(14, value.getParentSectionId());
      }
    };
  }

  @Override
  public Object delete(final DatabaseInput.DatabaseTextInput databaseTextInput,
      Continuation<? super Integer> $completion) {
    // The true flag tells CoroutinesRoom that the block writes inside a transaction. The
    // Callable's result is what resumes $completion.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows deleted. That is 0 when no row has this id and
          // parentSectionId.
          int _total = __deletionAdapterOfDatabaseTextInput.handle(databaseTextInput);
          // The transaction is marked successful only after the write returns. If handle throws,
          // endTransaction in the finally block rolls the transaction back.
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final DatabaseInput.DatabaseTextInput databaseTextInput,
      Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id that the insert adapter reports for the single entity.
          Long _result = __insertionAdapterOfDatabaseTextInput.insertAndReturnId(databaseTextInput);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DatabaseInput.DatabaseTextInput databaseTextInput,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the number of rows matched by the key pair. A conflict aborts the statement,
          // as described above.
          int _total = __updateAdapterOfDatabaseTextInput.handle(databaseTextInput);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends DatabaseInput.DatabaseTextInput> databaseTextInput,
      Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list shares one transaction, so an exception on any element commits none of
          // them. The returned ids follow the list order.
          List<Long> _result = __insertionAdapterOfDatabaseTextInput.insertAndReturnIdsList(databaseTextInput);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Maps each input kind to its own constant name, for example DatePickerInput to
   * "DatePickerInput". A constant not listed here reaches the default branch and throws
   * IllegalArgumentException. A null argument throws NullPointerException before any case is
   * tested.
   */
  private String __InputType_enumToString(Input.InputType _value) {
    switch (_value) {
      case SelectInput: return "SelectInput";
      case OptionPickerInput: return "OptionPickerInput";
      case DatePickerInput: return "DatePickerInput";
      case TextInput: return "TextInput";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Each content type is stored under its exact constant name, such as EmailAddress as
   * "EmailAddress". The stored text therefore changes if a constant is renamed.
   */
  private String __TextContentType_enumToString(Input.TextInput.TextContentType _value) {
    switch (_value) {
      case Name: return "Name";
      case NamePrefix: return "NamePrefix";
      case GivenName: return "GivenName";
      case MiddleName: return "MiddleName";
      case FamilyName: return "FamilyName";
      case NameSuffix: return "NameSuffix";
      case Nickname: return "Nickname";
      case JobTitle: return "JobTitle";
      case OrganizationName: return "OrganizationName";
      case Location: return "Location";
      case FullStreetAddress: return "FullStreetAddress";
      case StreetAddressLine1: return "StreetAddressLine1";
      case StreetAddressLine2: return "StreetAddressLine2";
      case AddressCity: return "AddressCity";
      case AddressState: return "AddressState";
      case AddressCityAndState: return "AddressCityAndState";
      case Sublocality: return "Sublocality";
      case CountryName: return "CountryName";
      case PostalCode: return "PostalCode";
      case TelephoneNumber: return "TelephoneNumber";
      case EmailAddress: return "EmailAddress";
      case URL: return "URL";
      case CreditCardNumber: return "CreditCardNumber";
      case Username: return "Username";
      case Password: return "Password";
      case NewPassword: return "NewPassword";
      case OneTimeCode: return "OneTimeCode";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Only Singleline and Multiline have a mapping. Any other value throws IllegalArgumentException,
   * which fails the surrounding insert or update.
   */
  private String __TextInputType_enumToString(Input.TextInput.TextInputType _value) {
    switch (_value) {
      case Singleline: return "Singleline";
      case Multiline: return "Multiline";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * URL and EmailAddress here are keyboard-type constants that share names with content-type
   * constants. Each enum is converted by its own switch, so the two never mix.
   */
  private String __TextKeyboardType_enumToString(Input.TextInput.TextKeyboardType _value) {
    switch (_value) {
      case Default: return "Default";
      case AsciiCapable: return "AsciiCapable";
      case NumbersAndPunctuation: return "NumbersAndPunctuation";
      case URL: return "URL";
      case NumberPad: return "NumberPad";
      case PhonePad: return "PhonePad";
      case NamePhonePad: return "NamePhonePad";
      case EmailAddress: return "EmailAddress";
      case DecimalPad: return "DecimalPad";
      case Twitter: return "Twitter";
      case WebSearch: return "WebSearch";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Returns an empty list because every enum conversion this class needs is done by its own
   * private methods rather than by an external converter class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
