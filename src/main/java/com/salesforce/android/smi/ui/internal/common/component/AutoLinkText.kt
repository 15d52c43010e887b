/*
 * Shows a string in a classic Android TextView hosted inside Compose, so that web URLs, phone
 * numbers and email addresses become tappable links. Colors are resolved through fallbacks. A
 * single remembered view is then reconfigured by an update lambda whenever the text, style, colors
 * or selectability change.
 */
package com.salesforce.android.smi.ui.internal.common.component

import android.text.util.Linkify
import android.widget.TextView
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.viewinterop.AndroidView

private const val LINE_SPACING_MULTI = 0.78f
private const val LETTER_SPACING_MULTI = 0.08f

@Composable
fun AutoLinkText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    linkColor: Color = color,
    style: TextStyle = LocalTextStyle.current,
    textIsSelectable: Boolean = false
) {
    val context = LocalContext.current
    // The fallback order is the explicit color, then the style's color, then the ambient content
    // color.
    val textColor = color.takeOrElse { style.color.takeOrElse { LocalContentColor.current } }
    // linkColor defaults to color, so when both are unspecified the links take the resolved text
    // color.
    val textLinkColor = linkColor.takeOrElse { textColor }
    // Remembered so that recompositions reuse one view instead of building a new TextView.
    val textView = remember { TextView(context) }

    // Applies the Compose text attributes to the legacy TextView so it can linkify its content
    val update = remember(textColor, textIsSelectable, textLinkColor, style, text) {
        { view: TextView ->
            view.setAutoLinkMask(Linkify.WEB_URLS or Linkify.PHONE_NUMBERS or Linkify.EMAIL_ADDRESSES)
            view.setTextIsSelectable(textIsSelectable)
            view.setLinksClickable(true)
            view.setTextColor(textColor.toArgb())
            view.setLinkTextColor(textLinkColor.toArgb())
            // The raw number is passed without its unit, and a plain float text size on a TextView
            // is read as sp.
            view.textSize = style.fontSize.value
            view.contentDescription = text
            // A TextView reads letter spacing in ems, so for example 0.5 becomes 0.5 × 0.08 =
            // 0.04.
            view.letterSpacing = style.letterSpacing.value * LETTER_SPACING_MULTI
            view.setLineSpacing(style.lineHeight.value, LINE_SPACING_MULTI)
            // The text is set after the auto-link mask so that linkification applies to it.
            view.text = text
        }
    }

    AndroidView(
        factory = { textView },
        modifier = modifier,
        update = update
    )
}
