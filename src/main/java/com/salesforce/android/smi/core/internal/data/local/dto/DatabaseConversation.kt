package com.salesforce.android.smi.core.internal.data.local.dto

import com.salesforce.android.smi.core.internal.data.local.dto.prechat.DatabaseTermsAndConditions
import java.util.UUID

/**
 * A locally persisted Messaging conversation.
 *
 * [identifier] Identifier associated to this conversation.
 * [developerName] Developer name of the conversation.
 * [inboundHighWatermarkEntryId] Entry id of the inbound high watermark.
 * [outboundHighWatermarkEntryId] Entry id of the outbound high watermark.
 * [lastActivityTimestamp] Timestamp of the last activity in the conversation, defaults to 0.
 */
@androidx.room.Entity(
    tableName = "DatabaseConversation",
)
/**
 * Only identifier is the primary key. termsAndConditions is embedded, so its fields are stored as
 * columns of this table, and a null value leaves those columns null.
 */
internal data class DatabaseConversation(
    @androidx.room.PrimaryKey
    val identifier: UUID,
    val developerName: String,
    val createdAt: Long? = null,
    val inboundHighWatermarkEntryId: String? = null,
    val outboundHighWatermarkEntryId: String? = null,
    val lastActivityTimestamp: Long = 0L,
    val preChatSubmissionTimestamp: Long? = null,
    @androidx.room.Embedded
    val termsAndConditions: DatabaseTermsAndConditions? = null,
) {

    /**
     * Create a new database conversation from this one and an existing one for the same
     * conversation. Data from this model will be used as long as it is not null, and the
     * later of both last activity timestamps is kept.
     * [existing] The data already stored in the database for this conversation.
     * @return the merged conversation.
     */
    internal fun merge(existing: DatabaseConversation): DatabaseConversation {
        // identifier and developerName always come from this model. A null field here falls back
        // to existing and never clears a stored value. lastActivityTimestamp keeps the larger
        // value: 500 here against a stored 700 gives 700, so a stale update cannot move it back.
        return DatabaseConversation(
            identifier = identifier,
            developerName = developerName,
            createdAt = createdAt ?: existing.createdAt,
            inboundHighWatermarkEntryId = inboundHighWatermarkEntryId ?: existing.inboundHighWatermarkEntryId,
            outboundHighWatermarkEntryId = outboundHighWatermarkEntryId ?: existing.outboundHighWatermarkEntryId,
            lastActivityTimestamp = maxOf(lastActivityTimestamp, existing.lastActivityTimestamp),
            preChatSubmissionTimestamp = preChatSubmissionTimestamp ?: existing.preChatSubmissionTimestamp,
            termsAndConditions = termsAndConditions ?: existing.termsAndConditions,
        )
    }
}
