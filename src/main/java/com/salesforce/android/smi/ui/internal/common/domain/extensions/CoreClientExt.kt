/*
 * Wraps CoreClient calls in cold flows for the UI. The remote configuration flow emits Loading and
 * then the fetched result. Business hours become a single boolean. Network status is passed
 * through NetworkIndicatorManager within the given scope.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.data
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.ui.internal.common.domain.NetworkIndicatorManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

internal val CoreClient.remoteConfiguration
    get() = flow {
        emit(Result.Loading)
        emit(retrieveRemoteConfiguration())
    }

internal fun CoreClient.isWithinBusinessHours(openedTimestamp: Long) = flow {
    // A business-hours result that carries no data counts as being within business hours.
    emit(retrieveBusinessHours().data?.isWithinBusinessHours(openedTimestamp) ?: true)
}

internal fun CoreClient.networkIndicatorState(scope: CoroutineScope) =
    NetworkIndicatorManager(scope, networkConnectivityStatusFlow).flow
