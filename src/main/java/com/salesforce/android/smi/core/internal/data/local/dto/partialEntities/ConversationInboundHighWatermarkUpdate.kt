/*
 * Partial conversation update, keyed by the overridden UUID identifier, carrying only the inbound
 * high-watermark entry id.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.partialEntities

import java.util.UUID

internal data class ConversationInboundHighWatermarkUpdate(
    override val identifier: UUID,
    val inboundHighWatermarkEntryId: String,
) : ConversationHighWatermarkUpdate
