package com.salesforce.android.smi.ui.internal.screens.options.components

import S0.v_2
import X.A_2
import X.l2_2
import androidx.compose.material.MaterialTheme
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
import com.salesforce.android.smi.ui.internal.theme.getBranding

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
    // Keyed on the localized string so the semantics lambda is rebuilt only when the description
    // changes, giving the semantics modifier the same instance across recompositions.
    val descriptionSemantics: SemanticsPropertyReceiver.() -> Unit = remember(menuDescription) {
        {
            v_2.f(this, menuDescription)
            v_2.k(this)
            v_2.d(this, menuDescription)
        }
    }

    // The menu is always shown expanded; with an empty menuItems list it renders no items.
    CardMenu(
        expanded = true,
        content = {
            menuItems.forEachIndexed { index, item ->
                val title = item.title
                // isLast is true only for the final item, e.g. index 2 of a three-item list, since
                // 2 + 1 == 3. Item and container backgrounds use the same branding color.
                CardMenuItem(
                    title = title,
                    // Is the last item in the list
                    isLast = index + 1 == menuItems.size,
                    onClick = { onSelectMenuItem(item) },
                    textAlign = TextAlign.Start,
                    textStyle = MaterialTheme.typography.i.copy(
                        fontWeight = FontWeight.w,
                    ),
                    colors = A_2.d(
                        MaterialTheme.getBranding().options.participantClientMenuItemBackground,
                        MaterialTheme.getBranding().options.participantClientMenuItemText,
                    ),
                    focusedBackground = MaterialTheme.getBranding().options.participantClientMenuItemFocusBackground,
                )
            }
        },
        modifier = modifier.semantics(properties = descriptionSemantics),
        containerColor = l2_2.l(MaterialTheme.getBranding().options.participantClientMenuItemBackground),
    )
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun ClientMenuPreview() {
    // Three sample items with entry IDs "item0" to "item2" and titles "Title 0" to "Title 2".
    val items = List(3) {
        ParticipantClientMenuOptionItem(
            entryId = "item$it",
            cardIndex = null,
            title = "Title $it",
        )
    }
    SMITheme {
        ClientMenu(
            menuItems = items,
            onSelectMenuItem = { },
        )
    }
}
