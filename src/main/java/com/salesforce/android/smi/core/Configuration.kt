package com.salesforce.android.smi.core

import java.net.URL

/**
 * The deployment the SDK talks to.
 */
interface Configuration {
    val serviceAPI: URL
    val organizationId: String
    val developerName: String
    val isUserVerificationRequired: Boolean
    val remoteLocaleMap: Map<String, String>
}
