/*
 * Holds a typing-indicator entry whose id defaults to a fresh random UUID string; its JSON adapter
 * neither reads nor writes the transient conversationId.
 */
package com.salesforce.android.smi.network.internal.dto.request

import com.squareup.moshi.JsonClass

import java.util.UUID

@JsonClass(generateAdapter = true)
internal class TypingStartedIndicatorRequest(
    @Transient val conversationId: UUID? = null,
    val id: String = UUID.randomUUID().toString(),
    val entryType: EntryType = EntryType.TypingStartedIndicator,
) {
    enum class EntryType {
        TypingIndicator,

        TypingStartedIndicator
    }
}
