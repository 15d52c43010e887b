/*
 * Holds three ServiceUnavailableBanner lambdas, one for each of None, Disconnected and Connected.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.ui.internal.common.domain.NetworkIndicatorManager

object ComposableSingletonsServiceUnavailableBanner {

    /**
     * Pairs None with false, the only case here where the second argument is false.
     */
    internal val lambda_1: @Composable () -> Unit = {

        ServiceUnavailableBanner(
            NetworkIndicatorManager.NetworkIndicatorState.None,
            false
        )

    }

    /**
     * Disconnected and Connected both pass true, so these two differ only in network state.
     */
    internal val lambda_2: @Composable () -> Unit = {

        ServiceUnavailableBanner(
            NetworkIndicatorManager.NetworkIndicatorState.Disconnected,
            true
        )

    }

    internal val lambda_3: @Composable () -> Unit = {

        ServiceUnavailableBanner(
            NetworkIndicatorManager.NetworkIndicatorState.Connected,
            true
        )

    }
}
