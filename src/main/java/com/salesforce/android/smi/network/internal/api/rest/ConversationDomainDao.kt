/*
 * Declares the storage contract for conversations keyed by UUID. It extends PersistenceProvider
 * with watermark and last-activity updates and with limited list reads. Writes are suspend calls
 * that return an Int or the saved value. Reads come either once, as suspend calls, or as Flows
 * that collectors can keep observing.
 */
package com.salesforce.android.smi.network.internal.api.rest

import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.network.internal.api.PersistenceProvider

import kotlinx.coroutines.flow.Flow

import java.util.UUID

internal interface ConversationDomainDao : PersistenceProvider<UUID, Conversation> {
    /**
     * Saving a whole Conversation returns its UUID key. The overload below instead takes an id
     * plus optional parts and returns a Conversation. Its participants default to an empty list
     * and its other two parts to null.
     */
    override suspend fun save(result: Conversation): UUID

    /**
     * The nullable result means a caller must handle an id that yields no conversation.
     */
    override suspend fun read(id: UUID): Conversation?

    suspend fun save(
        id: UUID,
        participants: List<CoreParticipant> = listOf(),
        preChatFields: List<PreChatField>? = null,
        termsAndConditions: TermsAndConditions? = null
    ): Conversation

    /**
     * The inbound and outbound watermark updates share this shape: the conversation id, the entry
     * id, and an optional suspend block passed along with the update. The block defaults to null,
     * so callers may omit it.
     */
    @Suppress("LongParameterList")
    suspend fun updateInboundWatermark(
        id: UUID,
        entryId: String,
        transactionBlock: (suspend () -> Unit)? = null
    ): Int

    @Suppress("LongParameterList")
    suspend fun updateOutboundWatermark(
        id: UUID,
        entryId: String,
        transactionBlock: (suspend () -> Unit)? = null
    ): Int

    /**
     * Unlike the watermark updates, this takes the whole CoreConversationEntry rather than an
     * entry id string.
     */
    @Suppress("LongParameterList")
    suspend fun updateLastActivityTimestamp(
        id: UUID,
        conversationEntry: CoreConversationEntry,
        transactionBlock: (suspend () -> Unit)? = null
    ): Int

    /**
     * Only limit is required. The conversationId and olderThanTimestamp filters default to null,
     * and descending activity order is off unless the caller sets it to true.
     */
    @Suppress("LongParameterList")
    suspend fun readList(
        limit: Int,
        conversationId: UUID? = null,
        olderThanTimestamp: Long? = null,
        sortedByActivityDescending: Boolean = false
    ): List<Conversation>

    /**
     * Takes the same parameters and defaults as readList but is not a suspend function. It returns
     * a Flow of lists instead of a single list.
     */
    @Suppress("LongParameterList")
    fun readListAsFlow(
        limit: Int,
        conversationId: UUID? = null,
        olderThanTimestamp: Long? = null,
        sortedByActivityDescending: Boolean = false
    ): Flow<List<Conversation>>

    /**
     * Watermarks are Long values, null when there is none. The AsFlow variants below return
     * Flow<Long?> for the inbound and outbound sides.
     */
    suspend fun readInboundHighWatermark(id: UUID): Long?

    suspend fun readOutboundHighWatermark(id: UUID): Long?

    fun readInboundWatermarkAsFlow(id: UUID): Flow<Long?>

    fun readOutboundWatermarkAsFlow(id: UUID): Flow<Long?>

    suspend fun delete(id: UUID): Int
}
