package com.salesforce.android.smi.core.internal

import android.content.Context
import com.salesforce.android.smi.common.internal.util.SingletonHolder
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.CoreClientFactory

/** What tells one deployment from another. */
private fun key(configuration: Configuration) = listOf(
    configuration.serviceAPI.toString(),
    configuration.organizationId,
    configuration.developerName,
    configuration.isUserVerificationRequired,
    configuration.remoteLocaleMap,
)

/**
 * Keeps one core client: asking again for the same deployment (service URL, organization,
 * developer name, locale map) gives the same client, so providers registered on it stay; another
 * deployment replaces it.
 */
internal object InternalCoreClientFactory :
    SingletonHolder<InternalCoreClient, Pair<Context, Configuration>>(
        creator = { (context, configuration) -> InternalCoreClient(context.applicationContext, configuration) },
        shouldRecreate = { held, new -> key(held.second) != key(new.second) },
    ),
    CoreClientFactory {

    @Volatile
    internal var current: InternalCoreClient? = null
        private set

    @Synchronized
    override fun create(context: Context, configuration: Configuration): CoreClient =
        getIdempotentInstance(context to configuration).also {
            if (current !== it) current?.stop()
            current = it
        }

    override fun destroy(context: Context) {
        current?.stop()
        current = null
        destroyInstance()
    }

    override val sdkVersion: String = "1.0.0"
}
