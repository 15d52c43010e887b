/*
 * No-op callback taking a String, which it discards.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

internal class ChatFeedLoadingPreviewLambda9 : (String) -> Unit {
    override operator fun invoke(it: String) {
    }
}
