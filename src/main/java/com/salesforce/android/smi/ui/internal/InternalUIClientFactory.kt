package com.salesforce.android.smi.ui.internal

import com.salesforce.android.smi.common.internal.util.SingletonHolder
import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIClientFactory
import com.salesforce.android.smi.ui.UIConfiguration

/**
 * Internal concrete implementation of [UIClientFactory] used to create instances of [UIClient].
 */
internal object InternalUIClientFactory :
    SingletonHolder<UIClient, UIConfiguration>(
        InternalUIClient.Companion::create,
        shouldRecreate = { configuration, newArg -> configuration != newArg },
    ),
    UIClientFactory {
    /**
     * Creates an instance of UIClient.
     *
     * @param configuration an instance of [UIConfiguration] used to create the [UIClient]
     * @return a [UIClient]
     */
    @Synchronized
    override fun create(configuration: UIConfiguration): UIClient = getIdempotentInstance(configuration)

    // The shouldRecreate rule builds a new client in create only when the configuration differs
    // from the held one; this call releases the held client to the holder.
    override fun destroy() = destroyInstance()
}
