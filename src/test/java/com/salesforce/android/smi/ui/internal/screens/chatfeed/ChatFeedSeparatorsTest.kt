/*
 * Unit tests for ChatFeedSeparators. Each test feeds it a pair of entries built by entry and
 * checks the flag or separator it gives. One instance serves all three tests, opened at the same
 * now that every timestamp is offset from.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID

/** The rules that lay the feed out: message groups, date breaks and the pre-chat receipt. */
@RunWith(RobolectricTestRunner::class)
class ChatFeedSeparatorsTest {

    private val now = System.currentTimeMillis()
    private val separators = ChatFeedSeparators(openedTimestamp = now)

    /**
     * Only side, timestamp and status vary. Ids are random and the payload is a fixed text
     * message, so results depend on those three alone.
     */
    private fun entry(isLocal: Boolean, timestamp: Long, status: ConversationEntryStatus = ConversationEntryStatus.Sent) =
        InternalChatFeedEntry.ComposedEntryModel(
            CoreConversationEntry(
                conversationId = UUID.randomUUID(),
                identifier = UUID.randomUUID().toString(),
                sender = CoreParticipant(subject = if (isLocal) "me" else "agent", isLocal = isLocal),
                senderDisplayName = "",
                payload = EntryPayload.MessagePayload("p", Message.StaticContentMessage("m", content = StaticContentFormat.TextFormat("x"))),
                entryType = ConversationEntryType.Message,
                timestamp = timestamp,
                status = status,
            ),
        )

    /**
     * groupConversationEntries sets isLastInGroup on before rather than returning it, so the
     * helper reads the flag back after the call.
     */
    private fun isLastInGroup(before: InternalChatFeedEntry.ComposedEntryModel, after: InternalChatFeedEntry.ComposedEntryModel?) =
        before.also { separators.groupConversationEntries(it, after) }.isLastInGroup

    @Test
    fun messagesGroupBySideAndTimeAndAFailedOneStandsAlone() {
        // One minute apart on the same side stays in one group, and three minutes apart does not,
        // so the cut-off lies between 60 and 180 seconds.
        assertFalse(isLastInGroup(entry(true, now), entry(true, now + 60_000)))
        assertTrue(isLastInGroup(entry(true, now), entry(true, now + 180_000)))
        // A change of side, no next entry, or an Error status on either entry ends the group.
        assertTrue(isLastInGroup(entry(true, now), entry(false, now + 1_000)))
        assertTrue(isLastInGroup(entry(true, now), null))
        assertTrue(isLastInGroup(entry(true, now), entry(true, now + 1_000, ConversationEntryStatus.Error)))
        assertTrue(isLastInGroup(entry(true, now, ConversationEntryStatus.Error), entry(true, now + 1_000)))
    }

    @Test
    fun dateBreakBetweenDaysOnly() {
        // Two days apart gives a DateBreakModel. A minute apart, or no earlier entry, gives none.
        assertTrue(separators.insertDateBreakHeader(entry(false, now - 2 * 86_400_000L), entry(false, now)) is ChatFeedEntry.DateBreakModel)
        assertNull(separators.insertDateBreakHeader(entry(false, now - 60_000), entry(false, now)))
        assertNull(separators.insertDateBreakHeader(null, entry(false, now)))
    }

    @Test
    fun preChatReceiptGoesBeforeTheFirstEntryAfterSubmission() {
        // The form was submitted at now, with terms enabled and required.
        val conversation = CoreConversation(
            identifier = UUID.randomUUID(), developerName = "d", preChatSubmissionTimestamp = now,
            termsAndConditions = TermsAndConditions(isTermsAndConditionsEnabled = true, isTermsAndConditionsRequired = true, label = "terms"),
        )
        // Between an entry just before the submission and one just after it, the card is inserted
        // and carries the submission timestamp.
        assertEquals(now, separators.insertPreChatSubmissionCard(entry(true, now - 1), entry(true, now + 1), conversation)?.timestamp)
        // Both entries after the submission give no card.
        assertNull(separators.insertPreChatSubmissionCard(entry(true, now + 1), entry(true, now + 2), conversation))
        // No earlier entry and no terms give no card either.
        assertNull(separators.insertPreChatSubmissionCard(null, entry(true, now), conversation.copy(termsAndConditions = null)))
    }
}
