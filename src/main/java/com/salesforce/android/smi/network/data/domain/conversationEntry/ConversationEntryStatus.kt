package com.salesforce.android.smi.network.data.domain.conversationEntry

/**
 * The delivery state of an entry. [value] is what the database stores.
 */
enum class ConversationEntryStatus(val value: Int) {
    Sending(0),
    Sent(1),
    Delivered(2),
    Read(3),
    Error(4),
    NotSent(5),
    Expectation(6);

    companion object {
        fun fromValue(value: Int): ConversationEntryStatus = values().firstOrNull { it.value == value } ?: Error
    }
}
