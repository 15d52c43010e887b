/*
 * Shows caller content either inside a titled screen scaffold or in a full-screen dialog with the
 * system bars hidden, and fades between the two when the user taps the content area. A single
 * remembered boolean in ImmersibleScreen picks the mode, DefaultScreen draws the scaffold version
 * and ImmersiveDialog draws the dialog version. Each version passes the content an
 * ImmersibleScreenScope that holds the current mode and a toggle for it. Only the scaffold version
 * wires a working snackbar callback.
 */
package com.salesforce.android.smi.ui.internal.common.component

import com.salesforce.android.smi.ui.R
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.salesforce.android.smi.ui.internal.common.domain.extensions.subtleClickable
import com.salesforce.android.smi.ui.internal.common.domain.extensions.hideSystemUI
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.icons

/**
 * Immersive Mode Screen. User Content can display stuff on the full screen.
 *
 * To Exit the Immersive mode, the user can use the back button, or exit gesture or tap on the content.
 */
@Composable
internal fun ImmersibleScreen(
    modifier: Modifier = Modifier,
    @StringRes title: Int,
    onClose: () -> Unit,
    content: @Composable ImmersibleScreenScope.() -> Unit,
    @VisibleForTesting
    initialImmersiveMode: Boolean = false,
) {
    // Keyed on initialImmersiveMode, so passing a different initial value resets the mode, while
    // toggles made in between survive recomposition.
    var immersiveMode by remember(initialImmersiveMode) { mutableStateOf(initialImmersiveMode) }

    // The two AnimatedVisibility blocks have opposite visible flags, so during a switch one fades
    // out while the other fades in and both can be on screen briefly.
    AnimatedVisibility(
        visible = !immersiveMode,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // A tap anywhere in the content column enters immersive mode, and showSnackBar here is the
        // scaffold's own callback.
        DefaultScreen(
            modifier = modifier,
            title = stringResource(id = title),
            onClick = { immersiveMode = true },
            onClose = onClose,
            content = {
                content(
                    ImmersibleScreenScope(
                        isInImmersiveMode = immersiveMode,
                        toggleMode = { immersiveMode = !immersiveMode },
                        showSnackBar = it,
                    ),
                )
            },
        )
    }

    AnimatedVisibility(
        visible = immersiveMode,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // The content gets a no-op showSnackBar in this mode. Back press, a tap outside the dialog
        // and a tap on the content all set the mode back to false through onClick.
        ImmersiveDialog(
            modifier = modifier,
            onClick = { immersiveMode = false },
            content = {
                content(
                    ImmersibleScreenScope(
                        isInImmersiveMode = immersiveMode,
                        toggleMode = { immersiveMode = !immersiveMode },
                        showSnackBar = {},
                    ),
                )
            },
        )
    }
}

@Composable
private fun DefaultScreen(
    modifier: Modifier,
    title: String,
    onClick: () -> Unit,
    onClose: () -> Unit,
    content: @Composable (showSnackBar: (String) -> Unit) -> Unit,
) {
    // The back button calls onClose and leaves the screen instead of toggling the mode; it is
    // drawn with the theme's delete icon.
    ScreenScaffold(
        title = title,
        onBack = onClose,
        backIcon = MaterialTheme.icons.delete,
    ) { innerPadding, showSnackBar ->

        Column(
            modifier = modifier
                .subtleClickable { onClick() }
                .padding(innerPadding)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The content also receives the scaffold's snackbar callback.
            content(showSnackBar)
        }
    }
}

/**
 * Preview of the default, non-immersive layout.
 */
@ExcludeFromJacocoGeneratedReport
@PreviewLightDark
@Composable
private fun ImmersibleScreenPreview() {
    SMITheme {
        ImmersibleScreen(
            title = R.string.smi_image_preview_accessibility,
            onClose = { },
            content = {
                Text(text = "Content")
            },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Preview that starts in immersive mode, so it renders the dialog.
 */
@ExcludeFromJacocoGeneratedReport
@PreviewLightDark
@Composable
private fun ImmersibleScreenTruePreview() {
    SMITheme {
        ImmersibleScreen(
            title = R.string.smi_image_preview_accessibility,
            onClose = { },
            content = {
                Text(text = "Content")
            },
            modifier = Modifier.fillMaxWidth(),
            initialImmersiveMode = true,
        )
    }
}

@Composable
private fun ImmersiveDialog(
    modifier: Modifier,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // usePlatformDefaultWidth = false lets the dialog span the full width, and
    // decorFitsSystemWindows = false lets it draw behind the system bars.
    Dialog(
        onDismissRequest = onClick,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false,
        ),
    ) {
        // Inside the Dialog, LocalView is the dialog window's view, so the bars are hidden for the
        // dialog rather than the host screen. The call runs every time this block composes.
        LocalView.current.hideSystemUI()

        // Content is centered, and propagateMinConstraints = false keeps the full-size Box from
        // forcing its minimum size onto the content.
        Box(
            modifier = modifier
                .fillMaxSize()
                .subtleClickable { onClick() },
            contentAlignment = Alignment.Center,
            propagateMinConstraints = false,
            content = {
                content()
            },
        )
    }
}
