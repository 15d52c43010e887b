/*
 * Converts option items between database rows and domain option types in both directions. On read,
 * rows are sorted by sortId and turned into client-menu, title or selections items, each tagged
 * with the given parent entry id. Carousel rows become title-image items that each carry their own
 * sorted interaction options, plus images mapped from the attachments. On write, each item's
 * position in the list becomes its sortId, so reading the rows back gives the order in which they
 * were written. Title and option value fill in for each other when one is missing, with an empty
 * string as the last resort.
 */
package com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseCarouselWithRelated
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseItemWithInteractionsWithRelated
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem
import com.salesforce.android.smi.core.internal.data.mapper.mapList
import com.salesforce.android.smi.core.internal.data.mapper.mapListIndexed
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat

/**
 * Maps [OptionItem]s to their appropriate types.
 */

internal fun mapDatabaseToClientMenuOptionItemsList(
    parentEntryId: String,
    input: List<DatabaseOptionItem>
): List<OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem> {
    // Sorting restores the order that mapChoicesToDatabaseOptionItemsList saved as sortId, so
    // stored [2, 0, 1] comes back as 0, 1, 2; equal sortIds keep their input order because
    // sortedBy is stable.
    return input
        .sortedBy { it.sortId }
        .mapList { mapToClientMenuOptionItem(it, parentEntryId) }
}

internal fun mapDatabaseToOptionItemsList(parentEntryId: String, input: List<DatabaseOptionItem>): List<OptionItem.TypedOptionItem.TitleOptionItem> {
    return input
        .sortedBy { it.sortId }
        .mapList { mapToOptionItem(it, parentEntryId) }
}

internal fun mapDatabaseToSelectionsOptionItemsList(parentEntryId: String, input: List<DatabaseOptionItem>): List<OptionItem.SelectionsOptionItem> {
    return input
        .sortedBy { it.sortId }
        .mapList { mapToSelectionsOptionItem(it, parentEntryId) }
}

private fun mapToSelectionsOptionItem(
    input: DatabaseOptionItem,
    parentEntryId: String
): OptionItem.SelectionsOptionItem {
    // The selection value prefers optionValue and falls back to title, so it is null only when
    // both are null.
    return OptionItem.SelectionsOptionItem(
        input.optionId,
        parentEntryId,
        input.optionValue ?: input.title
    )
}

internal fun mapToCarouselFormat(
    parentEntryId: String,
    input: DatabaseCarouselWithRelated?
): ChoicesFormat.CarouselFormat {
    // A null carousel row yields a carousel with no items and no images instead of failing.
    return ChoicesFormat.CarouselFormat(
        mapToCarouselOptionItemsList(parentEntryId, input?.carouselItems ?: emptyList()),
        input?.attachments?.map { it.mapToCarouselImage() } ?: emptyList()
    )
}

private fun mapToCarouselOptionItemsList(parentEntryId: String, input: List<DatabaseItemWithInteractionsWithRelated>): List<TitleItem.TitleItemWithInteractions> {
    return input.mapList { interactionItemsWithRelated ->
        val item = interactionItemsWithRelated.itemWithInteractions.let { itemWithInteractions ->
            TitleItem.TitleImageItem(
                itemWithInteractions.imageId,
                itemWithInteractions.title,
                itemWithInteractions.subTitle
            )
        }
        // Interactions reuse the title-option mapping, so they are sorted by their own sortId and
        // carry the carousel's parent entry id, not an id of the carousel item.
        val interactions = mapDatabaseToOptionItemsList(parentEntryId, interactionItemsWithRelated.interactionItems)

        TitleItem.TitleItemWithInteractions(item, interactions)
    }
}

private fun mapToClientMenuOptionItem(
    input: DatabaseOptionItem,
    parentEntryId: String
): OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem {
    // A missing title becomes an empty string, so the client menu item never holds a null title.
    return OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem(
        input.optionId,
        parentEntryId,
        input.title ?: "",
    )
}

private fun mapToOptionItem(input: DatabaseOptionItem, parentEntryId: String): OptionItem.TypedOptionItem.TitleOptionItem {
    // With optionValue null and title "Yes", both title items read "Yes"; with both null, both are
    // empty strings.
    return OptionItem.TypedOptionItem.TitleOptionItem(
        input.optionId,
        parentEntryId,
        TitleItem.DefaultTitleItem(input.title ?: ""),
        TitleItem.DefaultTitleItem(input.optionValue ?: input.title ?: "")
    )
}

private fun mapToDatabaseOptionItem(
    parentEntryId: String,
    input: OptionItem,
    index: Int,
    formatType: MessageFormat.FormatType
): DatabaseOptionItem {
    // Only title options and client menu options supply a title; any other OptionItem subtype,
    // such as a selections item, stores a null title.
    val title = (input as? OptionItem.TypedOptionItem.TitleOptionItem)?.titleItem?.title
        ?: (input as? OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem)?.title
    return DatabaseOptionItem(
        optionId = input.optionId,
        title = title,
        type = formatType,
        sortId = index,
        // Falls back to the title when no option value is present
        optionValue = (input as? OptionItem.TypedOptionItem.TitleOptionItem)?.optionValue?.title ?: title,
        parentId = parentEntryId,
    )
}

internal fun mapChoicesToDatabaseOptionItemsList(
    parentEntryId: String,
    input: List<OptionItem>,
    formatType: MessageFormat.FormatType
): List<DatabaseOptionItem> {
    // The list position becomes sortId, so [A, B, C] is stored with sortIds 0, 1 and 2, all
    // sharing one parent id and one formatType.
    return input.mapListIndexed { item, index ->
        mapToDatabaseOptionItem(parentEntryId, item, index, formatType)
    }
}
