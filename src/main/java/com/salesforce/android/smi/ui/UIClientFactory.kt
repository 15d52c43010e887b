package com.salesforce.android.smi.ui

/**
 * Creates the [UIClient] for a configuration, and releases it.
 */
@ExperimentalMessagingSdk
public interface UIClientFactory {
    /** The held client when its configuration is equal, else a new one. */
    public fun create(configuration: UIConfiguration): UIClient

    public fun destroy()
}
