package com.salesforce.android.smi.ui

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.ui.internal.InternalUIClientFactory

/**
 * The entry point for using the Salesforce Messaging UI library.
 *
 * Instances are created through [Factory].
 */
@ExperimentalMessagingSdk
public interface UIClient {
    /**
     * Callers reach the factory as UIClient.Factory. It is bound once to InternalUIClientFactory.
     */
    public companion object {
        /**
         * Factory for creating new [UIClient] instances.
         */
        public val Factory: UIClientFactory = InternalUIClientFactory
    }

    /**
     * [ViewComponents] implementation.
     */
    public var viewComponents: ViewComponents

    /**
     * [PreChatFieldValueProvider] implementation.
     */
    public var preChatFieldValueProvider: PreChatFieldValueProvider?

    /**
     * [UIConfiguration] passed to the [UIClient].
     */
    public val configuration: UIConfiguration

    /**
     * Instantiates a new [CoreClient].
     *
     * @param [context] Any instance of [Context].
     *
     * @return a new [CoreClient].
     */
    public fun coreClient(context: Context): CoreClient

    /**
     * Instantiates a new ConversationClient.
     *
     * @param [context] Any instance of [Context].
     *
     * @return Previously instantiated [ConversationClient] or a new [ConversationClient].
     */
    public fun conversationClient(context: Context): ConversationClient

    /**
     * Opens a conversation activity.
     *
     * @param [context] Any instance of [Context].
     */
    public fun openConversationActivity(context: Context)

    /**
     * Creates an [Intent] for starting a new conversation.
     *
     * @param [context] Any instance of [Context].
     *
     * @return [Intent] for starting a new conversation.
     */
    public fun createOpenConversationIntent(context: Context): Intent

    /**
     * Shows the in-app messaging UI for this client.
     */
    @Composable
    public fun MessagingInAppUI(onExit: () -> Unit) {
        // Fully qualified so the call plainly targets the package-level MessagingInAppUI, passing
        // this client, and not this member of the same name.
        com.salesforce.android.smi.ui.MessagingInAppUI(this, onExit)
    }
}
