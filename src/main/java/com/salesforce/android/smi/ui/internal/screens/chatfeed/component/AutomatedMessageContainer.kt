/*
 * Renders automated chat-feed entries in Compose, choosing what to draw from the entry's payload
 * type and wrapping each drawn piece in a full-width, tappable row. AutomatedEntryContainer
 * announces the entry text to accessibility services, then passes a row-building lambda to
 * RenderEntryType, which picks the child composable and calls that lambda around it. A tap on any
 * row goes to entryClickAction, which calls the caller's openUrl only for web view message
 * content. Three previews render a summary entry and participant-changed payloads with one and
 * with several changes.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantChangedEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.domain.extensions.messageContent
import com.salesforce.android.smi.ui.internal.common.domain.extensions.roleType
import com.salesforce.android.smi.ui.internal.common.domain.extensions.getText
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.ParticipantChangedEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.SystemMessageRoutingResultEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.SystemMessageTextEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.SystemMessageWebViewEntry
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme

/**
 * The highlight flag is true only when openToEntryId equals this entry's id, and RenderEntryType
 * passes it on only to web view messages.
 */
@Composable
internal fun AutomatedEntryContainer(
    entry: InternalChatFeedEntry.AutomatedEntryModel,
    openToEntryId: String?,
    openUrl: (String) -> Unit,
) {
    val view = LocalView.current
    // getText may return null, and then nothing is announced; the same text also feeds the
    // routing-result row in RenderEntryType.
    val accessibilityText = entry.getText()
    // Announce the entry text to accessibility services whenever it changes.
    LaunchedEffect(accessibilityText) {
        accessibilityText?.let {
            // The View announcement call is deprecated, and this annotation only silences that
            // warning.
            @Suppress("DEPRECATION")
            view.announceForAccessibility(it.primaryText)
        }
    }

    // The trailing lambda becomes RenderEntryType's container, so every child composable gets its
    // own clickable row; a participant change list with three named changes yields three rows
    // sharing one click action.
    RenderEntryType(
        entry = entry,
        highlight = openToEntryId == entry.entryId,
    ) { content ->
        Row(
            modifier = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { entryClickAction(entry, openUrl) },
                )
                .fillMaxWidth()
                .padding(vertical = SMIDimens.Padding.dp8),
            horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Draws the child composable that RenderEntryType chose for this payload.
            content()
        }
    }
}

// Opens the URL of a web view message entry, if it has one.
private fun entryClickAction(
    entry: InternalChatFeedEntry.AutomatedEntryModel,
    openUrl: (String) -> Unit,
) {
    // Non-message payloads fall through, so taps on participant, routing or unknown rows do
    // nothing.
    if (entry.payload is EntryPayload.MessagePayload) {
        val content = entry.messageContent
        if (content is StaticContentFormat.WebViewFormat) {
            // A web view message without a formatted URL ignores the tap instead of calling
            // openUrl.
            content.formattedUrl?.toString()?.let(openUrl)
        }
    }
}

@Preview
@ExcludeFromJacocoGeneratedReport
@Composable
private fun AutomatedEntryContainerPreview() {
    SMITheme {
        AutomatedEntryContainer(
            entry = summarizePreviewEntry(
                title = "Summary",
                summary = "Multiline quick\nTO Off line\nFrom: unknown\nTime Zone: Monday May 06 2024 02:15 PM PST",
            ),
            openToEntryId = null,
            openUrl = {},
        )
    }
}

@Preview
@ExcludeFromJacocoGeneratedReport
@Composable
private fun AutomatedEntryContainerParticipantChangedPreview() {
    val entry = PreviewTestData.payloadEntry(
        isLocal = false,
        payload = EntryPayload.ParticipantChangedPayload(
            id = "id",
            entries = listOf(
                ParticipantChangedEntry(
                    ParticipantChangedOperation.Add,
                    CoreParticipant(
                        subject = "subject",
                        isLocal = false,
                        role = "Agent",
                    ),
                    "agent name",
                ),
            ),
        ),
    )

    SMITheme {
        AutomatedEntryContainer(
            entry = InternalChatFeedEntry.AutomatedEntryModel(entry),
            openToEntryId = null,
            openUrl = {},
        )
    }
}

@Preview
@ExcludeFromJacocoGeneratedReport
@Composable
private fun AutomatedEntryContainerParticipantChangedMultiPreview() {
    // The Router change has a blank display name, so RenderEntryType drops it and this preview
    // shows three rows: one removal and two additions.
    val entry = PreviewTestData.payloadEntry(
        isLocal = false,
        payload = EntryPayload.ParticipantChangedPayload(
            id = "id",
            entries = listOf(
                ParticipantChangedEntry(
                    ParticipantChangedOperation.Remove,
                    CoreParticipant(
                        subject = "subject",
                        isLocal = false,
                        role = "Agent",
                    ),
                    "agent name",
                ),
                ParticipantChangedEntry(
                    ParticipantChangedOperation.Add,
                    CoreParticipant(
                        subject = "subject",
                        isLocal = false,
                        role = "Agent",
                    ),
                    "agent2 name",
                ),
                ParticipantChangedEntry(
                    ParticipantChangedOperation.Add,
                    CoreParticipant(
                        subject = "subject",
                        isLocal = false,
                        role = "Router",
                    ),
                    "",
                ),
                ParticipantChangedEntry(
                    ParticipantChangedOperation.Add,
                    CoreParticipant(
                        subject = "subject",
                        isLocal = false,
                        role = "Foo",
                    ),
                    "foo name",
                ),
            ),
        ),
    )

    SMITheme {
        AutomatedEntryContainer(
            entry = InternalChatFeedEntry.AutomatedEntryModel(entry),
            openToEntryId = null,
            openUrl = {},
        )
    }
}

/**
 * The default container just invokes its content, so a caller that passes no wrapper gets the bare
 * child composables. Message formats other than text and web view, and payload types not listed
 * below, draw nothing at all.
 */
@Composable
private fun RenderEntryType(
    entry: InternalChatFeedEntry.AutomatedEntryModel,
    highlight: Boolean,
    container: @Composable (@Composable () -> Unit) -> Unit = {
        it()
    },
) {
    // Binding the payload in the when subject lets each branch use the smart-cast type, for
    // example payload.entries and payload.failureType.
    when (val payload = entry.payload) {
        is EntryPayload.MessagePayload -> {
            val content = entry.messageContent

            if (content is StaticContentFormat.TextFormat) {
                container {
                    SystemMessageTextEntry(
                        text = content.text,
                    )
                }
            } else if (content is StaticContentFormat.WebViewFormat) {
                container {
                    SystemMessageWebViewEntry(
                        highlight = highlight,
                        title = content.title.title,
                        url = content.formattedUrl,
                    )
                }
            }
        }
        is EntryPayload.UnknownEntryPayload -> {
            // Unknown payloads still show a fixed placeholder line rather than leaving a gap in
            // the feed.
            container {
                SystemMessageTextEntry(
                    text = "Unsupported entry payload type",
                )
            }
        }
        is EntryPayload.ParticipantChangedPayload -> {
            // Changes with a blank display name are dropped; if every change is blank, takeIf
            // turns the empty list into null and nothing is drawn, not even an empty Column. For
            // example, four changes with one empty name give three entries.
            val entries = payload.entries.filterNot { it.displayName.isBlank() }.takeIf { it.isNotEmpty() }

            entries?.let {
                // The Column stacks one row per change, and every row shows the same timestamp
                // from the parent entry.
                Column {
                    entries.forEach {
                        container {
                            ParticipantChangedEntry(
                                timestamp = entry.timestamp,
                                name = it.displayName,
                                roleType = it.participant.roleType,
                                operation = it.operation,
                            )
                        }
                    }
                }
            }
        }
        is EntryPayload.RoutingResultPayload -> {
            // A routing result is shown only when getText returns a value, which is passed along
            // with the payload's failure type.
            entry.getText()?.let {
                container {
                    SystemMessageRoutingResultEntry(
                        resource = it,
                        failureType = payload.failureType,
                    )
                }
            }
        }
        else -> {}
    }
}
