/*
 * Stores DatabaseFormResponse rows through Room, keyed by parentEntryId, and exposes insert,
 * update and delete as suspending calls. The constructor builds three statement adapters over the
 * shared RoomDatabase. Each public method hands CoroutinesRoom a Callable that begins a
 * transaction, runs one adapter, marks the transaction successful and ends it in finally, so a
 * thrown error leaves it rolled back. The insert and update adapters both store the FormResultType
 * enum as text through __FormResultType_enumToString, so that switch must list every constant that
 * can reach a write.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component.form;




import androidx.room.CoroutinesRoom;
import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormResponse;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class FormResponseDao_Impl extends FormResponseDao {
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<DatabaseFormResponse> __deletionAdapterOfDatabaseFormResponse;
    private final EntityInsertionAdapter<DatabaseFormResponse> __insertionAdapterOfDatabaseFormResponse;
    private final EntityDeletionOrUpdateAdapter<DatabaseFormResponse> __updateAdapterOfDatabaseFormResponse;

    public FormResponseDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfDatabaseFormResponse = new EntityInsertionAdapter<DatabaseFormResponse>(database) {
            @Override
            public String createQuery() {
                // With OR IGNORE, a row whose key already exists leaves the stored row untouched
                // instead of failing, and the insert reports -1 for it instead of a row id.
                return "INSERT OR IGNORE INTO `DatabaseFormResponse` (`parentEntryId`,`resultType`,`formTitle`) VALUES (?,?,?)";
            }

            // Fills the placeholders in the query's column order; parentEntryId and resultType are
            // bound without a null check, while a null formTitle becomes SQL NULL.
            public void bind(SupportSQLiteStatement supportSQLiteStatement, DatabaseFormResponse databaseFormResponse) {
                supportSQLiteStatement.bindString(1, databaseFormResponse.getParentEntryId());
                supportSQLiteStatement.bindString(2, FormResponseDao_Impl.this.__FormResultType_enumToString(databaseFormResponse.getResultType()));
                if (databaseFormResponse.getFormTitle() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, databaseFormResponse.getFormTitle());
                }
            }
        };
        this.__deletionAdapterOfDatabaseFormResponse = new EntityDeletionOrUpdateAdapter<DatabaseFormResponse>(database) {
            @Override
            public String createQuery() {
                // Only the key is read from the passed entity, so its other field values do not
                // affect which row is removed.
                return "DELETE FROM `DatabaseFormResponse` WHERE `parentEntryId` = ?";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, DatabaseFormResponse databaseFormResponse) {
                supportSQLiteStatement.bindString(1, databaseFormResponse.getParentEntryId());
            }
        };
        this.__updateAdapterOfDatabaseFormResponse = new EntityDeletionOrUpdateAdapter<DatabaseFormResponse>(database) {
            @Override
            public String createQuery() {
                // OR ABORT turns a constraint failure into an exception thrown out of the
                // Callable, which skips setTransactionSuccessful so the transaction is rolled
                // back.
                return "UPDATE OR ABORT `DatabaseFormResponse` SET `parentEntryId` = ?,`resultType` = ?,`formTitle` = ? WHERE `parentEntryId` = ?";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, DatabaseFormResponse databaseFormResponse) {
                supportSQLiteStatement.bindString(1, databaseFormResponse.getParentEntryId());
                supportSQLiteStatement.bindString(2, FormResponseDao_Impl.this.__FormResultType_enumToString(databaseFormResponse.getResultType()));
                if (databaseFormResponse.getFormTitle() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, databaseFormResponse.getFormTitle());
                }
                // The fourth placeholder takes parentEntryId again for the WHERE clause, so the
                // row is found by the object's own key and the key is rewritten to the same value;
                // e.g. key "e1" runs SET parentEntryId = "e1" ... WHERE parentEntryId = "e1".
                supportSQLiteStatement.bindString(4, databaseFormResponse.getParentEntryId());
            }
        };
    }

    /**
     * Stores each listed constant as its own name; a constant not listed reaches the default and
     * throws IllegalArgumentException, and a null argument throws NullPointerException at the
     * switch, either way aborting the write before it runs.
     */
    private String __FormResultType_enumToString(FormResult.FormResultType enumValue) {
        switch (enumValue) {
            case FormRecordsResult:
                return "FormRecordsResult";
            case FormErrorResult:
                return "FormErrorResult";
            case FormInputsResponse:
                return "FormInputsResponse";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + enumValue);
        }
    }

    @Override
    public Object delete(DatabaseFormResponse databaseFormResponse, Continuation<? super Integer> continuation) {
        // The true flag makes CoroutinesRoom run the Callable in Room's transaction context; the
        // returned Object follows Kotlin's suspend convention, being the result or a suspension
        // marker.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                FormResponseDao_Impl.this.__db.beginTransaction();
                try {
                    // handle gives the number of rows deleted, 0 when no row had this
                    // parentEntryId.
                    int handle = FormResponseDao_Impl.this.__deletionAdapterOfDatabaseFormResponse.handle(databaseFormResponse);
                    FormResponseDao_Impl.this.__db.setTransactionSuccessful();
                    return Integer.valueOf(handle);
                } finally {
                    FormResponseDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(DatabaseFormResponse databaseFormResponse, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override
            public Long call() {
                FormResponseDao_Impl.this.__db.beginTransaction();
                try {
                    // The returned id is how a caller tells a written row from one skipped by OR
                    // IGNORE.
                    long insertAndReturnId = FormResponseDao_Impl.this.__insertionAdapterOfDatabaseFormResponse.insertAndReturnId(databaseFormResponse);
                    FormResponseDao_Impl.this.__db.setTransactionSuccessful();
                    return Long.valueOf(insertAndReturnId);
                } finally {
                    FormResponseDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(DatabaseFormResponse databaseFormResponse, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                FormResponseDao_Impl.this.__db.beginTransaction();
                try {
                    // A count of 0 means no stored row matched the key.
                    int handle = FormResponseDao_Impl.this.__updateAdapterOfDatabaseFormResponse.handle(databaseFormResponse);
                    FormResponseDao_Impl.this.__db.setTransactionSuccessful();
                    return Integer.valueOf(handle);
                } finally {
                    FormResponseDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(List<? extends DatabaseFormResponse> list, Continuation<? super List<Long>> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() {
                FormResponseDao_Impl.this.__db.beginTransaction();
                try {
                    // All rows share one transaction, so an exception part way rolls back the rows
                    // already inserted; ids come back one per element in list order.
                    List<Long> insertAndReturnIdsList = FormResponseDao_Impl.this.__insertionAdapterOfDatabaseFormResponse.insertAndReturnIdsList(list);
                    FormResponseDao_Impl.this.__db.setTransactionSuccessful();
                    return insertAndReturnIdsList;
                } finally {
                    FormResponseDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Declares no type converter classes, since the enum is mapped by hand above.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
