/*
 * Public composable entry point that passes the client and exit callback to the internal UI.
 */
package com.salesforce.android.smi.ui

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.ui.internal.InternalMessagingInAppUI

@Composable
public fun MessagingInAppUI(
    uiClient: UIClient,
    onExit: () -> Unit,
) {
    InternalMessagingInAppUI(uiClient, onExit)
}
