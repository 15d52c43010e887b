/*
 * Maps stored participants to CoreParticipant and back. When participant rows come with client
 * menu entries, option items are first gathered by subject into a map and then attached to the
 * matching participant as a ParticipantClientMenu. Writing a participant back drops its client
 * menu.
 */
package com.salesforce.android.smi.core.internal.data.mapper

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipantWithRelated
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.mapDatabaseToClientMenuOptionItemsList
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantClientMenu
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.participant.Participant

internal fun mapDatabaseParticipantToParticipantList(input: List<DatabaseParticipant>): List<CoreParticipant> {
    return input.mapList { mapToParticipant(it) }
}

internal fun mapDatabaseParticipantRelatedToParticipantList(
    input: List<DatabaseParticipantWithRelated>,
    clientMenuEntries: List<DatabaseConversationEntryWithRelated>
):
    List<CoreParticipant> {
    // Keyed by participant subject; a later entry for the same subject replaces an earlier one.
    val clientMenuItems = mutableMapOf<String, List<OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem>>()
    // An empty option list ends only the inner lambda for that participant via return@forEach, so
    // no key is written and any earlier menu for that subject is kept.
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
    // A participant with no collected menu gets null here, which leaves its clientMenu null.
    return input.mapList { mapToParticipant(it, clientMenuItems[it.participant.subject]) }
}

internal fun List<Participant>.mapToDatabaseParticipantList(): List<DatabaseParticipant> {
    return mapList { it.mapToDatabaseParticipant() }
}

internal fun mapToParticipant(input: DatabaseParticipant): CoreParticipant {
    return CoreParticipant(input.subject, input.isLocal, input.app, input.role, input.context, input.displayName)
}

internal fun mapToParticipant(
    input: DatabaseParticipantWithRelated,
    clientMenu: List<OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem>?
): CoreParticipant {
    // A null menu list yields a null clientMenu rather than an empty ParticipantClientMenu.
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

internal fun Participant.mapToDatabaseParticipant(): DatabaseParticipant {
    // clientMenu has no field in the database row, so it is lost on save and only rebuilt from
    // client menu entries when read through the related mapping.
    return DatabaseParticipant(
        subject = subject,
        isLocal = isLocal,
        app = app,
        role = role,
        context = context,
        displayName = displayName
    )
}
