/*
 * Stores PreChatErrorType by its enum name; reading uses valueOf, so a stored name with no
 * matching constant throws IllegalArgumentException.
 */
package com.salesforce.android.smi.core.internal.data.local.converters

import androidx.room.TypeConverter
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType

internal object PreChatErrorTypeConverter {
    @TypeConverter
    @JvmStatic
    fun statusToString(status: PreChatErrorType): String = status.name

    @TypeConverter
    @JvmStatic
    fun stringToStatus(value: String): PreChatErrorType = PreChatErrorType.valueOf(value)
}
