/*
 * Parameterless callback with an empty body; calling it changes nothing.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

internal class ChatFeedLoadingPreviewLambda8 : () -> Unit {
    override operator fun invoke() {
    }
}
