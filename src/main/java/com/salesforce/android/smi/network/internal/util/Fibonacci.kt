package com.salesforce.android.smi.network.internal.util

/* Returns the n-th number of the sequence that starts with [prev] and [next]. */
@JvmOverloads
internal tailrec fun fibonacci(
    n: Int,
    prev: Int = 0,
    next: Int = 1,
): Int = when (n) {
    // With the default seeds, n = 6 walks 0,1,1,2,3,5,8 and returns 8; sums beyond the Int range
    // wrap silently.
    0 -> prev
    1 -> next
    else -> fibonacci(
        n - 1,
        next,
        (prev + next),
    )
}
