package com.salesforce.android.smi.core.internal.data.local;

import android.content.Context;

import androidx.room.A_2;
import androidx.room.B_2;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import callbacks.CallbackHelper;

import com.google.android.gms.internal.measurement.B0_2;
import com.salesforce.android.smi.core.internal.data.local.dao.AuthorizationTokenDao;
import com.salesforce.android.smi.core.internal.data.local.dao.AuthorizationTokenDao_Impl;

import dbutil.DBUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import migration.AutoMigrationCallback;
import migration.DatabaseMigration;

import openhelper.DatabaseOpenHelper;

import schema.TableColumn;
import schema.TableSchema;

import sqlite.SqlDatabase;
import sqlite.SqlOpenHelper;
import sqlite.SqlOpenHelperConfiguration;

public final class AuthorizationDatabase_Impl extends AuthorizationDatabase {
    private volatile AuthorizationTokenDao _authorizationTokenDao;

    @Override
    public AuthorizationTokenDao authDao() {
        AuthorizationTokenDao authorizationTokenDao;
        // Checked once without the lock and again inside it, so concurrent callers share one DAO.
        // The volatile field makes the published instance visible to threads that skip the lock.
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
        // Deleting does disk I/O, so this refuses to run on the main thread.
        super.assertNotMainThread();
        SqlDatabase database = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            database.execSQL("DELETE FROM `DatabaseAuthorizationToken`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This runs in finally so cleanup happens even if the delete fails. The full
            // checkpoint moves write-ahead log pages into the main file before VACUUM rebuilds it
            // to reclaim the freed space.
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM fails inside an open transaction, so it is skipped while an outer transaction
            // is still active.
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "DatabaseAuthorizationToken");
    }

    @Override
    public SqlOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        DatabaseOpenHelper databaseOpenHelper = new DatabaseOpenHelper(databaseConfiguration, new A_2(1) {
            @Override
            public void createAllTables(SqlDatabase database) {
                // isAuthenticated is the primary key, so each flag value holds at most one row: at
                // most one authenticated and one unauthenticated token.
                database.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseAuthorizationToken` (`jwt` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `lastEventId` TEXT NOT NULL DEFAULT '0', `isAuthenticated` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`isAuthenticated`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The identity hash written here is the same string passed to DatabaseOpenHelper
                // below, and the two must change together.
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '011ff6707b1816ff75f2855ad308d145')");
            }

            @Override
            public void dropAllTables(SqlDatabase database) {
                database.execSQL("DROP TABLE IF EXISTS `DatabaseAuthorizationToken`");
                // This database registers no callbacks, and a non-empty list ends in a thrown
                // exception rather than being skipped.
                if (AuthorizationDatabase_Impl.this.mCallbacks != null) {
                    Iterator it = AuthorizationDatabase_Impl.this.mCallbacks.iterator();
                    if (it.hasNext()) {
                        throw CallbackHelper.unexpectedCallback(it);
                    }
                }
            }

            @Override
            public void onCreate(SqlDatabase database) {
                if (AuthorizationDatabase_Impl.this.mCallbacks != null) {
                    Iterator it = AuthorizationDatabase_Impl.this.mCallbacks.iterator();
                    if (it.hasNext()) {
                        throw CallbackHelper.unexpectedCallback(it);
                    }
                }
            }

            @Override
            public void onOpen(SqlDatabase database) {
                // mDatabase is set before the invalidation tracker is initialised from the same
                // handle.
                AuthorizationDatabase_Impl.this.mDatabase = database;
                AuthorizationDatabase_Impl.this.internalInitInvalidationTracker(database);
                if (AuthorizationDatabase_Impl.this.mCallbacks != null) {
                    Iterator it = AuthorizationDatabase_Impl.this.mCallbacks.iterator();
                    if (it.hasNext()) {
                        throw CallbackHelper.unexpectedCallback(it);
                    }
                }
            }

            @Override
            public void onPostMigrate(SqlDatabase database) {
            }

            @Override
            public void onPreMigrate(SqlDatabase database) {
                DBUtil.dropFtsSyncTriggers(database);
            }

            @Override
            public B_2 onValidateSchema(SqlDatabase database) {
                HashMap map = new HashMap(4);
                // The expected columns must mirror the CREATE TABLE above exactly, including
                // default text such as '0' quoted and false unquoted. Any drift fails validation.
                map.put("jwt", new TableColumn("jwt", "TEXT", true, 0, null, 1));
                map.put("refreshToken", new TableColumn("refreshToken", "TEXT", true, 0, null, 1));
                map.put("lastEventId", new TableColumn("lastEventId", "TEXT", true, 0, "'0'", 1));
                // Only isAuthenticated carries 1 in the key-position slot, matching PRIMARY
                // KEY(`isAuthenticated`).
                HashSet foreignKeys = B0_2.x(map, "isAuthenticated", new TableColumn("isAuthenticated", "INTEGER", true, 1, "false", 1), 0);
                TableSchema tableInfo = new TableSchema("DatabaseAuthorizationToken", map, foreignKeys, new HashSet(0));
                TableSchema existingTableInfo = TableSchema.read(database, "DatabaseAuthorizationToken");
                // A mismatch with the table on disk returns false with both schemas in the
                // message, instead of opening a database of the wrong shape.
                if (tableInfo.equals(existingTableInfo)) {
                    return new B_2(true, null);
                }
                return new B_2(false, B0_2.s("DatabaseAuthorizationToken(com.salesforce.android.smi.core.internal.data.local.dto.DatabaseAuthorizationToken).\n Expected:\n", tableInfo, "\n Found:\n", existingTableInfo));
            }
        }, "011ff6707b1816ff75f2855ad308d145", "ebf4a29c7fa16934910b96b8c4b27ad2");
        Context context = databaseConfiguration.a;
        SqlOpenHelperConfiguration configuration = new SqlOpenHelperConfiguration(context, databaseConfiguration.b, databaseOpenHelper);
        return databaseConfiguration.c.create(configuration);
    }

    @Override
    public List<DatabaseMigration> getAutoMigrations(Map<Class<? extends AutoMigrationCallback>, AutoMigrationCallback> map) {
        // This database declares no auto-migrations, so no specs or callbacks are required.
        return new ArrayList();
    }

    @Override
    public Set<Class<? extends AutoMigrationCallback>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap map = new HashMap();
        map.put(AuthorizationTokenDao.class, AuthorizationTokenDao_Impl.getRequiredConverters());
        return map;
    }
}
