/*
 * Draws the attachment viewer's bottom bar with close, save and share buttons, all acting on a
 * possibly null FileAsset. Close navigates back to the chat feed at the asset's parent entry. Save
 * goes through a permission gate that asks for storage write permission only below Android Q; once
 * granted, it saves the file in a coroutine and then shows a snackbar, while a denial shows a
 * different snackbar. Share hands the file straight to the context. When the asset or its file is
 * null, save and share only log.
 */
package com.salesforce.android.smi.ui.internal.screens.attachmentViewer.component

import android.Manifest
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.icons
import com.salesforce.android.smi.ui.internal.common.component.PermissionGate
import com.salesforce.android.smi.ui.internal.common.domain.extensions.saveMedia
import com.salesforce.android.smi.ui.internal.common.domain.extensions.shareFile
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import kotlinx.coroutines.launch
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Shared by the save and share paths to log at INFO level when there is no file to act on.
 */
private val logger = Logger.getLogger("AttachmentViewerRoute")

@Composable
internal fun AttachmentBottomActionBar(
    asset: FileAsset?,
    onNavigate: (ChatFeedDestination) -> Unit,
    showSnackBar: (String) -> Unit,
) {
    val context = LocalContext.current
    // Tied to this composition, so a save still running is cancelled if the bar leaves the screen.
    val scope = rememberCoroutineScope()

    Row(
        modifier = Modifier
            .background(
                color = MaterialTheme.branding.common.navigationBackground,
                shape = RectangleShape,
            )
            .safeDrawingPadding(),
        horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp64, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null asset this passes a null parent entry id to ChatFeed.
        IconButton(onClick = { onNavigate(ChatFeedDestination.ChatFeed(asset?.parentEntryId)) }) {
            Icon(
                painter = MaterialTheme.icons.cancel,
                contentDescription = stringResource(R.string.smi_close),
            )
        }

        // Resolved here because stringResource is composable and cannot be called inside the plain
        // onDenied and onGranted lambdas below.
        val downloadDeniedString = stringResource(R.string.smi_image_download_denied_body)
        val downloadSuccessString = stringResource(R.string.smi_image_saved_message)

        SaveFileButton(
            onDenied = { showSnackBar.invoke(downloadDeniedString) },
            onGranted = {
                asset?.file?.let { file ->
                    scope.launch {
                        // The success snackbar follows this call in the same coroutine, so it
                        // appears only after saveMedia returns.
                        context.saveMedia(file)
                        showSnackBar.invoke(downloadSuccessString)
                    }
                } ?: run {
                    // Reached when either the asset or its file is null, so nothing is saved and
                    // no snackbar is shown.
                    logger.log(Level.INFO, "Cannot save file with entryId: ${asset?.id} to media storage")
                }
            },
        ) { onClick ->
            IconButton(onClick = onClick) {
                Icon(
                    painter = MaterialTheme.icons.download,
                    contentDescription = stringResource(R.string.smi_image_saved_message),
                )
            }
        }

        // The also returns the file, so the elvis branch logs only when the asset or its file is
        // null; sharing runs directly in the click handler, with no coroutine.
        IconButton(
            onClick = {
                asset?.file?.also { file -> context.shareFile(file) }
                    ?: logger.log(Level.INFO, "Cannot share file with entryId: ${asset?.id}")
            },
        ) {
            Icon(
                imageVector = Icons.Filled.Share,
                contentDescription = stringResource(R.string.smi_share),
            )
        }
    }
}

@Composable
@ExcludeFromJacocoGeneratedReport
private fun AttachmentBottomActionBarPreview() {
    val asset = FileAsset.ImageAsset(name = "testname", mimeType = "")
    SMITheme {
        // The navigation and snackbar callbacks are no-ops, so the buttons have no visible effect
        // in the preview.
        AttachmentBottomActionBar(asset = asset, onNavigate = {}, showSnackBar = {})
    }
}

/**
 * Hands the caller's button the requestPermissions handler from PermissionGate's content scope as
 * its onClick, so a tap goes through the gate rather than calling onGranted directly.
 */
@Composable
private fun SaveFileButton(
    onDenied: () -> Unit,
    onGranted: () -> Unit,
    content: @Composable (() -> Unit) -> Unit,
) {
    // From Android Q on, saving to media storage needs no write permission.
    val permissions = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    } else {
        null
    }

    PermissionGate(
        permission = permissions,
        onDenied = onDenied,
        onGranted = onGranted,
        content = { content(requestPermissions) },
    )
}
