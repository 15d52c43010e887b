/*
 * A string callback that ignores its argument; invoking it does nothing.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

private object ChatFeedScreenPreviewStringCallback : (String) -> Unit {
    override fun invoke(it: String) {}
}
