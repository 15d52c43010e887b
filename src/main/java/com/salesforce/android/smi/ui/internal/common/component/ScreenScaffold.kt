package com.salesforce.android.smi.ui.internal.common.component

import androidx.annotation.StringRes
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A common screen scaffold with a top app bar, a snackbar host and tap-to-clear-focus behavior.
 *
 * @param title the title of the screen.
 * @param onBack the back action.
 * @param backIcon the back action icon if it is null the custom back action is not set (custom icon in top bar actions for example)
 * @param topAppBarActions actions to add to the top app bar - most likely an icon in there, but can be other things
 * accepts a lambda to show a snackbar with the given text.
 * @param containerColor the color used for the background of this Scaffold. Use [Color.Transparent] to have no color.
 * @param content the content of the scaffold, accepts a lambda to show a snackbar with the given text
 */
@Composable
fun ScreenScaffold(
    @StringRes title: Int,
    onBack: () -> Unit,
    backIcon: Painter? = MaterialTheme.icons.arrowBack,
    topAppBarActions: @Composable RowScope.((String) -> Unit) -> Unit = {},
    containerColor: Color = MaterialTheme.branding.chatFeed.chatBackground,
    content: @Composable (PaddingValues, (String) -> Unit) -> Unit
) {
    // Resolves the resource and delegates, so both overloads render the same way.
    ScreenScaffold(stringResource(title), onBack, backIcon, topAppBarActions, containerColor, content)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenScaffold(
    title: String,
    onBack: () -> Unit,
    backIcon: Painter? = MaterialTheme.icons.arrowBack,
    topAppBarActions: @Composable RowScope.((String) -> Unit) -> Unit = {},
    containerColor: Color = MaterialTheme.branding.chatFeed.chatBackground,
    content: @Composable (PaddingValues, (String) -> Unit) -> Unit
) {
    // Kept across recompositions so queued and visible snackbars survive while the same host is
    // reused.
    val snackBarHostState = remember { SnackbarHostState() }
    // This scope is cancelled when the scaffold leaves the composition, which also ends any
    // snackbar still showing.
    val coroutineScope = rememberCoroutineScope()
    // One job is shared by the top-bar actions and the content callbacks, so at most one snackbar
    // launched from either source is active at a time.
    var snackBarJob: Job? by remember { mutableStateOf(null) }
    val localFocusManager = LocalFocusManager.current
    Scaffold(
        Modifier.pointerInput(Unit) {
            // A tap on the scaffold clears focus from any focused field; taps already consumed by
            // a child, such as a button, do not reach this detector.
            detectTapGestures(
                onTap = {
                    localFocusManager.clearFocus()
                }
            )
        },
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = title,
                        color = MaterialTheme.branding.common.navigationText,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleLarge
                    )
                },
                modifier = Modifier.semantics(mergeDescendants = false) {
                    // marks the top app bar as a heading for accessibility services
                    heading()
                },
                navigationIcon = {
                    // only show the navigation icon back button if backIcon is set
                    if (backIcon != null) {
                        // With a null backIcon no button is drawn, so onBack is not reachable from
                        // the top bar and must be offered some other way, for example through
                        // topAppBarActions.
                        IconButton(
                            onClick = onBack
                        ) {
                            Icon(
                                painter = backIcon,
                                contentDescription = stringResource(R.string.smi_pre_chat_back_button),
                                tint = MaterialTheme.branding.common.navigationIcon.tintable(backIcon),
                            )
                        }
                    }
                },
                actions = {
                    topAppBarActions {
                        // The returned job must be stored back so the next call can cancel it;
                        // dropping it would let messages queue up.
                        snackBarJob = handleSnackBar(it, snackBarHostState, coroutineScope, snackBarJob)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.branding.common.navigationBackground
                )
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackBarHostState)
        },
        containerColor = containerColor,
        content = {
            content(
                it
            ) { text ->
                snackBarJob = handleSnackBar(text, snackBarHostState, coroutineScope, snackBarJob)
            }
        }
    )
}

/**
 * Cancels the previous snackbar job, if any, and launches a new one showing [text].
 */
private fun handleSnackBar(
    text: String,
    snackBarHostState: SnackbarHostState,
    scope: CoroutineScope,
    job: Job?
): Job {
    // Cancelling the coroutine that is suspended in showSnackbar dismisses its snackbar, so a new
    // message replaces the visible one instead of waiting behind it in the host's queue.
    job?.cancel()
    // The caller keeps this job only to cancel it on the next message.
    return scope.launch {
        snackBarHostState.showSnackbar(text)
    }
}

// exclude from code coverage
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
fun ScreenScaffoldPreview() {
    SMITheme {
    }
}
