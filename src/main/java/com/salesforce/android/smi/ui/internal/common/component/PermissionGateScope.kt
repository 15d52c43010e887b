/*
 * Holds one no-argument callback that callers invoke to request permissions.
 */
package com.salesforce.android.smi.ui.internal.common.component

internal data class PermissionGateScope(
    val requestPermissions: () -> Unit,
)
