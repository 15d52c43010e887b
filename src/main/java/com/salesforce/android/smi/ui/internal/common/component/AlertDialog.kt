/*
 * Shows a confirm-or-cancel alert dialog for the chat feed, built on the Material 3 AlertDialog
 * and colored from the branding theme. The resource-ID overload turns each ID into text and passes
 * it to the String overload, which does the drawing. Both buttons and any dismiss request go to
 * the caller's callbacks. The dialog stays on screen while it is composed, so the caller must stop
 * composing it to close it.
 */
package com.salesforce.android.smi.ui.internal.common.component

import androidx.annotation.StringRes
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * The IDs are resolved with stringResource during composition, so the text follows the current
 * configuration. The button labels default to the cancel and submit strings.
 */
@Composable
internal fun ChatFeedAlertDialog(
    @StringRes title: Int,
    @StringRes text: Int,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    @StringRes dismissText: Int = R.string.smi_action_cancel,
    @StringRes confirmText: Int = R.string.smi_form_message_footer_submit,
    properties: DialogProperties = DialogProperties(),
) {
    ChatFeedAlertDialog(
        title = stringResource(id = title),
        text = stringResource(id = text),
        onDismiss = onDismiss,
        onConfirm = onConfirm,
        dismissText = stringResource(id = dismissText),
        confirmText = stringResource(id = confirmText),
        properties = properties,
    )
}

/**
 * Leaves out both button labels, so the preview shows the default cancel and submit strings.
 */
@Preview
@ExcludeFromJacocoGeneratedReport
@Composable
private fun ChatFeedAlertDialogPreview() {
    SMITheme {
        ChatFeedAlertDialog(
            title = "Attention Required",
            text = "If you out this agent you will not be able to re-open this case.",
            onDismiss = { /* Nothing by default */ },
            onConfirm = { /* Nothing by default */ },
        )
    }
}

/**
 * The dismiss button and onDismissRequest both call onDismiss. A back press or outside tap, where
 * the properties allow it, therefore acts like pressing Cancel.
 */
@Composable
internal fun ChatFeedAlertDialog(
    title: String,
    text: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    dismissText: String = stringResource(id = R.string.smi_action_cancel),
    confirmText: String = stringResource(id = R.string.smi_form_message_footer_submit),
    properties: DialogProperties = DialogProperties(),
) {
    val cardBackground = MaterialTheme.branding.common.cardBackground
    // The title slot lowers the window dim to 0.2 each time it composes. If the view's parent is
    // not a DialogWindowProvider, the safe cast gives null and the default dim stays.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm, colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.branding.common.buttonText)) {
                Text(text = confirmText)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss, colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.branding.common.buttonText)) {
                Text(text = dismissText)
            }
        },
        title = {
            // Lighten the scrim behind the dialog window
            (LocalView.current.parent as? DialogWindowProvider)?.window?.setDimAmount(0.2f)
            Text(
                text = title,
                color = MaterialTheme.branding.common.cardHeadlineText,
                style = MaterialTheme.typography.titleLarge,
            )
        },
        text = {
            Text(
                text = text,
                color = MaterialTheme.branding.common.cardSubheaderText,
                style = MaterialTheme.typography.titleMedium,
            )
        },
        containerColor = cardBackground,
        properties = properties,
    )
}
