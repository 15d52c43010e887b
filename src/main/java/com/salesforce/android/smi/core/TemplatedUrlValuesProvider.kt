package com.salesforce.android.smi.core

import com.salesforce.android.smi.network.data.domain.webview.TemplatedWebView

/**
 * Allows clients to programmatically pass values for templated web views.
 */
public interface TemplatedUrlValuesProvider {
    /**
     * Suspending; unlike the pre-chat provider, the result is never null.
     */
    public suspend fun setValues(
        input: TemplatedWebView,
    ): TemplatedWebView
}
