/*
 * Fills the local database with conversations fetched over REST for a Paging 3 pager, using the
 * creation time of the last loaded conversation as the cursor for the next page. On start, Paging
 * calls initialize and gets a refresh. Each load call picks a cursor and a page size, then the
 * private load fetches that page, saves it through the repository and turns the REST result into a
 * MediatorResult. Prepend, an empty response or the end of data stops paging in that direction.
 */
package com.salesforce.android.smi.core.internal.data.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationWithRelated
import com.salesforce.android.smi.network.internal.api.rest.RestService
import java.util.logging.Level
import java.util.logging.Logger

@OptIn(ExperimentalPagingApi::class)
internal class ConversationRemoteMediator(
    private val conversationRepository: ConversationRepository,
    private val restService: RestService
) : RemoteMediator<Int, DatabaseConversationWithRelated>() {

    /**
     * Named after the class's full name, taken from the companion TAG.
     */
    private val logger = Logger.getLogger(TAG)

    /**
     * Always launches the initial REFRESH
     */
    override suspend fun initialize(): InitializeAction {
        // The remote refresh runs every time the pager starts, even when rows are already stored.
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    /**
     * Called by Paging 3, this function has a callback for each LoadType, and based on the type
     * delegates work to an internal function which queries REST APIs and saves data to the DB
     */
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, DatabaseConversationWithRelated>
    ): MediatorResult {
        logger.log(Level.INFO, "Load type: " + loadType + " Pages loaded: " + state.pages.size)
        // A null cursor means no timestamp is sent, so the query starts from the most recent
        // conversations.
        val lastConversation: DatabaseConversationWithRelated?
        when (loadType) {
            // this will load data initially, or the most recent
            LoadType.REFRESH -> {
                lastConversation = null
            }

            // nothing is loaded before the newest conversation
            LoadType.PREPEND -> {
                // The true flag marks the end of pagination, so Paging stops asking for prepend
                // loads.
                return MediatorResult.Success(true)
            }

            // this is when the user has scrolled down
            LoadType.APPEND -> {
                // Trailing pages may be empty, so it takes the last page with data. If every page
                // is empty, the cursor stays null and the query matches a refresh but uses
                // pageSize.
                val lastPage = state.pages.lastOrNull { it.data.isNotEmpty() }
                lastConversation = lastPage?.data?.lastOrNull()
            }
        }

        val timestamp = lastConversation?.conversation?.createdAt

        // With pageSize 20 and Paging's default initialLoadSize of three pages, a refresh asks for
        // 60 rows and each append for 20.
        val limit = when (loadType) {
            LoadType.REFRESH -> state.config.initialLoadSize
            else -> state.config.pageSize
        }

        return load(timestamp, limit)
    }

    private suspend fun load(
        timestamp: Long?,
        limit: Int
    ): MediatorResult {
        return try {
            logger.log(Level.INFO, "Querying conversations - | timestamp: $timestamp")
            when (val result = restService.getConversations(limit = limit, timestamp = timestamp)) {
                is Result.Success -> {
                    logger.log(
                        Level.INFO,
                        "Query Success response: convos found - " + result.data.size +
                                " | start: " + result.data.first().createdAt + " | end: " + result.data.last().createdAt
                    )
                    conversationRepository.save(result.data)
                    // False tells Paging more data may exist, so it keeps requesting appends as
                    // the user scrolls.
                    MediatorResult.Success(false)
                }
                Result.Empty -> {
                    logger.log(Level.INFO, "Query Empty response")
                    // An empty result is taken as the end of the data, which stops further
                    // appends.
                    MediatorResult.Success(true)
                }
                is Result.Error -> {
                    logger.log(Level.WARNING, "Query Error response: " + result.exception.message)
                    MediatorResult.Error(result.exception)
                }
                else -> {
                    // Covers any other Result subtype so the when always yields a MediatorResult.
                    val exception = Exception("Query unknown response")
                    logger.log(Level.WARNING, exception.message)
                    MediatorResult.Error(exception)
                }
            }
        } catch (e: Exception) {
            logger.log(Level.WARNING, "MediatorError: " + e.message)
            MediatorResult.Error(e)
        }
    }

    companion object {
        val TAG: String = ConversationRemoteMediator::class.java.name
    }
}
