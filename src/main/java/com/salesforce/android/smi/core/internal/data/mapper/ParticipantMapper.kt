package com.salesforce.android.smi.core.internal.data.mapper

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipantWithRelated
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.mapDatabaseToClientMenuOptionItemsList
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantClientMenu
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.participant.Participant

fun mapDatabaseParticipantToParticipantList(input: List<DatabaseParticipant>): List<CoreParticipant> {
    return mapList(input) { mapToParticipant(it) }
}

fun mapDatabaseParticipantRelatedToParticipantList(
    input: List<DatabaseParticipantWithRelated>,
    clientMenuEntries: List<DatabaseConversationEntryWithRelated>
):
    List<CoreParticipant> {
    // Keyed by participant subject. If several menu entries name the same subject, put lets the
    // later entry in clientMenuEntries win.
    val clientMenuItems = mutableMapOf<String, List<OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem>>()
    // A null entries list adds nothing. An empty menu reaches return@forEach, which skips only
    // this participant's put. So an empty menu never erases a menu stored earlier.
    clientMenuEntries.forEach { clientMenuEntry ->
        clientMenuEntry.entries?.forEach { participant ->
            clientMenuItems.put(
                participant.participant.subject,
                mapDatabaseToClientMenuOptionItemsList(
                    clientMenuEntry.conversationEntry.identifier,
                    participant.clientMenu?.optionItems ?: emptyList()
                ).ifEmpty { null } ?: return@forEach
            )
        }
    }
    // Participants missing from the map get a null menu and end up with no ParticipantClientMenu.
    return mapList(input) { mapToParticipant(it, clientMenuItems[it.participant.subject]) }
}

fun mapToDatabaseParticipantList(input: List<CoreParticipant>): List<DatabaseParticipant> {
    return mapList(input) { mapToDatabaseParticipant(it) }
}

/**
 * This overload passes no client menu, so participants built from plain rows carry none.
 */
fun mapToParticipant(input: DatabaseParticipant): CoreParticipant {
    return CoreParticipant(input.subject, input.isLocal, input.app, input.role, input.context, input.displayName)
}

/**
 * A null list leaves clientMenu null. A non-null list, which the grouping above never leaves
 * empty, is wrapped in ParticipantClientMenu.
 */
fun mapToParticipant(
    input: DatabaseParticipantWithRelated,
    clientMenu: List<OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem>?
): CoreParticipant {
    return CoreParticipant(
        subject = input.participant.subject,
        isLocal = input.participant.isLocal,
        app = input.participant.app,
        role = input.participant.role,
        context = input.participant.context,
        displayName = input.participant.displayName,
        clientMenu = clientMenu?.let { ParticipantClientMenu(it) }
    )
}

/**
 * The client menu is not persisted here. On load it is rebuilt from conversation entries by
 * subject.
 */
fun mapToDatabaseParticipant(input: Participant): DatabaseParticipant {
    return DatabaseParticipant(
        subject = input.subject,
        isLocal = input.isLocal,
        app = input.app,
        role = input.role,
        context = input.context,
        displayName = input.displayName
    )
}
