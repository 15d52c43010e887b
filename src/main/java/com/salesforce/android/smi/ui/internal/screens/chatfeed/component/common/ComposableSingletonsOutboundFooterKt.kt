/*
 * Stores composable lambdas that each render OutboundFooter with one ConversationEntryStatus:
 * Sending, Sent, Delivered, Read and Error, plus a second Error case that carries a NetworkError.
 * Each lambda takes its timestamp from RecomposeHelper.currentTimestamp() when it is composed, and
 * passes it by position as the second argument. All lambdas except the last pass error = null by
 * name.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import util.RecomposeHelper

internal object `ComposableSingletons$OutboundFooterKt` {
    internal val lambda_1: @Composable () -> Unit =
        @Composable {
            // Kotlin allows the positional timestamp after the named deliveryStatus here because
            // deliveryStatus is named in its own declared first slot.
            OutboundFooter(
                deliveryStatus = ConversationEntryStatus.Sending,
                RecomposeHelper.currentTimestamp(),
                error = null,
            )
        }

    internal val lambda_2: @Composable () -> Unit =
        @Composable {
            OutboundFooter(
                deliveryStatus = ConversationEntryStatus.Sent,
                RecomposeHelper.currentTimestamp(),
                error = null,
            )
        }

    internal val lambda_3: @Composable () -> Unit =
        @Composable {
            OutboundFooter(
                deliveryStatus = ConversationEntryStatus.Delivered,
                RecomposeHelper.currentTimestamp(),
                error = null,
            )
        }

    internal val lambda_4: @Composable () -> Unit =
        @Composable {
            OutboundFooter(
                deliveryStatus = ConversationEntryStatus.Read,
                RecomposeHelper.currentTimestamp(),
                error = null,
            )
        }

    internal val lambda_5: @Composable () -> Unit =
        @Composable {
            // Error status with no error attached; lambda_6 shows the same status with one.
            OutboundFooter(
                deliveryStatus = ConversationEntryStatus.Error,
                RecomposeHelper.currentTimestamp(),
                error = null,
            )
        }

    internal val lambda_6: @Composable () -> Unit =
        @Composable {
            // The third positional argument fills the error parameter that the other lambdas set
            // to null by name.
            OutboundFooter(
                deliveryStatus = ConversationEntryStatus.Error,
                RecomposeHelper.currentTimestamp(),
                NetworkError.FileSizeLimitError(max =5, fileName ="test")
            )
        }
}
