/*
 * Standalone helpers with no shared state; only minimumWait reads the clock, through
 * InternalDate's millisecond time.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

import com.salesforce.android.smi.common.api.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.logging.Level
import java.util.logging.Logger

internal inline fun <reified T : Enum<T>> enumValueOfOrDefault(name: String?, default: T? = null): T? =
    name?.let {
        // Any lookup failure, such as an unknown constant name, gives null, which then falls
        // through to default.
        try {
            enumValueOf<T>(it)
        } catch (e: Exception) {
            null
        }
    } ?: default

internal val String.Companion.EMPTY_STRING get() = ""

internal val String.initials: String
    get() {
        // Dropping the empty pieces left by repeated spaces means " jane  q doe " gives "JD", one
        // word gives one letter, and blank input gives "".
        val nameSplit = this.trim().split(" ").filter { it.isNotEmpty() }
        val firstName = if (nameSplit.isNotEmpty()) nameSplit.first().first().uppercase() else ""
        val lastName = if (nameSplit.size > 1) nameSplit.last().first().uppercase() else ""
        return firstName + lastName
    }

internal inline fun <reified T : Any> Result<T>.log(logger: Logger) {
    logger.log(Level.INFO, "${T::class.java.simpleName}: $this")
}

// Runs the block and suspends until at least the given interval has passed since it started
internal suspend fun <T> minimumWait(interval: Long, block: suspend () -> T): T {
    val start = InternalDate.currentTime()
    val result = block()
    // Delays only for the remainder: with interval 500 and a 200 ms block it waits 300, and a
    // slower block clamps to 0.
    delay((interval - (InternalDate.currentTime() - start)).coerceIn(0L, interval))
    return result
}

// Converts a Flow into a MutableStateFlow that is kept updated by collecting in the given scope
internal fun <T> Flow<T>.mutableStateIn(scope: CoroutineScope, initialValue: T): MutableStateFlow<T> {
    val stateFlow = MutableStateFlow(initialValue)
    // Collection runs as long as scope does; readers see initialValue until the first emission.
    scope.launch { collect(stateFlow) }
    return stateFlow
}
