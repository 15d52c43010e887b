package com.salesforce.android.smi.core.internal.data.local.dao

/**
 * Turns insert() into an upsert for every DAO built on it. An insert that reports -1 is followed
 * by an update of the same object.
 */
internal abstract class UpsertBaseDao<T> : BaseDao<T> {

    /**
     * Inserts the given value and falls back to an update when the insert conflicts.
     * We utilize the return value of the insert() to detect the conflict.
     */
    open suspend fun save(obj: T): Long {
        val id = insert(obj)
        return shouldUpdate(obj, id)
    }

    open suspend fun save(list: List<T>): List<Long> {
        val ids = insert(list)
        // The ids must match the list index by index. Each -1 entry is replaced after that element
        // is updated.
        val result = ids.toMutableList()
        ids.forEachIndexed { index, id ->
            result[index] = shouldUpdate(list[index], id)
        }
        return result
    }

    private suspend fun shouldUpdate(obj: T, returnValue: Long): Long = when (returnValue) {
        -1L -> {
            // insert() will return -1 id in case of a failure to insert. Override that here.
            update(obj)
            // Updated rows report 0 to callers, not their row id.
            0L
        }
        else -> returnValue
    }
}
