package com.salesforce.android.smi.ui.internal.common.domain

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

/**
 * A [PreChatSubmissionManager] combines the remote configuration stream with the current
 * pre-chat submission status into a single stream of [RemoteConfigurationState].
 */
class PreChatSubmissionManager(
    remoteConfiguration: Flow<Result<RemoteConfiguration>>
) {

    /**
     * Starts at Unsubmitted so every configuration result is paired with a status from the first
     * emission.
     */
    private val _remoteConfigurationState =
        MutableStateFlow(RemoteConfigurationStatus.Unsubmitted)

    /**
     * Emits only after the configuration flow has produced a value, then again whenever either the
     * result or the status changes.
     */
    val remoteConfiguration: Flow<RemoteConfigurationState> = combine(
        remoteConfiguration,
        _remoteConfigurationState
    ) { result, remoteConfigurationStatus ->
        RemoteConfigurationState(result, remoteConfigurationStatus)
    }

    /**
     * Updates the current pre-chat submission status.
     */
    fun updateRemoteConfigurationStatus(state: RemoteConfigurationStatus) {
        // StateFlow ignores a value equal to the current one, so setting the same status again
        // emits nothing.
        _remoteConfigurationState.value = state
    }

    enum class RemoteConfigurationStatus {
        /** The pre-chat form has not been submitted. */
        Unsubmitted,

        /** The pre-chat form has been filled out. */
        FilledOut,

        /** The pre-chat form is being submitted. */
        Submitting,

        /** The pre-chat form has been submitted. */
        Submitted
    }

    data class RemoteConfigurationState(
        val result: Result<RemoteConfiguration>,
        val status: RemoteConfigurationStatus
    )
}
