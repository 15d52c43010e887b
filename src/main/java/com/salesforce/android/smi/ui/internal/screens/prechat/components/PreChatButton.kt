/*
 * Draws the full-width submit button for the pre-chat form, filled with the branding's pre-chat
 * button colours and labelled from a string resource, and forwards taps to the caller's onClick.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding

@Composable
internal fun PreChatButton(isVisible: Boolean = true, onClick: () -> Unit) {
    val preChatTheme = MaterialTheme.branding.preChat
    // When isVisible is false nothing is composed, so the button takes no space and cannot be
    // tapped, rather than being drawn disabled.
    if (isVisible) {
        Row(
            modifier = Modifier.padding(SMIDimens.Padding.dp16),
        ) {
            // The Row puts 16dp of padding around the button, and the label inside gets its own
            // 8dp padding, which makes the button taller than a default one.
            Button(
                onClick = { onClick() },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(SMIDimens.Radius.dp4),
                colors = ButtonDefaults.buttonColors(
                    containerColor = preChatTheme.prechatButton,
                    contentColor = preChatTheme.prechatButtonText,
                ),
                content = {
                    Text(
                        text = stringResource(R.string.smi_pre_chat_submit_button),
                        modifier = Modifier.padding(SMIDimens.Padding.dp8),
                        style = MaterialTheme.typography.titleMedium,
                    )
                },
            )
        }
    }
}
