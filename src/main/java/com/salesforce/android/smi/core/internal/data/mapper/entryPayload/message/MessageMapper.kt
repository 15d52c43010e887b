/*
 * Converts a message payload to and from its stored form. On save, mapToDatabaseMessage keeps only
 * the flat fields in the message row: type, format type, optional text, reply target and reason.
 * On read, mapToMessage picks a content builder by the stored format type, rebuilds the content
 * from the related part rows, and wraps it in the Message subtype of its format family. A null
 * result means the row could not be turned back into a message.
 */
package com.salesforce.android.smi.core.internal.data.mapper.entryPayload.message

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessage
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessageWithRelated
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.asModel
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.databaseFormErrorAsModel
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.databaseRecordResultAsModel
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.mapDatabaseToOptionItemsList
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.mapDatabaseToSelectionsOptionItemsList
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.mapToAttachment
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.mapToCarouselFormat
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.mapToRichLink
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.mapToWebView
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat

/** The message row of the entry [entryId]; the content's parts are stored beside it. */
internal fun mapToDatabaseMessage(entryId: String, message: EntryPayload.MessagePayload): DatabaseMessage {
    val abstractMessage = message.abstractMessage
    return DatabaseMessage(
        entryId = entryId,
        messageType = abstractMessage.messageType,
        formatType = abstractMessage.content.formatType,
        text = abstractMessage.content.text(),
        inReplyToMessageId = abstractMessage.inReplyToMessageId,
        messageReason = abstractMessage.messageReason,
    )
}

/**
 * Only these five format kinds yield text. Any other format stores null, and its text must come
 * back from its related rows instead.
 */
private fun MessageFormat.text(): String? = when (this) {
    is StaticContentFormat.TextFormat -> text
    is StaticContentFormat.AttachmentsFormat -> text
    is StaticContentFormat.RichLinkFormat -> text
    is ChoicesFormat.QuickRepliesFormat -> text
    is ChoicesFormat.DisplayableOptionsFormat -> text
    else -> null
}

/**
 * The message [id] of the entry [entryId], rebuilt from its row and parts; null when a part its
 * format needs is missing.
 */
internal fun DatabaseMessageWithRelated.mapToMessage(entryId: String, id: String): Message? {
    // A missing text becomes the empty string for the builders that need one. The Attachments
    // branch reads base.text directly, so its null is kept.
    val text = base.text.orEmpty()
    // Each branch gives null when the related row its format needs is absent, or when the format
    // type has no branch here. The elvis then makes the whole function return null rather than
    // build a partial message.
    val content: MessageFormat = when (base.formatType) {
        StaticContentFormat.StaticContentFormatType.Text -> StaticContentFormat.TextFormat(text)
        // At most one attachment row is read, giving a list of zero or one item. A missing
        // attachment yields an empty list, not null, so the message is still returned.
        StaticContentFormat.StaticContentFormatType.Attachments ->
            StaticContentFormat.AttachmentsFormat(base.text, listOfNotNull(attachment?.let { mapToAttachment(it) }))
        StaticContentFormat.StaticContentFormatType.RichLink -> richLink?.let { mapToRichLink(it, text) }
        StaticContentFormat.StaticContentFormatType.WebView -> webView?.let { mapToWebView(it) }
        // Missing choice rows become an empty option list, so the message is still built, just
        // with no options. Buttons below does the same.
        ChoicesFormat.ChoicesFormatType.QuickReplies ->
            ChoicesFormat.QuickRepliesFormat(mapDatabaseToOptionItemsList(entryId, choices.orEmpty()), text)
        ChoicesFormat.ChoicesFormatType.Buttons ->
            ChoicesFormat.DisplayableOptionsFormat(mapDatabaseToOptionItemsList(entryId, choices.orEmpty()), text)
        // The carousel part goes in as it is, even if null. Whether that ends the mapping is left
        // to mapToCarouselFormat.
        ChoicesFormat.ChoicesFormatType.Carousel -> mapToCarouselFormat(entryId, carousel)
        ChoicesResponseFormat.ChoicesResponseFormatType.Selections ->
            ChoicesResponseFormat.ChoicesResponseSelectionsFormat(mapDatabaseToSelectionsOptionItemsList(entryId, choicesResponse.orEmpty()))
        FormFormat.FormFormatType.Inputs -> form?.asModel()
        // A null form title becomes the empty string.
        FormResponseFormat.FormResponseFormatType.Inputs -> formResponse?.let {
            FormResponseFormat.InputsFormResponseFormat(TitleItem.DefaultTitleItem(it.base.formTitle.orEmpty()), it.inputs.asModel())
        }
        FormResponseFormat.FormResponseFormatType.Result -> formResponse?.let {
            FormResponseFormat.ResultFormResponseFormat(
                when (it.base.resultType) {
                    // Only FormErrorResult reads the error rows. Any other result type goes to the
                    // records branch.
                    FormResult.FormResultType.FormErrorResult -> FormResult.FormErrorResult(it.errors.databaseFormErrorAsModel())
                    else -> FormResult.FormRecordsResult(it.records.databaseRecordResultAsModel())
                },
            )
        }
        else -> null
    } ?: return null
    val replyTo = base.inReplyToMessageId
    // Chooses the Message subtype by the sealed family of the rebuilt content. Content outside
    // these five families returns null. messageReason is set after construction, so it is a
    // property on the built message rather than a constructor argument.
    return when (content) {
        is StaticContentFormat -> Message.StaticContentMessage(id, replyTo, content)
        is ChoicesFormat -> Message.ChoicesMessage(id, replyTo, content)
        is ChoicesResponseFormat -> Message.ChoicesResponseMessage(id, replyTo, content)
        is FormFormat -> Message.FormMessage(id, replyTo, content)
        is FormResponseFormat -> Message.FormResponseMessage(id, replyTo, content)
        else -> return null
    }.apply { messageReason = base.messageReason }
}
