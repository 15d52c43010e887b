package com.salesforce.android.smi.core.internal.data.local.dao.domain

import androidx.room.withTransaction
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.core.internal.data.local.CoreDatabase
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseDeployment
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseChoiceListCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseConversationParticipantCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationInboundHighWatermarkUpdate
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationOutboundHighWatermarkUpdate
import com.salesforce.android.smi.core.internal.data.mapper.mapToConversation
import com.salesforce.android.smi.core.internal.data.mapper.mapToConversationList
import com.salesforce.android.smi.core.internal.data.mapper.mapToDatabaseChoiceListValueList
import com.salesforce.android.smi.core.internal.data.mapper.mapToDatabaseConversation
import com.salesforce.android.smi.core.internal.data.mapper.mapToDatabaseParticipantList
import com.salesforce.android.smi.core.internal.data.mapper.mapToDatabasePreChatFieldList
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.network.internal.api.rest.ConversationDomainDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import java.util.UUID

/**
 *  Repository object responsible for communicating with Conversation Database layer
 */
internal class ConversationRepositoryDao private constructor(
    private val coreConfig: Configuration,
    private val dbInstance: CoreDatabase,
) : ConversationDomainDao {

    /**
     * Factory for the private constructor. Each call builds a new instance.
     */
    companion object {
        fun create(coreConfig: Configuration, dbInstance: CoreDatabase) =
            ConversationRepositoryDao(coreConfig, dbInstance)
    }

    /**
     * A null bound becomes Long.MAX_VALUE, which places no upper limit on the timestamp.
     */
    private fun getToNotNullMax(olderThanTimestamp: Long?): Long = olderThanTimestamp.toNotNull(Long.MAX_VALUE)

    private fun Long?.toNotNull(value: Long): Long = this ?: value

    /**
     * Delete's the Database's Conversation Entity.
     *
     * The Operation will target a Conversation with a Conversation id
     * corresponding to the provided #id. If no Conversation of that Conversation id
     * is found (or the database is currently empty) this operation no-ops.
     *
     * @param id: The id of the Conversation to delete.
     * @return Int: The number of Rows updated.
     */

    override suspend fun delete(id: UUID): Int {
        // Returns the number of rows deleted, which is 0 when no conversation has this id.
        return dbInstance.conversationDao().delete(conversationId = id)
    }

    /**
     * Reads the inbound high watermark [ConversationEntry] of the Conversation with this [id]
     *
     * @param [id] the id of the currently running [Conversation].
     * @return the watermark [ConversationEntry] transcriptedTimeStamp , otherwise null.
     */
    override suspend fun readInboundHighWatermark(id: UUID): Long? {

        return dbInstance.conversationDao().read(conversationId = id)
            ?.inboundHighWatermarkEntry
            ?.conversationEntry
            ?.transcriptedTimestamp
    }

    override fun readInboundWatermarkAsFlow(id: UUID): Flow<Long?> {

        // A single-row query for this conversation. When no conversation matches, the list is
        // empty and the flow emits null.
        return dbInstance.conversationDao().readListAsFlow(
            limit = 1,
            conversationId = id,
            timestamp = Long.MAX_VALUE
        )
            .map {
                it.firstOrNull()?.inboundHighWatermarkEntry?.conversationEntry?.transcriptedTimestamp
            }
    }

    /**
     * Returns a list of Conversations from the Database Layer.
     * This is a snapshot of the data set and does not listen for future changes to the underlying
     * data set.
     *
     * @param limit the Max count of entries to return.
     * @param conversationId the conversation id to begin searching for older entries
     * @param olderThanTimestamp if provided, only older entries are returned. Defaults to no limit
     * @param sortedByActivityDescending true if the result should be sorted by activity, newest first
     *
     * @return the matching Conversations
     */
    override suspend fun readList(
        limit: Int,
        conversationId: UUID?,
        olderThanTimestamp: Long?,
        sortedByActivityDescending: Boolean
    ): List<Conversation> {

        // The null olderThanTimestamp is widened to Long.MAX_VALUE before the query.
        return dbInstance.conversationDao().readList(
            limit = limit,
            conversationId = conversationId,
            timestamp = getToNotNullMax(olderThanTimestamp),
            orderByActivityDescending = sortedByActivityDescending
        ).mapToConversationList()
    }

    /**
     * Returns a Flow of Conversation lists from the Database Layer.
     * A new list is emitted whenever the underlying data set changes.
     *
     * @param limit the Max count of entries to return.
     * @param conversationId the conversation id to begin searching for older entries
     * @param olderThanTimestamp if provided, only older entries are returned. Defaults to no limit
     * @param sortedByActivityDescending true if the result should be sorted by activity, newest first
     *
     * @return the matching Conversations
     */
    override fun readListAsFlow(
        limit: Int,
        conversationId: UUID?,
        olderThanTimestamp: Long?,
        sortedByActivityDescending: Boolean,
    ): Flow<List<Conversation>> {

        // Null emissions from the DAO flow are dropped, so subscribers only receive mapped lists.
        return dbInstance.conversationDao().readListAsFlow(
            limit = limit,
            conversationId = conversationId,
            timestamp = getToNotNullMax(olderThanTimestamp),
            orderByActivityDescending = sortedByActivityDescending
        ).filterNotNull().map {
            it.mapToConversationList()
        }
    }

    /**
     * Reads the outbound high watermark [ConversationEntry] of the Conversation with this [id]
     *
     * @param [id] the id of the currently running [Conversation].
     * @return the watermark [ConversationEntry] transcriptedTimeStamp , otherwise null.
     */
    override suspend fun readOutboundHighWatermark(id: UUID): Long? {
        return dbInstance.conversationDao().read(conversationId = id)
            ?.outboundHighWatermarkEntry
            ?.conversationEntry
            ?.transcriptedTimestamp
    }

    override fun readOutboundWatermarkAsFlow(id: UUID): Flow<Long?> {
        // A single-row query for this conversation. When no conversation matches, the list is
        // empty and the flow emits null.
        return dbInstance.conversationDao().readListAsFlow(
            limit = 1,
            conversationId = id,
            timestamp = Long.MAX_VALUE
        )
            .map {
                it.firstOrNull()?.outboundHighWatermarkEntry?.conversationEntry?.transcriptedTimestamp
            }
    }

    /**
     * Activity-descending sort is off unless requested.
     */
    fun readPagedList(sortedByActivityDescending: Boolean = false) =
        dbInstance.conversationDao().readPagedList(orderByActivityDescending = sortedByActivityDescending)

    /**
     * Reads the [Conversation] with the provided [id]
     *
     * @param id the id of the Conversation we are searching for.
     * @return the [Conversation] if it exists, otherwise null.
     */

    override suspend fun read(id: UUID): Conversation? {

        return dbInstance.conversationDao().read(conversationId = id)?.mapToConversation()
    }

    override suspend fun updateLastActivityTimestamp(
        id: UUID,
        conversationEntry: CoreConversationEntry,
        transactionBlock: (suspend () -> Unit)?
    ): Int {

        // An entry with no transcripted timestamp cannot move the activity time, so this returns 0
        // without opening a transaction.
        val transcriptTimestamp = conversationEntry.transcriptedTimestamp ?: return 0

        // Only message and participant-changed entries count as activity. Any other payload
        // returns 0 and leaves the conversation untouched.
        return when {

            (conversationEntry.payload is EntryPayload.MessagePayload
                    || conversationEntry.payload is EntryPayload.ParticipantChangedPayload) -> {
                // The optional transactionBlock runs inside the same Room transaction as the
                // timestamp update, so if it throws, the update rolls back with it.
                dbInstance.withTransaction {
                    dbInstance.conversationDao().updateLastActivityTimestamp(
                        conversationId = id,
                        lastActivityTimestamp = transcriptTimestamp
                    ).also {
                        // If a transaction block is provided, invoke it within this transaction.
                        transactionBlock?.invoke()
                    }
                }
            }

            else -> 0
        }
    }

    override suspend fun updateInboundWatermark(
        id: UUID,
        entryId: String,
        transactionBlock: (suspend () -> Unit)?,
    ): Int {
        // The watermark row update and the optional transactionBlock commit or roll back together,
        // because both run in this one transaction.
        return dbInstance.withTransaction {
            val updateEntity = ConversationInboundHighWatermarkUpdate(
                identifier = id,
                inboundHighWatermarkEntryId = entryId
            )

            dbInstance.conversationDao().updatePartial(
                updateEntity
            ).also {
                // If a transaction block is provided, invoke it within this transaction.
                transactionBlock?.invoke()
            }
        }
    }

    override suspend fun updateOutboundWatermark(
        id: UUID,
        entryId: String,
        transactionBlock: (suspend () -> Unit)?
    ): Int {
        // The watermark row update and the optional transactionBlock share one transaction, so a
        // failing block undoes the update.
        return dbInstance.withTransaction {
            val updateEntity = ConversationOutboundHighWatermarkUpdate(
                identifier = id,
                outboundHighWatermarkEntryId = entryId
            )

            dbInstance.conversationDao().updatePartial(
                updateEntity
            ).also {
                // If a transaction block is provided, invoke it within this transaction.
                transactionBlock?.invoke()
            }
        }
    }

    /**
     * Saves the incomingConversation to the Database layer.
     * If the Conversation already exists this performs a merge, otherwise, performs a fresh write.
     */
    override suspend fun save(
        id: UUID,
        participants: List<CoreParticipant>,
        preChatFields: List<PreChatField>?,
        termsAndConditions: TermsAndConditions?
    ): Conversation {

        return CoreConversation(
            identifier = id,
            developerName = coreConfig.developerName,
            participants = participants,
            preChatFields = preChatFields,
            preChatSubmissionTimestamp = if (preChatFields != null || termsAndConditions != null) System.currentTimeMillis() else null,
            termsAndConditions = termsAndConditions
        ).also {
            // The conversation is written first, then its pre-chat rows keyed by the same id.
            save(it)
            // A null pre-chat list leaves any stored pre-chat fields in place. An empty list
            // clears them through updatePreChatFields.
            it.preChatFields?.let { preChatFields ->
                updatePreChatFields(it.identifier, preChatFields)
            }
        }
    }

    override suspend fun save(result: Conversation): UUID {
        return dbInstance.withTransaction {
            // Only CoreConversation is accepted. Any other Conversation throws ClassCastException
            // here, which aborts the transaction before anything is written.
            val conversation = result as CoreConversation

            // The existing row is read inside the transaction, so the merge below works on the
            // state that the write replaces.
            val previousEntity = dbInstance.conversationDao().read(conversationId = conversation.identifier)?.conversation

            dbInstance.deploymentDao().insert(
                DatabaseDeployment(
                    developerName = coreConfig.developerName,
                    organizationId = coreConfig.organizationId
                )
            )

            // An incoming conversation is merged with the stored one when it exists. A first save
            // writes the mapped entity as is.
            val newEntity = conversation.mapToDatabaseConversation().let { incoming ->
                previousEntity?.let { existing -> incoming.merge(existing) } ?: incoming
            }

            dbInstance.conversationDao().save(obj = newEntity)

            val participants = conversation.participants.mapToDatabaseParticipantList()

            dbInstance.participantDao().save(list = participants)

            // One cross-reference is written per participant, keyed by the conversation id and the
            // participant subject. An empty participant list writes none.
            dbInstance.conversationParticipantCrossRefDao().save(
                list = participants.map { sub ->
                    DatabaseConversationParticipantCrossRef(
                        identifier = conversation.identifier,
                        subject = sub.subject
                    )
                }
            )

            // The conversation's own identifier is returned once all rows are written.
            conversation.identifier
        }
    }

    private suspend fun updatePreChatFields(
        conversationId: UUID,
        preChatFields: List<PreChatField>
    ) {
        // Delete and re-insert run as one transaction, so readers never observe a conversation
        // with its pre-chat fields partly removed.
        dbInstance.withTransaction {
            // Existing fields are cleared first so that fields missing from the new list do not
            // linger.
            dbInstance.preChatFieldDao().delete(conversationId = conversationId)
            dbInstance.preChatFieldDao().save(preChatFields.mapToDatabasePreChatFieldList(conversationId = conversationId))
            // Only choice-list fields get cross-reference and value rows. Each is linked by field
            // name, choice list id and conversation id.
            preChatFields
                .filterIsInstance<ChoiceListField>()
                .forEach { field ->
                    with(field.choiceList) {
                        dbInstance.choiceListCrossRefDao().save(
                            DatabaseChoiceListCrossRef(
                                name = field.name,
                                choiceListId = choiceListId,
                                conversationId = conversationId,
                            )
                        )
                        dbInstance.choiceListDao().save(
                            choiceListValues.mapToDatabaseChoiceListValueList(
                                choiceListId = choiceListId,
                                conversationId = conversationId,
                            )
                        )
                    }
                }
        }
    }
}
