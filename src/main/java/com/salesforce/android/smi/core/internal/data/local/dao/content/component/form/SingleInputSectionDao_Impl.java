/*
 * Stores DatabaseSingleInputSection rows whose integer id is the key for deletes and updates. The
 * insert statement wraps the id in nullif so an id of 0 is written as NULL, while update and
 * delete bind the id exactly as given. Every public method runs one adapter inside its own
 * transaction through CoroutinesRoom. The SectionType enum is stored as text through
 * __SectionType_enumToString.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component.form;




import androidx.room.CoroutinesRoom;
import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseSingleInputSection;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class SingleInputSectionDao_Impl extends SingleInputSectionDao {
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<DatabaseSingleInputSection> __deletionAdapterOfDatabaseSingleInputSection;
    private final EntityInsertionAdapter<DatabaseSingleInputSection> __insertionAdapterOfDatabaseSingleInputSection;
    private final EntityDeletionOrUpdateAdapter<DatabaseSingleInputSection> __updateAdapterOfDatabaseSingleInputSection;

    public SingleInputSectionDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfDatabaseSingleInputSection = new EntityInsertionAdapter<DatabaseSingleInputSection>(database) {
            @Override
            public String createQuery() {
                // nullif turns a bound 0 into NULL and passes any other value through; e.g. id 0
                // is written as NULL, id 12 as 12. If id is the table's integer primary key,
                // SQLite assigns a fresh rowid for the NULL.
                return "INSERT OR IGNORE INTO `DatabaseSingleInputSection` (`parentEntryId`,`nextSectionInputId`,`submitForm`,`sectionType`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, DatabaseSingleInputSection databaseSingleInputSection) {
                supportSQLiteStatement.bindString(1, databaseSingleInputSection.getParentEntryId());
                // nextSectionInputId is optional text; null is stored as SQL NULL.
                if (databaseSingleInputSection.getNextSectionInputId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, databaseSingleInputSection.getNextSectionInputId());
                }
                // Maps the nullable Boolean to NULL, 1 or 0, keeping an absent value distinct from
                // false.
                Integer submitFormValue = databaseSingleInputSection.getSubmitForm() == null ? null : Integer.valueOf(databaseSingleInputSection.getSubmitForm().booleanValue() ? 1 : 0);
                if (submitFormValue == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindLong(3, submitFormValue.intValue());
                }
                supportSQLiteStatement.bindString(4, SingleInputSectionDao_Impl.this.__SectionType_enumToString(databaseSingleInputSection.getSectionType()));
                // The id is bound last to fill the fifth placeholder, the one wrapped in nullif.
                supportSQLiteStatement.bindLong(5, databaseSingleInputSection.getId());
            }
        };
        this.__deletionAdapterOfDatabaseSingleInputSection = new EntityDeletionOrUpdateAdapter<DatabaseSingleInputSection>(database) {
            @Override
            public String createQuery() {
                // Only the id picks the row; parentEntryId and the other fields of the passed
                // object do not narrow the delete.
                return "DELETE FROM `DatabaseSingleInputSection` WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, DatabaseSingleInputSection databaseSingleInputSection) {
                supportSQLiteStatement.bindLong(1, databaseSingleInputSection.getId());
            }
        };
        this.__updateAdapterOfDatabaseSingleInputSection = new EntityDeletionOrUpdateAdapter<DatabaseSingleInputSection>(database) {
            @Override
            public String createQuery() {
                // Unlike the insert, the id here has no nullif, so an entity whose id is still 0
                // matches only a stored row whose id is 0.
                return "UPDATE OR ABORT `DatabaseSingleInputSection` SET `parentEntryId` = ?,`nextSectionInputId` = ?,`submitForm` = ?,`sectionType` = ?,`id` = ? WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, DatabaseSingleInputSection databaseSingleInputSection) {
                supportSQLiteStatement.bindString(1, databaseSingleInputSection.getParentEntryId());
                if (databaseSingleInputSection.getNextSectionInputId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, databaseSingleInputSection.getNextSectionInputId());
                }
                Integer submitFormValue = databaseSingleInputSection.getSubmitForm() == null ? null : Integer.valueOf(databaseSingleInputSection.getSubmitForm().booleanValue() ? 1 : 0);
                if (submitFormValue == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindLong(3, submitFormValue.intValue());
                }
                supportSQLiteStatement.bindString(4, SingleInputSectionDao_Impl.this.__SectionType_enumToString(databaseSingleInputSection.getSectionType()));
                supportSQLiteStatement.bindLong(5, databaseSingleInputSection.getId());
                // Placeholder 6 is the WHERE key, read from the same getId as placeholder 5, so an
                // update never changes the id; e.g. id 12 runs SET id = 12 ... WHERE id = 12.
                supportSQLiteStatement.bindLong(6, databaseSingleInputSection.getId());
            }
        };
    }

    /**
     * SingleInputSection is the only constant handled; any other SectionType throws
     * IllegalArgumentException and a null throws NullPointerException, either one aborting the
     * write before the statement runs.
     */
    private String __SectionType_enumToString(InputSection.SectionType enumValue) {
        switch (enumValue) {
            case SingleInputSection:
                return "SingleInputSection";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + enumValue);
        }
    }

    @Override
    public Object delete(DatabaseSingleInputSection databaseSingleInputSection, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                SingleInputSectionDao_Impl.this.__db.beginTransaction();
                try {
                    // Returns how many rows had this id and were deleted, 0 when none had it.
                    int handle = SingleInputSectionDao_Impl.this.__deletionAdapterOfDatabaseSingleInputSection.handle(databaseSingleInputSection);
                    SingleInputSectionDao_Impl.this.__db.setTransactionSuccessful();
                    return Integer.valueOf(handle);
                } finally {
                    SingleInputSectionDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(DatabaseSingleInputSection databaseSingleInputSection, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override
            public Long call() {
                SingleInputSectionDao_Impl.this.__db.beginTransaction();
                try {
                    // When the entity carried id 0, this returned row id is how the caller learns
                    // the stored key, provided id is the integer primary key; it is -1 when OR
                    // IGNORE skipped the row.
                    long insertAndReturnId = SingleInputSectionDao_Impl.this.__insertionAdapterOfDatabaseSingleInputSection.insertAndReturnId(databaseSingleInputSection);
                    SingleInputSectionDao_Impl.this.__db.setTransactionSuccessful();
                    return Long.valueOf(insertAndReturnId);
                } finally {
                    SingleInputSectionDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(DatabaseSingleInputSection databaseSingleInputSection, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                SingleInputSectionDao_Impl.this.__db.beginTransaction();
                try {
                    // A constraint failure under OR ABORT throws before setTransactionSuccessful,
                    // so endTransaction rolls the transaction back.
                    int handle = SingleInputSectionDao_Impl.this.__updateAdapterOfDatabaseSingleInputSection.handle(databaseSingleInputSection);
                    SingleInputSectionDao_Impl.this.__db.setTransactionSuccessful();
                    return Integer.valueOf(handle);
                } finally {
                    SingleInputSectionDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(List<? extends DatabaseSingleInputSection> list, Continuation<? super List<Long>> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() {
                SingleInputSectionDao_Impl.this.__db.beginTransaction();
                try {
                    // Each element gets its own id in list order, and a failure on any element
                    // rolls back the elements already inserted in this call.
                    List<Long> insertAndReturnIdsList = SingleInputSectionDao_Impl.this.__insertionAdapterOfDatabaseSingleInputSection.insertAndReturnIdsList(list);
                    SingleInputSectionDao_Impl.this.__db.setTransactionSuccessful();
                    return insertAndReturnIdsList;
                } finally {
                    SingleInputSectionDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Declares no type converter classes, since the enum and the Boolean are converted inline.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
