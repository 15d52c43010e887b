/*
 * Writes form submission results to Room: a parent entry id, a record reference id, a created flag
 * and an optional result message. Each suspending method hands a Callable to
 * CoroutinesRoom.execute, which runs it as a write transaction. The Callable calls one of three
 * adapters built in the constructor over the shared database. Update and delete identify rows by
 * parentEntryId, and the created flag is stored as an integer because the statement bindings have
 * no boolean type.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component.form;

import androidx.room.CoroutinesRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;


import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseRecordResult;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FormRecordResultDao_Impl extends FormRecordResultDao {
    // Held so that each public method can open its own transaction on the same database the
    // adapters were created with.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<DatabaseRecordResult> __insertionAdapterOfDatabaseRecordResult;

    private final EntityDeletionOrUpdateAdapter<DatabaseRecordResult> __deletionAdapterOfDatabaseRecordResult;

    private final EntityDeletionOrUpdateAdapter<DatabaseRecordResult> __updateAdapterOfDatabaseRecordResult;

    public FormRecordResultDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDatabaseRecordResult = new EntityInsertionAdapter<DatabaseRecordResult>(__db) {
            @Override
            public String createQuery() {
                // A row that breaks a constraint is ignored rather than reported as an error.
                return "INSERT OR IGNORE INTO `DatabaseRecordResult` (`parentEntryId`,`recordReferenceId`,`isCreated`,`resultMessage`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DatabaseRecordResult value) {
                stmt.bindString(1, value.getParentEntryId());
                stmt.bindString(2, value.getRecordReferenceId());
                final int _tmp;
                // A boolean becomes 1 for true and 0 for false, so a created record binds 1.
                _tmp = value.isCreated() ? 1 : 0;
                stmt.bindLong(3, _tmp);
                // resultMessage is the only optional column; an absent message binds SQL NULL.
                if (value.getResultMessage() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getResultMessage());
                }
            }
        };
        this.__deletionAdapterOfDatabaseRecordResult = new EntityDeletionOrUpdateAdapter<DatabaseRecordResult>(__db) {
            @Override
            public String createQuery() {
                // Matches on parentEntryId alone, so every result row under that entry is removed.
                return "DELETE FROM `DatabaseRecordResult` WHERE `parentEntryId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DatabaseRecordResult value) {
                stmt.bindString(1, value.getParentEntryId());
            }
        };
        this.__updateAdapterOfDatabaseRecordResult = new EntityDeletionOrUpdateAdapter<DatabaseRecordResult>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation throw and back out this statement. The
                // transaction around it is then left unmarked.
                return "UPDATE OR ABORT `DatabaseRecordResult` SET `parentEntryId` = ?,`recordReferenceId` = ?,`isCreated` = ?,`resultMessage` = ? WHERE `parentEntryId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DatabaseRecordResult value) {
                stmt.bindString(1, value.getParentEntryId());
                stmt.bindString(2, value.getRecordReferenceId());
                final int _tmp;
                _tmp = value.isCreated() ? 1 : 0;
                stmt.bindLong(3, _tmp);
                if (value.getResultMessage() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getResultMessage());
                }
                // The fifth parameter is the WHERE key. It repeats parentEntryId, so the update
                // targets the row with the same key it writes.
                stmt.bindString(5, value.getParentEntryId());
            }
        };
    }

    @Override
    public Object delete(final DatabaseRecordResult obj, Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws RuntimeException {
                // setTransactionSuccessful runs only after handle returns, so a failure leaves the
                // transaction unmarked and endTransaction discards it.
                __db.beginTransaction();
                try {
                    final int _result = __deletionAdapterOfDatabaseRecordResult.handle(obj);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insert(final DatabaseRecordResult obj, Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws RuntimeException {
                __db.beginTransaction();
                try {
                    // Gives the new rowid, or -1 when the OR IGNORE clause skipped the insert.
                    Long _result = __insertionAdapterOfDatabaseRecordResult.insertAndReturnId(obj);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object update(final DatabaseRecordResult obj, Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws RuntimeException {
                __db.beginTransaction();
                try {
                    // Returns the count of rows whose parentEntryId matched. When no such row
                    // exists yet the count is 0 and nothing is written.
                    final int _result = __updateAdapterOfDatabaseRecordResult.handle(obj);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insert(final List<? extends DatabaseRecordResult> obj,
                         Continuation<? super List<Long>> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws RuntimeException {
                __db.beginTransaction();
                try {
                    // The batch insert shares one transaction, and the returned list holds one id
                    // per element, in order.
                    final List<Long> _result = __insertionAdapterOfDatabaseRecordResult.insertAndReturnIdsList(obj);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    // Empty because the boolean and the nullable string are bound inline without converter
    // classes.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
