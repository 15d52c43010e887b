/*
 * Pairs a numeric id with the id of a selected option.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.crossReference

data class DatabaseFormOptionItemSelectionCrossRef(
    val id: Long,
    val optionId: String,
)
