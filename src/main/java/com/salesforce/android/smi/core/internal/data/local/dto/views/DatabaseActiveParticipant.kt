/*
 * Pairs a conversation UUID with a non-null subject and entry id.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.views

import java.util.UUID

internal data class DatabaseActiveParticipant(
    val conversationId: UUID,
    val subject: String,
    val entryId: String,
)
