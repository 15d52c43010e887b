/*
 * A no-op (ChatFeedDestination) -> Unit function object: invoking it ignores the destination and
 * does nothing.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination

private object ChatFeedScreenPreviewDestinationCallback : (ChatFeedDestination) -> Unit {
    override fun invoke(it: ChatFeedDestination) {}
}
