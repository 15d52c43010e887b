/*
 * No-argument callback whose invoke does nothing when called.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

internal class ChatFeedLoadingPreviewLambda4 : () -> Unit {
    override operator fun invoke() {
    }
}
