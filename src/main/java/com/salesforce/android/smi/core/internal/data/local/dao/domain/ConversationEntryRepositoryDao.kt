/*
 * Persists conversation entries and their payload-specific rows into the Room CoreDatabase and
 * reads them back for the network layer. Each save runs in one transaction with a fixed order: it
 * records the conversation's participants through ConversationRepositoryDao, updates the last
 * activity time for core entries, and writes the entry row and its sender cross-reference. It then
 * hands the payload to a type-specific saveRelated overload, which fills the message, form,
 * routing or participant tables, and finally runs the caller's block. Reads go straight to the
 * conversation entry DAO. The mutable urlValuesProvider is state shared by every save and only
 * affects web view messages.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.domain

import androidx.room.withTransaction
import com.salesforce.android.smi.core.TemplatedUrlValuesProvider
import com.salesforce.android.smi.core.internal.data.local.CoreDatabase
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseConversationEntryParticipantCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseEntriesParticipantCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseFormOptionItemCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseFormOptionItemSelectionCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseItemWithInteractionsCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseOptionItemCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseParticipantMenu
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingResult
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingWorkResult
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseUnknownEntry
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseCarousel
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseItemWithInteractions
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInput
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormResponse
import com.salesforce.android.smi.core.internal.data.mapper.mapToCoreConversationEntry
import com.salesforce.android.smi.core.internal.data.mapper.mapToDatabaseConversationEntry
import com.salesforce.android.smi.core.internal.data.mapper.mapToDatabaseParticipant
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.mapToDatabaseAttachmentList
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.mapToDatabaseRichLink
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.asEntity
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.mapChoicesToDatabaseOptionItemsList
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.mapToDatabaseWebView
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.event.mapToDatabaseEntries
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.message.mapToDatabaseMessage
import com.salesforce.android.smi.core.internal.util.toDefaultTimestamp
import com.salesforce.android.smi.network.api.rest.QueryDirection
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.internal.api.rest.ConversationEntryDomainDao
import com.salesforce.android.smi.network.internal.data.domain.webview.MutableTemplatedWebView
import java.util.UUID
import androidx.paging.PagingSource
import kotlinx.coroutines.flow.Flow

/**
 * Interacting with ConversationEntry, Related Entity, and CrossRef
 */
internal class ConversationEntryRepositoryDao private constructor(
    private val dbInstance: CoreDatabase,
    private val conversationRepositoryDao: ConversationRepositoryDao,
) : ConversationEntryDomainDao {

    /**
     * Optional hook that fills values into a templated web view before its URL is built and
     * stored. When it is null, web views are still saved, and mutable ones still get constructUrl
     * called.
     */
    var urlValuesProvider: TemplatedUrlValuesProvider? = null

    /**
     * Builds the participant list that save hands to the conversation: the sender always comes
     * first, with its display name replaced by the entry's senderDisplayName. It is followed by
     * one participant per ParticipantChangedPayload entry, each carrying that entry's displayName.
     * For example, a participant change with two entries yields three participants, and any other
     * payload yields only the sender. The sender must be a CoreParticipant, because the cast
     * throws ClassCastException otherwise.
     */
    private fun assembleParticipantsList(conversationEntry: ConversationEntry): List<CoreParticipant> {
        return listOf(
            (conversationEntry.sender as CoreParticipant).copy(displayName = conversationEntry.senderDisplayName)
        ) + when (val payload = conversationEntry.payload) {
            is EntryPayload.ParticipantChangedPayload -> {
                // The order of the payload's entries is kept, and no participant is removed even
                // if it matches the sender.
                payload.entries.map { entry ->
                    val participantChangedParticipant = entry.participant
                    participantChangedParticipant.copy(displayName = entry.displayName)
                }
            }
            else -> listOf()
        }
    }

    /**
     * One-shot suspend read of at most limit entries with their related rows. For example,
     * Descending with timestamp 1000 asks for entries older than 1000, while Ascending passes
     * isOlderThanTimestamp as false.
     */
    suspend fun readList(
        limit: Int,
        conversationId: UUID,
        timestamp: Long?,
        direction: QueryDirection,
    ): List<DatabaseConversationEntryWithRelated> {
        // A null timestamp falls back to the direction's default. Descending asks for timestamps
        // older than the starting point.
        return dbInstance.conversationEntryDao().readList(
            limit,
            conversationId = conversationId,
            timestamp = timestamp ?: direction.toDefaultTimestamp,
            isOlderThanTimestamp = direction == QueryDirection.Descending
        )
    }

    /**
     * Same query and timestamp defaults as readList, but returned as a Room Flow that emits again
     * whenever the observed tables change.
     */
    fun readListFlow(
        limit: Int,
        conversationId: UUID,
        timestamp: Long?,
        direction: QueryDirection,
    ): Flow<List<DatabaseConversationEntryWithRelated>> {
        // The null-timestamp fallback and the direction flag must stay in step with readList, so
        // both reads see the same window.
        return dbInstance.conversationEntryDao().readListAsFlow(
            limit,
            conversationId = conversationId,
            timestamp = timestamp ?: direction.toDefaultTimestamp,
            isOlderThanTimestamp = direction == QueryDirection.Descending
        )
    }

    /**
     * Exposes Room paging for one conversation; the page keys and sort order are defined by the
     * underlying DAO query.
     */
    fun readPagedList(
        conversationId: UUID,
    ): PagingSource<Int, DatabaseConversationEntryWithRelated> {
        // No timestamp or direction applies here; paging walks the whole conversation.
        return dbInstance.conversationEntryDao().readPagedList(conversationId)
    }

    /**
     * Returns the row count reported by the underlying update, so callers can tell whether the id
     * matched anything.
     */
    override suspend fun updateError(id: String, errorMessage: String, errorCode: Int?): Int {
        return dbInstance.conversationEntryDao().updateError(id, errorMessage, errorCode)
    }

    override suspend fun updateStatus(id: String, status: ConversationEntryStatus): Int {
        return dbInstance.conversationEntryDao().updateStatus(id, status)
    }

    /**
     * Returns null when no row has this id; the two nulls are passed unchanged as the mapper's
     * extra arguments.
     */
    override suspend fun read(id: String): ConversationEntry? {
        return dbInstance.conversationEntryDao().readConversationEntry(id)?.mapToCoreConversationEntry(null, null)
    }

    /**
     * Everything runs in one Room transaction, so an exception from any step, including
     * transactionBlock, rolls back all rows written here. Returns the entry's own entryId, not a
     * generated row id.
     */
    override suspend fun save(
        result: ConversationEntry,
        isDirty: Boolean,
        transactionBlock: suspend () -> Unit
    ): String {
        // The conversation and participants are written before the entry row and its
        // cross-reference, and the payload rows come after the entry. The caller's block sees all
        // of them inside the same transaction.
        return dbInstance.withTransaction {
            // Save ConversationEntry
            conversationRepositoryDao.save(
                result.conversationId,
                assembleParticipantsList(result)
            )
            // Only CoreConversationEntry instances move the conversation's last activity
            // timestamp; other ConversationEntry implementations leave it untouched.
            if (result is CoreConversationEntry) {
                conversationRepositoryDao.updateLastActivityTimestamp(result.conversationId, result)
            }
            // isDirty is carried into the mapped database row; the single-argument save always
            // passes false.
            dbInstance.conversationEntryDao()
                .save(result.mapToDatabaseConversationEntry(isDirty))
            // Save CrossRef
            dbInstance.conversationEntryParticipantCrossRefDao().save(
                DatabaseConversationEntryParticipantCrossRef(entryId = result.entryId, subject = result.sender.subject)
            )
            // Save Related Entity based on payload
            saveRelated(result.entryId, result.payload)
            // execute after everything is saved
            transactionBlock()
            // The lambda's last expression becomes the transaction's result and the return value
            // of save.
            result.entryId
        }
    }

    /**
     * Kotlin overrides cannot declare defaults, so the omitted transactionBlock takes the default
     * declared on ConversationEntryDomainDao.
     */
    override suspend fun save(result: ConversationEntry): String {
        return save(result, false)
    }

    /**
     * Like save, the status change and the caller's block commit together, or roll back together
     * if the block throws.
     */
    override suspend fun updateStatus(
        id: String,
        status: ConversationEntryStatus,
        transactionBlock: suspend () -> Unit
    ): Int {
        // The update runs before the block, so the block can read the new status within the same
        // transaction.
        return dbInstance.withTransaction {
            val updatedRowsCount = dbInstance.conversationEntryDao().updateStatus(id, status)
            // execute after everything is saved
            transactionBlock()
            // The count comes from the update, not from the block.
            return@withTransaction updatedRowsCount
        }
    }

    /**
     * Dispatches on the payload's runtime type to the matching overload. Single-result overloads
     * return Unit, so their branch yields a one-element list of Unit. A participant change yields
     * the generated entries row ids, and any other payload type writes nothing and yields an empty
     * list. save ignores this value.
     */
    private suspend fun saveRelated(entryId: String, entryPayload: EntryPayload): List<Any> = when (entryPayload) {
        // Update payloads
        is EntryPayload.MessagePayload -> listOf(saveRelated(entryId, entryPayload))
        is EntryPayload.RoutingResultPayload -> listOf(saveRelated(entryId, entryPayload))
        is EntryPayload.RoutingWorkResultPayload -> listOf(saveRelated(entryId, entryPayload))
        is EntryPayload.ParticipantChangedPayload -> saveRelated(entryId, entryPayload)
        is EntryPayload.UnknownEntryPayload -> listOf(saveRelated(entryId, entryPayload))
        // No Implementation
        else -> listOf()
    }

    /**
     * Routing results are keyed by the payload's own id and linked back through parentEntryId.
     */
    private suspend fun saveRelated(entryId: String, entryPayload: EntryPayload.RoutingResultPayload) {
        dbInstance.routingDao().save(
            DatabaseRoutingResult(
                id = entryPayload.id,
                recordId = entryPayload.recordId,
                failureType = entryPayload.failureType,
                routingType = entryPayload.routingType,
                failureReason = entryPayload.failureReason,
                estimatedWaitTime = entryPayload.estimatedWaitTime,
                parentEntryId = entryId
            )
        )
    }

    /**
     * Only the id and workType are stored, linked to the parent entry.
     */
    private suspend fun saveRelated(entryId: String, entryPayload: EntryPayload.RoutingWorkResultPayload) {
        dbInstance.routingWorkDao().save(
            DatabaseRoutingWorkResult(
                id = entryPayload.id,
                workType = entryPayload.workType,
                parentEntryId = entryId
            )
        )
    }

    /**
     * Unknown payloads keep just their id and the parent link, so the entry still has a related
     * row.
     */
    private suspend fun saveRelated(entryId: String, entryPayload: EntryPayload.UnknownEntryPayload) {
        dbInstance.unknownEntryDao().save(DatabaseUnknownEntry(id = entryPayload.id, parentEntryId = entryId))
    }

    /**
     * The message row is always written first. The format-specific rows below are then linked to
     * it through entryId, or through ids generated along the way.
     */
    private suspend fun saveRelated(entryId: String, message: EntryPayload.MessagePayload) {
        dbInstance.messageDao().save(
            mapToDatabaseMessage(entryId, message)
        )
        // when takes the first matching branch, so carousels are handled here ahead of the general
        // ChoicesFormat branch.
        when (val content = message.abstractMessage.content) {
            is ChoicesFormat.CarouselFormat -> {
                // Save [CarouselFormat.images]
                dbInstance.carouselDao().save(DatabaseCarousel(entryId))
                // Carousel images are stored as ordinary attachments under the entry id.
                dbInstance.attachmentDao().save(content.images.mapToDatabaseAttachmentList(entryId))

                // Each carousel item gets its own row. The id returned by that save becomes the
                // cross-reference's parent, so each item's options are grouped per item rather
                // than per entry.
                content.items.forEach { interactions ->
                    // Save ItemWithOptionItems
                    val carouselEntryId = dbInstance.itemWithInteractionsDao().save(
                        DatabaseItemWithInteractions(
                            parentEntryId = entryId,
                            title = interactions.titleItem.title,
                            subTitle = interactions.titleItem.subTitle,
                            imageId = interactions.titleItem.imageId
                        )
                    )

                    // The cross-reference is built before the option items because its parentId is
                    // their parent.
                    val optionItemCrossRef = DatabaseItemWithInteractionsCrossRef(
                        carouselEntryId
                    )
                    // Interaction items are rebuilt as TitleOptionItem with their parent replaced
                    // by the item's cross-reference parentId. optionId, titleItem and optionValue
                    // are kept.
                    val optionItems = interactions.interactionItems.map { item ->
                        OptionItem.TypedOptionItem.TitleOptionItem(
                            optionId = item.optionId,
                            parentEntryId = optionItemCrossRef.parentId,
                            titleItem = item.titleItem,
                            optionValue = item.optionValue
                        )
                    }

                    // Save [ItemWithOptionItems.items]
                    dbInstance.optionItemDao().save(
                        mapChoicesToDatabaseOptionItemsList(
                            optionItemCrossRef.parentId, optionItems, ChoicesFormat.ChoicesFormatType.Carousel
                        )
                    )

                    // Save CrossRef
                    dbInstance.itemWithInteractionsCrossRefDao().save(optionItemCrossRef)
                }
            }
            is ChoicesFormat -> {
                // Non-carousel choices are stored under the entry id with the content's own
                // formatType.
                dbInstance.optionItemDao().save(
                    mapChoicesToDatabaseOptionItemsList(entryId, content.optionItems, content.formatType)
                )
            }
            is ChoicesResponseFormat.ChoicesResponseSelectionsFormat -> {
                // Save CrossRef
                dbInstance.optionItemCrossRefDao().save(
                    content.selectedOptions.map { option -> DatabaseOptionItemCrossRef(entryId = entryId, optionId = option.optionId) }
                )
            }
            is StaticContentFormat.AttachmentsFormat -> {
                // Only the attachment rows are written; no separate container row is created,
                // unlike carousels.
                dbInstance.attachmentDao().save(mapToDatabaseAttachmentList(entryId, content.attachments))
            }
            is StaticContentFormat.RichLinkFormat -> {
                // The image and link item are mapped together into a single rich link row.
                dbInstance.richLinkDao().save(mapToDatabaseRichLink(entryId, content.image, content.linkItem))
            }
            is StaticContentFormat.WebViewFormat -> {
                // Values are filled first and the URL is constructed next, so mapToDatabaseWebView
                // sees the web view after both steps. Web views that are not
                // MutableTemplatedWebView skip construction.
                urlValuesProvider?.setValues(content.templatedWebView)
                (content.templatedWebView as? MutableTemplatedWebView)?.constructUrl()

                dbInstance.webViewDao().save(mapToDatabaseWebView(entryId, content))
            }
            is FormFormat.InputsFormat -> {
                // Save [InputFormat] based properties - (Settings) and (List<InputSection>)
                // Save (Settings)
                dbInstance.formInputsDao().save(content.asEntity(entryId))

                // Each section's generated row id becomes the sectionId for its input. Only
                // SingleInputSection stores an input; other section kinds store just the section
                // row.
                content.sections.forEach { section ->
                    val formInputsSectionEntryId = dbInstance.singleInputSectionDao().save(
                        section.asEntity(entryId)
                    )
                    // Save singleInput
                    when (section) {
                        is InputSection.SingleInputSection -> {
                            // Uses the Input overload, which also stores option items for select
                            // and option-picker inputs.
                            saveRelated(
                                formInputsSectionEntryId,
                                section.input
                            )
                        }
                    }
                }
            }
            is FormResponseFormat.InputsFormResponseFormat -> {
                // Save [FormInputResponseFormat] based properties - (formInputsResponseEntryId) and (inputValues)
                // Save (formInputsResponseEntryId)
                dbInstance.formResponseDao().save(content.asEntity(entryId))

                // Save (inputValues)
                content.inputValues.forEach { inputValue ->
                    // Save inputValues based
                    val inputValueEntryId = dbInstance.formInputValueDao().save(inputValue.asEntity(entryId))
                    // Only SelectedOptionsInputValue adds rows: one selection cross-reference per
                    // chosen option, keyed by the generated input value id. Every other value kind
                    // stores only its own row.
                    when (inputValue) {
                        is InputValue.SelectedOptionsInputValue -> {
                            dbInstance.formOptionItemCrossSelectionRefDao().save(
                                inputValue.selectedOptions.map { option ->
                                    DatabaseFormOptionItemSelectionCrossRef(id = inputValueEntryId, optionId = option.optionId)
                                }
                            )
                        }
                        else -> Unit
                    }
                }
            }
            is FormResponseFormat.ResultFormResponseFormat -> {
                // Save [FormResultResponseFormat] based properties - (databaseFormResponse)
                dbInstance.withTransaction {
                    // This nested transaction runs inside the one opened by save. The response row
                    // carries the result type with no form title.
                    dbInstance.formResponseDao().save(
                        DatabaseFormResponse(
                            parentEntryId = entryId,
                            resultType = content.result.resultType,
                            formTitle = null
                        )
                    )
                    // Errors and records go to separate tables, each row linked to the entry id.
                    when (val result = content.result) {
                        is FormResult.FormErrorResult -> {
                            // One error row is written per element of the errors list.
                            dbInstance.formErrorDao().save(
                                result.errors.map { error ->
                                    error.asEntity(entryId)
                                }
                            )
                        }
                        is FormResult.FormRecordsResult -> {
                            // One record row is written per element of the records list.
                            dbInstance.formRecordResultDao().save(
                                result.records.map { record ->
                                    record.asEntity(entryId)
                                }
                            )
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Maps the input against its section id into a typed database input and saves it to the
     * matching table; any other mapped type saves nothing.
     */
    private suspend fun saveRelated(
        sectionId: Long, // track the Component where we are trying to write Input
        input: Input,
    ) {
        // Only the text, select and date picker entities have tables here.
        when (val requestInput = input.asEntity(sectionId)) {
            is DatabaseInput.DatabaseTextInput -> dbInstance.textInputDao().save(requestInput)
            is DatabaseInput.DatabaseSelectInput -> dbInstance.selectInputDao().save(requestInput)
            is DatabaseInput.DatabaseDatePickerInput -> dbInstance.datePickerInputDao().save(requestInput)
            else -> {}
        }
        (input as? Input.SelectInput)?.optionItems?.let { optionItems ->
            val databaseOptionItemCrossRef = DatabaseFormOptionItemCrossRef(parentSectionId = sectionId)
            // Option items are saved under the cross-reference's parentId before the
            // cross-reference itself.
            dbInstance.optionItemDao().save(optionItems.asEntity(databaseOptionItemCrossRef.parentId))
            // Each select input writes exactly one cross-reference, however many option items it
            // has.
            dbInstance.formOptionItemCrossRefDao().save(databaseOptionItemCrossRef)
        }
        (input as? Input.OptionPickerInput)?.optionItems?.let { optionItems ->
            val databaseOptionItemCrossRef = DatabaseFormOptionItemCrossRef(parentSectionId = sectionId)
            // Option pickers store their options the same way as select inputs, under a fresh
            // cross-reference for the section.
            dbInstance.optionItemDao().save(optionItems.asEntity(databaseOptionItemCrossRef.parentId))
            dbInstance.formOptionItemCrossRefDao().save(databaseOptionItemCrossRef)
        }
    }

    /**
     * For each entry, this writes an entries row, the participant with the entry's display name, a
     * cross-reference linking the generated entries id to the participant subject, and an optional
     * menu. It returns the generated ids in input order, or an empty list when there are no
     * entries.
     */
    private suspend fun saveRelated(entryId: String, participantChanged: EntryPayload.ParticipantChangedPayload): List<Long> {
        // Opened inside save's transaction, so a failure here rolls back the parent entry as well.
        return dbInstance.withTransaction {
            // Collects generated ids in the same order as participantChanged.entries.
            val entriesIds = mutableListOf<Long>()
            // Every entry repeats the same four writes, so a long entries list multiplies the rows
            // written.
            participantChanged.entries.forEach { participantChangedEntries ->
                // Save EntryPayload - (participantChangedPayload)
                val entriesId = dbInstance.entriesDao().save(
                    mapToDatabaseEntries(entryId, participantChangedEntries)
                )

                // Save Participants
                dbInstance.participantDao().save(
                    participantChangedEntries.participant.mapToDatabaseParticipant().copy(
                        displayName = participantChangedEntries.displayName
                    )
                )

                // Save entries cross ref
                val crossRef = DatabaseEntriesParticipantCrossRef(
                    unitId = entriesId,
                    subject = participantChangedEntries.participant.subject
                )
                // Links the generated entries row to the participant through its subject.
                dbInstance.entriesCrossRefDao().save(crossRef)

                // Save client menu if present
                participantChangedEntries.menuMetadata?.let { menu ->
                    dbInstance.clientMenuDao().save(
                        DatabaseParticipantMenu(entryId)
                    )

                    // Menu options are stored under the parent entryId as Buttons choices, so each
                    // entry that has a menu writes under that same entryId.
                    dbInstance.optionItemDao().save(
                        mapChoicesToDatabaseOptionItemsList(entryId, menu.optionItems, ChoicesFormat.ChoicesFormatType.Buttons)
                    )
                }
                // The id is added only after all of that entry's rows are saved.
                entriesIds.add(entriesId)
            }
            // Returned as the transaction's result and passed on by the payload dispatcher.
            entriesIds
        }
    }

    /**
     * The constructor is private, so create is the only way to build an instance.
     */
    companion object {
        /**
         * urlValuesProvider is not part of creation; it starts null and must be assigned
         * afterwards for web view templating.
         */
        fun create(
            dbInstance: CoreDatabase,
            conversationRepositoryDao: ConversationRepositoryDao,
        ): ConversationEntryRepositoryDao {
            // Dependencies are passed through unchanged.
            return ConversationEntryRepositoryDao(
                dbInstance = dbInstance,
                conversationRepositoryDao = conversationRepositoryDao,
            )
        }
    }
}
