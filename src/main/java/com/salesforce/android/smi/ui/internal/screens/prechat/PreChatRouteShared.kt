package com.salesforce.android.smi.ui.internal.screens.prechat

import j9.s0_2

public interface PreChatRouteShared {
    public val conversation: s0_2
    public val remoteConfiguration: s0_2
    public val preChatSubmissionStatus: s0_2

    public fun updatePreChatSubmissionStatus(status: PreChatSubmissionStatus)

    /**
     * Only two states exist; nothing tracks a submission in progress or failed.
     */
    public enum class PreChatSubmissionStatus {
        Unsubmitted,
        Submitted,
    }
}
