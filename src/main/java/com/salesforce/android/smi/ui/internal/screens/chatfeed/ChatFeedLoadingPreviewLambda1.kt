/*
 * No-op callback for a text and a list of URIs; both are discarded.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import android.net.Uri

internal class ChatFeedLoadingPreviewLambda1 : (String, List<Uri>) -> Unit {
    override operator fun invoke(
        text: String,
        images: List<Uri>,
    ) {
    }
}
