package com.salesforce.android.smi.ui

/**
 * The strategy for displaying URLs that open in a browser
 *
 * @property [ExternalBrowser]
 * URLs should be opened in an external browser
 *
 * @property [InlineBrowser]
 * URLs should be opened in a web view in the Messaging UI
 */
public enum class UrlDisplayMode {
    /**
     * URLs should be opened in an external browser
     */
    ExternalBrowser,

    /**
     * URLs should be opened in a web view in the Messaging UI
     */
    InlineBrowser
}
