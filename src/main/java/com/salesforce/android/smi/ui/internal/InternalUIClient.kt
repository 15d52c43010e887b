/*
 * Implements UIClient around one fixed UIConfiguration. It builds a CoreClient from that
 * configuration and gets the ConversationClient for its conversationId. It also starts
 * MessagingInappActivity, passing the configuration as an intent extra. Instances come only from
 * the companion create, which logs the configuration. Callers can set the pre-chat provider and
 * view components, while colorsOverride can be assigned only inside this class.
 */
package com.salesforce.android.smi.ui.internal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.ui.MessagingInappActivity
import com.salesforce.android.smi.ui.PreChatFieldValueProvider
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIConfiguration
import com.salesforce.android.smi.ui.ViewComponents
import com.salesforce.android.smi.ui.internal.theme.SMIIcons
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorSchemes
import com.salesforce.android.smi.ui.internal.theme.defaultIcons
import java.util.logging.Level
import java.util.logging.Logger

internal class InternalUIClient private constructor(
    override val configuration: UIConfiguration,
) : UIClient {
    /**
     * Starts as null, and the private setter means only code in this class can change it.
     */
    var colorsOverride: SMIColorSchemes? = null
        private set

    override var preChatFieldValueProvider: PreChatFieldValueProvider? = null
    override var viewComponents: ViewComponents = ViewComponents.Default

    /**
     * Always defaultIcons; it has no setter, unlike the other overrides.
     */
    val iconsOverride: SMIIcons = defaultIcons

    /**
     * Each call goes through coreClient, so a CoreClient is requested from the factory again
     * before asking it for the configured conversation's client.
     */
    override fun conversationClient(context: Context): ConversationClient {
        return coreClient(context = context).conversationClient(configuration.conversationId)
    }

    /**
     * Hands this client's configuration to CoreClient.factory on every call and keeps no reference
     * to the result.
     */
    override fun coreClient(context: Context) =
        CoreClient.factory.create(context = context, configuration = configuration)

    /**
     * Creates an intent to open the MessagingInappActivity.
     */
    override fun createOpenConversationIntent(context: Context): Intent =
        Intent(context, MessagingInappActivity::class.java)
            .putExtra(MessagingInappActivity.CONFIGURATION_ARG, configuration)

    /**
     * Starts the MessagingInappActivity.
     *
     * @param context the `Context` used to start the activity.
     */
    override fun openConversationActivity(context: Context) {
        // The activity is started before any transition is set. The block below runs only when
        // context is an Activity, so starting from any other Context keeps the default animations.
        context.startActivity(createOpenConversationIntent(context))

        (context as? Activity)?.apply {
            // From API 34 the open and close transitions are set on the activity; older
            // versions fall back to the deprecated per-call override.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                overrideActivityTransition(
                    Activity.OVERRIDE_TRANSITION_OPEN,
                    R.anim.smi_enter_anim,
                    R.anim.smi_exit_static_fade,
                )
                overrideActivityTransition(
                    Activity.OVERRIDE_TRANSITION_CLOSE,
                    R.anim.smi_enter_anim,
                    R.anim.smi_exit_static_fade,
                )
            } else {
                // Uses the same enter and exit animations as the API 34 branch.
                @Suppress("DEPRECATION")
                overridePendingTransition(
                    R.anim.smi_enter_anim,
                    R.anim.smi_exit_static_fade,
                )
            }
        }
    }

    internal companion object {
        private val TAG: String = InternalUIClient::class.java.name
        private val logger: Logger = Logger.getLogger(TAG)

        /**
         * This is the only way to build an instance because the constructor is private. The full
         * configuration is written to the log at INFO level each time.
         */
        fun create(configuration: UIConfiguration): UIClient {
            logger.log(Level.INFO, "Creating new UIClient instance\n$configuration")
            return InternalUIClient(configuration)
        }
    }
}
