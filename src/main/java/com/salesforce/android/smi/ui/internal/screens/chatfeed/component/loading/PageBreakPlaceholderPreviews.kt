/*
 * Builds one design-time preview holding two page-break loading placeholders: a shimmer bar
 * assembled by hand inside PageBreak, and the ready-made PageBreakPlaceholder. Both draw in the
 * same preview on a background.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.loading

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.PageBreak
import com.salesforce.android.smi.ui.internal.animation.shimmerBackground
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding

@Composable
@Preview(showBackground = true)
internal fun PageBreakPlaceholderPreviews() {
    // Unlike the second placeholder below, this PageBreak is not wrapped in MaterialTheme.
    PageBreak {
        // A fixed 128 by 12 Spacer with 4 vertical padding forms a bar, filled as a shimmer with
        // the branding text placeholder color and clipped to a 16-radius rounded shape.
        Spacer(
            modifier = Modifier
                .padding(vertical = SMIDimens.Padding.dp4)
                .size(
                    width = SMIDimens.Size.dp128,
                    height = SMIDimens.Size.dp12,
                )
                .shimmerBackground(
                    MaterialTheme.branding.loading.textPlaceholder,
                    RoundedCornerShape(SMIDimens.Radius.dp16)
                )
        )
    }
    // The ready-made PageBreakPlaceholder follows, wrapped in MaterialTheme like the previews in
    // the other files.
    MaterialTheme {
        PageBreakPlaceholder()
    }
}
