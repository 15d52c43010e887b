/*
 * Wraps the chat SDK for the plugin. It builds a CoreConfiguration from a config file or from
 * explicit service values, and that configuration is the input to both fetchBusinessHours and
 * startChat. fetchBusinessHours maps the business hours to a JSON string, and startChat copies the
 * configuration into a UIConfiguration and opens the conversation screen. Each call creates its
 * own SDK clients, so the class keeps no state besides its log tag.
 */
package be.lantarel.mytotalenergies.sf_chat_android.sf

import android.app.Activity
import android.content.Context

import be.lantarel.mytotalenergies.sf_chat_android.ext.logIf
import be.lantarel.mytotalenergies.sf_chat_android.io.SfBusinessHoursInfo
import be.lantarel.mytotalenergies.sf_chat_android.io.SfChatPluginResult
import be.lantarel.mytotalenergies.sf_chat_android.io.SfContact
import be.lantarel.mytotalenergies.sf_chat_android.mapper.SfMapper

import com.salesforce.android.smi.common.api.data
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.CoreConfiguration
import com.salesforce.android.smi.ui.PreChatFieldValueProvider
import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIConfiguration
import com.salesforce.android.smi.ui.UrlDisplayMode

import java.net.URL
import java.util.UUID

import kotlinx.serialization.json.Json

class SfClient {
    private val logTag = "SfClient"

    fun buildCoreConfiguration(context: Context, filename: String, isUserVerificationRequired: Boolean = false): CoreConfiguration {
        // Both builders pass this same two-entry map as the remote locale map, so a change here
        // must be made in the other builder too.
        val localeMap = mapOf("fr-Fr" to "fr", "nl_Nl" to "nl")
        return CoreConfiguration.fromFile(context, filename, isUserVerificationRequired, localeMap)
    }

    suspend fun fetchBusinessHours(
        context: Context,
        coreConfiguration: CoreConfiguration,
        withLogging: Boolean,
    ): SfChatPluginResult<String?> {
        logIf(logTag, "fetchBusinessHours", withLogging)
        // A new CoreClient is created on every call rather than kept between calls.
        val coreClient = CoreClient.factory.create(context, coreConfiguration)
        val result = coreClient.retrieveBusinessHours()
        // When the response has no data, both the mapped object and json stay null, and the result
        // carries null instead of failing.
        val sfBusinessHours = result.data?.let { SfMapper.SfBusinessHoursInfo(it).invoke() }
        val json = sfBusinessHours?.let { Json.encodeToString(SfBusinessHoursInfo.serializer(), it) }
        logIf(logTag, "fetchBusinessHours $json", withLogging)
        return SfChatPluginResult(json)
    }

    suspend fun startChat(
        activity: Activity,
        coreConfiguration: CoreConfiguration,
        conversationId: String,
        contact: SfContact,
        preChatFieldValueProvider: SfPreChatFieldValueProvider,
        hiddenPreChatFieldValueProvider: SfHiddenPreChatFieldValueProvider,
        withLogging: Boolean,
    ): SfChatPluginResult<Boolean> {
        logIf(logTag, "startChat", withLogging)
        // UUID.fromString throws IllegalArgumentException if conversationId is not a UUID string,
        // before any SDK client is created.
        val uiConfiguration = UIConfiguration(
            serviceAPI = coreConfiguration.serviceAPI,
            organizationId = coreConfiguration.organizationId,
            developerName = coreConfiguration.developerName,
            conversationId = UUID.fromString(conversationId),
            isUserVerificationRequired = coreConfiguration.isUserVerificationRequired,
            urlDisplayMode = UrlDisplayMode.ExternalBrowser,
            remoteLocaleMap = coreConfiguration.remoteLocaleMap,
        )

        // Salesforce chat client
        val uiClient = UIClient.Factory.create(uiConfiguration)

        // Contact
        uiClient.preChatFieldValueProvider = PreChatFieldValueProvider {
            // The visible pre-chat fields are filled by SfPreChatFieldValueProvider, which edits
            // the fields in place and returns the same list.
            preChatFieldValueProvider.populate(it)
        }
        val coreClient = uiClient.coreClient(activity)
        // Hidden fields are filled by a separate provider registered on the core client taken from
        // this UI client, and this happens before the conversation screen is opened.
        coreClient.registerHiddenPreChatValuesProvider(hiddenPreChatFieldValueProvider)

        // Starts the chat conversation
        uiClient.openConversationActivity(activity)
        logIf(logTag, "startChat OK", withLogging)
        // True is returned as soon as the conversation activity has been asked to open, so it does
        // not tell whether a conversation was established.
        return SfChatPluginResult(true)
    }

    fun buildCoreConfiguration(
        serviceUrl: String,
        organizationId: String,
        deployment: String,
        isUserVerificationRequired: Boolean = false,
    ): CoreConfiguration {
        // URL(serviceUrl) throws MalformedURLException on an unparseable string; the locale map is
        // the fifth argument, passed by position.
        return CoreConfiguration(
            serviceAPI = URL(serviceUrl),
            organizationId = organizationId,
            developerName = deployment,
            isUserVerificationRequired = isUserVerificationRequired,
            mapOf("fr-Fr" to "fr", "nl_Nl" to "nl"),
        )
    }
}
