package com.salesforce.android.smi.common.internal.util

import java.util.UUID

object UUIDUtils {
    /**
     * Null for a null string or one that is not a UUID.
     */
    fun fromStringOrNull(value: String?): UUID? = value?.let { runCatching { UUID.fromString(it) }.getOrNull() }
}
