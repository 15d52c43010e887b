package com.salesforce.android.smi.network.internal.api

/**
 * Keeps values of [V] under keys of [K].
 */
interface PersistenceProvider<K, V> {
    suspend fun save(result: V): K

    suspend fun read(id: K): V?
}
