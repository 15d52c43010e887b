/*
 * Shows a bottom-anchored dialog with three attachment actions (pick images, take a photo, pick
 * PDF files) and a separate cancel card, and passes every picked Uri list to onAttachmentsUpdated.
 * The remaining room, a cap of five minus the current attachment count, sizes the image picker and
 * gates all three actions, which show a snackbar message instead when no room is left. The camera
 * path runs in a fixed order: the permission request, then a new file Uri is stored in
 * cameraImageUri, then TakePicture writes to that Uri, and on success the stored Uri is delivered
 * and cleared. Each click starts its launcher and then dismisses the dialog.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input

import android.Manifest
import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.component.CardMenu
import com.salesforce.android.smi.ui.internal.common.component.CardMenuItem
import com.salesforce.android.smi.ui.internal.common.domain.extensions.createFileUri
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import kotlinx.coroutines.launch
import androidx.compose.runtime.rememberCoroutineScope

@Composable
internal fun BottomSheetMenu(
    isActionMenuVisible: Boolean,
    currentAttachmentsSize: Int,
    onDismiss: () -> Unit,
    onAttachmentsUpdated: (List<Uri>) -> Unit,
    showSnackBar: (String) -> Unit,
    properties: DialogProperties = DialogProperties(),
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Held in remembered state because the TakePicture result only reports success, not the Uri,
    // so the Uri set in the permission callback must persist until that result arrives.
    var cameraImageUri: Uri? by remember { mutableStateOf<Uri?>(value = null) }
    // For example, 3 current attachments gives 2, and 7 gives 0 because the result is coerced into
    // 0..5.
    val availableItems = availableAttachmentRoom(currentAttachmentsSize)

    // The result list is forwarded as is; cancelling the picker yields an empty list, which is
    // forwarded too.
    val multipleFilePickerRequest = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { list ->
        scope.launch {
            onAttachmentsUpdated(list)
        }
    }

    // A single-item picker is used for 1 because PickMultipleVisualMedia requires maxItems above
    // 1; with 0 room there is no launcher at all.
    val photoPickerLauncher = when (availableItems) {
        1 -> {
            // A cancelled pick returns null, which listOfNotNull turns into an empty list.
            rememberLauncherForActivityResult(contract = ActivityResultContracts.PickVisualMedia()) { uri ->
                scope.launch { onAttachmentsUpdated(listOfNotNull(uri)) }
            }
        }

        in 2..5 -> {
            rememberLauncherForActivityResult(
                contract = ActivityResultContracts.PickMultipleVisualMedia(maxItems = availableItems),
            ) { list ->
                scope.launch { onAttachmentsUpdated(list) }
            }
        }

        else -> {
            null
        }
    }

    // On failure cameraImageUri stays set; the next permission grant overwrites it.
    val cameraLauncher = rememberLauncherForActivityResult(contract = ActivityResultContracts.TakePicture()) { isSuccess ->
        if (isSuccess) {
            scope.launch {
                onAttachmentsUpdated(listOfNotNull(cameraImageUri))
                cameraImageUri = null
            }
        }
    }

    // A denied permission, or createFileUri returning null, ends the flow silently with no
    // message.
    val cameraPermissionLauncher = rememberLauncherForActivityResult(contract = ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            scope.launch {
                context.createFileUri()?.let { uri ->
                    cameraImageUri = uri
                    cameraLauncher.launch(uri)
                }
            }
        }
    }

    // The launchers above are created outside this block, so their callbacks still run after
    // onDismiss hides the dialog while the picker or camera is open.
    if (isActionMenuVisible) {
        BottomDialogContainer(properties = properties, onDismiss = onDismiss) {
            CardMenuItem(
                text = R.string.smi_feed_action_menu_photo_send,
                leadingIcon = { Icon(painterResource(R.drawable.smi_vector_message_icon_image_thumb), null) },
                trailingIcon = {
                    Icon(painterResource(R.drawable.smi_vector_message_send), null, Modifier.padding(end = SMIDimens.Padding.dp8))
                },
                onClick = {
                    context.launchMenuAction(availableItems, showSnackBar) {
                        // The launcher is null only at 0 room, and launchMenuAction has already
                        // rejected that case before this block runs.
                        photoPickerLauncher?.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
                    }
                    onDismiss()
                },
            )
            CardMenuItem(
                text = R.string.smi_feed_action_menu_photo_take,
                leadingIcon = { Icon(painterResource(R.drawable.smi_vector_message_take_photo), null) },
                trailingIcon = {
                    Icon(painterResource(R.drawable.smi_vector_message_send), null, Modifier.padding(end = SMIDimens.Padding.dp8))
                },
                onClick = {
                    context.launchMenuAction(availableItems, showSnackBar) {
                        // The camera is reached only through the permission callback, which
                        // creates the target file first.
                        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                    }
                    onDismiss()
                },
            )
            CardMenuItem(
                text = R.string.smi_feed_action_menu_file_send,
                leadingIcon = { Icon(painterResource(R.drawable.smi_vector_message_icon_file), null) },
                trailingIcon = {
                    Icon(painterResource(R.drawable.smi_vector_message_send), null, Modifier.padding(end = SMIDimens.Padding.dp8))
                },
                isLastItem = true,
                onClick = {
                    context.launchMenuAction(availableItems, showSnackBar) {
                        // The PDF MIME type is the content filter, so only PDF documents are
                        // offered.
                        multipleFilePickerRequest.launch(FileAsset.PdfAsset.PdfMimeType.PDF.value)
                    }
                    onDismiss()
                },
            )
        }
    }
}

@Composable
private fun BottomDialogContainer(
    properties: DialogProperties,
    onDismiss: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Back presses and taps outside the dialog, as allowed by properties, call onDismiss.
    Dialog(onDismissRequest = onDismiss, properties = properties) {
        // Lighten the scrim drawn behind the dialog
        (LocalView.current.parent as? DialogWindowProvider)?.window?.setDimAmount(0.2f)
        // Filling the window and aligning to BottomCenter makes the cards sit at the bottom like a
        // sheet, with an 8dp margin.
        Box(
            modifier = Modifier.fillMaxSize().padding(SMIDimens.Padding.dp8),
            contentAlignment = Alignment.BottomCenter,
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The caller's items share one card, and the cancel action gets its own card below
                // it.
                CardMenu(content = content)
                CardMenu {
                    CardMenuItem(
                        text = stringResource(R.string.smi_action_cancel),
                        onClick = onDismiss,
                        isLastItem = true,
                        textStyle = MaterialTheme.typography.titleLarge,
                    )
                }
            }
        }
    }
}

/**
 * With zero current attachments the preview has the full room of five, so the multi-image picker
 * branch is used.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun BottomActionMenuPreview() {
    SMITheme {
        BottomSheetMenu(
            isActionMenuVisible = true,
            currentAttachmentsSize = 0,
            onDismiss = {},
            onAttachmentsUpdated = {},
            showSnackBar = {},
        )
    }
}

// Number of attachments that can still be added, between 0 and max
private fun availableAttachmentRoom(currentAttachmentsSize: Int, max: Int = 5) =
    (max - currentAttachmentsSize).coerceIn(0, max)

/**
 * Runs launchBlock only when availableItems is in 1..5, the nonzero range that
 * availableAttachmentRoom produces with its default max; 0 shows the limit-reached text, read from
 * this Context, through showSnackBar.
 */
private fun Context.launchMenuAction(
    availableItems: Int,
    showSnackBar: (String) -> Unit,
    launchBlock: () -> Unit,
) {
    when (availableItems in 1..5) {
        true -> launchBlock()
        false -> showSnackBar(this.getString(R.string.smi_alert_attachment_limit_reached))
    }
}
