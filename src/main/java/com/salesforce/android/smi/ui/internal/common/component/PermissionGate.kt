/*
 * Gates content behind an Android runtime permission. A remembered granted flag is seeded from
 * ContextCompat.checkSelfPermission, and a null permission counts as already granted. The content
 * receives a PermissionGateScope whose requestPermissions action either launches the system
 * request or reports the cached flag. Neither callback runs during composition; they fire only
 * after requestPermissions is invoked.
 */
package com.salesforce.android.smi.ui.internal.common.component

import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

@Composable
internal fun PermissionGate(
    permission: String?,
    onDenied: () -> Unit,
    onGranted: () -> Unit,
    content: @Composable PermissionGateScope.() -> Unit
) {
    val context = LocalContext.current
    // remember has no key, so the self-check runs only once per time the gate enters composition.
    var isPermissionGranted by remember {
        mutableStateOf(
            permission == null || ContextCompat.checkSelfPermission(
                context,
                permission,
            ) == PackageManager.PERMISSION_GRANTED
        )
    }

    val launcher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            isPermissionGranted = isGranted
            if (isGranted) onGranted() else onDenied()
        }

    // The granted or denied callback is picked from the launcher's result once it arrives.
    // The launcher's result updates that state only when its callback fires.
    PermissionGateScope(
        requestPermissions = {
            if (permission != null) {
                // The system dialog result arrives asynchronously through the launcher callback
                // above, not here.
                launcher.launch(permission)
            } else {
                if (isPermissionGranted) onGranted() else onDenied()
            }
        },
    ).content()
}
