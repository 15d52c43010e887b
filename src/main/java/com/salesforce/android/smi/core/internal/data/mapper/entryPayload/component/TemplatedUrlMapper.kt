/*
 * Converts a web view format to a database row and back. On write, survey parameters are flattened
 * into a name-to-text map, the base URL is parsed with URLUtils, and formattedUrl is copied from
 * the templated web view. On read, the stored URL is turned back into a string and each map entry
 * is rebuilt as a text-typed parameter.
 */
package com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component

import com.salesforce.android.smi.common.internal.util.URLUtils
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseWebView
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView.SurveyParameter
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView.SurveyParameterValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView.ValueType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat

private fun mapToDatabaseParameters(parameters: List<SurveyParameter>?): Map<String, String> {
    // A null list gives an empty map; when two parameters share a name, associate keeps the last
    // one.
    return parameters?.associate { it.name to it.value.textValue } ?: emptyMap()
}

internal fun mapToDatabaseWebView(
    entryId: String,
    input: StaticContentFormat.WebViewFormat
): DatabaseWebView {
    // The row's id reuses entryId, so an entry has a single web view row. pathParams is always
    // stored empty here.
    return DatabaseWebView(
        id = entryId,
        title = input.title.title,
        url = URLUtils.parseUrl(input.baseUrl),
        queryParams = mapToDatabaseParameters(input.parameters),
        pathParams = emptyMap(),
        parentEntryId = entryId,
        formattedUrl = input.templatedWebView.formattedUrl
    )
}

private fun mapToSurveyParameters(queryParameters: Map<String, String>): List<SurveyParameter> {
    return queryParameters.map {
        // Every parameter comes back as TextValue whatever type it had before storage, because
        // only the text value was saved.
        SurveyParameter(it.key, SurveyParameterValue(ValueType.TextValue, it.value))
    }
}

internal fun mapToWebView(input: DatabaseWebView): StaticContentFormat.WebViewFormat {
    return StaticContentFormat.WebViewFormat(
        baseUrl = input.url.toString(),
        title = TitleItem.DefaultTitleItem(input.title),
        parameters = mapToSurveyParameters(input.queryParams),
        formattedUrl = input.formattedUrl
    )
}
