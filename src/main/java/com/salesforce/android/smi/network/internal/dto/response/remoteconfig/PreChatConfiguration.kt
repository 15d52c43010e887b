/*
 * Describes the pre-chat form as visible and hidden field lists.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonClass

import com.salesforce.android.smi.network.data.domain.prechat.PreChatField

@JsonClass(generateAdapter = true)
data class PreChatConfiguration(
    val formFields: List<PreChatField>,
    val hiddenFormFields: List<PreChatField>
) {
    /**
     * The shown adapter neither reads nor writes formType, so it stays PreChat.
     */
    @Transient
    val formType: FormType = FormType.PreChat
}
