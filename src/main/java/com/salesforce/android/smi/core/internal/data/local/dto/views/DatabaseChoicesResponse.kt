/*
 * Ties an entry id to an option id and originalEntryId, all non-null.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.views

internal data class DatabaseChoicesResponse(
    val entryId: String,
    val optionId: String,
    val originalEntryId: String,
)
