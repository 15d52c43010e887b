/*
 * Checks, under Robolectric, that conversations, their participants and pre-chat fields, and
 * conversation entries written through the repository DAOs read back as expected from the real
 * CoreDatabase. Before each test, open() opens the database, builds the conversation DAO from a
 * fixed Configuration, and builds the entry DAO on top of that conversation DAO. After each test,
 * close() closes the database and releases the singleton. Most entries come from text(), and they
 * are read back through list, paged, single-entry, status and error queries, and through
 * ConversationEntryRepository for whole fetched lists. One test also covers AuthorizationDatabase
 * and the deployment and participant cross-ref DAOs.
 */
package com.salesforce.android.smi.core.internal.data.local

import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.core.internal.data.local.dao.domain.ConversationEntryRepositoryDao
import com.salesforce.android.smi.core.internal.data.local.dao.domain.ConversationRepositoryDao
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseAuthorizationToken
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseDeployment
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.core.internal.data.repository.ConversationEntryRepository
import com.salesforce.android.smi.network.api.rest.QueryDirection
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem.DefaultTitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.message
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.prechat.InternalPreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels
import java.net.URL
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The local database as the core client uses it: opened through DatabaseSingleton, reached through the repository DAOs. */
@RunWith(RobolectricTestRunner::class)
class CoreDatabaseTest {
    /**
     * Set in open() before every test and closed in close() after it.
     */
    private lateinit var db: CoreDatabase
    private lateinit var conversations: ConversationRepositoryDao
    private lateinit var entries: ConversationEntryRepositoryDao
    /**
     * JUnit builds a new test instance for each test, so each test works on its own conversation
     * id.
     */
    private val conversationId = UUID.randomUUID()
    /**
     * Only me is local; text() takes each participant's displayName as the sender name.
     */
    private val me = CoreParticipant("me", isLocal = true, displayName = "Me")
    private val agent = CoreParticipant("agent", role = "Agent", displayName = "Agent")
    /**
     * Only developerName is read back, as "dep" in the first test; the other members just fill the
     * interface.
     */
    private val config = object : Configuration {
        override val serviceAPI = URL("http://127.0.0.1/")
        override val organizationId = "org"
        override val developerName = "dep"
        override val isUserVerificationRequired = false
        override val remoteLocaleMap = emptyMap<String, String>()
    }

    @Before
    fun open() {
        db = CoreDatabase.getInstance(ApplicationProvider.getApplicationContext())
        // The conversation DAO is built first because the entry DAO takes it as an argument.
        conversations = ConversationRepositoryDao.create(config, db)
        entries = ConversationEntryRepositoryDao.create(db, conversations)
    }

    @After
    fun close() {
        // Runs after every test, failed ones included, so the database is closed and the singleton
        // released before the next test opens it.
        db.close()
        CoreDatabase.destroyInstance()
    }

    /**
     * Builds a text entry in which id serves as entry identifier, payload id and message id, and
     * transcripted fills both timestamp arguments. The stored entry id then follows the
     * transcripted time: text("in-1", agent, 100L, "Hello") is later found by entries.read("100").
     */
    private fun text(id: String, sender: CoreParticipant, transcripted: Long, text: String) = CoreConversationEntry(
        conversationId, id, sender, sender.displayName,
        EntryPayload.MessagePayload(id, Message.StaticContentMessage(id, content = StaticContentFormat.TextFormat(text))),
        ConversationEntryType.Message, transcripted, transcripted,
    )

    /**
     * Takes each row's text from its abstract message, with null for rows that hold no message, so
     * lists compare as plain strings.
     */
    private fun List<DatabaseConversationEntryWithRelated>.texts() = map { it.abstractMessage?.base?.text }

    @Test
    fun conversationWithParticipantsAndPreChatFieldsReadsBack() = runBlocking {
        val email = InternalPreChatField("email", 1, PreChatLabels("E-mail"), PreChatFieldType.Email, true, 80, "a@b.c")
        // Saves two participants and one email field; the last argument is left null.
        conversations.save(conversationId, listOf(me, agent), listOf(email), null)

        val read = conversations.read(conversationId)!!
        // The developer name comes from config, not from the save call.
        assertEquals("dep", read.developerName)
        assertEquals(setOf("me", "agent"), read.participants.map { it.subject }.toSet())
        val field = read.preChatFields!!.single()
        // Both the label and the user input of the field survive the round trip.
        assertEquals("E-mail" to "a@b.c", field.labels.display to field.userInput)
        // An id that was never saved reads as null, not as an empty conversation.
        assertNull(conversations.read(UUID.randomUUID()))
        // With no entries saved, the conversation has no inbound high watermark yet.
        assertNull(conversations.readInboundHighWatermark(conversationId))
    }

    @Test
    fun inboundAndOutboundEntriesReadAsListAndOne() = runBlocking {
        // The outbound entry at 200 is saved before the older inbound one at 100, so the order
        // checked below comes from the timestamps, not from insertion.
        entries.save(text("out-1", me, 200L, "Hi"))
        entries.save(text("in-1", agent, 100L, "Hello"))

        // A null cursor, read descending, returns everything newest first: 200 "Hi", then 100
        // "Hello".
        assertEquals(listOf("Hi", "Hello"), entries.readList(10, conversationId, null, QueryDirection.Descending).texts())
        // The cursor is exclusive: reading descending from 200 leaves only the entry at 100.
        assertEquals(listOf("Hello"), entries.readList(10, conversationId, 200L, QueryDirection.Descending).texts())
        // In the same way, reading ascending from 100 leaves only the entry at 200.
        assertEquals(listOf("Hi"), entries.readList(10, conversationId, 100L, QueryDirection.Ascending).texts())
        // A refresh with no key and a load size of 10 takes the first page, which is ordered
        // newest first like the descending list.
        val page = entries.readPagedList(conversationId).load(PagingSource.LoadParams.Refresh(null, 10, false))
        assertEquals(listOf("Hi", "Hello"), (page as PagingSource.LoadResult.Page).data.texts())
        // The conversation paging source lists the one conversation that the entries were saved
        // into.
        val conversationPage = conversations.readPagedList().load(PagingSource.LoadParams.Refresh(null, 10, false))
        assertEquals(listOf(conversationId), (conversationPage as PagingSource.LoadResult.Page).data.map { it.conversation.identifier })
        // Entries are looked up by the entry id taken from the transcripted timestamp, so "100" is
        // the inbound "in-1".
        val one = entries.read("100")!!
        assertEquals("agent" to "Hello", one.sender.subject to (one.message!!.content as StaticContentFormat.TextFormat).text)
        // Saving a message moves the conversation's last activity forward, never back (the older one came last).
        assertEquals(200L, conversations.read(conversationId)!!.lastActivity?.transcriptedTimestamp)
    }

    @Test
    fun statusAndErrorUpdatesFindTheEntryByEitherId() = runBlocking {
        entries.save(text("out-1", me, 200L, "Hi"))

        // The identifier "out-1" matches one row.
        assertEquals(1, entries.updateStatus("out-1", ConversationEntryStatus.Delivered))
        // The same status update, given the entry id "200", changes no row.
        assertEquals(0, entries.updateStatus("200", ConversationEntryStatus.Delivered))
        // The error update matches through the entry id and changes one row.
        assertEquals(1, entries.updateError("200", "boom", 500))
        val stored = entries.read("200")!!
        // The earlier status stays, and the error code 500 is added beside it.
        assertEquals(ConversationEntryStatus.Delivered to 500, stored.status to stored.error?.errorCode)
    }

    @Test
    fun fetchedListReplacesTheSentCopyAndAppliesTheAcknowledgementInIt() = runBlocking {
        // A local copy as it is right after sending: no transcripted timestamp, an entry id equal
        // to its identifier, and marked dirty.
        entries.save(text("out-1", me, 150L, "Hi").copy(transcriptedTimestamp = null, entryId = "out-1"), isDirty = true)
        // A read acknowledgement from the agent that points at "out-1", transcripted at 250.
        val read = CoreConversationEntry(conversationId, "ack-1", agent, "Agent", EntryPayload.AcknowledgeReadPayload("ack-1", "out-1", 250L),
            ConversationEntryType.ReadAcknowledgement, 250L, 250L)
        // Newest first, as the server lists them.
        ConversationEntryRepository(entries, db).save(listOf(read, text("out-1", me, 200L, "Hi")), partially = false)

        // Only one entry row is left: the fetched "out-1" took the place of the local copy, and
        // the acknowledgement adds no row of its own.
        val stored = entries.readList(10, conversationId, null, QueryDirection.Descending).single().conversationEntry
        // The stored row is no longer dirty, carries the server's timestamp 200, and has its
        // status set to Read by the acknowledgement.
        assertEquals(listOf(false, 200L, ConversationEntryStatus.Read), listOf(stored.isDirty, stored.timestamp, stored.status))
    }

    @Test
    fun formSavedAgainKeepsOneCopyOfItsSections() = runBlocking {
        // A form with two title items and exactly one section, which holds a single text input.
        val form = Message.FormMessage("form-1", content = FormFormat.InputsFormat(DefaultTitleItem("Details"), DefaultTitleItem("Who?"),
            listOf(InputSection.SingleInputSection(Input.TextInput("name", DefaultTitleItem("Name"))))))
        val entry = CoreConversationEntry(conversationId, "form-1", agent, "Agent", EntryPayload.MessagePayload("form-1", form), ConversationEntryType.Message, 300L, 300L)
        // The same entry is saved twice, through a new repository each time.
        repeat(2) { ConversationEntryRepository(entries, db).save(listOf(entry), partially = false) }

        // The second save replaces the form's sections instead of adding a second copy, so one
        // section remains.
        assertEquals(1, (entries.read("300")!!.message!!.content as FormFormat.InputsFormat).sections.size)
    }

    @Test
    fun daoReadsAndDeletesMatchTheirDeclaredQueries() = runBlocking {
        // The authorization tokens live in their own database, which is opened and released
        // separately from db.
        val auth = AuthorizationDatabase.getInstance(ApplicationProvider.getApplicationContext())
        auth.authDao().save(DatabaseAuthorizationToken("jwt-anon", "r", isAuthenticated = false))
        auth.authDao().save(DatabaseAuthorizationToken("jwt-user", "r", isAuthenticated = true))
        // After this delete, the unauthenticated token is gone and the authenticated one remains,
        // as the two asserts below require.
        auth.authDao().deleteUserVerificationToken()
        assertNull(auth.authDao().read(false))
        assertNotNull(auth.authDao().read(true))
        // Closed and released here, in the same way close() handles the core database.
        auth.close()
        AuthorizationDatabase.destroyInstance()

        // "zeta" is saved before "alpha", so the sorted result below comes from the query's order,
        // not from insertion.
        db.deploymentDao().save(DatabaseDeployment("zeta", "org"))
        db.deploymentDao().save(DatabaseDeployment("alpha", "org"))
        assertEquals(listOf("alpha", "zeta"), db.deploymentDao().readAll().map { it.developerName })

        // Saves a conversation with only the local participant and no pre-chat fields; the
        // cross-ref DAO then finds that participant by conversation id.
        conversations.save(conversationId, listOf(me), emptyList(), null)
        assertEquals("me", db.conversationParticipantCrossRefDao().read(conversationId)?.subject)
    }
}
