package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.ui.graphics.Color

import y0.b_2

/**
 * Groups the text, background color and icon that one banner shows.
 */
private data class BannerResources(
    val text: String,
    val backGroundColor: Color,
    val icon: b_2,
)
