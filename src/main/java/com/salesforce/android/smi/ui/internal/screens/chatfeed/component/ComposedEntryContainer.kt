/*
 * Renders one composed conversation entry in the chat feed as a message bubble row.
 * ConversationEntryContainer works out the highlight, whether the entry can be retried, and the
 * failed-send dialog. It then hands the entry to the private ComposedMessageContainer, which adds
 * accessibility text, tap and long-press handling, the avatar, the footer and a copy menu around
 * the bubble. RenderPayloadType picks the bubble composable from the payload and message format,
 * and RenderPayloadTypeSubContent draws what sits under the bubble, which is only quick replies. A
 * tap either runs the retry callback or falls through to entryClickAction, and the public
 * ComposedMessageContainer overload does the row layout.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.internal.util.safeToURI
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.component.ChatFeedAlertDialog
import com.salesforce.android.smi.ui.internal.common.component.ParticipantAvatar
import com.salesforce.android.smi.ui.internal.common.domain.extensions.displayName
import com.salesforce.android.smi.ui.internal.common.domain.extensions.messageContent
import com.salesforce.android.smi.ui.internal.common.domain.extensions.roleType
import com.salesforce.android.smi.ui.internal.common.domain.extensions.getText
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewConversationEntryFactory
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.InboundFooter
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.OutboundFooter
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.AttachmentEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.CarouselEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.FormMessageEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.FormResponseEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.ListPickerEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.QuickRepliesEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.RichLinkEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.TextEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.UnknownEntry
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme

/**
 * Wraps the bubble content with semantics and click handling, then delegates layout to the public
 * overload of the same name. showFooter and isOutboundEntry default to the entry's own values but
 * can be overridden by the caller. The long-press state lives in each call, so every bubble owns
 * its own copy menu. The menu is emitted after the bubble as a sibling in the caller's layout.
 */
@Suppress("LongParameterList")
@Composable
@OptIn(ExperimentalFoundationApi::class)
private fun ComposedMessageContainer(
    modifier: Modifier = Modifier,
    entry: InternalChatFeedEntry.ComposedEntryModel,
    onRetry: (() -> Unit)?,
    onNavigate: (ChatFeedDestination) -> Unit,
    openUrl: (String) -> Unit,
    showFooter: Boolean = entry.isLastInGroup,
    isOutboundEntry: Boolean = entry.isOutboundEntry,
    content: @Composable () -> Unit
) {
    // Passed to combinedClickable together with indication = null, so presses show no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // True while the copy menu is open. A long press sets it, and the menu's dismiss callback
    // clears it.
    var isExpanded by remember { mutableStateOf(false) }
    // Null when the entry has no text; the copy menu then renders nothing.
    val payloadString = entry.getText()?.primaryText
    // Inbound bubbles announce the sender's display name. Outbound ones use a fixed local-message
    // string instead.
    val accessibilityText =
        if (!entry.isOutboundEntry) {
            stringResource(
                R.string.smi_message_received_event_accessibility,
                entry.displayName
            )
        } else {
            stringResource(
                R.string.smi_local_message_identifier_accessibility
            )
        }

    // The avatar's third argument is true only for inbound entries that show a footer, which by
    // default is the last entry in its group. The public overload skips the avatar slot entirely
    // for outbound entries.
    ComposedMessageContainer(
        modifier = modifier
            .semantics {
                this.contentDescription = accessibilityText
            }
            .combinedClickable(
                interactionSource = interactionSource,
                indication = null,
                // A long press opens the contextual copy menu
                onLongClick = { isExpanded = true },
                onClick = {
                    onRetry?.let {
                        // A non-null onRetry takes over the whole tap. it() returns Unit, never
                        // null, so the run branch executes only when onRetry is null, and a
                        // retryable entry never reaches its own click action.
                        it()
                    } ?: run {
                        entryClickAction(entry, onNavigate, openUrl)
                    }
                }
            ),
        isOutboundEntry = isOutboundEntry,
        avatar = {
            ParticipantAvatar(
                entry.displayName,
                entry.sender.roleType,
                !isOutboundEntry && showFooter
            )
        },
        footer = {
            FooterContainer(entry = entry, showFooter = showFooter)
        },
        content = {
            content()
        }
    )

    // Composed on every recomposition, whether or not the menu is open. It draws nothing when
    // payloadString is null, so entries without text cannot be copied.
    MessageBubbleContextualMenu(
        isOutboundEntry = isOutboundEntry,
        isExpanded = isExpanded,
        onCopy = payloadString,
        onDismiss = { isExpanded = false }
    )
}

/**
 * Public entry point for one feed entry. Only the entry whose entryId equals openToEntryId is
 * drawn highlighted, and a null openToEntryId highlights nothing. onRetry receives the entry only
 * after the user confirms the failure dialog. onSelection, onNavigate and openUrl are forwarded to
 * the payload renderers and the click handler.
 */
@Composable
fun ConversationEntryContainer(
    entry: InternalChatFeedEntry.ComposedEntryModel,
    openToEntryId: String?,
    onRetry: (InternalChatFeedEntry.ComposedEntryModel) -> Unit,
    onNavigate: (ChatFeedDestination) -> Unit,
    onSelection: (OptionItem) -> Unit,
    openUrl: (String) -> Unit,
) {
    val view = LocalView.current
    val accessibilityText = entry.getText()
    // Keyed on the text value, so the announcement runs when the entry first enters composition
    // and again whenever the returned text changes, not on every recomposition. Entries without
    // text announce nothing.
    LaunchedEffect(accessibilityText) {
        accessibilityText?.let { view.announceForAccessibility(it.primaryText) }
    }
    // Drives the failed-send dialog. It is held with remember, so it resets if the entry leaves
    // composition.
    var openAlertDialog by remember { mutableStateOf(false) }

    val highlight = openToEntryId == entry.entryId
    // The first lambda only closes the dialog. The second calls onRetry with this entry and then
    // closes it. The two string ids after them label the cancel and retry actions.
    if (openAlertDialog) {
        ChatFeedAlertDialog(
            R.string.smi_alert_title_failed,
            R.string.smi_alert_message_failed,
            { openAlertDialog = false },
            {
                onRetry(entry)
                openAlertDialog = false
            },
            R.string.smi_action_cancel,
            R.string.smi_alert_action_retry,
        )
    }

    // Set button retry callback
    val onRetryHandler: (() -> Unit)? =
        if (entry.isOutboundEntry &&
            entry.status == ConversationEntryStatus.Error &&
            entry.error !is NetworkError.ExpectationFailedError
        ) {
            { openAlertDialog = true }
        } else {
            // Null for inbound entries, for entries not in Error status, and for
            // ExpectationFailedError failures; with null, a tap falls through to entryClickAction.
            // Example: an outbound entry with status Error and some other network error gets a tap
            // that opens the dialog instead of navigating.
            null
        }

    // content holds the bubble row and subContent holds the quick-reply options, stacked in that
    // order by GroupingEntryContainer.
    GroupingEntryContainer(
        entry = entry,
        content = {
            ComposedMessageContainer(
                entry = entry,
                onRetry = onRetryHandler,
                onNavigate = onNavigate,
                openUrl = openUrl,
            ) {
                // highlight goes only to the payload renderers; the surrounding container looks
                // the same either way.
                RenderPayloadType(entry, highlight, onSelection)
            }
        },
        subContent = { RenderPayloadTypeSubContent(entry, onSelection) }
    )
}

/**
 * Adds 4dp of top spacing only when the footer is shown. Outbound footers receive the status,
 * timestamp and error, while inbound ones receive the display name and timestamp. showFooter is
 * passed through, so the footer composables decide what to draw when it is false.
 */
@Composable
private fun FooterContainer(
    entry: InternalChatFeedEntry.ComposedEntryModel,
    showFooter: Boolean
) {
    Box(
        modifier = if (showFooter) {
            Modifier.padding(top = SMIDimens.Padding.dp4)
        } else {
            Modifier
        }
    ) {
        when (entry.isOutboundEntry) {
            true -> OutboundFooter(entry.status, entry.timestamp, entry.error, showFooter)
            false -> InboundFooter(entry.displayName, entry.timestamp, showFooter)
        }
    }
}

/**
 * Stacks the bubble and any sub content in a column. It adds 8dp of bottom padding after the last
 * entry of a group and none between entries of the same group, which visually separates groups.
 */
@Composable
private fun GroupingEntryContainer(
    entry: InternalChatFeedEntry.ComposedEntryModel,
    content: @Composable () -> Unit,
    subContent: @Composable () -> Unit
) {
    Column(
        Modifier.padding(
            bottom = if (entry.isLastInGroup) {
                SMIDimens.Padding.dp8
            } else {
                SMIDimens.zero
            }
        )
    ) {
        content()
        subContent()
    }
}

/**
 * onCopy is the text to copy, not a callback. When it is null nothing is composed at all, so
 * isExpanded has no effect. The full-width row puts the anchor Box at the end for outbound entries
 * and at the start for inbound ones, so the dropdown opens on the bubble's side.
 */
@Composable
private fun MessageBubbleContextualMenu(isOutboundEntry: Boolean, isExpanded: Boolean, onCopy: String?, onDismiss: () -> Unit) {
    if (onCopy != null) {
        val clipboard = LocalClipboardManager.current
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = if (isOutboundEntry) Arrangement.End else Arrangement.Start
        ) {
            Box {
                // Choosing the copy item puts the text on the clipboard as an AnnotatedString and
                // then calls onDismiss, which resets the caller's isExpanded.
                DropdownMenu(
                    expanded = isExpanded,
                    onDismissRequest = onDismiss,
                    modifier = Modifier.padding(SMIDimens.zero)
                ) {
                    // Copy text
                    DropdownMenuItem(
                        text = ComposableSingletonsComposedEntryContainer.copyMenuItemText,
                        onClick = {
                            clipboard.setText(AnnotatedString(onCopy))
                            onDismiss()
                        }
                    )
                }
            }
        }
    }
}

/**
 * Dispatches first on payload type and then, for message payloads, on the message format. Routing
 * results compose nothing, which leaves only the surrounding container, avatar and footer. Every
 * other non-message payload falls back to UnknownEntry. Example: a QuickRepliesFormat message
 * draws only its text here, always with inbound styling, and its options come from
 * RenderPayloadTypeSubContent.
 */
@Suppress("CyclomaticComplexMethod")
@Composable
private fun RenderPayloadType(
    entry: InternalChatFeedEntry.ComposedEntryModel,
    highlight: Boolean,
    onSelection: (OptionItem) -> Unit,
) {
    when (val payload = entry.payload) {
        is EntryPayload.MessagePayload -> {
            @Suppress("WhenWithOnlyElse")
            when (val content = entry.messageContent) {
                is StaticContentFormat.RichLinkFormat -> {
                    // Parses the link as a URI and then converts it to a URL. A malformed string,
                    // or a URI that cannot become a URL, yields null instead of throwing, and
                    // RichLinkEntry receives that null.
                    val linkUrl = content.linkItem.url.safeToURI()?.let { runCatching { it.toURL() }.getOrNull() }

                    RichLinkEntry(
                        entry.isOutboundEntry,
                        highlight,
                        content.linkItem.titleItem.title,
                        linkUrl,
                        content.image.file,
                    )
                }
                is StaticContentFormat.TextFormat -> {
                    TextEntry(
                        entry.isOutboundEntry,
                        highlight,
                        content.text
                    )
                }
                is ChoicesFormat.CarouselFormat -> {
                    // Receives payload.reply alongside the carousel, as the list picker and
                    // quick-reply renderers do. It is the one renderer here that is not given
                    // highlight.
                    CarouselEntry(
                        carousel = content,
                        reply = payload.reply,
                        onSelection = onSelection,
                    )
                }
                is ChoicesFormat.DisplayableOptionsFormat -> {
                    ListPickerEntry(
                        highlight,
                        content.text,
                        content.optionItems,
                        payload.reply,
                        onSelection,
                        entry.timestamp
                    )
                }
                is ChoicesFormat.QuickRepliesFormat -> {
                    // Quick replies are handled in the sub content wrapper
                    TextEntry(
                        false,
                        highlight,
                        content.text
                    )
                }
                is ChoicesResponseFormat.ChoicesResponseSelectionsFormat -> {
                    // only the first selected option is shown
                    content.selectedOptions.firstOrNull()?.title?.let {
                        // When there are no selected options, or the first one has no title,
                        // nothing is drawn inside the bubble.
                        TextEntry(
                            entry.isOutboundEntry,
                            highlight,
                            it
                        )
                    }
                }
                is FormFormat.InputsFormat -> {
                    // The third argument is true only for an inbound form with no reply yet. This
                    // is the same condition under which entryClickAction opens the form screen.
                    FormMessageEntry(
                        highlight,
                        content.message.title,
                        !entry.isOutboundEntry && payload.reply == null
                    )
                }
                is FormResponseFormat.ResultFormResponseFormat -> {
                    FormResponseEntry(
                        highlight,
                        content.result,
                    )
                }
                is FormResponseFormat.InputsFormResponseFormat -> {
                    // Result form responses pass their result, while input form responses pass the
                    // entry status instead, through a different FormResponseEntry overload.
                    FormResponseEntry(
                        highlight,
                        entry.status,
                    )
                }
                is StaticContentFormat.AttachmentsFormat -> {
                    AttachmentEntry(
                        entry.isOutboundEntry,
                        highlight,
                        content.attachments,
                        content.text,
                    )
                }
                else -> {
                    // Any message format not matched above falls back to the unknown-entry bubble.
                    UnknownEntry(entry.isOutboundEntry)
                }
            }
        }
        is EntryPayload.RoutingResultPayload, is EntryPayload.RoutingWorkResultPayload -> {
            // routing results are not rendered in the feed
        }
        is EntryPayload.UnknownEntryPayload -> {
            UnknownEntry(entry.isOutboundEntry)
        }
        else -> {
            // Payload types not matched above get the same fallback as UnknownEntryPayload.
            UnknownEntry(entry.isOutboundEntry)
        }
    }
}

/**
 * Draws content below the bubble. Only quick-reply messages produce any; every other payload or
 * format composes nothing, so GroupingEntryContainer gets no extra child for them.
 */
@Composable
private fun RenderPayloadTypeSubContent(entry: InternalChatFeedEntry.ComposedEntryModel, onSelection: (OptionItem) -> Unit) {
    val payload = entry.payload as? EntryPayload.MessagePayload
    if (payload != null) {
        val content = entry.messageContent
        if (content is ChoicesFormat.QuickRepliesFormat) {
            // The chosen OptionItem goes to the same onSelection that was passed to
            // ConversationEntryContainer.
            QuickRepliesEntry(
                content.optionItems,
                payload.reply,
                onSelection
            )
        }
    }
}

/**
 * Tap handler for entries that have no retry callback. It returns immediately for non-message
 * payloads; otherwise the message format picks the action.
 */
private fun entryClickAction(
    entry: InternalChatFeedEntry.ComposedEntryModel,
    onNavigate: (ChatFeedDestination) -> Unit,
    openUrl: (String) -> Unit
) {
    val payload = entry.payload as? EntryPayload.MessagePayload ?: return

    @Suppress("WhenWithOnlyElse")
    when (val content = entry.messageContent) {
        is FormFormat.InputsFormat -> {
            // navigate to form screen
            if (!entry.isOutboundEntry && payload.reply == null) {
                // Only an inbound form with no reply opens; outbound or answered forms ignore the
                // tap. The entry's own id serves as the form id for the destination.
                val formId = entry.entryId
                onNavigate(ChatFeedDestination.Form(formId))
            }
        }
        is StaticContentFormat.RichLinkFormat -> {
            // navigate to web url
            content.linkItem.url.safeToURI()?.toString()?.let { openUrl.invoke(it) }
        }
        is StaticContentFormat.AttachmentsFormat -> {
            // When the attachment list is empty the id is null, and the viewer destination is
            // still navigated to with that null id.
            val id = content.attachments.firstOrNull()?.id
            onNavigate(ChatFeedDestination.AttachmentViewer(id))
        }
        else -> { // other types do not have a click action
        }
    }
}

/**
 * Renders the outbound sample conversation as separate stacked entries.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun ConversationEntryContainerOutboundPreview() {
    SMITheme {
        val entries = PreviewConversationEntryFactory.getOutboundGroupConversation()
        // If any sample entry is not a composed model, the whole preview draws nothing. This guard
        // is what lets the cast below hold for every entry.
        if (entries.any { it !is InternalChatFeedEntry.ComposedEntryModel }) {
            return@SMITheme
        }

        entries.forEach { entry ->
            ConversationEntryContainer(
                entry = entry as InternalChatFeedEntry.ComposedEntryModel,
                onRetry = {},
                onSelection = {},
                openUrl = {},
                openToEntryId = null,
                onNavigate = {},
            )
        }
    }
}

/**
 * Unlike the ungrouped preview, this one skips non-composed entries one at a time. It lays the
 * rest out in a FlowRow with 8dp vertical spacing.
 */
@Suppress("EXPERIMENTAL_API_USAGE")
@OptIn(ExperimentalLayoutApi::class)
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun ConversationEntryContainerOutboundGroupedPreview() {
    SMITheme {
        FlowRow(verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8)) {
            val entries = PreviewConversationEntryFactory.getOutboundGroupConversation()
            entries.forEach { entry ->
                if (entry is InternalChatFeedEntry.ComposedEntryModel) {
                    ConversationEntryContainer(
                        entry = entry,
                        onRetry = {},
                        onSelection = {},
                        openUrl = {},
                        openToEntryId = null,
                        onNavigate = {},
                    )
                }
            }
        }
    }
}

/**
 * Applies the same all-or-nothing guard as the outbound preview to the inbound sample: a single
 * non-composed entry empties the preview.
 */
@Suppress("EXPERIMENTAL_API_USAGE")
@OptIn(ExperimentalLayoutApi::class)
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun ConversationEntryContainerInboundPreview() {
    SMITheme {
        val entries = PreviewConversationEntryFactory.getInboundGroupConversation()
        if (entries.any { it !is InternalChatFeedEntry.ComposedEntryModel }) {
            return@SMITheme
        }

        entries.forEach { entry ->
            ConversationEntryContainer(
                entry = entry as InternalChatFeedEntry.ComposedEntryModel,
                onRetry = {},
                onSelection = {},
                openUrl = {},
                openToEntryId = null,
                onNavigate = {},
            )
        }
    }
}

/**
 * Inbound counterpart of the grouped preview, filtering out non-composed entries one by one inside
 * a FlowRow.
 */
@Suppress("EXPERIMENTAL_API_USAGE")
@OptIn(ExperimentalLayoutApi::class)
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun ConversationEntryContainerInboundGroupedPreview() {
    SMITheme {
        FlowRow(verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8)) {
            val entries = PreviewConversationEntryFactory.getInboundGroupConversation()
            entries.forEach { entry ->
                if (entry is InternalChatFeedEntry.ComposedEntryModel) {
                    ConversationEntryContainer(
                        entry = entry,
                        onRetry = {},
                        onSelection = {},
                        openUrl = {},
                        openToEntryId = null,
                        onNavigate = {},
                    )
                }
            }
        }
    }
}

/**
 * Lays out a full-width column: a bottom-aligned row with 8dp gaps that holds the avatar and the
 * bubble, then the footer beneath it. The avatar slot is composed only for inbound entries, so
 * outbound rows contain just the bubble.
 */
@Composable
fun ComposedMessageContainer(
    modifier: Modifier = Modifier,
    isOutboundEntry: Boolean,
    avatar: @Composable () -> Unit,
    footer: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8),
            verticalAlignment = Alignment.Bottom
        ) {
            if (!isOutboundEntry) {
                avatar()
            }
            content()
        }
        footer()
    }
}
