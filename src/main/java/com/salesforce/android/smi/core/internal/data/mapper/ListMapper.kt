package com.salesforce.android.smi.core.internal.data.mapper

/** Maps each item of the list, keeping the order. */
internal inline fun <T, R> List<T>.mapList(transform: (T) -> R): List<R> = map(transform)

/** Maps each item with its position; the lambda takes the item first, then the index. */
internal inline fun <T, R> List<T>.mapListIndexed(transform: (T, Int) -> R): List<R> =
    mapIndexed { index, item -> transform(item, index) }
