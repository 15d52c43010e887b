/*
 * Renders a horizontally scrolling row of previews for the attachments passed in from the chat
 * input, each with a cancel button in its top-right corner. The composable keeps no copy of the
 * list; a tap on cancel only reports the position through onIndexRemoved, and the row changes once
 * the caller passes a new list. A local flag is shared between the cancel click handler and a
 * size-keyed effect. The click clears the flag before the list shrinks, so only growth in the list
 * scrolls the row.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.traversalIndex
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.extensions.scrollToBottom
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.AttachmentRendering
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

/**
 * Set on the row's semantics so UI tests can find the attachment strip.
 */
internal const val INPUT_FIELD_ATTACHMENTS_TEST_TAG = "INPUT_FIELD_ATTACHMENTS_TEST_TAG"

/**
 * Shows attachment previews on the input field.
 */
@Composable
internal fun InputFieldAttachments(
    attachments: List<Uri>,
    onIndexRemoved: (index: Int) -> Unit,
) {
    val scrollState = rememberLazyListState()
    // Starts true so the first composition also scrolls. Only the cancel click sets it to false.
    var didAddAttachment by remember { mutableStateOf(true) }

    // Ensures that new attachments will scroll into view
    LaunchedEffect(attachments.size) {
        // The effect runs again only when the count changes. For example, going from 2 to 3 after
        // an add scrolls to the end. Going from 3 to 2 after a cancel tap finds the flag false and
        // leaves the scroll position alone.
        if (didAddAttachment) {
            scrollState.scrollToBottom()
        }
        didAddAttachment = true // Set back to true - unless removal is the cause of the size change
    }

    LazyRow(
        modifier = Modifier
            .semantics {
                isTraversalGroup = true
                // An assertive live region makes accessibility services announce changes to the
                // previews as they happen.
                liveRegion = LiveRegionMode.Assertive
                testTag = INPUT_FIELD_ATTACHMENTS_TEST_TAG
            }
            .padding(
                start = SMIDimens.Padding.dp16,
                top = SMIDimens.Padding.dp4,
                end = SMIDimens.Padding.dp16,
                bottom = SMIDimens.Padding.dp4,
            ),
        state = scrollState,
        reverseLayout = false,
    ) {
        // Items are keyed by position, not by Uri. After a removal, later previews shift down one
        // index, and their click lambdas capture the new index.
        items(attachments.size) { index ->
            Box(
                modifier = Modifier.padding(SMIDimens.zero).sizeIn(maxHeight = SMIDimens.Size.dp128),
                contentAlignment = Alignment.TopEnd,
            ) {
                // The Card's top and end padding leaves room for the cancel button, which the Box
                // aligns to TopEnd so it overlaps the preview's corner.
                Card(
                    modifier = Modifier.padding(
                        top = SMIDimens.Padding.dp16,
                        end = SMIDimens.Padding.dp16,
                        bottom = SMIDimens.Padding.dp8,
                    ),
                ) {
                    AttachmentRendering(
                        modifier = Modifier.semantics {
                            // Uses the item's position as the traversal order so screen readers
                            // visit previews left to right. The cancel icon gets the same value,
                            // so each pair is read together.
                            traversalIndex = index.toFloat()
                        },
                        attachment = attachments[index],
                        contentScale = ContentScale.Crop,
                        contentDescription = stringResource(R.string.smi_image_preview_accessibility),
                    )
                }

                // Invoking onIndexRemoved with the captured index tells the caller which entry to
                // drop.
                IconButton(
                    onClick = {
                        didAddAttachment = false // Set so LaunchedEffect doesn't cause scroll
                        onIndexRemoved(index)
                    },
                ) {
                    val icons = MaterialTheme.icons
                    Icon(
                        icons.cancel,
                        stringResource(id = R.string.smi_action_cancel),
                        Modifier
                            .semantics {
                                traversalIndex = index.toFloat()
                            }
                            .background(MaterialTheme.branding.common.cancelButtonBgActive, CircleShape)
                            .padding(SMIDimens.Stroke.dp1),
                        MaterialTheme.branding.common.cancelButtonActive.tintable(icons.cancel),
                    )
                }
            }
        }
    }
}

/**
 * Excluded from coverage reports. The theme wrapper has no content, so the preview shows nothing.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun InputFieldAttachmentsPreview() {
    SMITheme {
    }
}
