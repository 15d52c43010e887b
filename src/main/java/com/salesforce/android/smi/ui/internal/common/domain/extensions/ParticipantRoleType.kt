/*
 * Lists the participant roles and turns raw role strings into them.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

internal enum class ParticipantRoleType {
    Agent,
    Chatbot,
    EndUser,

    /**
     * Fallback for roles that have no mapping.
     */
    System;

    companion object {
        /**
         * Matching is exact and case-sensitive, so "agent" or null both fall back to System.
         */
        fun enumValueOf(str: String?): ParticipantRoleType = str?.let {
            try {
                ParticipantRoleType.valueOf(it)
            } catch (e: Exception) {
                null
            }
        } ?: System
    }
}
