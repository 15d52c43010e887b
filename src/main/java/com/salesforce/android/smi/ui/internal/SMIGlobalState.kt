/*
 * Builds and memoizes the shared state object for the chat UI: the navigation controller, a root
 * coroutine scope, the exit callback, configuration, clients, optional theme overrides, the
 * pre-chat provider and view components. Callers go through the public factory, which reads these
 * values from a UIClient and passes them to a private overload that caches one instance per set of
 * inputs. Navigation calls on the instance are delegated to a ChatNavigation built from the same
 * controller and scope, with 200 passed as its third argument.
 */
package com.salesforce.android.smi.ui.internal

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.ui.PreChatFieldValueProvider
import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIConfiguration
import com.salesforce.android.smi.ui.ViewComponents
import com.salesforce.android.smi.ui.internal.navigation.ChatNavigation
import com.salesforce.android.smi.ui.internal.navigation.GlobalNavigation
import com.salesforce.android.smi.ui.internal.theme.SMIIcons
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorSchemes

import kotlinx.coroutines.CoroutineScope

/**
 * The constructor is private, so instances come only from the factory; since the factory never
 * passes animationDuration, every such instance keeps the default of 500.
 */
internal class SMIGlobalState private constructor(
    val navController: NavHostController,
    private val rootCoroutineScope: CoroutineScope,
    val onExit: () -> Unit,
    val uiConfiguration: UIConfiguration,
    val coreClient: CoreClient,
    val conversationClient: ConversationClient,
    val colorsOverride: SMIColorSchemes? = null,
    val iconsOverride: SMIIcons?,
    val preChatFieldValueProvider: PreChatFieldValueProvider? = null,
    val viewComponents: ViewComponents,
    val animationDuration: Int = 500,
) : GlobalNavigation by ChatNavigation(navController, rootCoroutineScope, 200) {

    companion object Factory {
        @Composable
        fun rememberGlobalState(
            context: Context,
            uiClient: UIClient,
            onExit: () -> Unit,
        ): SMIGlobalState {
            // Both the controller and the scope are remembered, so they stay the same across
            // recompositions and do not invalidate the remember keys below; the scope is cancelled
            // when this composable leaves the composition.
            val navHost = rememberNavController()
            val scope = rememberCoroutineScope()
            return rememberGlobalState(
                navController = navHost,
                rootCoroutineScope = scope,
                onExit = onExit,
                uiConfiguration = uiClient.configuration,
                coreClient = uiClient.coreClient(context),
                conversationClient = uiClient.conversationClient(context),
                colorsOverride = uiClient.getAsInternal()?.colorsOverride,
                iconsOverride = uiClient.getAsInternal()?.iconsOverride,
                preChatFieldValueProvider = uiClient.preChatFieldValueProvider,
                viewComponents = uiClient.viewComponents,
            )
        }

        @Composable
        private fun rememberGlobalState(
            navController: NavHostController,
            rootCoroutineScope: CoroutineScope,
            onExit: () -> Unit,
            uiConfiguration: UIConfiguration,
            coreClient: CoreClient,
            conversationClient: ConversationClient,
            colorsOverride: SMIColorSchemes?,
            iconsOverride: SMIIcons?,
            preChatFieldValueProvider: PreChatFieldValueProvider?,
            viewComponents: ViewComponents,
        ): SMIGlobalState {
            // onExit is not among the keys, so a new exit lambda alone does not rebuild the state,
            // and the lambda captured at the last rebuild is kept until another key changes.
            return remember(
                navController,
                rootCoroutineScope,
                uiConfiguration,
                coreClient,
                conversationClient,
                colorsOverride,
                iconsOverride,
                preChatFieldValueProvider,
                viewComponents,
            ) {
                SMIGlobalState(
                    navController,
                    rootCoroutineScope,
                    onExit,
                    uiConfiguration,
                    coreClient,
                    conversationClient,
                    colorsOverride,
                    iconsOverride,
                    preChatFieldValueProvider,
                    viewComponents,
                )
            }
        }

        /**
         * The safe cast yields null instead of throwing when the client is some other UIClient
         * implementation.
         */
        private fun UIClient.getAsInternal(): InternalUIClient? {
            return this as? InternalUIClient
        }
    }
}
