package com.salesforce.android.smi.core

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.internal.util.NetworkConnectivityStatus
import com.salesforce.android.smi.core.events.CoreEvent
import com.salesforce.android.smi.core.internal.InternalCoreClient
import com.salesforce.android.smi.core.internal.InternalCoreClientFactory
import com.salesforce.android.smi.network.api.auth.UserVerificationProvider
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.internal.dto.response.businesshours.BusinessHoursInfo
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.UUID

/**
 * Several conversations overloads differ only in the second parameter's type, so the argument type
 * picks the overload. Passing a Conversation or null picks the cursor variant, and passing a
 * Boolean picks the sorting variant. Inside a coroutine, conversations(limit, x) still resolves to
 * the Flow overload and not the suspending Result one, because the Flow overload needs no default
 * values. To get a Result, pass a third argument or name conversationId or forceRefresh. The
 * single-argument conversations(limit) calls conversations(limit, true), which is the sorting
 * overload, so it lists most recent activity first. conversationClient() evaluates
 * UUID.randomUUID() on every call without an argument. Each such call therefore gets a new
 * conversation id. To resume a conversation, pass its id explicitly.
 */
interface CoreClient {

    /**
     * Starts listening to network connectivity events.
     *
     * Use [networkConnectivityState] and [networkConnectivityStatusFlow] to read the network
     * connectivity status.
     */
    fun start(scope: CoroutineScope)

    /**
     * Ends listening to network connectivity events.
     */
    fun stop()

    /**
     * Current state and changes to the network connection.
     *
     * @return a Flow of NetworkConnectivityStatus
     */
    @Deprecated("Use networkConnectivityStatusFlow")
    val networkConnectivityState: StateFlow<NetworkConnectivityStatus>

    /**
     * A stateless [Flow] of [NetworkConnectivityStatus].
     */
    val networkConnectivityStatusFlow: Flow<NetworkConnectivityStatus>

    /**
     * Typed as a plain Flow, unlike networkConnectivityState, so it exposes no current value to
     * read without collecting. It reports realtime connection state separately from network
     * connectivity.
     */
    val realtimeConnectionState: Flow<RealtimeConnectionState>

    /**
     * Retrieve the current business hours for a particular messaging channel
     *
     * @return a BusinessHoursInfo type containing information about openings hours
     * or an error.
     */
    suspend fun retrieveBusinessHours(): Result<BusinessHoursInfo>

    /**
     * Marks a conversationEntry as read
     *
     * @param conversationEntry the given conversationEntry
     *
     * @return the conversationEntry with updated hasRead value
     */
    suspend fun markAsRead(conversationEntry: ConversationEntry): Result<ConversationEntry>

    /**
     * Flow of the existing conversations, most recent activity first.
     *
     * @param limit the maximum number of conversations to retrieve
     */
    @Deprecated("Use conversationsFlow")
    fun conversations(limit: Int): Flow<List<Conversation>> = conversations(limit, true)

    /**
     * Flow of the existing conversations.
     *
     * @param limit the maximum number of conversations to retrieve
     * @param olderThanConversation Conversation that indicates the pagination cursor
     */
    @Deprecated("Use conversationsFlow")
    fun conversations(
        limit: Int,
        olderThanConversation: Conversation? = null,
    ): Flow<List<Conversation>>

    /**
     * Flow of the existing conversations.
     *
     * @param limit the maximum number of conversations to retrieve
     * @param sortedByActivityDescending the conversations are sorted with most recent entry date descending
     */
    @Deprecated("Use conversationsFlow")
    fun conversations(
        limit: Int,
        sortedByActivityDescending: Boolean = true,
    ): Flow<List<Conversation>>

    /**
     * Retrieve the existing conversations
     *
     * @param limit the maximum number of conversations to retrieve
     * @param olderThanConversation Conversation that indicates the pagination cursor
     * @param conversationId The matching [Conversation] id
     * @param forceRefresh true to force a refresh of the conversations
     *
     * @return a Result with a List of Conversation objects
     */
    suspend fun conversations(
        limit: Int,
        olderThanConversation: Conversation? = null,
        conversationId: UUID? = null,
        forceRefresh: Boolean = false,
    ): Result<List<Conversation>>

    /**
    * Retrieve the existing conversations
    *
    * @param limit the maximum number of conversations to retrieve
    * @param sortedByActivityDescending the conversations are sorted with most recent entry date descending
    * @param olderThanConversation Conversation that indicates the pagination cursor
    *
    * @return a Result with a List of Conversation objects
    */
    suspend fun conversations(
        limit: Int,
        sortedByActivityDescending: Boolean = true,
        olderThanConversation: Conversation? = null,
    ): Result<List<Conversation>>

    /**
     * Provides a holder to capture runtime context of a conversation.
     *
     * Can be used to enable resuming from a different context.
     *
     * @return a ConversationClient
     */
    fun conversationClient(
        conversationId: UUID = UUID.randomUUID(),
    ): ConversationClient

    /**
     * Flow of [Conversation] entries.
     *
     * @param limit Maximum number of conversations
     * @param sortedByActivityDescending Ordered by most recent activity, default: true
     * @param olderThanConversation Pagination cursor
     */
    fun conversationsFlow(
        limit: Int,
        sortedByActivityDescending: Boolean = true,
        olderThanConversation: Conversation? = null,
    ): Flow<Conversation>

    /**
     * Flow of [Conversation] entries.
     *
     * @param limit Maximum number of conversations
     * @param olderThanConversation Pagination cursor
     * @param conversationId The matching [Conversation] id
     * @param forceRefresh true to force a refresh of the conversations
     */
    fun conversationsFlow(
        limit: Int,
        olderThanConversation: Conversation? = null,
        conversationId: UUID? = null,
        forceRefresh: Boolean = false,
    ): Flow<Conversation>

    /**
     * A stateful list flow of [Conversation] entries.
     *
     * @param pageSize Number of conversations per page
     */
    fun conversationsPaged(
        pageSize: Int,
    ): Flow<List<Conversation>>

    /**
     * A stateful list flow of [Conversation] entries.
     *
     * @param pageSize Number of conversations per page
     * @param sortedByActivityDescending Ordered by most recent activity, default: true
     */
    fun conversationsPaged(
        pageSize: Int,
        sortedByActivityDescending: Boolean = true,
    ): Flow<List<Conversation>>

    /**
     * Retries delivery of a conversation entry that did not send successfully.
     *
     * @param conversationEntry the [ConversationEntry] to retry
     */
    @Deprecated("Use ConversationClient.retryEntry")
    suspend fun retryEntry(conversationEntry: ConversationEntry): Result<ConversationEntry>

    /**
     * Un-registers the device with the cloud.
     *
     * @return a Result for unit success or failure.
     */
    suspend fun deregisterDevice(): Result<Unit>

    /**
     * Revoke any cached token information.
     *
     * @param deregisterDevice true to also deregister the device
     *
     * @return a Result for unit success or failure.
     */
    suspend fun revokeToken(deregisterDevice: Boolean): Result<Unit>

    /**
     * Destroys all data associated with SDK Instance
     */
    fun destroy()

    /**
     * Configures the value provider with the value of the templated URL tokens
     *
     * @param provider The provider of the values.
     */
    fun registerTemplatedUrlValuesProvider(
        provider: TemplatedUrlValuesProvider,
    )

    /**
     * Configures the provider with the pre chat values to be included in the request to create
     * a conversation.
     *
     * @param provider The values to provide for the request to create a conversation.
     */
    fun registerHiddenPreChatValuesProvider(
        provider: PreChatValuesProvider,
    )

    /**
    * Configures the UserVerificationProvider with the validation provider interface.
    *
    * @param provider Implementation of [UserVerificationProvider]
    */
    fun registerUserVerificationProvider(
        provider: UserVerificationProvider,
    )

    /**
    * @return the SDK's current [Configuration].
     */
    val configuration: Configuration

    /**
    * @return a Result with the [RemoteConfiguration] from the server.
     */
    suspend fun retrieveRemoteConfiguration(): Result<RemoteConfiguration>

    /**
     * Emits all events of the SDK.
     */
    val events: SharedFlow<CoreEvent>

    /**
     * Every Core member is forwarded to InternalCoreClient, so calls like
     * CoreClient.clearStorage(context) or CoreClient.setLogLevel(level) need no CoreClient
     * instance. The delegate is fixed when the companion is initialised. factory is the entry
     * point for building instances.
     */
    companion object : Core by InternalCoreClient {

        /**
         * Factory for CoreClient
         *
         */
        val factory: CoreClientFactory = InternalCoreClientFactory
    }
}
