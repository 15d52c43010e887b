/*
 * Draws a Material 3 elevated button whose fill and label colors are supplied by the caller, with
 * a bold small-title label. Corner radius and label padding default to SMIDimens values.
 */
package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import com.salesforce.android.smi.ui.internal.theme.SMIDimens

@Composable
public fun ActionButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    color: Color,
    textColor: Color,
    shape: Shape = RoundedCornerShape(SMIDimens.Radius.dp8),
    border: BorderStroke? = null,
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(SMIDimens.Padding.dp4),
) {
    // Only the enabled colors are overridden, so with enabled set to false the button falls back
    // to the ButtonDefaults disabled colors and ignores color and textColor.
    ElevatedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = ButtonDefaults.elevatedButtonColors(
            containerColor = color,
            contentColor = textColor,
        ),
        border = border,
    ) {
        // The contentPadding is applied to the Text rather than passed to ElevatedButton, so it
        // adds to the button's own default content padding instead of replacing it.
        Text(
            text = text,
            modifier = Modifier.padding(contentPadding),
            style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold),
        )
    }
}
