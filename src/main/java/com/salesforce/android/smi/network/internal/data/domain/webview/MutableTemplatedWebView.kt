/*
 * Builds a survey web view's URL from its base URL and parameters. Fixed parameters use their own
 * text, and templated ones take their value from the mutable values map. formattedUrl is computed
 * at construction unless it is supplied, and it changes only through constructUrl.
 */
package com.salesforce.android.smi.network.internal.data.domain.webview

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView.SurveyParameter
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView.ValueType
import com.salesforce.android.smi.network.data.domain.webview.TemplatedWebView
import java.net.URL
import java.net.URLEncoder

internal class MutableTemplatedWebView(
    override val baseUrl: String,
    override val parameters: List<SurveyParameter>,
    formattedUrl: URL? = null,
) : TemplatedWebView {
    /**
     * Keyed by a templated parameter's textValue, not by its name; edits take effect only on the
     * next constructUrl.
     */
    override val values: MutableMap<String, String> = mutableMapOf()

    /**
     * values is initialized first, so build() here sees an empty map and leaves out every
     * templated parameter.
     */
    override var formattedUrl: URL? = formattedUrl ?: build()
        private set

    /**
     * Builds [formattedUrl] again from the current [values]; a templated parameter without a value
     * is left out.
     */
    fun constructUrl(): URL? = build().also { formattedUrl = it }

    private fun build(): URL? {
        val query = parameters.mapNotNull { parameter ->
            val value = when (parameter.value.valueType) {
                ValueType.TextValue -> parameter.value.textValue
                ValueType.TemplatedValue -> values[parameter.value.textValue]
            }
            // Name and value are form-encoded, so the value "a b" for name q gives q=a+b.
            value?.let { "${encode(parameter.name)}=${encode(it)}" }
        }.joinToString("&")
        // A base that already holds "?id=1" gets "&q=a+b" appended; otherwise "?q=a+b" is
        // appended.
        val separator = if ('?' in baseUrl) "&" else "?"
        // A malformed result yields null instead of throwing.
        return runCatching { URL(if (query.isEmpty()) baseUrl else "$baseUrl$separator$query") }.getOrNull()
    }

    private fun encode(text: String) = URLEncoder.encode(text, "UTF-8")
}
