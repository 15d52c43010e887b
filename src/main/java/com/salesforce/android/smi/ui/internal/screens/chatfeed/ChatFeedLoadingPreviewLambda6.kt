/*
 * No-argument callback; invoking it performs no action.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

internal class ChatFeedLoadingPreviewLambda6 : () -> Unit {
    override operator fun invoke() {
    }
}
