/*
 * Single clock source for elapsed-time checks, in epoch milliseconds.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions


internal object InternalDate {
    fun currentTime() = System.currentTimeMillis()
}
