/*
 * Partial conversation update, keyed by the overridden UUID identifier, carrying only the outbound
 * high-watermark entry id.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.partialEntities

import java.util.UUID

internal data class ConversationOutboundHighWatermarkUpdate(
    override val identifier: UUID,
    val outboundHighWatermarkEntryId: String,
) : ConversationHighWatermarkUpdate
