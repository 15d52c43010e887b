/*
 * Wraps an okhttp-sse EventSource in a cold callbackFlow. Each collection opens one request to the
 * fixed URL, and the listener callbacks push ServerSentEvent values into the flow's channel.
 * Connection state arrives as Connecting, Open, Ping and Closed. Entry events are parsed through
 * the injected parseEntry, and other events become UnknownEvent or Error. onClosed and onFailure
 * close the channel, which ends collection, while cancelling the collector reaches awaitClose,
 * which cancels the source.
 */
package com.salesforce.android.smi.network.internal.api.sse

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources
import java.net.URL
import java.util.concurrent.TimeUnit

/**
 * The realtime event stream (server-sent events) of the participant, on okhttp-sse. Each
 * connection is one collection of [connect]; it ends when the server closes it or it fails.
 */
internal class EventStreamClient(
    httpClient: OkHttpClient,
    private val url: URL,
    private val parseEntry: (String) -> ConversationEntry?,
) {
    /**
     * Matching is against the exact enum constant names, so an event type counts as an entry only
     * if it equals one case-sensitively.
     */
    private val entryTypes = ConversationEntryType.values().map { it.name }.toSet()

    // The stream stays open between events; the server pings well within this time.
    private val factory = EventSources.createFactory(
        httpClient.newBuilder().readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS).build(),
    )

    /** Opens the stream, asking for the events after [lastEventId]. */
    fun connect(lastEventId: String?): Flow<ServerSentEvent> = callbackFlow {
        trySend(ServerSentEvent.Connection.Connecting)
        // Last-Event-ID is the SSE header asking the server to resume after that id; it is left
        // out when lastEventId is null.
        val request = Request.Builder().url(url)
            .header("Accept", "text/event-stream")
            .apply { lastEventId?.let { header("Last-Event-ID", it) } }
            .build()
        val source = factory.newEventSource(request, object : EventSourceListener() {
            override fun onOpen(eventSource: EventSource, response: Response) {
                trySend(ServerSentEvent.Connection.Open)
            }

            override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
                val event = when {
                    type == PING -> ServerSentEvent.Connection.Ping
                    // If data parses to null or throws, the result is an Error event and the
                    // stream stays open. A missing id becomes an empty string.
                    type in entryTypes -> runCatching { parseEntry(data) }.getOrNull()
                        ?.let { ServerSentEvent.ConversationEntryEvent(id.orEmpty(), it) }
                        ?: ServerSentEvent.Error("Unreadable $type event")
                    else -> ServerSentEvent.UnknownEvent(type.orEmpty())
                }
                // trySend never suspends, so OkHttp's callback thread never blocks; its result is
                // ignored.
                trySend(event)
            }

            override fun onClosed(eventSource: EventSource) {
                trySend(ServerSentEvent.Connection.Closed)
                // Closing the channel ends collection normally, and awaitClose then runs its
                // cancel on the already-closed source.
                channel.close()
            }

            override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
                // Without a throwable the message falls back to the status, for example "HTTP
                // 403", or "HTTP null" when no response arrived.
                trySend(ServerSentEvent.Error(t?.message ?: "Event stream failed: HTTP ${response?.code}", t))
                channel.close()
            }
        })
        // This keeps the producer alive until the channel closes or the collector cancels. Either
        // way the EventSource is cancelled, releasing the HTTP call.
        awaitClose { source.cancel() }
    }

    companion object {
        private const val PING = "ping"
        private const val READ_TIMEOUT_SECONDS = 60L
    }
}
