package com.salesforce.android.smi.core

import android.content.Context

/**
 * CoreClient.factory exposes InternalCoreClientFactory as the implementation. destroy takes only a
 * Context, not a client instance.
 */
interface CoreClientFactory {

    /**
     * Creates the CoreClient
     *
     * @param configuration the SDK configuration
     */
    fun create(context: Context, configuration: Configuration): CoreClient

    /**
     * Destroys the SMI client instance
     */
    fun destroy(context: Context)

    /**
     * Version name of the CoreClient SDK.
     */
    val sdkVersion: String
}
