package com.salesforce.android.smi.ui.internal.common.domain

import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry

/**
 * ChatFeedPagingState, represents the state of the chat feed in a conversation with current loading
 * state and actual chat feed data.
 *
 */
internal data class ChatFeedPagingState(
    val refreshState: LoadState = LoadState.NotLoading(false),
    val prependState: LoadState = LoadState.NotLoading(false),
    val itemSnapshotList: ItemSnapshotList<ChatFeedEntry>? = null,
) {
    /**
     * Returns a ConversationEntryModel for a given entryId present in the chat feed if available.
     */
    fun getEntryById(entryId: String): ChatFeedEntry.ConversationEntryModel? {
        // Null when there is no snapshot or no conversation entry has this id. The cast cannot
        // fail, because only ConversationEntryModel items can match.
        return itemSnapshotList?.firstOrNull { entry ->
            (entry as? ChatFeedEntry.ConversationEntryModel)?.entryId == entryId
        } as ChatFeedEntry.ConversationEntryModel?
    }

    /**
     * Returns a [InternalChatFeedEntry.ComposedEntryModel] if the first outbound entry in the snapshot had an
     * error of [NetworkError.ExpectationFailedError] which indicates that mid session pre chat is required.
     */
    val midSessionErrorEntry: InternalChatFeedEntry.ComposedEntryModel?
        get() {
            // Null when the snapshot is absent or holds no outbound composed entry.
            val firstOutBoundEntryIndex = itemSnapshotList?.indexOfFirst {
                it is InternalChatFeedEntry.ComposedEntryModel && it.isOutboundEntry
            }?.takeIf { it != -1 } ?: return null

            // This counts only when the first outbound entry with ExpectationFailedError is also
            // the first outbound entry. An earlier outbound entry without that error means no
            // pre-chat is needed, even if later entries carry the error.
            val midSessionErrorIndexDetected = itemSnapshotList?.indexOfFirst {
                if (it !is InternalChatFeedEntry.ComposedEntryModel) {
                    return@indexOfFirst false
                }

                it.isOutboundEntry && it.error is NetworkError.ExpectationFailedError
            }?.takeIf { it == firstOutBoundEntryIndex } ?: return null

            return itemSnapshotList?.getOrNull(midSessionErrorIndexDetected)
                as InternalChatFeedEntry.ComposedEntryModel?
        }

    /**
     * Returns True [isMidSessionPreChatRequired] if the first outbound entry in the snapshot had an error
     * [NetworkError.ExpectationFailedError] which indicates that mid session pre chat is required.
     */
    val isMidSessionPreChatRequired
        get() = midSessionErrorEntry != null
}
