/*
 * Shows the pre-chat form screen and connects it to its view model. PreChatRoute builds a
 * PreChatViewModel from the shared route object and global state, collects its view mode, visible
 * fields and validation-error flag as Compose state, and passes them to the stateless
 * PreChatScreen. A tap on submit asks the view model to validate and then submit. The submitForm
 * callback given to the view model records a submission status in the shared object before running
 * onSubmitForm, which by default navigates to the start destination. The previews render the
 * screen with sample fields and a terms entry.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat

import android.text.SpannableString
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.SMIGlobalState
import com.salesforce.android.smi.ui.internal.common.component.ScreenScaffold
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import com.salesforce.android.smi.ui.internal.screens.prechat.PreChatRouteShared.PreChatSubmissionStatus
import com.salesforce.android.smi.ui.internal.screens.prechat.components.PreChatButton
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

/**
 * Composable for the PreChat form screen. This composable renders the content with [PreChatScreen]
 * after setting up the appropriate data.
 */
@Composable
internal fun PreChatRoute(
    globalState: SMIGlobalState,
    preChatMode: ChatFeedDestination.PreChat.PreChatMode,
    sharedViewModel: PreChatRouteShared,
    onSubmitForm: () -> Unit = {
        globalState.navigate(ChatFeedDestination.Start())
    },
    onClose: () -> Unit = {
        globalState.navigate(ChatFeedDestination.PopBackStack)
    },
    onExit: () -> Unit = globalState.onExit,
    openUrl: (String) -> Unit
) {
    // SubmissionReceipt is the read-only mode, and the factory's submitForm callback captures this
    // flag.
    val isReadOnly = preChatMode == ChatFeedDestination.PreChat.PreChatMode.SubmissionReceipt
    // viewModel() calls this factory only when the current ViewModelStoreOwner holds no
    // PreChatViewModel yet, so later changes to preChatMode or sharedViewModel do not reach an
    // existing instance. PreChatViewMode.valueOf throws if the mode name has no matching constant.
    val viewModel: PreChatViewModel = viewModel(factory = object : ViewModelProvider.Factory {
        // The cast is unchecked because create must return the generic T, while the factory always
        // builds a PreChatViewModel.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>) = PreChatViewModel(
            remoteConfiguration = sharedViewModel.remoteConfiguration,
            conversation = sharedViewModel.conversation,
            preChatViewMode = PreChatViewMode.valueOf(preChatMode.name),
            preChatFieldValueProvider = globalState.preChatFieldValueProvider,
            submitForm = {
                if (isReadOnly) {
                    // In receipt mode the status is reset to Unsubmitted, and in every other mode
                    // it becomes Submitted. In both cases onSubmitForm runs afterwards.
                    sharedViewModel.updatePreChatSubmissionStatus(PreChatSubmissionStatus.Unsubmitted)
                } else if (!isReadOnly) {
                    sharedViewModel.updatePreChatSubmissionStatus(PreChatSubmissionStatus.Submitted)
                }

                onSubmitForm()
            }
        ) as T
    })

    // Each emission from these flows updates the state and recomposes the screen with the new
    // values.
    val viewMode = viewModel.viewMode.collectAsState()
    val visibleFields = viewModel.visibleFields.collectAsState()
    val displayValidationErrors = viewModel.displayValidationErrors.collectAsState()

    // On every tap, validate is called before submit.
    PreChatScreen(
        viewMode.value,
        visibleFields.value,
        displayValidationErrors.value,
        onSubmitForm = {
            viewModel.validate()
            viewModel.submit()
        },
        onClose,
        onExit,
        openUrl
    )
}

@Composable
internal fun PreChatScreen(
    viewMode: PreChatViewMode,
    visibleFields: List<FormField>,
    displayValidationErrors: Boolean,
    onSubmitForm: () -> Unit,
    onClose: () -> Unit,
    onExit: () -> Unit,
    openUrl: (String) -> Unit
) {
    // Remembering the lambda keeps one instance until the mode or a callback changes. From
    // ConversationStart, back leaves through onExit; from any other mode it only closes the
    // screen.
    val onBack = remember(viewMode, onClose, onExit) {
        {
            if (viewMode == PreChatViewMode.ConversationStart) {
                onExit()
            } else {
                onClose()
            }
        }
    }

    // The back icon follows the same split as onBack: an arrow in ConversationStart and the delete
    // icon otherwise.
    ScreenScaffold(
        title = R.string.smi_chat_feed_title,
        onBack = onBack,
        backIcon = if (viewMode == PreChatViewMode.ConversationStart) MaterialTheme.icons.arrowBack else MaterialTheme.icons.delete,
        containerColor = MaterialTheme.branding.preChat.prechatBackground
    ) { padding, _ ->
        val keyboardController = LocalSoftwareKeyboardController.current
        Column(modifier = Modifier.padding(padding)) {
            // A weight of 1f lets the form take all the height left over, which keeps the button
            // below it at the bottom.
            Column(modifier = Modifier.weight(1f)) {
                PreChatFormContainer(
                    visibleFields = visibleFields,
                    displayValidationErrors = displayValidationErrors,
                    viewMode = viewMode,
                    openUrl = openUrl
                )
            }
            // The submit button is hidden only in SubmissionReceipt, the read-only mode.
            val showSubmitButton = viewMode != PreChatViewMode.SubmissionReceipt
            // Remembered with the keyboard controller and callback as keys, so the handler is
            // rebuilt only when one of them changes.
            val onSubmit = remember(keyboardController, onSubmitForm) {
                {
                    // The controller can be null when no software keyboard is available, so hiding
                    // is skipped in that case.
                    keyboardController?.hide()
                    onSubmitForm()
                }
            }
            PreChatButton(
                isVisible = showSubmitButton,
                onClick = onSubmit
            )
        }
    }
}

/**
 * Previews the start mode with a single sample field and no validation errors shown.
 */
@Composable
@ExcludeFromJacocoGeneratedReport
@Preview
private fun PreChatScreenPreview() {
    SMITheme {
        PreChatScreen(
            viewMode = PreChatViewMode.ConversationStart,
            visibleFields = listOf(PreviewTestData.preChatField),
            displayValidationErrors = false,
            onSubmitForm = {}, onClose = {}, onExit = {}, openUrl = {}
        )
    }
}

@Composable
@ExcludeFromJacocoGeneratedReport
@Preview(name = "Prechat with Terms")
private fun PreChatScreenWithTermsPreview() {
    // The spannable text is copied from the label so the terms entry has text to display in the
    // preview.
    val terms = TermsAndConditions(true, true, "Terms test").apply {
        spannableString = SpannableString(label)
    }
    SMITheme {
        PreChatScreen(
            viewMode = PreChatViewMode.ConversationStart,
            visibleFields = listOf(PreviewTestData.preChatField, terms),
            displayValidationErrors = false,
            onSubmitForm = {}, onClose = {}, onExit = {}, openUrl = {}
        )
    }
}

@Composable
@ExcludeFromJacocoGeneratedReport
@Preview(name = "Only Terms Prechat")
private fun PreChatScreenOnlyTermsPreview() {
    // Same terms setup as the previous preview, but the form holds only the terms entry.
    val terms = TermsAndConditions(true, true, "Terms test").apply {
        spannableString = SpannableString(label)
    }
    SMITheme {
        PreChatScreen(
            viewMode = PreChatViewMode.ConversationStart,
            visibleFields = listOf(terms),
            displayValidationErrors = false,
            onSubmitForm = {}, onClose = {}, onExit = {}, openUrl = {}
        )
    }
}
