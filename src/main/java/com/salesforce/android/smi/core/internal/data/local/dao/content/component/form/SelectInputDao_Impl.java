/*
 * Stores DatabaseSelectInput rows through Room, identified by the pair of id and parentSectionId.
 * The adapters turn the entity's nullable text, nullable Boolean and nullable Integer fields into
 * SQL values, write booleans as 1 or 0, and store the InputType enum as text through
 * __InputType_enumToString. Each public operation runs inside CoroutinesRoom in its own
 * transaction, committed only when the adapter call returns without throwing.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component.form;




import androidx.room.CoroutinesRoom;
import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInput;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class SelectInputDao_Impl extends SelectInputDao {
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<DatabaseInput.DatabaseSelectInput> __deletionAdapterOfDatabaseSelectInput;
    private final EntityInsertionAdapter<DatabaseInput.DatabaseSelectInput> __insertionAdapterOfDatabaseSelectInput;
    private final EntityDeletionOrUpdateAdapter<DatabaseInput.DatabaseSelectInput> __updateAdapterOfDatabaseSelectInput;

    public SelectInputDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfDatabaseSelectInput = new EntityInsertionAdapter<DatabaseInput.DatabaseSelectInput>(database) {
            @Override
            public String createQuery() {
                // Eight columns in fixed order; the bind method below must fill placeholders 1 to
                // 8 in this same order, so adding a column means changing the query and both bind
                // methods together.
                return "INSERT OR IGNORE INTO `DatabaseSelectInput` (`parentSectionId`,`id`,`label`,`hintText`,`required`,`multipleSelection`,`selectedOptionIndex`,`inputType`) VALUES (?,?,?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, DatabaseInput.DatabaseSelectInput databaseSelectInput) {
                supportSQLiteStatement.bindLong(1, databaseSelectInput.getParentSectionId());
                supportSQLiteStatement.bindString(2, databaseSelectInput.getId());
                supportSQLiteStatement.bindString(3, databaseSelectInput.getLabel());
                if (databaseSelectInput.getHintText() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, databaseSelectInput.getHintText());
                }
                // The nullable Boolean has three outcomes: null stays SQL NULL, true becomes 1 and
                // false becomes 0, so "not given" stays distinct from false.
                Integer requiredValue = databaseSelectInput.getRequired() == null ? null : Integer.valueOf(databaseSelectInput.getRequired().booleanValue() ? 1 : 0);
                if (requiredValue == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindLong(5, requiredValue.intValue());
                }
                // multipleSelection has no null branch and is always stored as 1 or 0.
                supportSQLiteStatement.bindLong(6, databaseSelectInput.getMultipleSelection() ? 1L : 0L);
                // Keeps a null index apart from a real index; e.g. null is stored as NULL while
                // index 0 is stored as 0.
                if (databaseSelectInput.getSelectedOptionIndex() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindLong(7, databaseSelectInput.getSelectedOptionIndex().intValue());
                }
                // The enum is converted while binding, so an unmapped constant throws here, before
                // the statement executes.
                supportSQLiteStatement.bindString(8, SelectInputDao_Impl.this.__InputType_enumToString(databaseSelectInput.getInputType()));
            }
        };
        this.__deletionAdapterOfDatabaseSelectInput = new EntityDeletionOrUpdateAdapter<DatabaseInput.DatabaseSelectInput>(database) {
            @Override
            public String createQuery() {
                // The key has two columns, so the same input id under two different
                // parentSectionId values is two rows, and only the row matching both is deleted.
                return "DELETE FROM `DatabaseSelectInput` WHERE `id` = ? AND `parentSectionId` = ?";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, DatabaseInput.DatabaseSelectInput databaseSelectInput) {
                supportSQLiteStatement.bindString(1, databaseSelectInput.getId());
                supportSQLiteStatement.bindLong(2, databaseSelectInput.getParentSectionId());
            }
        };
        this.__updateAdapterOfDatabaseSelectInput = new EntityDeletionOrUpdateAdapter<DatabaseInput.DatabaseSelectInput>(database) {
            @Override
            public String createQuery() {
                // Every column, key included, is rewritten, and OR ABORT makes a constraint
                // failure throw, skipping setTransactionSuccessful so the write is rolled back.
                return "UPDATE OR ABORT `DatabaseSelectInput` SET `parentSectionId` = ?,`id` = ?,`label` = ?,`hintText` = ?,`required` = ?,`multipleSelection` = ?,`selectedOptionIndex` = ?,`inputType` = ? WHERE `id` = ? AND `parentSectionId` = ?";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, DatabaseInput.DatabaseSelectInput databaseSelectInput) {
                supportSQLiteStatement.bindLong(1, databaseSelectInput.getParentSectionId());
                supportSQLiteStatement.bindString(2, databaseSelectInput.getId());
                supportSQLiteStatement.bindString(3, databaseSelectInput.getLabel());
                if (databaseSelectInput.getHintText() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, databaseSelectInput.getHintText());
                }
                Integer requiredValue = databaseSelectInput.getRequired() == null ? null : Integer.valueOf(databaseSelectInput.getRequired().booleanValue() ? 1 : 0);
                if (requiredValue == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindLong(5, requiredValue.intValue());
                }
                supportSQLiteStatement.bindLong(6, databaseSelectInput.getMultipleSelection() ? 1L : 0L);
                if (databaseSelectInput.getSelectedOptionIndex() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindLong(7, databaseSelectInput.getSelectedOptionIndex().intValue());
                }
                supportSQLiteStatement.bindString(8, SelectInputDao_Impl.this.__InputType_enumToString(databaseSelectInput.getInputType()));
                // Placeholders 9 and 10 fill the WHERE clause from the same object, so the row is
                // found by its current key; e.g. id "q1" in section 3 runs SET id = "q1",
                // parentSectionId = 3 ... WHERE id = "q1" AND parentSectionId = 3, leaving the key
                // as it was.
                supportSQLiteStatement.bindString(9, databaseSelectInput.getId());
                supportSQLiteStatement.bindLong(10, databaseSelectInput.getParentSectionId());
            }
        };
    }

    /**
     * Stores each listed InputType constant as its own name; a constant missing from the cases
     * reaches the default and throws IllegalArgumentException, aborting the insert or update in
     * progress.
     */
    private String __InputType_enumToString(Input.InputType enumValue) {
        switch (enumValue) {
            case SelectInput:
                return "SelectInput";
            case OptionPickerInput:
                return "OptionPickerInput";
            case DatePickerInput:
                return "DatePickerInput";
            case TextInput:
                return "TextInput";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + enumValue);
        }
    }

    @Override
    public Object delete(DatabaseInput.DatabaseSelectInput databaseSelectInput, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                // beginTransaction must come before the adapter call and endTransaction must
                // always follow in finally; if the call throws, setTransactionSuccessful is
                // skipped and the transaction is rolled back.
                SelectInputDao_Impl.this.__db.beginTransaction();
                try {
                    // The count is the number of rows matching both key columns, 0 when none did.
                    int handle = SelectInputDao_Impl.this.__deletionAdapterOfDatabaseSelectInput.handle(databaseSelectInput);
                    SelectInputDao_Impl.this.__db.setTransactionSuccessful();
                    return Integer.valueOf(handle);
                } finally {
                    SelectInputDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(DatabaseInput.DatabaseSelectInput databaseSelectInput, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override
            public Long call() {
                SelectInputDao_Impl.this.__db.beginTransaction();
                try {
                    // Because of OR IGNORE, a duplicate key yields -1 instead of an exception and
                    // the stored row keeps its old values; overwriting an existing row needs
                    // update.
                    long insertAndReturnId = SelectInputDao_Impl.this.__insertionAdapterOfDatabaseSelectInput.insertAndReturnId(databaseSelectInput);
                    SelectInputDao_Impl.this.__db.setTransactionSuccessful();
                    return Long.valueOf(insertAndReturnId);
                } finally {
                    SelectInputDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(DatabaseInput.DatabaseSelectInput databaseSelectInput, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                SelectInputDao_Impl.this.__db.beginTransaction();
                try {
                    // 0 here means no row had this id and parentSectionId pair.
                    int handle = SelectInputDao_Impl.this.__updateAdapterOfDatabaseSelectInput.handle(databaseSelectInput);
                    SelectInputDao_Impl.this.__db.setTransactionSuccessful();
                    return Integer.valueOf(handle);
                } finally {
                    SelectInputDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(List<? extends DatabaseInput.DatabaseSelectInput> list, Continuation<? super List<Long>> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() {
                SelectInputDao_Impl.this.__db.beginTransaction();
                try {
                    // The whole list shares one transaction, so on an exception none of its rows
                    // stay written; ids come back in input order, with -1 for any row skipped by
                    // OR IGNORE.
                    List<Long> insertAndReturnIdsList = SelectInputDao_Impl.this.__insertionAdapterOfDatabaseSelectInput.insertAndReturnIdsList(list);
                    SelectInputDao_Impl.this.__db.setTransactionSuccessful();
                    return insertAndReturnIdsList;
                } finally {
                    SelectInputDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Declares no type converter classes, since booleans and the enum are mapped inline in the
     * bind methods.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
