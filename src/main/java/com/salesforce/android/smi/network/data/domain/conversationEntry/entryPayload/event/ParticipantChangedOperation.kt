/*
 * Participant-change operations; Moshi maps the JSON strings add and remove to Add and Remove.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event

import com.squareup.moshi.Json

public enum class ParticipantChangedOperation(val value: String?) {
    @Json(name = "add")
    Add("add"),

    @Json(name = "remove")
    Remove("remove"),

    Unknown("unknown"),
}
