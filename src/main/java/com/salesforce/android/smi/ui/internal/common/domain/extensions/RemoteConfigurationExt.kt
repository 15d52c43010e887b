package com.salesforce.android.smi.ui.internal.common.domain.extensions

import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration

internal fun RemoteConfiguration.isTermsAndConditionsEnabled() =
    termsAndConditions?.isTermsAndConditionsEnabled ?: false

internal fun RemoteConfiguration.isPreChatEnabled() =
    forms.isNotEmpty()

/**
 * Only the first form's fields are checked.
 */
internal fun RemoteConfiguration.isVisiblePreChatEnabled() =
    isPreChatEnabled() && forms.firstOrNull()?.formFields?.isNotEmpty() == true

internal fun RemoteConfiguration.isHiddenPreChatEnabled() =
    isPreChatEnabled() && forms.firstOrNull()?.hiddenFormFields?.isNotEmpty() == true

/**
 * Helper function to determine if we should show the PreChat form.
 */
internal fun RemoteConfiguration.isVisiblePreChatFormEnabled() =
    isTermsAndConditionsEnabled() || isPreChatEnabled() && isVisiblePreChatEnabled()

/**
 * Helper function to determine if we should skip the PreChat form submit.
 */
internal fun RemoteConfiguration.isOnlyHiddenPreChatEnabled() =
    !isVisiblePreChatFormEnabled() && isHiddenPreChatEnabled()
