/*
 * Stores conversations through the DAO and, for one new conversation, builds the pre-chat field
 * list saved with it, taking the fields from the remote configuration's first form when a
 * configuration is given.
 */
package com.salesforce.android.smi.core.internal.data.repository

import com.salesforce.android.smi.core.internal.data.local.dao.domain.ConversationRepositoryDao
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import java.util.UUID

internal class ConversationRepository(val conversationRepositoryDao: ConversationRepositoryDao) {

    /** Saves conversations fetched from the server. */
    suspend fun save(conversations: List<Conversation>) {
        // Each conversation goes to the DAO in list order, one suspend call after another; an
        // empty list saves nothing.
        conversations.forEach { conversationRepositoryDao.save(it) }
    }

    /** The visible pre-chat fields followed by the hidden ones. */
    fun getCombinedPreChatFields(preChatFields: List<PreChatField>, hiddenPreChatFields: List<PreChatField>): List<PreChatField> =
        preChatFields + hiddenPreChatFields

    /** The fields of the configuration's pre-chat form, visible then hidden. */
    fun getCombinedPreChatFields(configuration: RemoteConfiguration): List<PreChatField> =
        configuration.forms.firstOrNull()?.let { getCombinedPreChatFields(it.formFields, it.hiddenFormFields) }.orEmpty()

    suspend fun save(
        configuration: RemoteConfiguration?,
        preChatFields: List<PreChatField>,
        hiddenPreChatFields: List<PreChatField>,
        conversationId: UUID,
        participants: List<CoreParticipant>
    ): Conversation? {
        // A non-null configuration wins even if its fields are empty; the passed lists are then
        // ignored, so a configuration with no forms yields an empty list.
        val combinedPreChatFields = when (configuration) {
            null -> getCombinedPreChatFields(preChatFields, hiddenPreChatFields)
            else -> getCombinedPreChatFields(configuration)
        }

        // Terms and conditions are passed as null when no configuration is given.
        return conversationRepositoryDao.save(conversationId, participants, combinedPreChatFields, configuration?.termsAndConditions)
    }
}
