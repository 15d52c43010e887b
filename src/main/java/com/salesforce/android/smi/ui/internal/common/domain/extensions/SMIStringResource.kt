/*
 * Holds a primary and an optional secondary text; toStringResource wraps a String as the primary
 * text only.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

data class SMIStringResource(
    val primaryText: String,
    val secondaryText: String? = null
) {
    companion object {
        val String.toStringResource
            get() = SMIStringResource(
                primaryText = this
            )
    }
}
