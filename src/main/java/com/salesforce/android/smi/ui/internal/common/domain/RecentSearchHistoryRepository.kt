package com.salesforce.android.smi.ui.internal.common.domain

import com.salesforce.android.smi.common.internal.util.SingletonHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Singleton repository holding recent search queries in memory.
 */
class RecentSearchHistoryRepository private constructor() {
    private val _recentQueries = MutableStateFlow<List<String>>(emptyList())
    val recentQueries: StateFlow<List<String>> = _recentQueries.asStateFlow()
    
    /**
     * Appends a query to the recent history.
     * Returns null if the query is blank and nothing was added.
     */
    fun addRecentQuery(query: String): Unit? {
        // Only save non-blank queries
        if (query.isBlank()) return null
        
        // Add to the end of the list
        val newQueries = _recentQueries.value + query
        
        // A new list is assigned so the StateFlow sees an unequal value and emits. Duplicates are
        // kept and there is no size limit: adding "a" to ["a"] gives ["a", "a"].
        _recentQueries.value = newQueries
        return Unit
    }
    
    /**
     * Removes the query at the given index from history, if the index is valid.
     */
    fun removeRecentQuery(index: Int) {
        val currentList = _recentQueries.value.toMutableList()
        // An out-of-range index, including any index on an empty list, leaves history unchanged
        // and emits nothing.
        if (index in currentList.indices) {
            currentList.removeAt(index)
            _recentQueries.value = currentList
        }
    }
    
    companion object : SingletonHolder<RecentSearchHistoryRepository, Unit>(
        { RecentSearchHistoryRepository() }
    )
}
