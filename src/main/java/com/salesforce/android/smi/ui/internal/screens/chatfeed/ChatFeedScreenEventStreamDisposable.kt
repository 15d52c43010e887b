/*
 * Serves as the result of a Compose DisposableEffect; disposal detaches the given observer from
 * the owner's lifecycle, so events stop arriving.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleEventObserver

/**
 * Removes [observer] from the lifecycle of [lifecycleOwner] when disposed.
 */
class ChatFeedScreenEventStreamDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    /**
     * Compose calls this when the effect leaves composition or restarts.
     */
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
