package com.salesforce.android.smi.ui

import android.os.Parcelable
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.core.CoreConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.TranscriptConfiguration
import java.net.MalformedURLException
import java.net.URL
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Represents the supported [UIConfiguration] settings for the [UIClient].
 *
 * @property [serviceAPI]
 * Salesforce Messaging Service API base URL.
 *
 * @property [organizationId]
 * Org ID of the organization to connect to.
 *
 * @property [developerName]
 * Developer name for the endpoint to connect to.
 *
 * @property [isUserVerificationRequired]
 * If true, user will need to go through User Verification.
 *
 * If false, user will be anonymous.
 */
@ExperimentalMessagingSdk
@Parcelize
public data class UIConfiguration(
    override val serviceAPI: URL,
    override val organizationId: String,
    override val developerName: String,
    val conversationId: UUID,
    val createConversationOnSubmit: Boolean = true,
    override val isUserVerificationRequired: Boolean = true,
    val urlDisplayMode: UrlDisplayMode = UrlDisplayMode.InlineBrowser,
    override val remoteLocaleMap: Map<String, String> = emptyMap(),
    val attachmentConfiguration: AttachmentConfiguration = AttachmentConfiguration(),
    val transcriptConfiguration: TranscriptConfiguration = TranscriptConfiguration()
) : Parcelable, Configuration {
    /**
     * Configuration settings for [UIClient].
     *
     * @property [serviceAPI]
     * Salesforce Messaging Service API base string.
     *
     * @property [organizationId]
     * Org ID of the organization to connect to.
     *
     * @property [developerName]
     * Developer name for the endpoint to connect to.
     *
     * @property [conversationId]
     * [UUID] string used as your persistent Conversation ID.
     *
     * @property [createConversationOnSubmit]
     * On pre-chat submission, if true a new Conversation will be created.
     *
     * @property [isUserVerificationRequired]
     * If true, user will need to go through User Verification.
     *
     * If false, user will be anonymous.
     *
     * @property [urlDisplayMode]
     * Strategy for displaying URLs that open in a browser.
     *
     * @property [remoteLocaleMap]
     * Localizations to be shown in the Pre-Chat Form.
     */
    @Throws(MalformedURLException::class)
    public constructor(
        serviceAPI: String,
        organizationId: String,
        developerName: String,
        conversationId: UUID,
        createConversationOnSubmit: Boolean = true,
        isAuthenticated: Boolean = true,
        urlDisplayMode: UrlDisplayMode = UrlDisplayMode.InlineBrowser,
        remoteLocaleMap: Map<String, String> = emptyMap(),
        attachmentConfiguration: AttachmentConfiguration = AttachmentConfiguration(),
        transcriptConfiguration: TranscriptConfiguration = TranscriptConfiguration()
    ) : this(
        configuration = CoreConfiguration(
            serviceAPI,
            organizationId,
            developerName,
            isAuthenticated,
            remoteLocaleMap
        ),
        conversationId = conversationId,
        createConversationOnSubmit = createConversationOnSubmit,
        urlDisplayMode = urlDisplayMode,
        attachmentConfiguration = attachmentConfiguration,
        transcriptConfiguration = transcriptConfiguration
    )

    /**
     * Configuration settings for [UIClient]
     *
     * @property [configuration]
     * [Configuration] settings for the underlying [CoreClient].
     *
     * @property [conversationId]
     * [UUID] string used as your persistent Conversation ID.
     *
     * @property [createConversationOnSubmit]
     * On pre-chat submission, if true a new Conversation will be created.
     *
     * @property [urlDisplayMode]
     * Strategy for displaying URLs that open in a browser.
     */
    public constructor(
        configuration: Configuration,
        conversationId: UUID,
        createConversationOnSubmit: Boolean = true,
        urlDisplayMode: UrlDisplayMode = UrlDisplayMode.InlineBrowser,
        attachmentConfiguration: AttachmentConfiguration = AttachmentConfiguration(),
        transcriptConfiguration: TranscriptConfiguration = TranscriptConfiguration()
    ) : this(
        serviceAPI = configuration.serviceAPI,
        organizationId = configuration.organizationId,
        developerName = configuration.developerName,
        conversationId = conversationId,
        createConversationOnSubmit = createConversationOnSubmit,
        isUserVerificationRequired = configuration.isUserVerificationRequired,
        urlDisplayMode = urlDisplayMode,
        remoteLocaleMap = configuration.remoteLocaleMap,
        attachmentConfiguration = attachmentConfiguration,
        transcriptConfiguration = transcriptConfiguration
    )

    /**
     * Replaces the generated data class text. equals and hashCode still compare all ten
     * properties. Each secondary constructor ends in the primary one, so the output looks the same
     * whichever constructor built the instance. The value passed as isAuthenticated appears here
     * under isUserVerificationRequired. urlDisplayMode prints its enum name, for example
     * "InlineBrowser". Attachment and transcript settings show only endUserToAgent and
     * allowTranscriptDownload. Two configurations that differ only in other fields of those
     * objects therefore print the same while not being equal. trimIndent drops the blank first and
     * last lines and the shared leading indent. Each field then starts its own line at column 0,
     * for example "organizationId: abc". Lines are kept in this order and are not sorted. The
     * comma after the attachment value is part of the printed text.
     */
    public override fun toString(): String =
        """
            UIConfiguration:
            serviceAPI: $serviceAPI
            organizationId: $organizationId
            developerName: $developerName
            conversationId: $conversationId
            createConversationOnSubmit: $createConversationOnSubmit
            urlDisplayMode: ${urlDisplayMode.name}
            isUserVerificationRequired: $isUserVerificationRequired
            remoteLocaleMap: $remoteLocaleMap
            attachmentConfiguration: ${attachmentConfiguration.endUserToAgent},
            transcriptConfiguration: ${transcriptConfiguration.allowTranscriptDownload}
    """.trimIndent()
}
