/*
 * Ties a form option item to its parent section; parentSectionId 7 gives the default parentId
 * "7FormOptionItemCrossRef".
 */
package com.salesforce.android.smi.core.internal.data.local.dto.crossReference

data class DatabaseFormOptionItemCrossRef(
    val parentSectionId: Long,
    val parentId: String = "${parentSectionId}FormOptionItemCrossRef",
)
