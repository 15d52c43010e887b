/*
 * Keeps one stored composable lambda that renders AnimatedEllipsis with default arguments, built
 * once per object.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$AnimatedEllipsisKt` {
    internal val lambda_1: @Composable () -> Unit =
        @Composable {
            AnimatedEllipsis()
        }
}
