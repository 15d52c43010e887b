/*
 * Why a message was sent; Unknown covers any other reason.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

enum class MessageReason {
    AutomatedResponse,
    Consent,
    Unknown,
}
