package com.salesforce.android.smi.core.internal.data.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.RemoteMediator

/**
 * Class which enables creation of the Paging 3.0 library [Pager].
 *
 * If a [RemoteMediator] is supplied, a [Pager] is created that uses it alongside the
 * [PagingSource]. If the [RemoteMediator] is null, a simpler [Pager] is created which only
 * provides data from the [PagingSource].
 *
 * @param T the type associated with the paging data.
 */
internal class PagingDataFactory<T : Any> {

    /**
     * Method that enables creation of [Pager].
     *
     * @param pageSize number of items loaded per page. prefetchDistance and initialLoadSize are
     * derived as multiples of the pageSize.
     * @param remoteMediator Optional mediator used by the [Pager].
     * @param pagingSourceFactory Factory used to create a [PagingSource].
     */
    @OptIn(ExperimentalPagingApi::class)
    fun createPager(
        pageSize: Int,
        remoteMediator: RemoteMediator<Int, T>? = null,
        pagingSourceFactory: () -> PagingSource<Int, T>,
    ): Pager<Int, T> {
        // With pageSize = 20 this gives prefetchDistance = 40 and initialLoadSize = 60. The first
        // load fills three pages, and the next page is requested once 40 unloaded items remain. A
        // null remoteMediator gives a Pager backed only by the PagingSource.
        return Pager(
            config = PagingConfig(
                pageSize = pageSize,

                // Prefetch data when 2x the page size remains to be scrolled
                prefetchDistance = pageSize * 2,

                // Load 3x the page size initially
                initialLoadSize = pageSize * 3,
            ),

            remoteMediator = remoteMediator,

            pagingSourceFactory = pagingSourceFactory
        )
    }
}
