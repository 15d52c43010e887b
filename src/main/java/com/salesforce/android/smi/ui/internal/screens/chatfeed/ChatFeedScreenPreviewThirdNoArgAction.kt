/*
 * A singleton no-argument action with an empty body, so invoking it changes nothing.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

private object ChatFeedScreenPreviewThirdNoArgAction : () -> Unit {
    override fun invoke() {}
}
