/*
 * Declares storage for conversation entries keyed by String ids, built on PersistenceProvider. It
 * adds a save with a dirty flag and updates for an entry's status and error.
 */
package com.salesforce.android.smi.network.internal.api.rest

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.internal.api.PersistenceProvider

internal interface ConversationEntryDomainDao : PersistenceProvider<String, ConversationEntry> {
    /**
     * The inherited save takes only the entry. The overload below adds isDirty, which is true by
     * default, and a suspend block that defaults to an empty lambda rather than null.
     */
    override suspend fun save(result: ConversationEntry): String

    override suspend fun read(id: String): ConversationEntry?

    @Suppress("LongParameterList")
    suspend fun save(
        result: ConversationEntry,
        isDirty: Boolean = true,
        transactionBlock: suspend () -> Unit = { }
    ): String

    suspend fun updateStatus(
        id: String,
        status: ConversationEntryStatus
    ): Int

    /**
     * Same as the overload above, except the caller must supply the suspend block.
     */
    suspend fun updateStatus(
        id: String,
        status: ConversationEntryStatus,
        transactionBlock: suspend () -> Unit
    ): Int

    /**
     * The code is nullable, so an error can be recorded with a message alone.
     */
    suspend fun updateError(id: String, message: String, code: Int?): Int
}
