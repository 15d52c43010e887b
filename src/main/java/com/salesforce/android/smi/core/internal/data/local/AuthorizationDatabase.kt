/*
 * Defines the Room database that keeps authorization tokens in a single table. Its companion
 * builds it once through DatabaseSingleton, under a name prefixed with "auth" and with the
 * supplied SQLCipher open-helper factory.
 */
package com.salesforce.android.smi.core.internal.data.local

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.salesforce.android.smi.core.internal.data.local.dao.AuthorizationTokenDao
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseAuthorizationToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** SQLite database for authorization tokens. */
@Database(
  entities = [
    DatabaseAuthorizationToken::class,
  ],
  version = AuthorizationDatabase.DATABASE_VERSION,
)
internal abstract class AuthorizationDatabase : RoomDatabase() {

  /** @return a data access object for authorization token data. */
  abstract fun authDao(): AuthorizationTokenDao

  /** Clears the database */
  suspend fun clear() = withContext(Dispatchers.IO) {
    // clearAllTables runs on the IO dispatcher, so calling clear from a coroutine does not block
    // the caller's thread.
    clearAllTables()
    // Returning the database itself lets callers keep using the cleared instance in the same
    // expression.
    this@AuthorizationDatabase
  }

  /**
   * Main-thread queries are allowed. A downgrade drops and recreates the file instead of throwing.
   */
  companion object : DatabaseSingleton<AuthorizationDatabase>("auth", { context, dbName, supportFactory ->
    Room.databaseBuilder(
      context.applicationContext,
      AuthorizationDatabase::class.java,
      dbName,
    )
      .openHelperFactory(supportFactory)
      .allowMainThreadQueries()
      .fallbackToDestructiveMigrationOnDowngrade()
      .build()
  }) {
    const val DATABASE_VERSION = 1
  }
}
