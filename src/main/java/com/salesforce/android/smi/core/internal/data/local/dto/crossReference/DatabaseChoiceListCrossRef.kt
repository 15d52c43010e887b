package com.salesforce.android.smi.core.internal.data.local.dto.crossReference

import java.util.UUID

/**
 * [DatabaseChoiceListCrossRef] stores a reference to the item for the choice list field.
 * This connects a conversation UUID to a given name.
 */
data class DatabaseChoiceListCrossRef(
    val name: String,
    val choiceListId: String,
    val conversationId: UUID,
)
