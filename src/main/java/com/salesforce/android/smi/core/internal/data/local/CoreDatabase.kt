package com.salesforce.android.smi.core.internal.data.local

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.salesforce.android.smi.core.internal.data.local.dao.ActiveParticipantDao
import com.salesforce.android.smi.core.internal.data.local.dao.ChoiceListValueDao
import com.salesforce.android.smi.core.internal.data.local.dao.ClientMenuDao
import com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao
import com.salesforce.android.smi.core.internal.data.local.dao.ConversationEntryDao
import com.salesforce.android.smi.core.internal.data.local.dao.DeploymentDao
import com.salesforce.android.smi.core.internal.data.local.dao.EntriesDao
import com.salesforce.android.smi.core.internal.data.local.dao.MessageDao
import com.salesforce.android.smi.core.internal.data.local.dao.NotificationTokenDao
import com.salesforce.android.smi.core.internal.data.local.dao.ParticipantDao
import com.salesforce.android.smi.core.internal.data.local.dao.PreChatFieldDao
import com.salesforce.android.smi.core.internal.data.local.dao.RoutingResultDao
import com.salesforce.android.smi.core.internal.data.local.dao.RoutingWorkResultDao
import com.salesforce.android.smi.core.internal.data.local.dao.UnknownEntryDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.AttachmentDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.CarouselDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.DatabaseItemWithInteractionsDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.OptionItemDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.RichLinkDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.WebViewDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.DatePickerInputDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormErrorDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormInputValueDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormInputsDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormRecordResultDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormResponseDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.SelectInputDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.SingleInputSectionDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.TextInputDao
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.ConversationEntryParticipantCrossRefDao
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.ConversationParticipantCrossRefDao
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.EntriesCrossRefDao
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.FormOptionItemCrossRefDao
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.FormOptionItemSelectionCrossRefDao
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.InteractionOptionItemCrossRefDao
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.OptionItemCrossRefDao
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.ChoiceListCrossRefDao
import com.salesforce.android.smi.core.internal.data.local.migration.Migrations
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversation
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntry
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseDeployment
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseNotificationToken
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseChoiceListCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseConversationEntryParticipantCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseConversationParticipantCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseEntriesParticipantCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseFormOptionItemCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseFormOptionItemSelectionCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseItemWithInteractionsCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseOptionItemCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseEntries
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseParticipantMenu
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingResult
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingWorkResult
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseUnknownEntry
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessage
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseAttachment
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseCarousel
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseItemWithInteractions
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseRichLink
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseWebView
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseFormInputs
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInput
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInputValue
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseSingleInputSection
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormError
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormResponse
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseRecordResult
import com.salesforce.android.smi.core.internal.data.local.dto.prechat.DatabasePreChatField
import com.salesforce.android.smi.core.internal.data.local.dto.prechat.choicelist.DatabaseChoiceListValue
import com.salesforce.android.smi.core.internal.data.local.dto.views.DatabaseActiveParticipant
import com.salesforce.android.smi.core.internal.data.local.dto.views.DatabaseChoicesResponse
import com.salesforce.android.smi.core.internal.data.local.converters.ConversationEntryStatusConverter
import com.salesforce.android.smi.core.internal.data.local.converters.FormatTypeConverter
import com.salesforce.android.smi.core.internal.data.local.converters.MapConverter
import com.salesforce.android.smi.core.internal.data.local.converters.PreChatErrorTypeConverter
import com.salesforce.android.smi.core.internal.data.local.converters.UrlConverter
import com.salesforce.android.smi.core.internal.data.local.migration.Migration6to7
import com.salesforce.android.smi.core.internal.data.local.migration.Migration11to12
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** SQLRepository database. */
@Suppress("TooManyFunctions")
@Database(
  entities = [
    DatabaseConversation::class,
    DatabaseConversationEntry::class,
    DatabaseDeployment::class,
    DatabaseNotificationToken::class,
    DatabaseParticipant::class,
    DatabaseChoiceListCrossRef::class,
    DatabaseConversationEntryParticipantCrossRef::class,
    DatabaseConversationParticipantCrossRef::class,
    DatabaseEntriesParticipantCrossRef::class,
    DatabaseFormOptionItemCrossRef::class,
    DatabaseFormOptionItemSelectionCrossRef::class,
    DatabaseItemWithInteractionsCrossRef::class,
    DatabaseOptionItemCrossRef::class,
    DatabaseEntries::class,
    DatabaseParticipantMenu::class,
    DatabaseRoutingResult::class,
    DatabaseRoutingWorkResult::class,
    DatabaseUnknownEntry::class,
    DatabaseMessage::class,
    DatabaseAttachment::class,
    DatabaseCarousel::class,
    DatabaseItemWithInteractions::class,
    DatabaseOptionItem::class,
    DatabaseRichLink::class,
    DatabaseWebView::class,
    DatabaseFormInputs::class,
    DatabaseInput.DatabaseDatePickerInput::class,
    DatabaseInput.DatabaseSelectInput::class,
    DatabaseInput.DatabaseTextInput::class,
    DatabaseInputValue::class,
    DatabaseSingleInputSection::class,
    DatabaseFormError::class,
    DatabaseFormResponse::class,
    DatabaseRecordResult::class,
    DatabasePreChatField::class,
    DatabaseChoiceListValue::class,
  ],
  views = [
    DatabaseActiveParticipant::class,
    DatabaseChoicesResponse::class,
  ],
  autoMigrations = [
    AutoMigration(from = 1, to = 2),
    AutoMigration(from = 3, to = 4),
    AutoMigration(from = 4, to = 5),
    AutoMigration(from = 5, to = 6),
    AutoMigration(from = 6, to = 7, spec = Migration6to7::class),
    AutoMigration(from = 8, to = 9),
    AutoMigration(from = 9, to = 10),
    AutoMigration(from = 10, to = 11),
    AutoMigration(from = 11, to = 12, spec = Migration11to12::class),
    AutoMigration(from = 14, to = 15),
  ],
  version = CoreDatabase.DATABASE_VERSION,
)
/**
 * Room applies these converters to every entity and DAO in this database. A field whose type none
 * of them handles, and which Room cannot store directly, fails the build.
 */
@TypeConverters(
  ConversationEntryStatusConverter::class,
  FormatTypeConverter::class,
  MapConverter::class,
  PreChatErrorTypeConverter::class,
  UrlConverter::class
)
/**
 * Each class in entities becomes a table. Adding, removing or changing one alters the schema Room
 * checks on open, so DATABASE_VERSION must rise along with a migration. Without both, Room refuses
 * to open a file written by an earlier build.
 */
internal abstract class CoreDatabase : RoomDatabase() {

  /** @return a data access object for active participant data. */
  abstract fun activeParticipantDao(): ActiveParticipantDao

  /** @return a data access object for attachment data. */
  abstract fun attachmentDao(): AttachmentDao

  /** @return a data access object for carousel data. */
  abstract fun carouselDao(): CarouselDao

  /** @return a data access object for choice list cross reference data. */
  abstract fun choiceListCrossRefDao(): ChoiceListCrossRefDao

  /** @return a data access object for choice list data. */
  abstract fun choiceListDao(): ChoiceListValueDao

  /** @return a data access object for client menu data. */
  abstract fun clientMenuDao(): ClientMenuDao

  /** @return a data access object for conversation data. */
  abstract fun conversationDao(): ConversationDao

  /** @return a data access object for conversation entry data. */
  abstract fun conversationEntryDao(): ConversationEntryDao

  /** @return a data access object for conversation entry participant cross reference data. */
  abstract fun conversationEntryParticipantCrossRefDao(): ConversationEntryParticipantCrossRefDao

  /** @return a data access object for conversation participant data. */
  abstract fun conversationParticipantCrossRefDao(): ConversationParticipantCrossRefDao

  /** @return a data access object for date picker data. */
  abstract fun datePickerInputDao(): DatePickerInputDao

  /** @return a data access object for deployments. */
  abstract fun deploymentDao(): DeploymentDao

  /** @return a data access object for entries cross reference data. */
  abstract fun entriesCrossRefDao(): EntriesCrossRefDao

  /** @return a data access object for entries data. */
  abstract fun entriesDao(): EntriesDao

  /** @return a data access object for form error data. */
  abstract fun formErrorDao(): FormErrorDao

  /** @return a data access object for form input data. */
  abstract fun formInputValueDao(): FormInputValueDao

  /** @return a data access object for chat bot form input data. */
  abstract fun formInputsDao(): FormInputsDao

  /** @return a data access object for form option item cross reference data. */
  abstract fun formOptionItemCrossRefDao(): FormOptionItemCrossRefDao

  /** @return a data access object for form option item selection cross reference data. */
  abstract fun formOptionItemCrossSelectionRefDao(): FormOptionItemSelectionCrossRefDao

  /** @return a data access object for form result data. */
  abstract fun formRecordResultDao(): FormRecordResultDao

  /** @return a data access object for form response data. */
  abstract fun formResponseDao(): FormResponseDao

  /** @return a data access object for interaction option item cross reference data. */
  abstract fun itemWithInteractionsCrossRefDao(): InteractionOptionItemCrossRefDao

  /** @return a data access object for interaction data. */
  abstract fun itemWithInteractionsDao(): DatabaseItemWithInteractionsDao

  /** @return a data access object for message data. */
  abstract fun messageDao(): MessageDao

  /** @return a data access object for notification registration data. */
  abstract fun notificationTokenDao(): NotificationTokenDao

  /** @return a data access object for option item cross reference data. */
  abstract fun optionItemCrossRefDao(): OptionItemCrossRefDao

  /** @return a data access object for option item data. */
  abstract fun optionItemDao(): OptionItemDao

  /** @return a data access object for participant data. */
  abstract fun participantDao(): ParticipantDao

  /** @return a data access object for pre-chat field data. */
  abstract fun preChatFieldDao(): PreChatFieldDao

  /** @return a data access object for rich link data. */
  abstract fun richLinkDao(): RichLinkDao

  /** @return a data access object for routing result data. */
  abstract fun routingDao(): RoutingResultDao

  /** @return a data access object for routing work result data. */
  abstract fun routingWorkDao(): RoutingWorkResultDao

  /** @return a data access object for single-select input entry data. */
  abstract fun selectInputDao(): SelectInputDao

  /** @return a data access object for single input section data. */
  abstract fun singleInputSectionDao(): SingleInputSectionDao

  /** @return a data access object for text input data. */
  abstract fun textInputDao(): TextInputDao

  /** @return a data access object for unknown entry data. */
  abstract fun unknownEntryDao(): UnknownEntryDao

  /** @return a data access object for webview data. */
  abstract fun webViewDao(): WebViewDao

  /** Clears the database */
  suspend fun clear() = withContext(Dispatchers.IO) {
    // Room rejects clearAllTables on the main thread even when allowMainThreadQueries is set, so
    // it runs on the IO dispatcher. Only rows are removed. The schema, version and encryption key
    // stay, so this same instance remains usable afterwards.
    clearAllTables()
    // withContext returns this value, so the caller gets the cleared instance back and can chain
    // on it.
    this@CoreDatabase
  }

  // The creator is passed by name because no prefix is given. The file is therefore named by the
  // device application id alone, while the auth database adds "auth-", so the two never share a
  // file or a key. The application context keeps the singleton from holding on to a short-lived
  // context. A downgrade drops and recreates every table instead of failing, which discards all
  // stored conversations. Upgrades combine the manual migrations from Migrations with the auto
  // migrations declared above. The spread operator turns the returned array into the vararg that
  // addMigrations expects.
  companion object : DatabaseSingleton<CoreDatabase>(creator = { context, dbName, supportFactory ->
    Room.databaseBuilder(
      context.applicationContext,
      CoreDatabase::class.java,
      dbName,
    )
      .openHelperFactory(supportFactory)
      .allowMainThreadQueries()
      .fallbackToDestructiveMigrationOnDowngrade()
      .addMigrations(
        *Migrations.Factory.getInstance(context).allMigrations
      )
      .build()
  }) {
    // Raising this needs a migration path into the new version from every older version still
    // installed. For example, 14→15 is automatic, so a file at version 13 reaches 15 only if
    // Migrations supplies 13→14. A missing step throws on open, since only downgrades fall
    // back to destructive recreation.
    const val DATABASE_VERSION = 15
  }
}
