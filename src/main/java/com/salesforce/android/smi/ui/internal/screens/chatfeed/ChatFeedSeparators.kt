package com.salesforce.android.smi.ui.internal.screens.chatfeed

import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.domain.DateUtils
import com.salesforce.android.smi.ui.internal.common.domain.extensions.hasCompletedFields
import com.salesforce.android.smi.ui.internal.common.domain.extensions.hasVisiblePreChat
import com.salesforce.android.smi.ui.internal.common.domain.extensions.isTermsAndConditionsEnabled


/**
 * Groups relevant separator indicators in the Chat feed.
 *
 * This class looks at adjacent items in the chat feed to group and add separators (if necessary).
 *
 * @param dateBreakThreshold Default is [DATE_BREAK_THRESHOLD_SECONDS].
 * @param dateBreakLatestThreshold Default is [DATE_BREAK_LATEST_THRESHOLD_SECONDS].
 * @param footerBreakThreshold Default is [FOOTER_BREAK_THRESHOLD_SECONDS].
 */
internal class ChatFeedSeparators(
    private val dateBreakThreshold: Int = DATE_BREAK_THRESHOLD_SECONDS,
    private val dateBreakLatestThreshold: Int = DATE_BREAK_LATEST_THRESHOLD_SECONDS,
    private val footerBreakThreshold:Int = FOOTER_BREAK_THRESHOLD_SECONDS,
    private val openedTimestamp: Long = System.currentTimeMillis()
) {
    /**
     * Marks [before] as the last entry of its group, depending on its direction, status and the entry after it.
     *
     * @param before [InternalChatFeedEntry.ComposedEntryModel] whose grouping is updated.
     * @param after [InternalChatFeedEntry.ComposedEntryModel] that may follow [before].
     */
    fun  groupConversationEntries(
        before: InternalChatFeedEntry.ComposedEntryModel?,
        after: InternalChatFeedEntry.ComposedEntryModel?
    ) {
        // Branch order matters because the first match wins. An outbound Error entry must end its
        // group even when another outbound entry follows it.
        when {
            before?.isOutboundEntry == true && before.status == ConversationEntryStatus.Error -> before.isLastInGroup = true
            // An outbound entry ends its group when the next outbound entry failed, so the failed
            // entry starts a group of its own.
            before?.isOutboundEntry == true && after?.isOutboundEntry == true && after.status == ConversationEntryStatus.Error -> before.isLastInGroup = true
            // An outbound entry ends its group when the next entry is inbound, or when there is no
            // next entry (a null `after` is not true).
            before?.isOutboundEntry == true && after?.isOutboundEntry != true -> before.isLastInGroup = true
            // The same applies to inbound entries. This branch needs a non-null `before`, because
            // a null `isOutboundEntry` is never false.
            before?.isOutboundEntry == false && after?.isOutboundEntry != false -> before.isLastInGroup = true
            // Same-direction entries split when their difference exceeds 120 s by default. A 180 s
            // difference breaks the group, but a 60 s difference does not.
            before?.isOutboundEntry == true &&
                after?.isOutboundEntry == true &&
                DateUtils.differenceInSeconds(before.timestamp, after.timestamp) > footerBreakThreshold ->
            before.isLastInGroup = true
            before?.isOutboundEntry == false &&
                after?.isOutboundEntry == false &&
                DateUtils.differenceInSeconds(before.timestamp, after.timestamp) > footerBreakThreshold ->
            before.isLastInGroup = true
            // Clears any flag set on an earlier pass. A null `before` leaves nothing to update.
            before != null -> before.isLastInGroup = false
        }
    }

    /**
     * Inserts a date break header as necessary.
     *
     * A header is created for [after] when it falls on another calendar day than [before], or when [before]
     * is from today and [after] is far enough from both the opened timestamp and [before].
     *
     * @param before [ChatFeedEntry] that may come before [after].
     * @param after [ChatFeedEntry] that may need a date break header.
     * @return A date break header if necessary else null.
     */
    fun insertDateBreakHeader(
        before: ChatFeedEntry?,
        after: ChatFeedEntry?
    ): ChatFeedEntry? {
        // Without both neighbours there is no break. This means the first entry in the feed never
        // gets a header from this method.
        return if (after != null && before != null) {
            when {
                DateUtils.isDifferentCalendarDay(before.timestamp, after.timestamp) -> {
                    ChatFeedEntry.DateBreakModel(after.timestamp)
                }

                // Both gaps must reach 3600 s by default, so same-day entries less than an hour
                // apart share one header.
                DateUtils.isToday(before.timestamp) &&
                    DateUtils.differenceInSeconds(
                        after.timestamp,
                        openedTimestamp
                    ) >= dateBreakLatestThreshold
                    &&
                    DateUtils.differenceInSeconds(before.timestamp, after.timestamp) >= dateBreakThreshold -> {
                    ChatFeedEntry.DateBreakModel(after.timestamp)
                }

                else -> {
                    null
                }
            }
        } else {
            null
        }
    }

    /**
     * Inserts a submitted pre-chat receipt if the conversation has a visible, completed pre-chat or terms and conditions.
     *
     * It is required to render a receipt/note to let the user know the time of message submission.
     *
     * @param before [ChatFeedEntry] that may come before [after].
     * @param after [ChatFeedEntry] that may follow the receipt.
     * @return A [ChatFeedEntry.PreChatReceiptModel] if necessary else null.
     */
    fun insertPreChatSubmissionCard(
        before: ChatFeedEntry?,
        after: ChatFeedEntry?,
        conversation: Conversation
    ): ChatFeedEntry.PreChatReceiptModel? {
        // A receipt is only considered for a visible pre-chat with completed fields, or when terms
        // and conditions are enabled.
        val entrySubmissionTimestamp = if (
            (conversation.hasVisiblePreChat && conversation.hasCompletedFields) ||
            conversation.isTermsAndConditionsEnabled
        ) {
            // With no recorded time, 0 is used. The receipt then only fits where `before` is null,
            // ahead of the first entry.
            conversation.preChatSubmissionTimestamp ?: 0L
        } else {
            null
        }
        return entrySubmissionTimestamp?.let { submissionTimestamp ->
            val afterTimestamp = after?.timestamp
            val beforeTimestamp = before?.timestamp

            // This gives a half-open window, before < submission <= after. With before 1000,
            // submission 1500 and after 2000, the receipt is inserted. An equal timestamp matches
            // only one gap, so the receipt never appears twice.
            val isAfterValid = afterTimestamp == null || (submissionTimestamp <= afterTimestamp)
            val isBeforeValid = beforeTimestamp == null || (submissionTimestamp > beforeTimestamp)

            if (isBeforeValid && isAfterValid) {
                ChatFeedEntry.PreChatReceiptModel(submissionTimestamp)
            } else {
                null
            }
        }
    }

    companion object {
        /**
         * Minimum gap in seconds between two entries of the same day for a date break.
         */
        private const val DATE_BREAK_THRESHOLD_SECONDS = 3600

        /**
         * Minimum gap in seconds between an entry and the time the feed was opened for a date break.
         */
        private const val DATE_BREAK_LATEST_THRESHOLD_SECONDS = 3600

        /**
         * Gap in seconds after which consecutive entries of the same direction are no longer grouped.
         */
        private const val FOOTER_BREAK_THRESHOLD_SECONDS = 120
    }
}
