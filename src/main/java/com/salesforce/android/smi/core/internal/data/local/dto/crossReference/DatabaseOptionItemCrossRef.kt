/*
 * Joins an entry id to an option id, compared by value.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.crossReference

data class DatabaseOptionItemCrossRef(
    val entryId: String,
    val optionId: String,
)
