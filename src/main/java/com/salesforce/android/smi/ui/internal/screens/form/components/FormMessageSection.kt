/*
 * Renders one step of a form message: a centred title, an optional hint and a scrollable box that
 * hosts the input widget. Only single-input sections produce any UI; other section types return
 * before the column is built. One scroll state and coroutine scope are shared by a global layout
 * listener and by the input's callback, and both pin the box to its bottom. Whenever the input id
 * changes, focus is cleared and then handed to the title text.
 */
package com.salesforce.android.smi.ui.internal.screens.form.components

import android.view.ViewTreeObserver
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.extensions.messageContent
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.screens.form.components.inputs.FormSingleInput
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
internal fun FormMessageSection(
    modifier: Modifier = Modifier,
    section: InputSection,
    validationError: Input.ValidationError?
) {
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    // The effect below is keyed on this observer, so a new observer removes the old listener and
    // registers a fresh one.
    val viewTreeObserver = LocalView.current.viewTreeObserver

    // Keep the content scrolled to the bottom whenever the layout changes (e.g. keyboard shown)
    DisposableEffect(viewTreeObserver) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // Global layout callbacks fire on every layout pass, so the scroll is launched only
            // when the box is not already at its end.
            if (scrollState.canScrollForward) {
                coroutineScope.launch { scrollState.scrollTo(scrollState.maxValue) }
            }
        }
        viewTreeObserver.addOnGlobalLayoutListener(listener)
        // Removing the listener on dispose stops it from outliving the composition and scrolling a
        // stale state.
        onDispose { viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    }

    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    // The scroll effect and the remembered requester above are set up before this point, so they
    // exist even when a non-single section returns here and draws nothing.
    val inputSection = section as? InputSection.SingleInputSection ?: return
    val input = inputSection.input

    // `required` is nullable, and null counts as not required; a required input's title is
    // formatted into the required-marker string resource.
    val title = if (input.required == true) {
        stringResource(R.string.smi_form_message_required, input.label.title)
    } else {
        input.label.title
    }

    // Move accessibility focus to the section title when a new input is shown
    LaunchedEffect(inputSection.input.id) {
        // Clearing first drops any focus still held by the previous input's field. The 100 ms
        // delay lets the new title's `focusRequester` attach before the request is made.
        focusManager.clearFocus()
        delay(100)
        focusRequester.requestFocus()
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp4),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val screenContentDescription = stringResource(R.string.smi_form_message_screen_accessibility, title)
        // The caller's `modifier` goes on this title, not on the column. The `focusRequester`
        // comes before `focusable` in the chain so that it binds to this focus target, and the
        // semantics override makes screen readers announce the screen-level string instead of the
        // bare title.
        Text(
            modifier = modifier
                .semantics { contentDescription = screenContentDescription }
                .focusRequester(focusRequester)
                .focusable()
                .fillMaxWidth()
                .padding(SMIDimens.Padding.dp8),
            text = title,
            color = MaterialTheme.branding.form.formInputTitleText,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge
        )

        // The hint row is added only when `hintText` is non-null.
        input.hintText?.let { hintText ->
            Text(
                modifier = Modifier.fillMaxWidth().padding(SMIDimens.Padding.dp8),
                text = hintText,
                color = MaterialTheme.branding.form.formSubTitleText,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.titleMedium
            )
        }

        // `fillMaxSize` lets the box take the remaining height, and `verticalScroll` lets a tall
        // input scroll inside it.
        Box (modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.branding.form.formInputBackground)
            .verticalScroll(scrollState),
            contentAlignment = Alignment.Center) {
            // The trailing lambda repeats the bottom-pin scroll; `FormSingleInput` decides when it
            // is called.
            FormSingleInput(input, validationError) {
                if (scrollState.canScrollForward) {
                    coroutineScope.launch { scrollState.scrollTo(scrollState.maxValue) }
                }
            }
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun FormMessageSectionPreview() {
    val formMessage = PreviewTestData.formEntry.messageContent as FormFormat.InputsFormat
    val inputSection = formMessage.sections.first() as InputSection.SingleInputSection
    val textInput = inputSection.input as Input.TextInput
    // This builds 100 lines, "0" through "99", joined by newlines, so the text overflows and the
    // preview exercises scrolling.
    val ipsum = List(100) { it.toString() }.joinToString(separator = "\n")
    // This writes into the shared preview entry's input value rather than into a copy.
    textInput.value = ipsum
    SMITheme {
        FormMessageSection(section = inputSection, validationError = null)
    }
}
