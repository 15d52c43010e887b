/*
 * No-op callback taking a ChatFeedDestination; no navigation happens when it is invoked.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination

internal class ChatFeedLoadingPreviewLambda5 : (ChatFeedDestination) -> Unit {
    override operator fun invoke(it: ChatFeedDestination) {
    }
}
