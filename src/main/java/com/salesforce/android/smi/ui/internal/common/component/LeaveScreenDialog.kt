/*
 * Renders a horizontal leave-confirmation bar, with a text area on the left and two action
 * buttons, leave then cancel, on the right. The caller supplies every string and both click
 * callbacks. Colors come from a LeaveScreenDialogColors value, which defaults when omitted. The
 * composable keeps no state of its own: each button simply receives its matching callback as its
 * onClick.
 */
package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme

@Composable
internal fun LeaveScreenDialog(
    modifier: Modifier = Modifier,
    title: String,
    subTitle: String,
    leaveText: String,
    cancelText: String,
    onLeaveSelected: () -> Unit,
    onCancelSelected: () -> Unit,
    colors: LeaveScreenDialogColors = LeaveScreenDialogColors(),
) {
    // Padding comes before background, so the 12dp outer inset stays unpainted and only the inner
    // area is filled with colors.background.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(SMIDimens.Padding.dp12)
            .background(colors.background),
        horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp12),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives this text column whatever width is left after the two button columns
        // are measured, so long text is squeezed rather than the buttons.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // Title and subtitle are laid out side by side
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The Text is sized to its content inside the row, so centered alignment only
                // shows once the title wraps onto several lines.
                Text(
                    text = title,
                    modifier = Modifier.padding(horizontal = SMIDimens.Padding.dp16, vertical = SMIDimens.zero),
                    color = colors.content,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge,
                )
                // The subtitle uses the default text style rather than titleLarge, and it shares
                // the title's 16dp horizontal padding.
                Text(
                    text = subTitle,
                    modifier = Modifier.padding(horizontal = SMIDimens.Padding.dp16, vertical = SMIDimens.zero),
                    color = colors.content,
                    textAlign = TextAlign.Center,
                )
            }
        }
        // IntrinsicSize.Max makes the column as wide as its widest child, so the fillMaxWidth
        // button gets its natural width instead of stretching across the row.
        Column(modifier = Modifier.width(IntrinsicSize.Max), verticalArrangement = Arrangement.Top) {
            ActionButton(
                modifier = Modifier.fillMaxWidth(),
                text = leaveText,
                onClick = onLeaveSelected,
                color = colors.leaveButton,
                textColor = colors.leaveButtonText,
            )
        }
        // The cancel button is placed after the leave button and is sized the same intrinsic way,
        // with its own color pair.
        Column(modifier = Modifier.width(IntrinsicSize.Max), verticalArrangement = Arrangement.Top) {
            ActionButton(
                modifier = Modifier.fillMaxWidth(),
                text = cancelText,
                onClick = onCancelSelected,
                color = colors.cancelButton,
                textColor = colors.cancelButtonText,
            )
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun LeaveScreenDialogPreview() {
    SMITheme {
    }
}
