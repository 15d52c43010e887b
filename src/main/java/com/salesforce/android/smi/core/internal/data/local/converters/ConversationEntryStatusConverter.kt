/*
 * Lets Room store ConversationEntryStatus in an integer column and rebuild it from that integer on
 * read.
 */
package com.salesforce.android.smi.core.internal.data.local.converters

import androidx.room.TypeConverter
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus

internal object ConversationEntryStatusConverter {

    @TypeConverter
    @JvmStatic
    fun intToStatus(value: Int): ConversationEntryStatus = ConversationEntryStatus.fromValue(value)

    /**
     * Writes the status's value field, which intToStatus later hands back to fromValue.
     */
    @TypeConverter
    @JvmStatic
    fun statusToInt(status: ConversationEntryStatus): Int = status.value
}
