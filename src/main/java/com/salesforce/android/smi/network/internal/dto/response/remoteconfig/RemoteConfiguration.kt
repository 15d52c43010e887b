package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListConfiguration
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions

/**
 * The deployment's settings from the server: its pre-chat forms, the choice lists they use, the
 * terms to accept and whether transcripts may be downloaded. [timestamp] is when the server sent them.
 */
data class RemoteConfiguration(
    val forms: List<PreChatConfiguration> = listOf(),
    val choiceListConfiguration: ChoiceListConfiguration? = null,
    val termsAndConditions: TermsAndConditions? = null,
    val timestamp: Long = 0L,
    val transcriptConfiguration: TranscriptConfiguration = TranscriptConfiguration(),
)
