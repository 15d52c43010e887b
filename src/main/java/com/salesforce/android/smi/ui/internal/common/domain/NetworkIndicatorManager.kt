package com.salesforce.android.smi.ui.internal.common.domain

import com.salesforce.android.smi.common.internal.util.NetworkConnectivityStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

/**
 * This class is responsible for managing the state of the network indicator, will transform a
 * flow of [NetworkConnectivityStatus] into a new flow of custom state [NetworkIndicatorState].
 * We are using an extra state of `Connected` to allow a timer to be active and count to dismiss the
 * query. If the network state changes again, we will cancel the timer, keeping the `Disconnected`
 * state alive. If the network stays the same, we will start a timer for 3 seconds to emit a `None`
 * this will dismiss the indicator.
 *
 * Usage:
 * ```
 * networkIndicatorManager.flow.collect { indicatorState: NetworkIndicatorState ->
 *   // Do something with status
 * }
 * ```
 */
internal class NetworkIndicatorManager(
    private val scope: CoroutineScope,
    flow: Flow<NetworkConnectivityStatus>,
) {

    enum class NetworkIndicatorState {
        None,
        Connected,
        Disconnected,
    }

    /**
     * TimeoutJob holds a reference to the coroutine job that is running the timer.
     */
    private var timeoutJob: Job? = null

    /**
     * TimeoutFlow responsible of owning the state of the timer.
     * We are providing this flow as a seperate entry in our main `flow` to allow the manual resetting
     * of the [NetworkIndicatorState] to `None`.
     */
    private val timeoutFlow: MutableSharedFlow<NetworkIndicatorState> = MutableSharedFlow()

    /**
     *  Flow is responsible of managing the indicator actual flow state, we are taking the
     *  [NetworkConnectivityStatus] and mapping to our custom state of  [NetworkIndicatorState].
     */
    val flow: Flow<NetworkIndicatorState> = merge(
        // Leading Connected statuses are skipped
        flow.dropWhile { it == NetworkConnectivityStatus.Connected }.map {
            // These side effects run inside map, so every collector of flow starts and cancels the
            // same shared timeoutJob.
            when (it) {
                // Cancels any pending timeout so that Disconnected is not overwritten by a late
                // None.
                NetworkConnectivityStatus.Offline -> {
                    cancelTimeout()
                    NetworkIndicatorState.Disconnected
                }
                NetworkConnectivityStatus.Connected -> {
                    // Each Connected restarts the 3-second countdown; when it expires, None is
                    // emitted and the indicator is dismissed.
                    startTimeout()
                    NetworkIndicatorState.Connected
                }
                NetworkConnectivityStatus.Unknown -> {
                    // Hides the indicator but leaves any pending timeout running.
                    NetworkIndicatorState.None
                }
            }
        },
        timeoutFlow,
    )

    /**
     * CancelTimeout handles cancelling the active timeout job if active.
     */
    private fun cancelTimeout() {
        timeoutJob?.cancel()
        timeoutJob = null
    }

    /**
     * StartTimeout handles starting the timeout job.
     */
    private fun startTimeout() {
        cancelTimeout()

        // The job runs in the owner's scope, so cancelling that scope also drops the pending None.
        timeoutJob = scope.launch {
            delay(3000L)
            // With no replay or buffer, this emit waits for the collectors to receive the value;
            // with no collector, the value is lost.
            timeoutFlow.emit(NetworkIndicatorState.None)
        }
    }
}
