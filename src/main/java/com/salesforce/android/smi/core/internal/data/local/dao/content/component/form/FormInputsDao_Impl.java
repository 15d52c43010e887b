/*
 * Stores form header rows (parent entry id, title and message) through Room. Each suspending
 * method runs one adapter call inside a write transaction via CoroutinesRoom.execute. The three
 * adapters built in the constructor share the database handle, and update and delete both locate
 * rows by parentEntryId, so that column serves as the row's identity here. Every column is bound
 * as a plain string with no null branch.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component.form;

import androidx.room.CoroutinesRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;


import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseFormInputs;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FormInputsDao_Impl extends FormInputsDao {
    // A single database handle used by every adapter and transaction in this class.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<DatabaseFormInputs> __insertionAdapterOfDatabaseFormInputs;

    private final EntityDeletionOrUpdateAdapter<DatabaseFormInputs> __deletionAdapterOfDatabaseFormInputs;

    private final EntityDeletionOrUpdateAdapter<DatabaseFormInputs> __updateAdapterOfDatabaseFormInputs;

    public FormInputsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDatabaseFormInputs = new EntityInsertionAdapter<DatabaseFormInputs>(__db) {
            @Override
            public String createQuery() {
                // OR IGNORE means a row that would break a table constraint is skipped silently
                // rather than raising an error.
                return "INSERT OR IGNORE INTO `DatabaseFormInputs` (`parentEntryId`,`formTitle`,`message`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DatabaseFormInputs value) {
                // All three fields are bound without a null check, so each must be non-null before
                // insert or update.
                stmt.bindString(1, value.getParentEntryId());
                stmt.bindString(2, value.getFormTitle());
                stmt.bindString(3, value.getMessage());
            }
        };
        this.__deletionAdapterOfDatabaseFormInputs = new EntityDeletionOrUpdateAdapter<DatabaseFormInputs>(__db) {
            @Override
            public String createQuery() {
                // Only parentEntryId is bound, so every row with that id is deleted regardless of
                // title or message.
                return "DELETE FROM `DatabaseFormInputs` WHERE `parentEntryId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DatabaseFormInputs value) {
                stmt.bindString(1, value.getParentEntryId());
            }
        };
        this.__updateAdapterOfDatabaseFormInputs = new EntityDeletionOrUpdateAdapter<DatabaseFormInputs>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `DatabaseFormInputs` SET `parentEntryId` = ?,`formTitle` = ?,`message` = ? WHERE `parentEntryId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DatabaseFormInputs value) {
                stmt.bindString(1, value.getParentEntryId());
                stmt.bindString(2, value.getFormTitle());
                stmt.bindString(3, value.getMessage());
                // Parameter 4 repeats parentEntryId to select the row, while parameter 1 writes
                // the same value back. The key stays fixed and only title and message change.
                stmt.bindString(4, value.getParentEntryId());
            }
        };
    }

    @Override
    public Object delete(final DatabaseFormInputs obj, Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws RuntimeException {
                // An exception in handle skips setTransactionSuccessful, so the finally block's
                // endTransaction rolls back. Otherwise the count of deleted rows is returned.
                __db.beginTransaction();
                try {
                    final int _result = __deletionAdapterOfDatabaseFormInputs.handle(obj);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insert(final DatabaseFormInputs obj, Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws RuntimeException {
                __db.beginTransaction();
                try {
                    // insertAndReturnId gives the new rowid, or -1 when the insert was ignored.
                    Long _result = __insertionAdapterOfDatabaseFormInputs.insertAndReturnId(obj);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object update(final DatabaseFormInputs obj, Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws RuntimeException {
                __db.beginTransaction();
                try {
                    // Returns how many rows matched parentEntryId; 0 means there was nothing to
                    // update.
                    final int _result = __updateAdapterOfDatabaseFormInputs.handle(obj);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insert(final List<? extends DatabaseFormInputs> obj,
                         Continuation<? super List<Long>> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws RuntimeException {
                __db.beginTransaction();
                try {
                    // The whole list goes in through one transaction. The ids come back in list
                    // order, with -1 for each skipped item.
                    final List<Long> _result = __insertionAdapterOfDatabaseFormInputs.insertAndReturnIdsList(obj);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    // Empty because every column is bound directly as a string, so no converter class is needed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
