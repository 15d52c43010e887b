package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView

/**
 * A [SurveyParameterValue] is a fixed text, or the name of a value the app supplies through the
 * templated url values provider.
 */
enum class ValueType {
    TextValue,
    TemplatedValue,
}
