package com.salesforce.android.smi.core.internal.data.local.dto.prechat.choicelist

import com.salesforce.android.smi.core.internal.data.local.dto.prechat.DatabasePreChatField

/**
 * [DatabasePreChatField] and the related [DatabaseChoiceListValue]s.
 */
internal data class DatabasePreChatFieldWithChoiceList(
    val databasePreChatField: DatabasePreChatField,
    val choiceListValues: List<DatabaseChoiceListValue>,
)
