/*
 * Renders a vertical group of outlined option buttons, one per option item, and shows a validation
 * message under them when one is given. A row counts as selected when its optionId matches an item
 * in the selected list; such a row gets a different border color, a check icon and selected
 * accessibility semantics. The single-selection overload wraps its nullable choice into a list of
 * zero or one items and passes it to the list overload, so both overloads share one rendering
 * path. The picker keeps no selection state of its own: a tap only calls onItemSelected, so
 * callers must build the new selection and recompose.
 */
package com.salesforce.android.smi.ui.internal.screens.form.components.inputs

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.screens.form.util.mapToString
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

/**
 * A null selection becomes an empty list, so in that case no row is shown as selected.
 */
@Composable
internal fun FormOptionPicker(
    optionItems: List<OptionItem.TypedOptionItem.TitleOptionItem>,
    selectedOptionItem: OptionItem.TypedOptionItem.TitleOptionItem?,
    validationError: Input.ValidationError?,
    icon: Painter = MaterialTheme.icons.check,
    onItemSelected: (OptionItem.TypedOptionItem.TitleOptionItem) -> Unit,
) {
    FormOptionPicker(
        optionItems,
        listOfNotNull(selectedOptionItem),
        validationError,
        icon,
        onItemSelected
    )
}

/**
 * Only the border color changes with selection; the background stays formOptionButtonBackground
 * either way.
 */
@Composable
private fun getSelectionColor(isSelected: Boolean): Color {
    return if (isSelected) {
        MaterialTheme.branding.form.formOptionButtonBorderSelected
    } else {
        MaterialTheme.branding.form.formOptionButtonBorder
    }
}

/**
 * Rows are matched by optionId rather than by object equality, so a selected item from another
 * list instance still highlights its row, and options that share an id highlight together.
 */
@Composable
internal fun FormOptionPicker(
    optionItems: List<OptionItem.TypedOptionItem.TitleOptionItem>,
    selectedOptionItems: List<OptionItem.TypedOptionItem.TitleOptionItem>,
    validationError: Input.ValidationError?,
    icon: Painter = MaterialTheme.icons.check,
    onItemSelected: (OptionItem.TypedOptionItem.TitleOptionItem) -> Unit,

    ) {
    // selectableGroup marks the buttons as one choice group for accessibility services, alongside
    // each button's own selected semantics.
    Column(
        modifier = Modifier.selectableGroup(),
        verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp4),
        horizontalAlignment = Alignment.Start
    ) {
        optionItems.forEach { item ->
            val isSelected = selectedOptionItems.any { it.optionId == item.optionId }

            Row(modifier = Modifier.fillMaxWidth()) {
                OutlinedButton(
                    onClick = { onItemSelected(item) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(SMIDimens.zero)
                        .semantics { selected = isSelected },
                    shape = RoundedCornerShape(SMIDimens.Radius.dp4),
                    border = BorderStroke(SMIDimens.Stroke.dp1, getSelectionColor(isSelected)),
                    colors = ButtonDefaults.outlinedButtonColors(
                        containerColor = MaterialTheme.branding.form.formOptionButtonBackground
                    )
                ) {
                    Column(modifier = Modifier.padding(SMIDimens.Padding.dp16)) {
                        Text(
                            text = item.titleItem.title,
                            color = MaterialTheme.branding.form.formOptionButtonText,
                            textAlign = TextAlign.Start
                        )
                    }
                    // The weighted spacer takes the free width between the title and the icon
                    // column.
                    Spacer(modifier = Modifier.weight(1f))
                    // The column is laid out even when it is empty, so the check icon, when
                    // present, sits at the end edge.
                    Column(
                        modifier = Modifier
                            .fillMaxHeight()
                            .fillMaxWidth(),
                        horizontalAlignment = Alignment.End
                    ) {
                        if (isSelected) {
                            Icon(
                                painter = icon,
                                contentDescription = stringResource(id = R.string.smi_carousel_selected_icon_accessibility),
                                modifier = Modifier
                                    .width(SMIDimens.Icon.dp24)
                                    .height(SMIDimens.Icon.dp24),
                                tint = MaterialTheme.branding.form.formOptionButtonIcon.tintable(icon)
                            )
                        }
                    }
                }
            }

        }

        // When validationError is null, no message is rendered and the list ends at the last
        // button.
        val errorMessage = validationError?.mapToString(LocalContext.current)
        errorMessage?.let {
            Text(
                text = it,
                color = MaterialTheme.branding.form.formOptionTextError
            )
        }
    }
}
