package com.salesforce.android.smi.network.data.domain.webview

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView.SurveyParameter
import java.net.URL

/**
 * A web page url made of [baseUrl] and [parameters]. A parameter of type TemplatedValue names a
 * key whose value the app puts into [values]; [formattedUrl] is the url with all values filled in.
 */
interface TemplatedWebView {
    val baseUrl: String
    val parameters: List<SurveyParameter>
    val values: MutableMap<String, String>
    val formattedUrl: URL?
}
