package com.salesforce.android.smi.core

import android.content.Context
import com.salesforce.android.smi.common.api.Result
import java.util.UUID
import java.util.logging.Level

/**
 * Public SDK API Interface
 *
 */
interface Core {

    /**
     * Provides the device token used for push notifications.
     *
     * @param token The device's messaging token
     *
     * @return A Result type containing the string representation of the token
     * received back from the server or an error.
     */
    suspend fun provideDeviceToken(context: Context, token: String): Result<String>

    /**
     * Overload taking a developer name, which defaults to "Default" from the companion. A call
     * passing only context and token resolves to the two-argument overload above, because Kotlin
     * prefers the candidate that needs no default values.
     */
    @Deprecated("Use provideDeviceToken(context, token)")
    suspend fun provideDeviceToken(
        context: Context,
        token: String,
        developerName: String = DEFAULT,
    ): Result<String>

    /**
     * A suspending function that will delete all persisted data on the device for the
     * SDK. It is possible to suppress clearing authorization when clearing storage.
     *
     * @param context The application context object
     * @param clearAuthorization true to clear all authorized caches
     *
     * @return A Result containing an error or Unit if successful.
     */
    suspend fun clearStorage(
        context: Context,
        clearAuthorization: Boolean = true,
    ): Result<Unit>

    @Deprecated("Use clearStorage")
    suspend fun destroyStorage(context: Context): Result<Boolean>

    suspend fun delete(context: Context, conversationId: UUID): Int

    /**
     * Changes the log level for the SDK
     *
     * If the category is not specified, it will apply a level to the SDK overall.
     *
     * @param level Logging level
     * @param logCategory The category the level applies to
     */
    fun setLogLevel(level: Level, logCategory: LogCategory = LogCategory.SMI)

    companion object {
        // Private, so callers cannot name it. They either omit developerName or pass their own
        // value.
        private const val DEFAULT = "Default"
    }
}
