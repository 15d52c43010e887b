/*
 * Paging-source factory that passes a fixed sort flag to the conversation DAO on each invocation.
 */
package com.salesforce.android.smi.core.internal.data.repository

import androidx.paging.PagingSource

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationWithRelated

internal class PagedConversationsPagingSource(
    private val repository: ConversationRepository,
    private val sortedByActivityDescending: Boolean,
) : () -> PagingSource<Int, DatabaseConversationWithRelated> {
    override fun invoke(): PagingSource<Int, DatabaseConversationWithRelated> =
        repository.conversationRepositoryDao
            .run {
                // Fixed at construction, so every returned source shares one ordering; another
                // ordering needs another instance.
                readPagedList(sortedByActivityDescending)
            }
}
