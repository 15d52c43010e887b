/*
 * Draws a form message as a chat bubble: an icon header on top and the form title as the body.
 * isEnabled picks the header's background and icon tint from the branding theme. highlight is
 * passed straight to MessageBubble. The bubble is always drawn with isLocal = false, whatever the
 * inputs. The preview shows the disabled, highlighted state.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.MessageBubble
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

@Composable
internal fun FormMessageEntry(
    highlight: Boolean,
    title: String,
    isEnabled: Boolean,
) {
    // The enabled colour comes from the common branding group, and the disabled colour comes from
    // the common iconDisabled entry.
    val iconBackground: Color = if (isEnabled) MaterialTheme.branding.common.iconBackground else MaterialTheme.branding.common.iconDisabled
    // The disabled foreground comes from the form branding group and not the common one, so the
    // two states use different theme groups.
    val iconForeground: Color = if (isEnabled) MaterialTheme.branding.common.iconForeground else MaterialTheme.branding.form.formCellIconDisabled

    // isLocal is fixed to false, so every form message gets the bubble styling MessageBubble uses
    // for non-local messages.
    MessageBubble(
        isLocal = false,
        leadingContent = {
            Box(
                modifier = Modifier
                    .background(iconBackground, RectangleShape)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // A null contentDescription marks the icon as decorative for accessibility. The
                // tint goes through tintable together with the same painter that is drawn, so the
                // tint matches the icon. The full-width rectangular Box fills the header with the
                // background colour and centres the icon.
                Icon(
                    painter = MaterialTheme.icons.form,
                    contentDescription = null,
                    modifier = Modifier.padding(SMIDimens.Padding.dp12),
                    tint = iconForeground.tintable(MaterialTheme.icons.form)
                )
            }
        },
        content = { Text(text = title, style = MaterialTheme.typography.bodyMedium) },
        highlight = highlight
    )
}

@Composable
@Preview(device = Devices.PIXEL_3)
@ExcludeFromJacocoGeneratedReport
private fun FormMessageEntryPreview() {
    SMITheme {
        // isEnabled = false makes the preview use the disabled colours, and highlight = true shows
        // the highlighted bubble.
        FormMessageEntry(
            title = "Talk to your life agent",
            isEnabled = false,
            highlight = true
        )
    }
}
