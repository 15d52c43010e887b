package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonClass

import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceList
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListConfiguration
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField

@JsonClass(generateAdapter = true)
internal class RemoteConfigurationResponse(embeddedServiceConfig: RemoteConfiguration, val timestamp: Long) {
    /**
     * The stored config always carries the response timestamp, and the fields of its first form
     * are updated in place before any caller sees it.
     */
    val embeddedServiceConfig: RemoteConfiguration = embeddedServiceConfig.copy(timestamp = timestamp).also { configuration ->

        val choiceListConfiguration = configuration.choiceListConfiguration
        // An empty form list yields null and skips both steps.
        val preChatConfiguration = configuration.forms.firstOrNull()

        // Attach the matching choice list to each choice list field of the first form.
        preChatConfiguration?.formFields
            ?.mapNotNull { it as? ChoiceListField }
            ?.forEach { field ->
                choiceListConfiguration?.choiceList?.firstOrNull { choiceList ->
                    choiceList.choiceListId == field.choiceListId
                }?.let { choiceList ->
                    field.choiceList = choiceList
                }
            }

        // Hidden form fields are always flagged as hidden.
        preChatConfiguration?.hiddenFormFields?.forEach { field -> field.isHidden = true }
    }
}
