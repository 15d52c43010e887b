/*
 * Builds each Room database once through SingletonHolder, keyed by a Context. The SQLCipher
 * library is loaded first. Then the subclass's creator receives the database name and an encrypted
 * open-helper factory, and returns the built database. Both the name and the passphrase are
 * derived from the device's application id, and the passphrase also uses its UUID.
 */
package com.salesforce.android.smi.core.internal.data.local

import android.content.Context
import androidx.room.RoomDatabase
import com.salesforce.android.smi.common.internal.util.SingletonHolder
import com.salesforce.android.smi.core.internal.data.install.Device
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory

/** Provides singleton instances of the Room databases. */
internal abstract class DatabaseSingleton<T : RoomDatabase>(
  private val namePrefix: String? = null,
  creator: (Context, String, SupportOpenHelperFactory) -> T,
) : SingletonHolder<T, Context>(
  {
    LoadSystemLibrary.sqlCipher()
    creator(it, getDatabaseName(it, namePrefix), createSupportFactory(it, namePrefix))
  }
) {

  companion object {
    internal fun createSupportFactory(context: Context, namePrefix: String?): SupportOpenHelperFactory {
      // The prefixed name feeds the hash, so the "auth" database and the unprefixed one get
      // different passphrases.
      return SupportOpenHelperFactory(generateSecretHash(context, getDatabaseName(context, namePrefix), context.uniqueDevice().deviceUUID))
    }

    /** Derives the database passphrase from an HMAC of the database name and the device UUID. */
    private fun generateSecretHash(context: Context, databaseName: String, target: String): ByteArray {
      val s = EncryptionProvider.getInstance(context.applicationContext)
        .hashStringWithHmac(databaseName, target)
      // The key is the hash string's UTF-8 bytes, which is Kotlin's default charset for
      // toByteArray.
      return s.toByteArray()
    }

    internal fun getDatabaseName(context: Context, namePrefix: String?): String {
      context.uniqueDevice()
      // A prefix of "auth" yields "auth-" followed by the application id. A null prefix yields the
      // application id alone.
      return if (namePrefix == null) context.uniqueDevice().deviceApplicationId else "$namePrefix-${context.uniqueDevice().deviceApplicationId}"
    }

    private fun Context.uniqueDevice() = Device.getInstance(applicationContext)
  }
}
