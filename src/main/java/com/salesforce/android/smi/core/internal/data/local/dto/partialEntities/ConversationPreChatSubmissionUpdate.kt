/*
 * Partial update stamping a conversation's pre-chat submission time, which defaults to
 * System.currentTimeMillis() at construction.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.partialEntities

import java.util.UUID


internal data class ConversationPreChatSubmissionUpdate(
    val identifier: UUID,
    val preChatSubmissionTimestamp: Long = System.currentTimeMillis(),
)
