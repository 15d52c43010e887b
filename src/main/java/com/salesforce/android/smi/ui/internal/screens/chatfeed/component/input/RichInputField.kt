/*
 * Draws the chat feed's message input as a bordered, rounded column that scrolls vertically, with
 * an optional attachment row above a Material3 text field. The caller owns the text and the
 * attachment list, and gets edits back through onValueChange and removals through onIndexRemoved.
 * A global-layout listener and an effect keyed on the text both move the shared scroll state to
 * its end, so the newest content stays visible as the field grows. When disabled, the typed text
 * and the placeholder color become transparent and the placeholder gets a shimmer background
 * instead, which reads as a loading state. Three previews show the filled, empty and disabled
 * cases.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input

import android.net.Uri
import android.view.ViewTreeObserver
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.animation.shimmerBackground
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import kotlinx.coroutines.launch

@Suppress("LongMethod", "CyclomaticComplexMethod")
@Composable
internal fun RichInputField(
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    text: String,
    attachments: List<Uri>,
    onValueChange: (String) -> Unit,
    onIndexRemoved: (Int) -> Unit,
) {
    // One scroll state is shared by the verticalScroll modifier below and by both auto-scroll
    // effects, so they all read and move the same offset.
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    val view = LocalView.current
    // The effect is keyed on this observer, so the listener is registered again if the host view's
    // observer changes.
    val viewTreeObserver = view.viewTreeObserver
    // Keep the field scrolled to the end whenever the layout changes
    DisposableEffect(viewTreeObserver) {
        // Fires on every global layout pass of the host view, not only when this field changes. It
        // scrolls by the distance still left, so with maxValue 300 and value 120 it scrolls 180
        // and lands at the end.
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // When the field is already at its end, canScrollForward is false and no coroutine is
            // launched.
            if (scrollState.canScrollForward) {
                scope.launch {
                    scrollState.scrollBy((scrollState.maxValue - scrollState.value).toFloat())
                }
            }
        }
        viewTreeObserver.addOnGlobalLayoutListener(listener)
        // Removing the listener on dispose stops it from scrolling a scroll state that has left
        // composition.
        onDispose {
            viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
    // Restarts on each text change, so typing also triggers the same scroll-to-end as a layout
    // pass.
    LaunchedEffect(text) {
        if (scrollState.canScrollForward) {
            scope.launch {
                scrollState.scrollBy((scrollState.maxValue - scrollState.value).toFloat())
            }
        }
    }

    // A disabled field hides any typed text by drawing it transparent rather than clearing it.
    val textColor = if (isEnabled) {
        MaterialTheme.branding.common.inputText
    } else {
        Color.Transparent
    }
    val border = SMIDimens.Stroke.dp1
    val borderColor = MaterialTheme.branding.common.inputBorder
    val radius = SMIDimens.Radius.dp24
    val shape = RoundedCornerShape(radius)
    // This shadows the parameter. Border and background come before verticalScroll, so they frame
    // the fixed viewport and stay put while the content inside scrolls.
    val modifier = modifier
        .fillMaxWidth()
        .border(
            width = border,
            brush = SolidColor(borderColor),
            shape = shape,
        )
        .background(
            color = MaterialTheme.branding.common.inputBackground,
            shape = shape,
        )
        .verticalScroll(scrollState)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // Attachments are shown above the text field only when there are any
        // The attachment row scrolls together with the text because both sit in the same scrolling
        // column.
        if (attachments.isNotEmpty()) {
            InputFieldAttachments(
                attachments = attachments,
                onIndexRemoved = onIndexRemoved,
            )
        }

        val textStyle = MaterialTheme.typography.bodyLarge.copy(
            color = textColor,
        )

        // The container and indicator colors below are transparent, so the column's border and
        // background are the field's only frame.
        TextField(
            modifier = Modifier.fillMaxWidth(),
            enabled = isEnabled,
            value = text,
            onValueChange = { onValueChange(it) },
            textStyle = textStyle,
            placeholder = {
                val placeholderText = stringResource(R.string.smi_feed_input_text)

                val modifier = Modifier
                    .run {
                        // While disabled, the shimmer uses the same 24dp radius as the outer
                        // shape, and the placeholder color is transparent, so only the shimmer
                        // block shows.
                        if (!isEnabled) {
                            shimmerBackground(
                                color = MaterialTheme.branding.loading.inputTextPlaceholder,
                                shape = RoundedCornerShape(SMIDimens.Radius.dp24),
                            )
                        } else {
                            // When enabled, the placeholder keeps the incoming Modifier unchanged.
                            this
                        }
                    }
                Text(
                    text = placeholderText,
                    modifier = modifier,
                )
            },
            maxLines = 6,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                disabledContainerColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
                focusedPlaceholderColor = MaterialTheme.branding.common.inputPlaceholder,
                unfocusedPlaceholderColor = MaterialTheme.branding.common.inputPlaceholder,
                disabledPlaceholderColor = Color.Transparent,
            ),
        )
    }
}

/**
 * The preview functions are annotated so they are left out of the coverage report.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
private fun RichInputFieldPreview() = SMITheme {
    Column(
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        // Non-empty text, so this preview shows typed content instead of the placeholder.
        val text = remember { "Hello, World!" }
        RichInputField(
            text = text,
            attachments = emptyList(),
            onValueChange = {},
            onIndexRemoved = {},
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
private fun RichInputFieldEmptyPreview() = SMITheme {
    Column {
        // Empty text, so the enabled placeholder is shown in the input placeholder color.
        val text = remember { "" }
        RichInputField(
            text = text,
            attachments = emptyList(),
            onValueChange = {},
            onIndexRemoved = {},
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
private fun RichInputFieldDisabledPreview() = SMITheme {
    Column {
        val text = remember { "" }
        // Disabled with empty text, so this preview shows the shimmer placeholder.
        RichInputField(
            text = text,
            isEnabled = false,
            attachments = emptyList(),
            onValueChange = {},
            onIndexRemoved = {},
        )
    }
}
