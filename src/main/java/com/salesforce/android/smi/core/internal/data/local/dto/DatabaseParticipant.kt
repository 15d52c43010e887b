package com.salesforce.android.smi.core.internal.data.local.dto

/**
 * A DatabaseParticipant represents someone who is part of a conversation.
 *
 * A participant has:
 *  - subject
 *  - isLocal
 *  - app
 *  - role
 *  - context
 *  - displayName, the human readable label
 */
data class DatabaseParticipant(
    val subject: String,
    val isLocal: Boolean,
    val app: String? = "iamessage",
    val role: String? = "EndUser",
    val context: String? = "",
    val displayName: String,
)
