package com.salesforce.android.smi.core.internal.data.local.dto.prechat.choicelist

import java.util.UUID

/**
 * A pre-chat field choice list value for a specific [Conversation].
 */
internal data class DatabaseChoiceListValue(
    val order: Int,
    val choiceListValueName: String,
    val choiceListValueId: String,
    val isDefaultValue: Boolean,
    val label: String,
    val choiceListId: String,
    val conversationId: UUID,
)
