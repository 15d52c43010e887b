/*
 * Keeps the local conversation-entry store filled from the REST service whenever the Paging
 * library needs more entries. For each load, the mediator looks through the pages Paging already
 * holds and finds a clean (non-dirty) entry at the edge being extended. It passes that entry's
 * timestamp, a direction and a size to the service. Fetched entries are saved through the
 * repository. A non-empty result keeps paging open, an Empty result ends pagination, and errors or
 * thrown exceptions become MediatorResult.Error.
 */
package com.salesforce.android.smi.core.internal.data.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.RemoteMediator.MediatorResult
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.network.api.rest.QueryDirection
import com.salesforce.android.smi.network.internal.api.rest.RestService
import java.util.UUID
import java.util.logging.Level
import java.util.logging.Logger

@OptIn(ExperimentalPagingApi::class)
internal class ConversationEntryRemoteMediator(
    private val conversationId: UUID,
    private val conversationEntryRepository: ConversationEntryRepository,
    private val restService: RestService,
) : RemoteMediator<Int, DatabaseConversationEntryWithRelated>() {

    private val logger = Logger.getLogger(TAG)

    /**
     * Scans every loaded entry from the start of the first page forward and returns the first one
     * not marked dirty. Returns null when there are no pages or every entry is dirty.
     */
    private fun firstCleanEntryAscending(pages: List<PagingSource.LoadResult.Page<Int, DatabaseConversationEntryWithRelated>>): DatabaseConversationEntryWithRelated? =
        pages.flatMap { it.data }.firstOrNull { !it.conversationEntry.isDirty }

    /**
     * Same scan run backward from the end of the last page, so it finds the clean entry nearest
     * the tail without copying the lists.
     */
    private fun firstCleanEntryDescending(pages: List<PagingSource.LoadResult.Page<Int, DatabaseConversationEntryWithRelated>>): DatabaseConversationEntryWithRelated? =
        pages.asReversed()
            .asSequence()
            .flatMap { it.data.asReversed() }
            .firstOrNull { !it.conversationEntry.isDirty }

    /**
     * REFRESH shares APPEND's descending direction; only PREPEND queries ascending.
     */
    private fun queryDirectionOf(loadType: LoadType) = when (loadType) {
        LoadType.APPEND -> QueryDirection.Descending
        LoadType.PREPEND -> QueryDirection.Ascending
        LoadType.REFRESH -> QueryDirection.Descending
    }

    /**
     * Always starts with a refresh, so the service is queried even when the store already holds
     * entries.
     */
    override suspend fun initialize(): InitializeAction =
        InitializeAction.LAUNCH_INITIAL_REFRESH

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, DatabaseConversationEntryWithRelated>,
    ): MediatorResult {

        logger.log(Level.INFO, "Load type: $loadType Pages loaded: ${state.pages.size}")

        // REFRESH has no anchor, and an append or prepend over only dirty entries also yields
        // null. Either way the query goes out with no start timestamp.
        val first = when (loadType) {
            LoadType.APPEND -> firstCleanEntryDescending(state.pages)
            LoadType.PREPEND -> firstCleanEntryAscending(state.pages)
            LoadType.REFRESH -> null
        }

        val startTimestamp = first?.conversationEntry?.timestamp

        // A refresh uses the initial load size, other loads one page
        val limit = when (loadType) {
            // For example, with pageSize 20 and initialLoadSize 60, a refresh asks for 60 entries
            // and each append or prepend asks for 20.
            LoadType.REFRESH -> state.config.initialLoadSize
            else -> state.config.pageSize
        }

        return load(startTimestamp, limit, loadType)
    }

    private suspend fun load(timestamp: Long?, limit: Int, loadType: LoadType): MediatorResult {
        return try {
            val queryDirection = queryDirectionOf(loadType)
            logger.log(Level.INFO, "Querying entries - conversationId: $conversationId | timestamp: $timestamp | direction $queryDirection")
            val result = restService.getConversationEntries(
                conversationId = conversationId,
                limit = limit,
                startTimestamp = timestamp,
                queryDirection = queryDirection,
            )

            when (result) {
                is Result.Success -> {
                    val items = result.data
                    logger.log(Level.INFO, "Query Success response: entries found - ${items.size} | start: ${items.first().timestamp} | end: ${items.last().timestamp}")
                    conversationEntryRepository.save(items, partially = false)
                    // A short page does not end pagination here. Pagination ends only when a later
                    // query in that direction comes back Empty.
                    MediatorResult.Success(endOfPaginationReached = false)
                }
                Result.Empty -> {
                    logger.log(Level.INFO, "Query Empty response")
                    MediatorResult.Success(endOfPaginationReached = true)
                }
                is Result.Error -> {
                    logger.log(Level.WARNING, "Query Error response: ${result.exception.message}")
                    MediatorResult.Error(result.exception)
                }
                else -> {
                    val exception = Exception("Query unknown response")
                    logger.log(Level.WARNING, exception.message!!)
                    MediatorResult.Error(exception)
                }
            }
        } catch (e: Exception) {
            logger.log(Level.WARNING, "MediatorError: ${e.message}")
            MediatorResult.Error(e)
        }
    }

    internal companion object {
        /**
         * The fully qualified class name serves as the logger name.
         */
        val TAG: String = ConversationEntryRemoteMediator::class.java.name
    }
}
