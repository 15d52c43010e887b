/*
 * Exposes a serialized conversation entry response's entry type name as a CharSequence through a
 * plain function object.
 */
package com.salesforce.android.smi.network.internal.api.rest

import com.salesforce.android.smi.network.internal.dto.response.ConversationEntrySerializedPayloadResponse

internal object ConversationEntryTypeName :
    (ConversationEntrySerializedPayloadResponse) -> CharSequence {
    override fun invoke(response: ConversationEntrySerializedPayloadResponse): CharSequence {
        return response.entryType.name
    }
}
