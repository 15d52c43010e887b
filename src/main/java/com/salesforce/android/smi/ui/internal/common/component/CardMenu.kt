package com.salesforce.android.smi.ui.internal.common.component

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * A composable container that styles content as a vertical button card.
 *
 * */
@Composable
public fun CardMenu(
    modifier: Modifier = Modifier,
    isScrollable: Boolean = false,
    colors: CardColors = CardDefaults.cardColors(containerColor = MaterialTheme.branding.common.cardBackground),
    content: @Composable ColumnScope.() -> Unit,
) {
    // The scroll modifier is always applied; isScrollable only turns user scrolling on or off, so
    // the layout chain stays the same either way.
    val scrollState = rememberScrollState()

    // fillMaxWidth is chained after the caller's modifier, so the card always stretches to the
    // full width it is given.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(SMIDimens.Radius.dp16),
        colors = colors,
    ) {
        // Padding comes before verticalScroll, so the 16dp horizontal inset stays fixed and is not
        // scrolled with the content.
        Column(
            modifier = Modifier
                .padding(horizontal = SMIDimens.Padding.dp16)
                .verticalScroll(scrollState, enabled = isScrollable),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            content()
        }
    }
}

/**
 * A composable button item within a [CardMenu].
 *
 * @param onClick A callback to be invoked when the button is clicked.
 * @param text The label for the button.
 * @param leadingIcon An optional icon displayed at the start of the button.
 * @param trailingIcon An optional icon displayed at the end of the button.
 */
@Composable
public fun CardMenuItem(
    modifier: Modifier = Modifier,
    text: String,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    onClick: () -> Unit,
    isLastItem: Boolean = false,
    textAlign: TextAlign = TextAlign.Center,
    textStyle: TextStyle = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold),
    colors: ButtonColors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.branding.common.ctaButtonsText),
    pressedColor: Color = Color.Unspecified,
) {
    // The remembered source is shared with the TextButton below, so isPressed follows that
    // button's own press state across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Highlight the item while it is pressed
    val buttonModifier = if (isPressed) modifier.background(pressedColor) else modifier
    TextButton(
        onClick = onClick,
        modifier = buttonModifier,
        shape = RoundedCornerShape(SMIDimens.Radius.dp16),
        colors = colors,
        interactionSource = interactionSource
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(SMIDimens.Padding.dp4),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            leadingIcon?.invoke()

            // weight(1f) takes all leftover row width, which keeps the icons at the edges and
            // leaves SpaceEvenly no spare space to spread.
            Text(
                modifier = Modifier.weight(1f),
                text = text,
                textAlign = textAlign,
                style = textStyle,
            )

            trailingIcon?.invoke()
        }
    }
    // The divider is emitted beside the button, not inside it, so it lands in the parent Column,
    // which is CardMenu's column when used there. Callers mark the final item with isLastItem so
    // no divider follows it.
    if (!isLastItem) Divider(thickness = SMIDimens.Stroke.dp1)
}

/**
 * A composable button item within a [CardMenu].
 *
 * @param onClick A callback to be invoked when the button is clicked.
 * @param text The label for the button.
 * @param leadingIcon An optional icon displayed at the start of the button.
 * @param trailingIcon An optional icon displayed at the end of the button.
 */
@Composable
public fun CardMenuItem(
    modifier: Modifier = Modifier,
    @StringRes text: Int,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    onClick: () -> Unit,
    isLastItem: Boolean = false,
    textAlign: TextAlign = TextAlign.Center,
    textStyle: TextStyle = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold),
    colors: ButtonColors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.branding.common.ctaButtonsText),
) {
    // The resource is resolved during composition, so the label updates with configuration
    // changes. pressedColor is not forwarded, so this overload always uses the default.
    CardMenuItem(
        modifier = modifier,
        text = stringResource(text),
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        onClick = onClick,
        isLastItem = isLastItem,
        textAlign = textAlign,
        textStyle = textStyle,
        colors = colors,
    )
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
private fun CardMenuPreview() {
    SMITheme {
        CardMenu {
            CardMenuItem(text = "Menu item", onClick = {})
            // Only the final item sets isLastItem, so a single divider separates the two rows.
            CardMenuItem(text = "Last menu item", onClick = {}, isLastItem = true)
        }
    }
}
