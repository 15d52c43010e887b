/*
 * Holds a survey parameter's value as text together with its ValueType; both fields are required.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SurveyParameterValue(
    val valueType: ValueType,
    val textValue: String
)
