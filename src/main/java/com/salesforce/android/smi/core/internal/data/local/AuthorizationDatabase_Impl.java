/*
 * Keeps authorization tokens in one SQLite table, DatabaseAuthorizationToken, and hands out one
 * shared AuthorizationTokenDao_Impl built over this database. createOpenHelper wires a
 * RoomOpenHelper delegate that creates, drops, validates and opens that schema, and clearAllTables
 * deletes every token row and then compacts the file. onOpen stores the open connection and starts
 * the invalidation tracker, which createInvalidationTracker sets to watch only that table. No
 * auto-migrations or auto-migration specs are declared.
 */
package com.salesforce.android.smi.core.internal.data.local;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.migration.AutoMigrationSpec;
import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;


import com.salesforce.android.smi.core.internal.data.local.dao.AuthorizationTokenDao;
import com.salesforce.android.smi.core.internal.data.local.dao.AuthorizationTokenDao_Impl;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;





public final class AuthorizationDatabase_Impl extends AuthorizationDatabase {
    /**
     * Written once under the lock in authDao and read without it; volatile makes the fully built
     * DAO visible to threads that take the unlocked fast path.
     */
    private volatile AuthorizationTokenDao _authorizationTokenDao;

    /**
     * Double-checked lazy creation: the unlocked check returns the cached DAO, and the second
     * check inside synchronized stops two racing threads from each building one, so every caller
     * gets the same instance.
     */
    @Override
    public AuthorizationTokenDao authDao() {
        AuthorizationTokenDao authorizationTokenDao;
        if (this._authorizationTokenDao != null) {
            return this._authorizationTokenDao;
        }
        synchronized (this) {
            if (this._authorizationTokenDao == null) {
                this._authorizationTokenDao = new AuthorizationTokenDao_Impl(this);
            }
            authorizationTokenDao = this._authorizationTokenDao;
        }
        return authorizationTokenDao;
    }

    @Override
    public void clearAllTables() {
        // Room throws here on the main thread unless the builder allowed main-thread queries,
        // because the delete, checkpoint and VACUUM below block on disk I/O.
        super.assertNotMainThread();
        SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
        try {
            // setTransactionSuccessful must follow the delete, otherwise endTransaction in the
            // finally block rolls the delete back.
            super.beginTransaction();
            database.execSQL("DELETE FROM `DatabaseAuthorizationToken`");
            super.setTransactionSuccessful();
        } finally {
            // Runs whether the delete succeeded or threw: endTransaction commits or rolls back,
            // then a FULL checkpoint copies write-ahead-log pages into the main file so VACUUM can
            // reclaim the space of the deleted rows.
            super.endTransaction();
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller already
            // holds an outer one; the rows are still gone and only the file is left uncompacted.
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Only DatabaseAuthorizationToken is observed; the two empty maps mean there are no shadow
        // tables and no views to map to base tables.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "DatabaseAuthorizationToken");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The delegate carries the schema version from AuthorizationDatabase; on open
        // RoomOpenHelper checks it and the stored identity hash against the two hash strings
        // passed after the delegate to decide whether to create, migrate or reject the file.
        RoomOpenHelper databaseOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(AuthorizationDatabase.DATABASE_VERSION) {
            @Override
            public void createAllTables(SupportSQLiteDatabase database) {
                // isAuthenticated is the whole primary key, so the table holds at most one row per
                // flag value: a second row with the same flag conflicts with the first.
                // lastEventId becomes the text '0' when an insert leaves it out.
                database.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseAuthorizationToken` (`jwt` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `lastEventId` TEXT NOT NULL DEFAULT '0', `isAuthenticated` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`isAuthenticated`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The identity hash written here is the same string passed to RoomOpenHelper
                // below, and the two must change together.
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '011ff6707b1816ff75f2855ad308d145')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase database) {
                // Runs when a destructive migration discards the old schema, and each registered
                // callback is told of it.
                database.execSQL("DROP TABLE IF EXISTS `DatabaseAuthorizationToken`");
                if (AuthorizationDatabase_Impl.this.mCallbacks != null) {
                    for (Object _callback : AuthorizationDatabase_Impl.this.mCallbacks) {
                      ((RoomDatabase.Callback) _callback).onDestructiveMigration(database);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase database) {
                if (AuthorizationDatabase_Impl.this.mCallbacks != null) {
                    for (Object _callback : AuthorizationDatabase_Impl.this.mCallbacks) {
                      ((RoomDatabase.Callback) _callback).onCreate(database);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase database) {
                // The connection is stored and the invalidation tracker initialised before user
                // callbacks run, so the tracker is ready for any query a callback issues.
                AuthorizationDatabase_Impl.this.mDatabase = database;
                AuthorizationDatabase_Impl.this.internalInitInvalidationTracker(database);
                if (AuthorizationDatabase_Impl.this.mCallbacks != null) {
                    for (Object _callback : AuthorizationDatabase_Impl.this.mCallbacks) {
                      ((RoomDatabase.Callback) _callback).onOpen(database);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase database) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase database) {
                // Removes FTS sync triggers before migrations touch the tables; this schema
                // declares no FTS tables.
                DBUtil.dropFtsSyncTriggers(database);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                // Expected columns mirror createAllTables; the Column arguments are name, type,
                // not-null, primary-key position (1 only for isAuthenticated, 0 meaning not in the
                // key), default value as SQL text, and a created-from marker.
                HashMap map = new HashMap(4);
                map.put("jwt", new TableInfo.Column("jwt", "TEXT", true, 0, null, 1));
                map.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", true, 0, null, 1));
                map.put("lastEventId", new TableInfo.Column("lastEventId", "TEXT", true, 0, "'0'", 1));
                map.put("isAuthenticated", new TableInfo.Column("isAuthenticated", "INTEGER", true, 1, "false", 1));
                HashSet foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
                TableInfo tableInfo = new TableInfo("DatabaseAuthorizationToken", map, foreignKeys, new HashSet(0));
                TableInfo existingTableInfo = TableInfo.read(database, "DatabaseAuthorizationToken");
                // TableInfo.read describes the table as it exists on disk; any difference in
                // columns, foreign keys or indices fails validation, and the message lists the
                // expected and found schemas.
                if (tableInfo.equals(existingTableInfo)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "DatabaseAuthorizationToken(com.salesforce.android.smi.core.internal.data.local.dto.DatabaseAuthorizationToken).\n Expected:\n" + tableInfo + "\n Found:\n" + existingTableInfo);
            }
        }, "011ff6707b1816ff75f2855ad308d145", "ebf4a29c7fa16934910b96b8c4b27ad2");
        Context context = databaseConfiguration.context;
        // The SQLite helper is built with the configured file name and this RoomOpenHelper as its
        // callback, so create, upgrade and open events reach the delegate above.
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(databaseConfiguration.name).callback(databaseOpenHelper).build();
        return databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No auto-migrations exist for this database, so the spec map is ignored and an empty list
        // is returned.
        return new ArrayList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps the DAO class to the type converters its implementation says it needs, so the
        // database can check that each one is provided.
        HashMap map = new HashMap();
        map.put(AuthorizationTokenDao.class, AuthorizationTokenDao_Impl.getRequiredConverters());
        return map;
    }
}
