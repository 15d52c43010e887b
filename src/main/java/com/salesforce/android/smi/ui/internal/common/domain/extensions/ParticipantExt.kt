/*
 * Joins participant display names with commas and maps a participant's role string onto
 * ParticipantRoleType, falling back to System.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

import com.salesforce.android.smi.network.data.domain.participant.Participant

internal fun List<Participant>.defaultJoinToString(): String = joinToString(",") {
    it.displayName
}

internal val Participant.roleType: ParticipantRoleType
    get() = ParticipantRoleType.enumValueOf(role)
