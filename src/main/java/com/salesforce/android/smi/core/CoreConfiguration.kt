/*
 * Settings value for the core client, built from a URL or a string, or read from a JSON asset.
 * Moshi generates the data class adapter. fromFile also registers ServiceUrlAdapter with it, then
 * replaces the two optional fields with its own parameters.
 */
package com.salesforce.android.smi.core

import android.content.Context
import com.salesforce.android.smi.core.internal.adapters.ServiceUrlAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import java.net.URL

/**
 * Configuration of the core client.
 */
@JsonClass(generateAdapter = true)
data class CoreConfiguration(
    override val serviceAPI: URL,
    override val organizationId: String,
    override val developerName: String,
    override val isUserVerificationRequired: Boolean = false,
    override val remoteLocaleMap: Map<String, String> = emptyMap(),
) : Configuration {

    /**
     * The string goes through java.net.URL, so a malformed address throws MalformedURLException at
     * construction.
     */
    constructor(
        serviceAPI: String,
        organizationId: String,
        developerName: String,
        isUserVerificationRequired: Boolean = false,
        remoteLocaleMap: Map<String, String> = emptyMap(),
    ) : this(URL(serviceAPI), organizationId, developerName, isUserVerificationRequired, remoteLocaleMap)

    companion object {
        /**
         * Reads the configuration from a JSON file in the app's assets with the keys "Url",
         * "OrganizationId" and "DeveloperName".
         */
        @JvmStatic
        @JvmOverloads
        fun fromFile(
            context: Context,
            filename: String,
            isUserVerificationRequired: Boolean = false,
            remoteLocaleMap: Map<String, String> = emptyMap(),
        ): CoreConfiguration {
            // use closes the reader after the text is read. A missing asset makes open throw
            // IOException, which reaches the caller.
            val json = context.assets.open(filename).bufferedReader().use { it.readText() }
            val moshi = Moshi.Builder().add(ServiceUrlAdapter()).build()
            // A file holding the JSON literal null makes fromJson return null, which
            // requireNotNull turns into IllegalArgumentException.
            val configuration = requireNotNull(moshi.adapter(CoreConfiguration::class.java).fromJson(json))
            // Any values for these two fields in the file are discarded. The parameters, false and
            // an empty map by default, always win.
            return configuration.copy(
                isUserVerificationRequired = isUserVerificationRequired,
                remoteLocaleMap = remoteLocaleMap,
            )
        }
    }
}
