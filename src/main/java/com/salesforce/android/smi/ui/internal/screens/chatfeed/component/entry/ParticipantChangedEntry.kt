/*
 * Renders the chat-feed notice shown when a participant joins or leaves. The notice sits inside
 * DateBreakEntry, keyed by its timestamp. Inside that, a row pairs a small avatar with a localized
 * sentence that names the participant. The operation picks which sentence is used, and two
 * previews show each branch.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.component.ParticipantAvatar
import com.salesforce.android.smi.ui.internal.common.domain.extensions.ParticipantRoleType
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * Displays a system message when a participant joins/leaves a chat session.
 */
@Composable
internal fun ParticipantChangedEntry(
    timestamp: Long,
    name: String,
    roleType: ParticipantRoleType,
    operation: ParticipantChangedOperation,
) {
    // Wraps the row in the date-break layout keyed by this entry's timestamp.
    DateBreakEntry(
        timestamp = timestamp,
    ) {
        // Items are spaced 8 dp apart and centred vertically, so the 20 dp avatar lines up with
        // the single line of text.
        Row(
            horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The avatar takes the same name and role as the notice. The role is passed on
            // unchanged and not used anywhere else here.
            ParticipantAvatar(
                name = name,
                roleType = roleType,
                size = SMIDimens.Icon.dp20
            )

            // The text colour reuses the chat separator branding colour but forces alpha to 1.0,
            // so the text is fully opaque even when the separator colour is translucent.
            Text(
                text = when (operation) {
                    // Only Add maps to the joined string. Every other operation value, Remove
                    // included, falls to the left string, so any new operation type would also
                    // read as left. Both strings receive the name as their format argument.
                    ParticipantChangedOperation.Add -> stringResource(id = R.string.smi_participant_changed_joined, name)
                    else -> stringResource(id = R.string.smi_participant_changed_left, name)
                },
                color = MaterialTheme.branding.chatFeed.chatSeparator.copy(alpha = 1.0f),
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/**
 * This preview uses Add with a zero timestamp and renders the joined sentence for "Johnny" under
 * SMITheme.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun ParticipantChangedEntryPreview() {
    SMITheme {
        ParticipantChangedEntry(0, "Johnny", ParticipantRoleType.Agent, ParticipantChangedOperation.Add)
    }
}

/**
 * This preview uses Remove, which exercises the else branch and the left sentence.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun ParticipantChangedEntrySinglePreview() {
    SMITheme {
        ParticipantChangedEntry(0, "Johnny", ParticipantRoleType.Agent, ParticipantChangedOperation.Remove)
    }
}
