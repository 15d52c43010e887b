/*
 * Renders participant client menu options as rows inside a branded card and reports a tapped
 * option through a callback. Each item's title becomes one CardMenuItem, and clicking that row
 * passes the whole item to onSelectMenuItem. The card carries accessibility semantics built from
 * one localized string. A preview composable builds sample items and shows the menu inside
 * SMITheme.
 */
package com.salesforce.android.smi.ui.internal.screens.options.components

import androidx.compose.ui.semantics.selectableGroup
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.component.CardMenu
import com.salesforce.android.smi.ui.internal.common.component.CardMenuItem
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * Participant client menu items.
 */
@Composable
internal fun ClientMenu(
    modifier: Modifier = Modifier,
    menuItems: List<ParticipantClientMenuOptionItem>,
    onSelectMenuItem: (OptionItem) -> Unit,
) {
    val menuDescription = stringResource(R.string.smi_participant_client_menu_title_accessibility)
    // The semantics lambda is remembered and keyed on the localized description, so the same
    // lambda instance is reused across recompositions until that string changes.
    val descriptionSemantics: SemanticsPropertyReceiver.() -> Unit = remember(menuDescription) {
        {
            paneTitle = menuDescription
            // selectableGroup marks the card as a group of selectable children for accessibility
            // services, while the pane title and content description both reuse the same localized
            // text.
            selectableGroup()
            contentDescription = menuDescription
        }
    }

    // The caller's modifier is extended with the remembered semantics, and the card's container
    // color matches the item background, so rows and card share one branded color.
    CardMenu(
        content = {
            menuItems.forEachIndexed { index, item ->
                val title = item.title
                // isLastItem is true only at the final index: with 3 items, index 2 gives 2 + 1 ==
                // 3. An empty list emits no rows, which leaves an empty card.
                CardMenuItem(
                    text = title,
                    // Is the last item in the list
                    isLastItem = index + 1 == menuItems.size,
                    onClick = { onSelectMenuItem(item) },
                    textAlign = TextAlign.Start,
                    textStyle = MaterialTheme.typography.titleSmall.copy(
                        fontWeight = FontWeight.Medium,
                    ),
                    colors = ButtonDefaults.textButtonColors(
                        MaterialTheme.branding.options.participantClientMenuItemBackground,
                        MaterialTheme.branding.options.participantClientMenuItemText,
                    ),
                    pressedColor = MaterialTheme.branding.options.participantClientMenuItemFocusBackground,
                )
            }
        },
        modifier = modifier.semantics(properties = descriptionSemantics),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.branding.options.participantClientMenuItemBackground),
    )
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun ClientMenuPreview() {
    // Three sample items with option IDs "item0" to "item2" and titles "Title 0" to "Title 2".
    val items = List(3) {
        ParticipantClientMenuOptionItem(
            optionId = "item$it",
            title = "Title $it",
        )
    }
    SMITheme {
        // The selection callback does nothing here because the preview only renders the menu.
        ClientMenu(
            menuItems = items,
            onSelectMenuItem = { },
        )
    }
}
