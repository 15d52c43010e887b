/*
 * Persists form input values through Room. Each suspending method hands one adapter call to
 * CoroutinesRoom.execute, which runs it as a write transaction, so callers suspend until the
 * statement finishes. The constructor builds three adapters over the same database, one per
 * statement. The insert and update adapters bind parentEntryId, inputValueType, inputValueId,
 * inputValueLabel, valueType, value and id in that order. The two enum fields become their
 * constant names through the private converters before binding, and update and delete find the row
 * by id.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component.form;

import androidx.room.CoroutinesRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;


import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInputValue;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FormInputValueDao_Impl extends FormInputValueDao {
    // Shared by every adapter and every transaction below, so all writes in this class go through
    // this one database.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<DatabaseInputValue> __insertionAdapterOfDatabaseInputValue;

    private final EntityDeletionOrUpdateAdapter<DatabaseInputValue> __deletionAdapterOfDatabaseInputValue;

    private final EntityDeletionOrUpdateAdapter<DatabaseInputValue> __updateAdapterOfDatabaseInputValue;

    public FormInputValueDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDatabaseInputValue = new EntityInsertionAdapter<DatabaseInputValue>(__db) {
            @Override
            public String createQuery() {
                // OR IGNORE skips a row that breaks a table constraint instead of failing.
                // nullif(?, 0) turns an id of 0 into NULL, so id 0 binds NULL while id 12 binds
                // 12.
                return "INSERT OR IGNORE INTO `DatabaseInputValue` (`parentEntryId`,`inputValueType`,`inputValueId`,`inputValueLabel`,`valueType`,`value`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DatabaseInputValue value) {
                stmt.bindString(1, value.getParentEntryId());
                // inputValueType is converted with no null branch, so it must be set before
                // insert.
                stmt.bindString(2, __InputValueType_enumToString(value.getInputValueType()));
                stmt.bindString(3, value.getInputValueId());
                // Label, value type and value are optional columns. Each binds SQL NULL when
                // absent and its string otherwise; the value type goes through its converter
                // first.
                if (value.getInputValueLabel() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getInputValueLabel());
                }
                if (value.getValueType() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, __ValueType_enumToString(value.getValueType()));
                }
                if (value.getValue() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getValue());
                }
                // The id goes in as a long, and the query's nullif decides whether it reaches the
                // table as NULL.
                stmt.bindLong(7, value.getId());
            }
        };
        this.__deletionAdapterOfDatabaseInputValue = new EntityDeletionOrUpdateAdapter<DatabaseInputValue>(__db) {
            @Override
            public String createQuery() {
                // Only the id picks the row, so the other fields of the passed object play no part
                // in the delete.
                return "DELETE FROM `DatabaseInputValue` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DatabaseInputValue value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfDatabaseInputValue = new EntityDeletionOrUpdateAdapter<DatabaseInputValue>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation stop the statement and throw. The
                // surrounding transaction is then never marked successful.
                return "UPDATE OR ABORT `DatabaseInputValue` SET `parentEntryId` = ?,`inputValueType` = ?,`inputValueId` = ?,`inputValueLabel` = ?,`valueType` = ?,`value` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DatabaseInputValue value) {
                stmt.bindString(1, value.getParentEntryId());
                stmt.bindString(2, __InputValueType_enumToString(value.getInputValueType()));
                stmt.bindString(3, value.getInputValueId());
                if (value.getInputValueLabel() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getInputValueLabel());
                }
                if (value.getValueType() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, __ValueType_enumToString(value.getValueType()));
                }
                if (value.getValue() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getValue());
                }
                // Parameter 7 writes the id back with its own value and parameter 8 selects the
                // row, so the key never changes. An object whose id matches no row updates
                // nothing.
                stmt.bindLong(7, value.getId());
                stmt.bindLong(8, value.getId());
            }
        };
    }

    @Override
    public Object delete(final DatabaseInputValue obj, Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws RuntimeException {
                // Begin, mark successful, then end in finally. If handle throws, the success mark
                // is skipped and endTransaction rolls the delete back. handle returns the count of
                // rows removed, which is 0 when the id is absent.
                __db.beginTransaction();
                try {
                    final int _result = __deletionAdapterOfDatabaseInputValue.handle(obj);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insert(final DatabaseInputValue obj, Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws RuntimeException {
                __db.beginTransaction();
                try {
                    // Returns the new row id, or -1 when the IGNORE clause skipped the row.
                    Long _result = __insertionAdapterOfDatabaseInputValue.insertAndReturnId(obj);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object update(final DatabaseInputValue obj, Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws RuntimeException {
                __db.beginTransaction();
                try {
                    // The result is the number of rows whose id matched.
                    final int _result = __updateAdapterOfDatabaseInputValue.handle(obj);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insert(final List<? extends DatabaseInputValue> obj,
                         Continuation<? super List<Long>> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws RuntimeException {
                __db.beginTransaction();
                try {
                    // Gives one id per element in list order, with -1 for each ignored row. The
                    // whole batch shares one transaction, so an exception midway rolls back the
                    // rows already written.
                    final List<Long> _result = __insertionAdapterOfDatabaseInputValue.insertAndReturnIdsList(obj);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    // Maps each constant to its exact name, which is the text stored in the inputValueType column.
    // A constant with no case here throws IllegalArgumentException at bind time.
    private String __InputValueType_enumToString(InputValue.InputValueType _value) {
        switch (_value) {
            case SingleInputValue:
                return "SingleInputValue";
            case SelectedOptionsInputValue:
                return "SelectedOptionsInputValue";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    // Uses the same scheme for the valueType column; for example, DateTimeValue is stored as the
    // string DateTimeValue.
    private String __ValueType_enumToString(Value.ValueType _value) {
        switch (_value) {
            case TextValue:
                return "TextValue";
            case IntegerValue:
                return "IntegerValue";
            case DoubleValue:
                return "DoubleValue";
            case UrlValue:
                return "UrlValue";
            case DateValue:
                return "DateValue";
            case DateTimeValue:
                return "DateTimeValue";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    // Empty because the enum conversion is done by the private methods in this class rather than
    // by a converter class.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
