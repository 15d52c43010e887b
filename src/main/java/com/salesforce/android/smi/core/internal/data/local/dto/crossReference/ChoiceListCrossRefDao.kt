/*
 * Declares read queries for choice list cross-references on top of the shared upsert DAO base,
 * which handles the writes.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.crossReference

import com.salesforce.android.smi.core.internal.data.local.dao.UpsertBaseDao

import java.util.UUID

/**
 * Data Access Object for [DatabaseChoiceListCrossRef] records.
 */
internal abstract class ChoiceListCrossRefDao : UpsertBaseDao<DatabaseChoiceListCrossRef>() {
    /**
     * Returns every stored cross-reference.
     */
    abstract suspend fun read(): List<DatabaseChoiceListCrossRef>

    /**
     * Looks up a single cross-reference by its choice list id.
     */
    abstract suspend fun read(choiceListId: String): DatabaseChoiceListCrossRef

    /**
     * Looks up the single cross-reference for a conversation.
     */
    abstract suspend fun read(conversationId: UUID): DatabaseChoiceListCrossRef
}
