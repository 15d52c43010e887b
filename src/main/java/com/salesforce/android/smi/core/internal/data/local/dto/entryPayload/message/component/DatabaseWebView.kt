/*
 * Web-view component record linked to its entry by parentEntryId; url and formattedUrl default to
 * null when omitted.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component

import java.net.URL

internal data class DatabaseWebView(
    val id: String,
    val title: String,
    val url: URL? = null,
    val queryParams: Map<String, String>,
    val pathParams: Map<String, String>,
    val parentEntryId: String,
    val formattedUrl: URL? = null,
)
