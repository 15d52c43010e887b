/*
 * Acts as a paging-source factory: every invocation reads the conversation DAO from the repository
 * and returns its readPagedList source.
 */
package com.salesforce.android.smi.core.internal.data.repository

import androidx.paging.PagingSource

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationWithRelated

internal class PagedConversationsDefaultPagingSource(
    private val repository: ConversationRepository,
) : () -> PagingSource<Int, DatabaseConversationWithRelated> {
    /**
     * Nothing is cached between calls.
     */
    override fun invoke(): PagingSource<Int, DatabaseConversationWithRelated> =
        repository.conversationRepositoryDao
            .run {
                readPagedList()
            }
}
