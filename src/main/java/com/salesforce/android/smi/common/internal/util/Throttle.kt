package com.salesforce.android.smi.common.internal.util

import com.salesforce.android.smi.common.api.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Limits how often [block] runs. [first] runs a call and drops the calls that come within
 * [interval] ms after it (they give [Result.Empty]); [debounce] runs only the last of calls that
 * come less than [interval] ms apart, once that time has passed without a new call.
 */
class Throttle<A, R> private constructor(
    private val interval: Long,
    private val isDebounce: Boolean,
    private val block: suspend (A) -> Result<R>,
) {
    private val mutex = Mutex()
    private var lastRun = 0L
    private var pending: Job? = null
    private var seq = 0L

    suspend fun async(arg: A): Result<R> {
        if (isDebounce) {
            val mine = mutex.withLock { ++seq }
            delay(interval)
            return if (mutex.withLock { seq == mine }) block(arg) else Result.Empty
        }
        val now = System.currentTimeMillis()
        val allowed = mutex.withLock {
            (lastRun == 0L || now - lastRun >= interval).also { if (it) lastRun = now }
        }
        return if (allowed) block(arg) else Result.Empty
    }

    fun launch(scope: CoroutineScope, arg: A): Job = synchronized(this) {
        if (isDebounce) pending?.cancel()
        scope.launch { async(arg) }.also { pending = it }
    }

    companion object {
        fun <A, R> first(interval: Long, block: suspend (A) -> Result<R>): Throttle<A, R> = Throttle(interval, false, block)

        fun <A, R> debounce(interval: Long, block: suspend (A) -> Result<R>): Throttle<A, R> = Throttle(interval, true, block)
    }
}
