package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

/**
 * The content of a message. Each format family has its own [FormatType] enum; in JSON the type is
 * the "formatType" key.
 */
sealed interface MessageFormat {
    val formatType: FormatType

    sealed interface FormatType {
        val name: String

        interface EnumValueTypeHelper<T : FormatType> {
            fun enumValueOfOrNull(name: String): T?
        }
    }
}
