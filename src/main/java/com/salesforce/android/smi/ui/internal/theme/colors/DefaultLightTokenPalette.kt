package com.salesforce.android.smi.ui.internal.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Base color palette for light theme.
 *
 * The color palette naming is the color name and a modifier specifying the shade.
 */
object DefaultLightTokenPalette {
    val White0 = Color(0xFFFFFFFF)
    val White10 = Color(0xFFFAFAF9)
    val White20 = Color(0xFFF3F2F2)
    val White30 = Color(0xFFDDDBDA)
    val White40 = Color(0xFFCED0D2)

    val Grey20 = Color(0xFFB3B3B3)
    val Grey30 = Color(0xFF706E6B)
    /**
     * Same RGB as Grey30 (0x706E6B) with alpha 0x80 (128/255), about 50% opaque. It is drawn over
     * whatever lies behind it.
     */
    val Grey50 = Color(0x80706E6B)
    val Grey80 = Color(0xFF2B2826)
    val Black100 = Color(0xFF000000)
    val Blue20 = Color(0xFF0070D2)
    val Blue50 = Color(0xFF014485)
    val Blue80 = Color(0xFF062680)
    val Red50 = Color(0xFFA61A14)
    val Green50 = Color(0xFF04844B)
    val Yellow50 = Color(0xFFFFB75D)
    val Yellow30 = Color(0xFFFCC003)
}
