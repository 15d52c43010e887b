/*
 * Lets Room keep any MessageFormat.FormatType in one text column and read it back. Writing stores
 * the enum name, except for form-response types, which store scopedName. Reading tries each format
 * family's enumValueOfOrNull in a fixed order and keeps the first match.
 */
package com.salesforce.android.smi.core.internal.data.local.converters

import androidx.room.TypeConverter
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat

internal object FormatTypeConverter {
    /**
     * The order of the chain matters when a string is a valid name in more than one family:
     * static-content wins, then choices, choices-response, form and form-response. A string that
     * matches none of the five throws, and that exception propagates out of the Room read that
     * needed the conversion.
     */
    @TypeConverter
    @JvmStatic
    fun stringToType(value: String): MessageFormat.FormatType =
        StaticContentFormat.StaticContentFormatType.enumValueOfOrNull(value)
            ?: ChoicesFormat.ChoicesFormatType.enumValueOfOrNull(value)
            ?: ChoicesResponseFormat.ChoicesResponseFormatType.enumValueOfOrNull(value)
            ?: FormFormat.FormFormatType.enumValueOfOrNull(value)
            ?: FormResponseFormat.FormResponseFormatType.enumValueOfOrNull(value)
            ?: throw Exception("Unsupported format type string: $value")

    /**
     * This when is an expression with no else branch, so it must cover every FormatType subtype.
     * Adding a new subtype stops compilation until a branch is added here. Form-response values
     * round-trip only if their enumValueOfOrNull accepts scopedName.
     */
    @TypeConverter
    @JvmStatic
    fun typeToString(type: MessageFormat.FormatType): String =
        when (type) {
            is StaticContentFormat.StaticContentFormatType -> type.name
            is ChoicesFormat.ChoicesFormatType -> type.name
            is FormFormat.FormFormatType -> type.name
            is FormResponseFormat.FormResponseFormatType -> type.scopedName
            is ChoicesResponseFormat.ChoicesResponseFormatType -> type.name
        }
}
