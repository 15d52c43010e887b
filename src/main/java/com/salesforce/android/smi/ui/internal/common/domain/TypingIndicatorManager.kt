package com.salesforce.android.smi.ui.internal.common.domain

import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.data.domain.conversationEntry.entryPayload.event.typing.TypingIndicatorStatus
import com.salesforce.android.smi.core.events.CoreEvent
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.ui.ChatFeedEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

/**
 * Tracks the senders who are currently typing in a conversation and the visibility of the typing indicator.
 *
 * The indicator is shown when a sender starts typing and hidden once their typing times out. If the sender
 * keeps typing, the timeout is restarted and the indicator stays visible.
 */
internal class TypingIndicatorManager(
    private val scope: CoroutineScope,
    conversationClient: ConversationClient
) {
    /**
     * @return A flow containing any changes to the typing indicator
     */
    val typingIndicator: Flow<ChatFeedEntry.TypingIndicatorModel>

    // The duration a sender is treated as typing after their last started event.
    private val defaultTypingDurationMs = 5500L

    // Keep track of the multiple users who are typing in the conversation at any given time
    // This map represents the following: <A unique key that represents the user who is triggering the typing event, The event data for this event>
    private val sourceEntries = LinkedHashMap<String, ConversationEntry>()

    // A job is created for each user that triggers a typing event to keep track of whether their typing event has timed out.
    // As long as there is an active job running in this list, our bubble indicator should remain visible.
    private val timeoutJobs = hashMapOf<String, Job>()

    // Emits a stopped event for a sender whose typing timeout has elapsed.
    private val typingTimeoutFlow = MutableSharedFlow<CoreEvent.ConversationEvent.TypingIndicator>()

    /**
     * We use [merge] to combine our typing event flow and the manufactured [typingTimeoutFlow] so when a typing event completes
     * on a timeout, we emit a new event to the subject so that the subscribing client knows that the event is complete (in our
     * UI - the indicator is no longer visible in the bubble list UI).
     */
    init {
        // Typing events whose entry timestamp is within five seconds, see DateUtils.isWithinFiveSeconds
        val typingEventFlow = conversationClient.events
            .filterIsInstance<CoreEvent.ConversationEvent.TypingIndicator>()
            .filter { DateUtils.isWithinFiveSeconds(it.conversationEntry.timestamp) }

        // State lives in the manager, not per collector: a timeout's Stopped event passes through
        // this same map, so the sender is removed and a model without them is emitted.
        typingIndicator = merge(typingEventFlow, typingTimeoutFlow)
            .map { typingIndicatorEvent ->
                val senderId = typingIndicatorEvent.conversationEntry.sender.subject
                when (typingIndicatorEvent.status) {
                    // A repeated Started replaces the sender's entry but keeps their place in the
                    // map, so typingUsers stays in first-start order.
                    TypingIndicatorStatus.Started -> {
                        // Restarts the timer, e.g. Started at 0 s and again at 3 s hides the
                        // sender at 8.5 s unless another event arrives.
                        startTypingTimeout(typingIndicatorEvent)
                        sourceEntries[senderId] =
                            typingIndicatorEvent.conversationEntry
                    }
                    // Removing a sender who is not present changes nothing, but a model is still
                    // emitted.
                    TypingIndicatorStatus.Stopped -> {
                        cancelTypingTimeout(senderId)
                        sourceEntries.remove(senderId)
                    }
                    else -> { /* no op */ }
                }

                // Every event, including unhandled statuses, yields a model with the current
                // typing users.
                with(typingIndicatorEvent) {
                    ChatFeedEntry.TypingIndicatorModel(
                        conversationEntry = this.conversationEntry,
                        entries = sourceEntries.toList().map { it.second }
                    )
                }
            }
    }

    private fun cancelTypingTimeout(senderId: String) {
        timeoutJobs[senderId]?.cancel()
        timeoutJobs.remove(senderId)
    }

    private fun startTypingTimeout(typingIndicatorEvent: CoreEvent.ConversationEvent.TypingIndicator) {
        val senderId = typingIndicatorEvent.conversationEntry.sender.subject
        // Only one timer per sender; an older timer left running would end the indicator while the
        // sender is still typing.
        cancelTypingTimeout(senderId)
        timeoutJobs[senderId] = scope.launch {
            delay(defaultTypingDurationMs)
            // The copy keeps the same sender subject, so the Stopped event clears the same map
            // key.
            typingTimeoutFlow.emit(typingIndicatorEvent.copy(status = TypingIndicatorStatus.Stopped))
        }
    }
}
