/*
 * Wraps a single DatabaseParticipant and holds no other related data.
 */
package com.salesforce.android.smi.core.internal.data.local.dto

data class DatabaseParticipantWithRelated(
    val participant: DatabaseParticipant,
)
