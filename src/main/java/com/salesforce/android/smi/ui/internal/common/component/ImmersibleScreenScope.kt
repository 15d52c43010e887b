/*
 * Bundles an immersive-mode flag with callbacks for toggling it and showing snackbar messages.
 */
package com.salesforce.android.smi.ui.internal.common.component

internal data class ImmersibleScreenScope(
    val isInImmersiveMode: Boolean,
    val toggleMode: () -> Unit,
    val showSnackBar: (String) -> Unit
)
