/*
 * Wraps a flow of database paging data so that its collectors receive Result-wrapped domain
 * conversations instead.
 */
package com.salesforce.android.smi.core.internal.data.repository

import androidx.paging.PagingData

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationWithRelated
import com.salesforce.android.smi.network.data.domain.conversation.Conversation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PagedConversationsMappedFlow(
    private val upstream: Flow<PagingData<DatabaseConversationWithRelated>>,
) : Flow<Result<PagingData<Conversation>>> {
    override suspend fun collect(collector: FlowCollector<Result<PagingData<Conversation>>>) {
        // Each collect starts a fresh upstream collection through a new mapping collector; nothing
        // catches exceptions from upstream or mapping, so they leave collect.
        upstream.collect(PagedConversationsMappedCollector(collector))
    }
}
