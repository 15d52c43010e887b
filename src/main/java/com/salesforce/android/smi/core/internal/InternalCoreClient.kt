/*
 * Ties one deployment's local databases, REST and configuration services, and server-sent event
 * stream into the client that apps call. start registers a connectivity callback and launches a
 * loop that authenticates if needed and connects the event stream from the last saved event id.
 * Each parsed event goes through onServerSentEvent; entries go on to onConversationEntry, which
 * saves them, acknowledges inbound messages and emits a CoreEvent on events. The connectivity and
 * realtime connection states live in two state flows shared by start, stop and the stream loop,
 * and stop must run to cancel the loop and unregister the callback. The companion serves the
 * static operations and reaches the live client through InternalCoreClientFactory.current.
 */
package com.salesforce.android.smi.core.internal

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.data
import com.salesforce.android.smi.common.internal.util.NetworkConnectivityStatus
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.Core
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.LogCategory
import com.salesforce.android.smi.core.PreChatValuesProvider
import com.salesforce.android.smi.core.RealtimeConnectionState
import com.salesforce.android.smi.core.TemplatedUrlValuesProvider
import com.salesforce.android.smi.core.data.domain.conversationEntry.entryPayload.event.typing.TypingIndicatorStatus
import com.salesforce.android.smi.core.events.CoreEvent
import com.salesforce.android.smi.core.internal.data.install.DeviceBuild
import com.salesforce.android.smi.core.internal.data.install.Install
import com.salesforce.android.smi.core.internal.data.install.InstallBuild
import com.salesforce.android.smi.core.internal.data.local.AuthorizationDatabase
import com.salesforce.android.smi.core.internal.data.local.CoreDatabase
import com.salesforce.android.smi.core.internal.data.local.dao.domain.AuthorizationServiceDao
import com.salesforce.android.smi.core.internal.data.local.dao.domain.ConversationEntryRepositoryDao
import com.salesforce.android.smi.core.internal.data.local.dao.domain.ConversationRepositoryDao
import com.salesforce.android.smi.core.internal.data.local.dao.domain.DefaultNotificationTokenDomainDao
import com.salesforce.android.smi.core.internal.data.repository.ConversationEntryRepository
import com.salesforce.android.smi.core.internal.data.repository.ConversationRepository
import com.salesforce.android.smi.core.internal.util.AbstractEventFlow
import com.salesforce.android.smi.core.internal.util.LocaleUtil
import com.salesforce.android.smi.core.internal.util.toCaseInsensitiveMap
import com.salesforce.android.smi.network.api.auth.UserVerificationProvider
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.internal.api.config.RemoteConfigService
import com.salesforce.android.smi.network.internal.api.rest.RestApi
import com.salesforce.android.smi.network.internal.api.rest.RestService
import com.salesforce.android.smi.network.internal.api.rest.sendDeliveryAckAction
import com.salesforce.android.smi.network.internal.api.sse.EventStreamClient
import com.salesforce.android.smi.network.internal.api.sse.ServerSentEvent
import com.salesforce.android.smi.network.internal.dto.request.RegisterDeviceRequest
import com.salesforce.android.smi.network.internal.dto.request.RevokeTokenRequest
import com.salesforce.android.smi.network.internal.dto.request.acknowledgement.DeliveryAcknowledgement
import com.salesforce.android.smi.network.internal.dto.response.businesshours.BusinessHoursInfo
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import com.salesforce.android.smi.network.internal.util.fibonacci
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.URL
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.logging.Level
import java.util.logging.Logger

/**
 * The core client of one deployment: the local database, the REST and configuration services,
 * the realtime event stream and the conversation clients. Its companion is the [Core] that
 * CoreClient's companion forwards to.
 */
internal class InternalCoreClient(
    internal val context: Context,
    override val configuration: Configuration,
) : CoreClient {

    private val logger = Logger.getLogger(InternalCoreClient::class.java.name)

    /**
     * Shared by the cold networkConnectivityStatusFlow and the hot networkConnectivityState that
     * start keeps up to date.
     */
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val database = CoreDatabase.getInstance(context)
    /**
     * The entry DAO is built on the conversation DAO, so this one must be created first.
     */
    internal val conversationRepositoryDao = ConversationRepositoryDao.create(configuration, database)
    internal val conversationEntryRepositoryDao = ConversationEntryRepositoryDao.create(database, conversationRepositoryDao)
    /**
     * Spans both databases; the stream loop reads the last event id from it and onServerSentEvent
     * writes it back.
     */
    private val authorizationDao = AuthorizationServiceDao.create(database, AuthorizationDatabase.getInstance(context))
    private val notificationTokenDao = DefaultNotificationTokenDomainDao.create(context)
    private val remoteConfigService = RemoteConfigService.create(configuration.serviceAPI)

    /**
     * Every REST request carries the configured organization and developer name plus this fixed
     * map of install and device attributes, read once when the client is built.
     */
    internal val restService = RestService(
        configuration.serviceAPI,
        configuration.organizationId,
        configuration.developerName,
        conversationRepositoryDao,
        authorizationDao,
        Install.getInstance(context).let { install ->
            mapOf(
                "capabilitiesVersion" to InstallBuild.capabilitiesVersion,
                "platform" to DeviceBuild.osName,
                "deviceId" to install.getDeviceId(),
                "appName" to install.appName,
                "osVersion" to DeviceBuild.osVersion,
                "deviceModel" to DeviceBuild.deviceType,
            )
        },
    )
    internal val conversationRepository = ConversationRepository(conversationRepositoryDao)
    internal val conversationEntryRepository = ConversationEntryRepository(conversationEntryRepositoryDao, database)

    /**
     * The parse lambda reads localSubject each time an entry arrives, so whatever the latest auth
     * stored is used to tell local from remote senders.
     */
    private val eventStream = EventStreamClient(
        restService.httpClient,
        URL(configuration.serviceAPI, RestApi.EVENT_STREAM),
    ) { data -> restService.parseEntry(data, localSubject) }

    /**
     * Written only through registerHiddenPreChatValuesProvider and read by code in this module.
     */
    internal var hiddenPreChatValuesProvider: PreChatValuesProvider? = null
        private set
    private var userVerificationProvider: UserVerificationProvider? = null
    /**
     * One ConversationClient per conversation id, created lazily by conversationClient and kept
     * for the life of this client.
     */
    private val conversationClients = ConcurrentHashMap<UUID, ConversationClient>()
    /**
     * An anonymous subclass, because AbstractEventFlow is abstract; onConversationEntry is what
     * sends events into it.
     */
    private val eventFlow = object : AbstractEventFlow<CoreEvent>() {}
    /**
     * Stays Unknown until the first start reads the current status.
     */
    private val _networkConnectivityState = MutableStateFlow(NetworkConnectivityStatus.Unknown)
    private val _realtimeConnectionState = MutableStateFlow(RealtimeConnectionState.Disconnected)
    private var streamJob: Job? = null
    /**
     * Non-null exactly while a callback registered by start is still registered, so repeated
     * starts do not register it twice.
     */
    private var connectivityCallback: ConnectivityManager.NetworkCallback? = null

    /** The participant the access token was issued to; entries it sent are local. */
    @Volatile
    internal var localSubject: String? = null
        private set

    /**
     * Returns the auth result unchanged, so start can use its lastEventId, and records its subject
     * for the entry parser.
     */
    internal suspend fun auth() = restService.auth().also { localSubject = it.subject }

    override val events: SharedFlow<CoreEvent> get() = eventFlow.flow

    override val networkConnectivityState: StateFlow<NetworkConnectivityStatus> = _networkConnectivityState.asStateFlow()

    /**
     * Cold flow: each collector registers its own callback and unregisters it when collection
     * ends. The first value is the current status, and distinctUntilChanged drops repeats, such as
     * the Connected from onAvailable right after an initial Connected.
     */
    override val networkConnectivityStatusFlow: Flow<NetworkConnectivityStatus> = callbackFlow {
        trySend(connectivityManager.currentStatus())
        val callback = networkCallback { trySend(it) }
        connectivityManager.registerDefaultNetworkCallback(callback)
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()

    override val realtimeConnectionState: Flow<RealtimeConnectionState> = _realtimeConnectionState.asStateFlow()

    /**
     * Never yields Unknown: capabilities that are missing, or that lack the INTERNET capability,
     * give Offline.
     */
    private fun ConnectivityManager.currentStatus(): NetworkConnectivityStatus =
        getNetworkCapabilities(activeNetwork)
            ?.takeIf { it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
            ?.let { NetworkConnectivityStatus.Connected } ?: NetworkConnectivityStatus.Offline

    /**
     * Only onAvailable and onLost are overridden, so capability changes on a network that stays up
     * are not reported.
     */
    private fun networkCallback(onStatus: (NetworkConnectivityStatus) -> Unit) = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = onStatus(NetworkConnectivityStatus.Connected)
        override fun onLost(network: Network) = onStatus(NetworkConnectivityStatus.Offline)
    }

    /**
     * Follows network connectivity and keeps the realtime stream open in [scope] until [stop]:
     * a closed or failed stream is opened again after a Fibonacci back-off, asking for the
     * events after the last one saved.
     */
    @Synchronized
    override fun start(scope: CoroutineScope) {
        // The callback is registered only on the first start after construction or after stop.
        if (connectivityCallback == null) {
            _networkConnectivityState.value = connectivityManager.currentStatus()
            connectivityCallback = networkCallback { _networkConnectivityState.value = it }
                .also { connectivityManager.registerDefaultNetworkCallback(it) }
        }
        // A second start while the loop runs does nothing; a finished or cancelled job is replaced
        // by a new one.
        if (streamJob?.isActive == true) return
        streamJob = scope.launch(Dispatchers.IO) {
            // Counts consecutive failed attempts; it goes back to zero each time the stream
            // reports Open.
            var failures = 0
            while (isActive) {
                try {
                    // The stored id is preferred; only when nothing is stored does a fresh auth
                    // supply the id to resume from.
                    val lastEventId = authorizationDao.read(false)?.lastEventId ?: auth().lastEventId
                    // When the stored id was used, no auth may have run yet, and the parser needs
                    // localSubject.
                    if (localSubject == null) auth()
                    // Collects until the stream ends; a normal end falls through to the same
                    // back-off as a failure.
                    eventStream.connect(lastEventId).collect { event ->
                        if (event == ServerSentEvent.Connection.Open) failures = 0
                        onServerSentEvent(event)
                    }
                } catch (e: Exception) {
                    // Cancellation arrives as a CancellationException, which is an Exception, so a
                    // cancelled loop leaves here instead of retrying.
                    if (!isActive) break
                    logger.log(Level.WARNING, "Event stream failed", e)
                }
                // Reached after both a normal close and a failure, so the state never stays
                // Connected while waiting to retry.
                _realtimeConnectionState.value = RealtimeConnectionState.Disconnected
                // The Fibonacci step is capped at MAX_BACKOFF_STEP, so the wait stops growing
                // after six straight failures: at failures = 9 the delay is fibonacci(6) * 1000
                // ms.
                failures++
                delay(fibonacci(minOf(failures, MAX_BACKOFF_STEP)) * RECONNECT_STEP_MILLIS)
            }
        }
    }

    @Synchronized
    override fun stop() {
        // Nulling the job lets the next start launch a fresh loop.
        streamJob?.cancel()
        streamJob = null
        // Set here because a cancelled loop breaks out before its own reset to Disconnected.
        _realtimeConnectionState.value = RealtimeConnectionState.Disconnected
        connectivityCallback?.let { connectivityManager.unregisterNetworkCallback(it) }
        // Cleared so a later start registers a new callback.
        connectivityCallback = null
    }

    /**
     * Connection events only move the realtime state; Ping, unknown events and errors change
     * nothing beyond logging.
     */
    private suspend fun onServerSentEvent(event: ServerSentEvent) {
        when (event) {
            ServerSentEvent.Connection.Connecting -> _realtimeConnectionState.value = RealtimeConnectionState.Connecting
            ServerSentEvent.Connection.Open -> _realtimeConnectionState.value = RealtimeConnectionState.Connected
            ServerSentEvent.Connection.Closed -> _realtimeConnectionState.value = RealtimeConnectionState.Disconnected
            ServerSentEvent.Connection.Ping -> Unit
            is ServerSentEvent.UnknownEvent -> logger.log(Level.INFO, "Unknown event: ${event.type}")
            is ServerSentEvent.Error -> logger.log(Level.WARNING, "Event stream: ${event.message}")
            is ServerSentEvent.ConversationEntryEvent -> {
                try {
                    onConversationEntry(event.conversationEntry)
                } catch (e: Exception) {
                    // One entry that cannot be stored must not hold up the stream.
                    logger.log(Level.WARNING, "Entry ${event.conversationEntry.identifier} not stored", e)
                }
                // Saved even when storing the entry failed, so a reconnect resumes after this
                // event instead of replaying it; empty ids leave the stored id as it was.
                if (event.eventId.isNotEmpty()) authorizationDao.updateLastEventId(false, event.eventId)
            }
        }
    }

    /** Saves or applies an entry that came on the stream, then emits it on [events]. */
    internal suspend fun onConversationEntry(entry: ConversationEntry) {
        // Typing indicators are emitted without being saved; every other payload is saved first.
        val event = when (val payload = entry.payload) {
            is EntryPayload.TypingStartedIndicatorPayload ->
                CoreEvent.ConversationEvent.TypingIndicator(entry, TypingIndicatorStatus.Started)
            is EntryPayload.TypingStoppedIndicatorPayload ->
                CoreEvent.ConversationEvent.TypingIndicator(entry, TypingIndicatorStatus.Stopped)
            else -> {
                // An acknowledgement is not stored: saving it raises the status of the entry it names.
                conversationEntryRepository.save(listOf(entry), partially = false)
                // Only messages from a remote sender are acknowledged, never the local
                // participant's own.
                if (payload is EntryPayload.MessagePayload && !entry.sender.isLocal) {
                    // Inbound messages are acknowledged as delivered.
                    restService.deliveryAckList += DeliveryAcknowledgement(entry.conversationId, entry.identifier)
                    // The acknowledgement is added to the list held by restService before
                    // sendDeliveryAckAction is called with that service.
                    sendDeliveryAckAction(restService)
                }
                CoreEvent.ConversationEvent.Entry(entry)
            }
        }
        // Emitted after saving, so a collector that reads the database finds the entry.
        eventFlow.sendEvent(event)
    }

    /**
     * Any exception from the call comes back as Result.Error instead of being thrown.
     */
    override suspend fun retrieveBusinessHours(): Result<BusinessHoursInfo> = try {
        Result.Success(
            remoteConfigService.api.getBusinessHours(configuration.organizationId, configuration.developerName).businessHoursInfo,
        )
    } catch (e: Exception) {
        Result.Error(e)
    }

    /**
     * The configuration in the language mapped from the current locale by remoteLocaleMap
     * (matched without regard to case, by language tag or by locale name), else the locale's
     * language.
     */
    override suspend fun retrieveRemoteConfiguration(): Result<RemoteConfiguration> = try {
        val locale = LocaleUtil.currentLocale
        val localeMap = configuration.remoteLocaleMap.toCaseInsensitiveMap()
        // Example: with a current locale of en-US and remoteLocaleMap {"en_us" to "en-GB"}, the
        // tag "en-US" finds nothing, "en_US" matches ignoring case, and "en-GB" is sent; with an
        // empty map, "en" is sent.
        val language = localeMap[locale.toLanguageTag()] ?: localeMap[locale.toString()] ?: locale.language
        Result.Success(
            remoteConfigService.api.getRemoteConfiguration(
                configuration.developerName,
                configuration.organizationId,
                language,
            ).embeddedServiceConfig,
        )
    } catch (e: Exception) {
        Result.Error(e)
    }

    /**
     * Both this and retryEntry delegate to the conversation's client, creating it on first use.
     */
    override suspend fun markAsRead(conversationEntry: ConversationEntry): Result<ConversationEntry> =
        conversationClient(conversationEntry.conversationId).markAsRead(conversationEntry)

    override suspend fun retryEntry(conversationEntry: ConversationEntry): Result<ConversationEntry> =
        conversationClient(conversationEntry.conversationId).retryEntry(conversationEntry)

    /**
     * A null olderThanConversation passes a null timestamp, so no age bound is applied.
     */
    override fun conversations(limit: Int, olderThanConversation: Conversation?): Flow<List<Conversation>> =
        conversationRepositoryDao.readListAsFlow(limit, olderThanTimestamp = olderThanConversation?.createdAt)

    override fun conversations(limit: Int, sortedByActivityDescending: Boolean): Flow<List<Conversation>> =
        conversationRepositoryDao.readListAsFlow(limit, sortedByActivityDescending = sortedByActivityDescending)

    /** With [forceRefresh], the list is first fetched from the server and saved. */
    override suspend fun conversations(
        limit: Int,
        olderThanConversation: Conversation?,
        conversationId: UUID?,
        forceRefresh: Boolean,
    ): Result<List<Conversation>> {
        return try {
            if (forceRefresh) {
                // A remote error is returned at once without reading the database; any Result
                // other than Success or Error falls through to the local read.
                when (val remote = restService.getConversations(limit, olderThanConversation?.createdAt, conversationId)) {
                    is Result.Success -> conversationRepository.save(remote.data)
                    is Result.Error -> return remote
                    else -> Unit
                }
            }
            // Read after saving, so a refreshed list includes what the server returned.
            Result.Success(conversationRepositoryDao.readList(limit, conversationId, olderThanConversation?.createdAt))
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun conversations(
        limit: Int,
        sortedByActivityDescending: Boolean,
        olderThanConversation: Conversation?,
    ): Result<List<Conversation>> = try {
        Result.Success(
            conversationRepositoryDao.readList(
                limit,
                olderThanTimestamp = olderThanConversation?.createdAt,
                sortedByActivityDescending = sortedByActivityDescending,
            ),
        )
    } catch (e: Exception) {
        Result.Error(e)
    }

    /**
     * With a ConcurrentHashMap, racing callers may each build a client, but only one is stored and
     * both receive that one.
     */
    override fun conversationClient(conversationId: UUID): ConversationClient =
        conversationClients.getOrPut(conversationId) { InternalConversationClient(this, conversationId) }

    override fun conversationsFlow(
        limit: Int,
        sortedByActivityDescending: Boolean,
        olderThanConversation: Conversation?,
    ): Flow<Conversation> = flow {
        // Cold: each collection reads the database again and emits the conversations one at a
        // time.
        conversations(limit, sortedByActivityDescending, olderThanConversation).data?.forEach { emit(it) }
    }

    override fun conversationsFlow(
        limit: Int,
        olderThanConversation: Conversation?,
        conversationId: UUID?,
        forceRefresh: Boolean,
    ): Flow<Conversation> = flow {
        conversations(limit, olderThanConversation, conversationId, forceRefresh).data?.forEach { emit(it) }
    }

    /**
     * Defaults to sorting by most recent activity.
     */
    override fun conversationsPaged(pageSize: Int): Flow<List<Conversation>> = conversationsPaged(pageSize, true)

    /** The first page is fetched from the server and saved; the flow then follows the database. */
    override fun conversationsPaged(pageSize: Int, sortedByActivityDescending: Boolean): Flow<List<Conversation>> = flow {
        (restService.getConversations(pageSize, null) as? Result.Success)?.let { conversationRepository.save(it.data) }
        // A failed first-page fetch is skipped silently; the flow still follows whatever the
        // database holds.
        emitAll(conversationRepositoryDao.readListAsFlow(pageSize, sortedByActivityDescending = sortedByActivityDescending))
    }

    override suspend fun deregisterDevice(): Result<Unit> = try {
        restService.api.deregisterDevice()
        // The token is marked unregistered only after the server call returns without throwing.
        notificationTokenDao.updateStatusUnregistered()
        Result.Success(Unit)
    } catch (e: Exception) {
        Result.Error(e)
    }

    override suspend fun revokeToken(deregisterDevice: Boolean): Result<Unit> = try {
        // deregisterDevice returns its failure as a Result instead of throwing, so a failed
        // deregistration does not stop the revocation.
        if (deregisterDevice) deregisterDevice()
        restService.api.revokeToken(RevokeTokenRequest())
        // Clearing the authorization tables and localSubject means the next start authenticates
        // again before connecting.
        withContext(Dispatchers.IO) { AuthorizationDatabase.getInstance(context).clearAllTables() }
        localSubject = null
        Result.Success(Unit)
    } catch (e: Exception) {
        Result.Error(e)
    }

    internal suspend fun registerDevice(request: RegisterDeviceRequest): Result<Unit> = try {
        // The token is stored before the server call, so if registration fails it stays saved but
        // is not marked registered.
        notificationTokenDao.save(request)
        restService.api.registerDevice(request)
        notificationTokenDao.updateStatusRegistered()
        Result.Success(Unit)
    } catch (e: Exception) {
        Result.Error(e)
    }

    override fun destroy() {
        // The stream and connectivity callback are stopped before the factory drops this client.
        stop()
        InternalCoreClientFactory.destroy(context)
    }

    override fun registerTemplatedUrlValuesProvider(provider: TemplatedUrlValuesProvider) {
        conversationEntryRepositoryDao.urlValuesProvider = provider
    }

    override fun registerHiddenPreChatValuesProvider(provider: PreChatValuesProvider) {
        hiddenPreChatValuesProvider = provider
    }

    override fun registerUserVerificationProvider(provider: UserVerificationProvider) {
        userVerificationProvider = provider
    }

    /** What [Core] offers without a client: storage, device token and log level. */
    companion object : Core {
        /**
         * Caps the Fibonacci index used by the reconnect back-off in start.
         */
        private const val MAX_BACKOFF_STEP = 6
        private const val RECONNECT_STEP_MILLIS = 1000L

        /**
         * With no live client, the token is only stored locally and the result wraps what save
         * returns; otherwise the client registers it with the server.
         */
        override suspend fun provideDeviceToken(context: Context, token: String): Result<String> {
            val request = RegisterDeviceRequest.RegisterPushNotificationsRequest(token)
            val client = InternalCoreClientFactory.current
                ?: return Result.Success(DefaultNotificationTokenDomainDao.create(context).save(request))
            // A registration error is passed through; any other result reports the token itself.
            return when (val result = client.registerDevice(request)) {
                is Result.Error -> result
                else -> Result.Success(token)
            }
        }

        /**
         * developerName is not used; the call is the same as the two-argument form.
         */
        override suspend fun provideDeviceToken(context: Context, token: String, developerName: String): Result<String> =
            provideDeviceToken(context, token)

        /**
         * With clearAuthorization false, the authorization data, including the token and last
         * event id, survives.
         */
        override suspend fun clearStorage(context: Context, clearAuthorization: Boolean): Result<Unit> = try {
            withContext(Dispatchers.IO) {
                CoreDatabase.getInstance(context).clearAllTables()
                if (clearAuthorization) AuthorizationDatabase.getInstance(context).clearAllTables()
            }
            Result.Success(Unit)
        } catch (e: Exception) {
            Result.Error(e)
        }

        override suspend fun destroyStorage(context: Context): Result<Boolean> = try {
            // The live client is destroyed before its databases are closed underneath it.
            InternalCoreClientFactory.destroy(context)
            // Each database's file name is read before the database is closed, since the names are
            // needed for deletion.
            val names = listOf(CoreDatabase.getInstance(context), AuthorizationDatabase.getInstance(context)).map { db ->
                db.openHelper.databaseName.also { db.close() }
            }
            // Dropping both singletons makes the next getInstance open fresh databases instead of
            // the closed ones.
            CoreDatabase.destroyInstance()
            AuthorizationDatabase.destroyInstance()
            // Null names are skipped; all stops at the first failed deletion, so the result is
            // false and any later file is left in place.
            Result.Success(names.filterNotNull().all { context.deleteDatabase(it) })
        } catch (e: Exception) {
            Result.Error(e)
        }

        /**
         * Returns 0 when no client exists, without touching storage.
         */
        override suspend fun delete(context: Context, conversationId: UUID): Int =
            InternalCoreClientFactory.current?.conversationRepositoryDao?.delete(conversationId) ?: 0

        override fun setLogLevel(level: Level, logCategory: LogCategory) {
            // Sets the level on the logger named by the category, affecting every logger that uses
            // that name.
            Logger.getLogger(logCategory.loggerName).level = level
        }
    }
}
