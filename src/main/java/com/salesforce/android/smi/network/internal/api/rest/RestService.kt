package com.salesforce.android.smi.network.internal.api.rest

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.api.rest.QueryDirection
import com.salesforce.android.smi.network.data.domain.auth.Auth
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.internal.api.AbstractHttpService
import com.salesforce.android.smi.network.internal.api.authorization.AuthorizationDomainDao
import com.salesforce.android.smi.network.internal.api.rest.interceptors.AuthorizationInterceptor
import com.salesforce.android.smi.network.internal.api.rest.interceptors.CreateConversationInterceptor
import com.salesforce.android.smi.network.internal.api.rest.interceptors.RetryInterceptor
import com.salesforce.android.smi.network.internal.dto.request.acknowledgement.DeliveryAcknowledgement
import com.salesforce.android.smi.network.internal.dto.response.ConversationEntrySerializedPayloadResponse
import com.salesforce.android.smi.network.internal.dto.response.UnauthenticatedTokenResponse
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import retrofit2.converter.moshi.MoshiConverterFactory
import java.net.URL
import java.util.Collections
import java.util.UUID
import java.util.logging.Logger

/**
 * The messaging REST service of one deployment: the Retrofit API with its HTTP client, the
 * access token, and what the REST actions need beside the API.
 */
class RestService internal constructor(
    internal val baseUrl: URL,
    internal val organizationId: String,
    internal val developerName: String,
    internal val conversationDomainDao: ConversationDomainDao,
    private val authorizationDomainDao: AuthorizationDomainDao,
    private val deviceInfo: Map<String, Any?>,
) : AbstractHttpService() {

    internal val logger: Logger = Logger.getLogger(RestService::class.java.name)

    /** The channel address of the deployment; the server picks it when null. */
    internal var channelAddressId: String? = null

    /** Delivery acknowledgements waiting to be sent by sendDeliveryAckAction. */
    internal val deliveryAckList: MutableList<DeliveryAcknowledgement> = Collections.synchronizedList(mutableListOf())

    private val tokenMutex = Mutex()

    internal val httpClient: OkHttpClient = getOkHttpClientBuilder()
        // Calls to the one host are not held to OkHttp's five: the event stream keeps one open, and
        // each send refused with 403 waits on its thread for the conversation it creates, whose
        // call would otherwise queue behind those sends for good.
        .dispatcher(Dispatcher().apply { maxRequestsPerHost = maxRequests })
        .addInterceptor(loggingInterceptor)
        .addInterceptor(RetryInterceptor.create())
        .addInterceptor(AuthorizationInterceptor { renew -> auth(renew) })
        .addInterceptor(CreateConversationInterceptor.create(this))
        .build()

    internal val api: RestApi = getRetrofitBuilder()
        .baseUrl(baseUrl)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .client(httpClient)
        .build()
        .create(RestApi::class.java)

    /**
     * The stored access token, or a new one from the server when none is stored, it expired, or
     * [renew] asks for it.
     */
    internal suspend fun auth(renew: Boolean = false): Auth = tokenMutex.withLock {
        authorizationDomainDao.read(false)?.takeIf { !renew && !it.isExpired } ?: run {
            val response: UnauthenticatedTokenResponse = api.getUnauthenticatedToken(
                mapOf("orgId" to organizationId, "esDeveloperName" to developerName) + deviceInfo,
            )
            Auth.parseJwt(response.accessToken, response.refreshToken, response.lastEventId, false)
                .also { authorizationDomainDao.save(it) }
        }
    }

    /** The conversation's submitted pre-chat values by field name, sent when creating it. */
    internal suspend fun getRoutingAttributes(conversationId: UUID): Map<String, Any?> =
        conversationDomainDao.read(conversationId)?.preChatFields.orEmpty()
            .filter { !it.userInput.isNullOrEmpty() }
            .associate { it.name to it.userInput }

    internal suspend fun createConversation(conversationId: UUID): Result<Conversation> =
        createConversationAction(conversationId, this)

    internal suspend fun getConversations(
        limit: Int,
        timestamp: Long?,
        conversationId: UUID? = null,
    ): Result<List<Conversation>> = getConversationsAction(conversationId, limit, this, timestamp)

    internal suspend fun getConversationEntries(
        conversationId: UUID,
        limit: Int,
        startTimestamp: Long?,
        queryDirection: QueryDirection,
    ): Result<List<ConversationEntry>> = try {
        val subject = auth().subject
        val entries = api.getConversationEntries(conversationId, limit, startTimestamp, queryDirection)
            .conversationEntries.mapNotNull { it.toConversationEntry(subject) }
        if (entries.isEmpty()) Result.Empty else Result.Success(entries)
    } catch (e: Exception) {
        Result.Error(e)
    }

    /** An entry as the event stream sends it, with its sender marked local when it is [localSubject]. */
    internal fun parseEntry(json: String, localSubject: String?): ConversationEntry? =
        moshi.adapter(ConversationEntrySerializedPayloadResponse::class.java).fromJson(json)?.toConversationEntry(localSubject)
}
