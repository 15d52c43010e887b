package com.salesforce.android.smi.core.internal.util

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Abstraction to be used to easily emit singular events you can listen to from outside of this class.
 *
 * A replay amount of 1 means that a single event will be replayed to new flow collectors.
 */
internal abstract class AbstractEventFlow<T> constructor(
    replay: Int = 1,
    bufferOverflow: BufferOverflow = BufferOverflow.DROP_OLDEST
) {

    /**
     * With DROP_OLDEST, tryEmit never fails because a new event pushes out the oldest one. Passing
     * replay = 0 with a non-SUSPEND policy makes this constructor throw.
     */
    private val _eventFlow = MutableSharedFlow<T>(
        replay = replay,
        onBufferOverflow = bufferOverflow
    )
    /**
     * This is a read-only view, so only sendEvent can emit.
     */
    val flow = _eventFlow.asSharedFlow()

    /**
     * Emit an event to all flow collectors, including replays of this event when a new collector is added (replay amount).
     */
    fun sendEvent(event: T): Boolean = _eventFlow.tryEmit(event)
}
