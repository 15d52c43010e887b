/*
 * Holds two NotificationBadge lambdas that differ only in state, Message versus Typing. Both pass
 * true and a no-op lambda, so each state can be viewed on its own.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.runtime.Composable

object ComposableSingletonsNotificationBadge {

    internal val lambda_1: @Composable () -> Unit = {

        NotificationBadge(
            true,
            NotificationBadgeState.Message,
            {}
        )
    }

    internal val lambda_2: @Composable () -> Unit = {
        NotificationBadge(
            true,
            NotificationBadgeState.Typing,
            {}
        )

    }
}
