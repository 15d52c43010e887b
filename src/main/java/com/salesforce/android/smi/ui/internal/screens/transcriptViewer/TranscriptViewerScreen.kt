/*
 * Shows a generated chat transcript as a PDF and lets the user save or share it. The route builds
 * a view model from the global state and starts retrieval once. It then passes the collected
 * `Result<File>` and context-bound save and share callbacks to the screen. The screen switches
 * between a spinner, the PDF pager with an action bar, and an error message. Back presses open a
 * leave-confirmation dialog instead of leaving. As soon as a file is available, the share sheet is
 * offered automatically.
 */
package com.salesforce.android.smi.ui.internal.screens.transcriptViewer

import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.data
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.SMIGlobalState
import com.salesforce.android.smi.ui.internal.common.component.LeaveScreenDialog
import com.salesforce.android.smi.ui.internal.common.component.LeaveScreenDialogColors
import com.salesforce.android.smi.ui.internal.common.component.LoadingSpinner
import com.salesforce.android.smi.ui.internal.common.component.PermissionGate
import com.salesforce.android.smi.ui.internal.common.component.ScreenScaffold
import com.salesforce.android.smi.ui.internal.common.domain.extensions.saveMedia
import com.salesforce.android.smi.ui.internal.common.domain.extensions.shareFile
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import com.salesforce.android.smi.ui.internal.screens.attachmentViewer.component.PdfPager
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import java.io.File
import kotlinx.coroutines.launch

/**
 * By default, leaving pops the chat feed back stack through the global state. The inline factory
 * is only used when `viewModel()` finds no existing instance for the current owner.
 */
@Composable
internal fun TranscriptViewerRoute(
    globalState: SMIGlobalState,
    onBack: () -> Unit = { globalState.navigate(ChatFeedDestination.PopBackStack) },
    viewModel: TranscriptViewerViewModel = viewModel(
        factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The cast is unchecked because `create` returns a `TranscriptViewerViewModel`
                // whatever class is requested. It is only correct for requests of that view model
                // type.
                @Suppress("UNCHECKED_CAST")
                return TranscriptViewerViewModel(globalState) as T
            }
        },
    )
) {
    val context = LocalContext.current
    // This scope is tied to the route's composition, so a save still running is cancelled when the
    // route leaves composition.
    val scope = rememberCoroutineScope()
    val transcript by viewModel.transcriptState.collectAsState()
    // The title is resolved here because `retrieveTranscript` needs it inside the effect, where
    // `stringResource` cannot be called.
    val title = stringResource(id = R.string.smi_transcript_title)

    // Keyed on `Unit`, so retrieval runs once each time the route enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        /* Load transcript when screen is opened */
        viewModel.retrieveTranscript(context, title)
    }

    TranscriptViewerScreen(
        transcript = transcript,
        transcriptTitle = title,
        onBack = onBack,
        saveFile = {
            scope.launch {
                // Launched rather than called directly, so the click returns at once and the save
                // runs in the route's scope.
                context.saveMedia(it)
            }
        },
        shareFile = context::shareFile,
    )
}

/**
 * The only state the screen holds itself is the leave-dialog flag. Everything about the transcript
 * comes in through `transcript`, and every action goes out through the callbacks.
 */
@Composable
internal fun TranscriptViewerScreen(
    transcript: Result<File>,
    transcriptTitle: String = stringResource(id = R.string.smi_transcript_title),
    onBack: () -> Unit,
    saveFile: (file: File) -> Unit,
    shareFile: (file: File, title: String) -> Unit,
) {
    // Uses plain `remember`, so an open dialog is closed again after a configuration change
    // recreates the activity.
    var displayLeaveDialog by remember { mutableStateOf(false) }
    // Always enabled, so system back never leaves directly. A first press shows the dialog and a
    // second hides it. Only the dialog's leave button calls `onBack`.
    BackHandler(true) { displayLeaveDialog = !displayLeaveDialog }

    // Always the resource title, even when a caller overrides `transcriptTitle`. That parameter
    // only reaches the PDF pager.
    val titleText = stringResource(R.string.smi_transcript_title)
    // This accessibility string is also passed as the title argument of every share call.
    val transcriptContentDescription = stringResource(R.string.smi_transcript_share_button_accessibility)

    ScreenScaffold(
        title = titleText,
        onBack = { displayLeaveDialog = !displayLeaveDialog },
        containerColor = MaterialTheme.branding.transcript.background,
    ) { paddingValues, showSnackbar ->
        // Offer the transcript for sharing once it has been generated
        LaunchedEffect(transcript.data) {
            transcript.data?.let { shareFile(it, transcriptContentDescription) }
        }
        when {
            displayLeaveDialog -> {
                // The dialog replaces the transcript content rather than overlaying it. Cancel
                // clears the flag and brings the same `Result` back into view.
                LeaveScreenDialog(
                    modifier = Modifier.padding(paddingValues),
                    title = stringResource(R.string.smi_transcript_leave_title),
                    subTitle = stringResource(R.string.smi_transcript_leave_subtitle),
                    leaveText = stringResource(R.string.smi_transcript_leave_button),
                    cancelText = stringResource(R.string.smi_transcript_cancel_button),
                    onLeaveSelected = onBack,
                    onCancelSelected = { displayLeaveDialog = false },
                    colors = LeaveScreenDialogColors(
                        background = MaterialTheme.branding.transcript.background,
                        content = MaterialTheme.branding.transcript.text,
                        leaveButton = MaterialTheme.branding.transcript.buttonLeave,
                        leaveButtonText = MaterialTheme.branding.transcript.buttonLeaveText,
                        leaveButtonBorder = MaterialTheme.branding.transcript.buttonLeaveBorder,
                        cancelButton = MaterialTheme.branding.transcript.buttonCancel,
                        cancelButtonText = MaterialTheme.branding.transcript.buttonCancelText,
                        cancelButtonBorder = MaterialTheme.branding.transcript.buttonCancelBorder,
                    ),
                )
            }
            else -> {
                // Success aligns to the bottom so the weighted pager fills the space above the
                // action row. Loading sits at the top, and `Empty` and `Error` are centred.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                        .semantics { contentDescription = titleText },
                    verticalArrangement = when (transcript) {
                        is Result.Loading -> Arrangement.Top
                        is Result.Success -> Arrangement.Bottom
                        else -> Arrangement.Center
                    },
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    when (transcript) {
                        Result.Loading -> {
                            // Resolved outside the `semantics` block because that lambda is not
                            // composable.
                            val loadingText = stringResource(R.string.smi_loading_screen_accessibility)
                            LoadingSpinner(
                                modifier = Modifier
                                    .padding(SMIDimens.Padding.dp12)
                                    .semantics {
                                        contentDescription = loadingText
                                    },
                                color = MaterialTheme.branding.transcript.progressIndicator,
                                trackColor = MaterialTheme.branding.transcript.progressIndicatorBackground,
                            )
                        }
                        is Result.Success -> {
                            // `weight(1f)` gives the pager all the height the action row does not
                            // use.
                            PdfPager(
                                file = transcript.data,
                                contentDescription = transcriptTitle,
                                modifier = Modifier.weight(1f),
                            )
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(
                                        color = MaterialTheme.branding.common.navigationBackground,
                                        shape = RectangleShape
                                    ),
                                horizontalArrangement = Arrangement.SpaceEvenly,
                                verticalAlignment = Alignment.Top,
                            ) {
                                // Both messages are read during composition because the permission
                                // callbacks are not composable.
                                val saveFailed = stringResource(R.string.smi_transcript_alert_save_failed)
                                val saveSuccess = stringResource(R.string.smi_transcript_alert_save_succeed)
                                // On API 29 and above no permission is passed. Below that,
                                // `WRITE_EXTERNAL_STORAGE` is required before saving. A denial
                                // shows the failure snackbar.
                                PermissionGate(
                                    permission = when {
                                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> null
                                        else -> android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    },
                                    onDenied = { showSnackbar(saveFailed) },
                                    onGranted = {
                                        saveFile(transcript.data)
                                        showSnackbar(saveSuccess)
                                    },
                                ) {
                                    TranscriptPermissionGateContent()
                                }
                                // Calls the same share callback as the automatic share above, with
                                // the same title argument.
                                IconButton(
                                    onClick = {
                                        shareFile(transcript.data, transcriptContentDescription)
                                    }
                                ) {
                                    TranscriptShareIcon()
                                }
                            }
                        }
                        // `Empty` and `Error` are handled the same way and show one generic error
                        // message.
                        Result.Empty,
                        is Result.Error -> {
                            Text(
                                text = stringResource(R.string.smi_transcript_error_message),
                                color = MaterialTheme.branding.transcript.text,
                                textAlign = TextAlign.Center,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Each preview only applies `SMITheme` around empty content, so nothing from the transcript screen
 * is rendered.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
@Preview(showBackground = true)
private fun TranscriptViewerScreenSuccessPreview() {
    SMITheme {
    }
}

/**
 * Same empty themed body as the success preview; no loading state is supplied.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
@Preview(showBackground = true)
private fun TranscriptViewerScreenLoadingPreview() {
    SMITheme {
    }
}

/**
 * Same empty themed body; no failure result is rendered.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
@Preview(showBackground = true)
private fun TranscriptViewerScreenFailurePreview() {
    SMITheme {
    }
}
