/*
 * Links an item id to a parent string key.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.crossReference

data class DatabaseItemWithInteractionsCrossRef(
    val itemId: Long,
    val parentId: String = "ItemWithInteractionsCrossRef-$itemId",
)
