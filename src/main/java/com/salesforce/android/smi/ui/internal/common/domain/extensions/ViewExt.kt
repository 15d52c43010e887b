/*
 * Shows or hides the status and navigation bars of the dialog window that hosts a view, found by
 * checking whether the view's parent is a DialogWindowProvider. Both public helpers call
 * toggleSystemUI. It also sets the window's dim amount and returns the insets controller, or null
 * when the parent is not such a provider.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

import android.view.View
import android.view.Window
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

internal val View.dialogWindowProvider: DialogWindowProvider?
    get() = parent as? DialogWindowProvider

internal fun View.hideSystemUI(dimAmount: Float = 1f) = toggleSystemUI(false, dimAmount)

/**
 * Showing uses the default dim amount of 1.
 */
internal fun View.showSystemUI() = toggleSystemUI(true)

private fun View.toggleSystemUI(
    isVisible: Boolean,
    dimAmount: Float = 1f,
): WindowInsetsControllerCompat? =
    dialogWindowProvider?.window?.let { window: Window ->
        window.setDimAmount(dimAmount)
        WindowInsetsControllerCompat(
            window,
            window.decorView,
        ).apply {
            // While the bars are hidden, a swipe brings them back briefly. Showing restores the
            // default behaviour.
            val barBehavior = when (isVisible) {
                true -> WindowInsetsControllerCompat.BEHAVIOR_DEFAULT
                false -> WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }

            when (isVisible) {
                true -> {
                    show(WindowInsetsCompat.Type.statusBars())
                    show(WindowInsetsCompat.Type.navigationBars())
                }
                false -> {
                    hide(WindowInsetsCompat.Type.statusBars())
                    hide(WindowInsetsCompat.Type.navigationBars())
                }
            }
            systemBarsBehavior = barBehavior
        }
    }
