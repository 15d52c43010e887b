/*
 * Shares pre-chat state as read-only StateFlows: the conversation and the remote configuration,
 * each wrapped in Result, plus a submission status that callers change only through the update
 * method.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import kotlinx.coroutines.flow.StateFlow

public interface PreChatRouteShared {
    public val conversation: StateFlow<Result<Conversation>>
    public val remoteConfiguration: StateFlow<Result<RemoteConfiguration>>
    public val preChatSubmissionStatus: StateFlow<PreChatSubmissionStatus>

    public fun updatePreChatSubmissionStatus(status: PreChatSubmissionStatus)

    /**
     * There are only two states, with no in-progress or failed value.
     */
    public enum class PreChatSubmissionStatus {
        Unsubmitted,
        Submitted,
    }
}
