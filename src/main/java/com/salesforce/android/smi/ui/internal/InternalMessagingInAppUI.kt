/*
 * Renders the messaging UI by wrapping NavigationHost in SMITheme, using a global state that
 * defaults to one remembered from the current Context, the client and the exit callback. A preview
 * builds a real client the same way a host app would.
 */
package com.salesforce.android.smi.ui.internal

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.salesforce.android.smi.core.CoreConfiguration
import com.salesforce.android.smi.ui.MessagingInAppUI
import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIConfiguration
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.navigation.NavigationHost
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import java.util.UUID

@Composable
@Suppress("FunctionName")
internal fun InternalMessagingInAppUI(
    uiClient: UIClient,
    onExit: () -> Unit,
    globalState: SMIGlobalState = SMIGlobalState.rememberGlobalState(LocalContext.current, uiClient, onExit),
) {
    // Colors and icons come from globalState, so the overrides apply to every screen inside
    // NavigationHost.
    SMITheme(globalState.colorsOverride, globalState.iconsOverride) {
        NavigationHost(globalState)
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun MessagingInAppUIPreview() {
    // The preview reads configFile.json through the current Context and pairs it with a random
    // conversationId, so each preview render gets a different conversation.
    val fakeConfig = UIConfiguration(
        configuration = CoreConfiguration.fromFile(LocalContext.current, "configFile.json"),
        conversationId = UUID.randomUUID(),
    )

    MessagingInAppUI(
        uiClient = UIClient.Factory.create(
            configuration = fakeConfig,
        ),
        onExit = {},
    )
}
