/*
 * Lets a collector that expects Result-wrapped domain pages consume database paging data,
 * forwarding each page as Result.Success with its items converted lazily as the paging library
 * loads them.
 */
package com.salesforce.android.smi.core.internal.data.repository

import androidx.paging.PagingData
import androidx.paging.map

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationWithRelated
import com.salesforce.android.smi.core.internal.data.mapper.mapToConversation
import com.salesforce.android.smi.network.data.domain.conversation.Conversation

import kotlinx.coroutines.flow.FlowCollector

// Maps each database page to domain conversations and wraps it in Result.Success.
internal class PagedConversationsMappedCollectorAlt<T>(
    private val downstream: FlowCollector<Result<PagingData<Conversation>>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Generics are erased, so this checks only that the value is PagingData; a wrong element
        // type surfaces as ClassCastException once mapToConversation is applied to an item.
        @Suppress("UNCHECKED_CAST")
        when (val pagingData = value as PagingData<DatabaseConversationWithRelated>) {
            else -> downstream.emit(
                Result.Success(
                    pagingData.map { it.mapToConversation() },
                ),
            )
        }
    }
}
