/*
 * Creates slide transitions that each run a tween of the given duration in milliseconds.
 */
package com.salesforce.android.smi.ui.internal.animation

import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally

internal object Animations {
    /**
     * An offset equal to the full height makes the content start one full height below its final
     * place.
     */
    fun enterBottom(duration: Int) = slideInVertically(
        animationSpec = tween(duration),
        initialOffsetY = { it },
    )

    fun enterFromRight(duration: Int) = slideInHorizontally(
        animationSpec = tween(duration),
        initialOffsetX = { it },
    )

    fun exitToRight(duration: Int) = slideOutHorizontally(
        animationSpec = tween(duration),
        targetOffsetX = { it },
    )
}
