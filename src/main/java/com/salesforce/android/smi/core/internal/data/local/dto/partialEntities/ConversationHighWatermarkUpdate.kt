package com.salesforce.android.smi.core.internal.data.local.dto.partialEntities

import java.util.UUID

/** A partial update of one conversation's high watermark, keyed by the conversation identifier. */
internal interface ConversationHighWatermarkUpdate {
    val identifier: UUID
}
