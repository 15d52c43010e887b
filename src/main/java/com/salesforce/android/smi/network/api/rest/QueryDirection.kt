package com.salesforce.android.smi.network.api.rest

/**
 * The order in which entries are read, from a start timestamp.
 */
enum class QueryDirection {
    Ascending,
    Descending,
}
