/*
 * Provides the default icon set through a static composition local, so screens read icons from
 * LocalIcons.
 */
package com.salesforce.android.smi.ui.internal.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

internal val defaultIcons: SMIIcons = object : SMIIcons() {}

internal val LocalIcons: ProvidableCompositionLocal<SMIIcons> = staticCompositionLocalOf { defaultIcons }
