/*
 * Shows the download icon as a button that calls requestPermissions from the enclosing
 * PermissionGateScope, so it is callable only within that scope.
 */
package com.salesforce.android.smi.ui.internal.screens.transcriptViewer

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import com.salesforce.android.smi.ui.internal.common.component.PermissionGateScope

@Composable
internal fun PermissionGateScope.TranscriptPermissionGateContent() {
    IconButton(
        onClick = requestPermissions,
        content = { TranscriptDownloadIcon() },
    )
}
