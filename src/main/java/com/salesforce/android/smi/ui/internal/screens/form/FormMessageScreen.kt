/*
 * Shows a form from a chat entry one input section at a time, with a dialog to confirm leaving.
 * FormMessageRoute reads an "entryId" navigation argument, fetches that entry from the shared
 * FormRouteShared and builds a FormMessageViewModel. That view model's submit goes to the shared
 * model, and its dismiss navigates to the chat feed unless the caller overrides it. The route
 * collects the view model's state and passes plain values to the stateless FormMessageScreen.
 * System back, toolbar back and section moves all go back to the view model as a SectionDirection,
 * and the screen renders either the current section or the leave dialog.
 */
package com.salesforce.android.smi.ui.internal.screens.form

import androidx.compose.ui.semantics.paneTitle
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.SMIGlobalState
import com.salesforce.android.smi.ui.internal.common.component.LeaveScreenDialog
import com.salesforce.android.smi.ui.internal.common.component.LeaveScreenDialogColors
import com.salesforce.android.smi.ui.internal.common.component.ScreenScaffold
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import com.salesforce.android.smi.ui.internal.screens.form.components.FormMessageSectionContainer
import com.salesforce.android.smi.ui.internal.screens.form.components.SectionDirection
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * Defaults are evaluated in order, so entryId comes from the back stack arguments and the view
 * model is built from it; the view model is null when the argument is absent or the shared model
 * has no entry for that id.
 */
@Composable
internal fun FormMessageRoute(
    backStackEntry: NavBackStackEntry,
    globalState: SMIGlobalState,
    sharedViewModel: FormRouteShared,
    onDismissForm: () -> Unit = { globalState.navigate(ChatFeedDestination.ChatFeed()) },
    entryId: String? = backStackEntry.arguments?.getString("entryId"),
    viewModel: FormMessageViewModel? = entryId?.let { sharedViewModel.getEntryById(it) }?.let { entry ->
        androidx.lifecycle.viewmodel.compose.viewModel<FormMessageViewModel>(
            factory = object : ViewModelProvider.Factory {
                // The factory ignores modelClass and always constructs a FormMessageViewModel,
                // hence the unchecked cast; it runs only when the current ViewModelStoreOwner
                // holds no such model yet.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    FormMessageViewModel(
                        chatFeedEntry = entry,
                        submitForm = { sharedViewModel.submitForm(entry) },
                        dismissForm = onDismissForm,
                    ) as T
            }
        )
    },
) {
    // Without a form entry there is nothing to show, so leave the screen.
    if (viewModel == null) {
        // This runs during composition, so it is called again on any recomposition that still has
        // no view model.
        onDismissForm()
        return
    }
    // Each collectAsState call recomposes this route when its flow changes, so the screen receives
    // current values instead of keeping its own state.
    FormMessageScreen(
        title = viewModel.formTitle,
        isLeaveScreenVisible = viewModel.displayLeaveScreen.collectAsState().value,
        progress = viewModel.progress.collectAsState().value,
        currentSection = viewModel.currentSection.collectAsState().value,
        onDismissForm = onDismissForm,
        onMoveSection = { direction -> viewModel.moveSection(direction) }
    )
}

/**
 * Only the second element of currentSection is used, and only when it is an
 * InputSection.SingleInputSection; any other value falls through to the leave dialog.
 */
@Composable
internal fun FormMessageScreen(
    title: String,
    isLeaveScreenVisible: Boolean,
    progress: Float,
    currentSection: Pair<*, *>,
    onDismissForm: () -> Unit,
    onMoveSection: (SectionDirection) -> Unit
) {
    // System back does not pop navigation directly; it is reported as SectionDirection.Leave so
    // the view model decides what leaving means.
    BackHandler(enabled = true) { onMoveSection(SectionDirection.Leave) }

    // The toolbar back action takes the same path as system back.
    ScreenScaffold(
        title = title,
        onBack = { onMoveSection(SectionDirection.Leave) },
        containerColor = MaterialTheme.branding.form.formBackground
    ) { paddings, _ ->
        val sectionState = currentSection.second as? InputSection.SingleInputSection

        // Resolved here because stringResource is composable and cannot be called inside the
        // non-composable semantics block below.
        val dialogTitle = stringResource(R.string.smi_form_message_exit_screen_title)
        val canDisplaySection = !isLeaveScreenVisible && sectionState != null
        // Repeating the null check lets Kotlin smart-cast sectionState to non-null, which the
        // Boolean canDisplaySection cannot carry. For example, a false leave flag with a null
        // section still shows the dialog.
        if (canDisplaySection && sectionState != null) {
            FormMessageSectionContainer(
                modifier = Modifier.padding(paddings),
                progress = progress,
                moveSection = onMoveSection,
                section = sectionState
            )
        } else {
            // Confirming leave calls onDismissForm directly, while cancel goes back through the
            // view model as CancelLeave.
            LeaveScreenDialog(
                modifier = Modifier
                    .padding(paddings)
                    .semantics(mergeDescendants = false) {
                        // Lets accessibility services announce the dialog as a pane under its
                        // title.
                        paneTitle = dialogTitle
                    },
                title = dialogTitle,
                subTitle = stringResource(R.string.smi_form_message_exit_screen_subtitle),
                leaveText = stringResource(R.string.smi_form_message_exit_screen_confirm),
                cancelText = stringResource(R.string.smi_form_message_exit_screen_cancel),
                onLeaveSelected = onDismissForm,
                onCancelSelected = { onMoveSection(SectionDirection.CancelLeave) },
                colors = LeaveScreenDialogColors(
                    background = MaterialTheme.branding.form.formBackground,
                    leaveButton = MaterialTheme.branding.form.formConfirmationButtonLeave,
                    leaveButtonText = MaterialTheme.branding.form.formConfirmationButtonLeaveText,
                    leaveButtonBorder = MaterialTheme.branding.form.formConfirmationButtonLeave,
                    cancelButton = MaterialTheme.branding.form.formConfirmationButtonCancel,
                    cancelButtonText = MaterialTheme.branding.form.formConfirmationButtonCancelText,
                    cancelButtonBorder = MaterialTheme.branding.form.formConfirmationButtonCancelBorder
                )
            )
        }
    }
}
