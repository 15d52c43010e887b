package com.salesforce.android.smi.core.internal.data.install

import com.salesforce.android.smi.network.internal.api.authorization.InstallBuildInfo

/** What this build of the messaging SDK reports about itself to the server. */
internal object InstallBuild : InstallBuildInfo {
    /** Version of the set of capabilities this client supports; a new value re-registers the device. */
    override val capabilitiesVersion: String = "1"
}
