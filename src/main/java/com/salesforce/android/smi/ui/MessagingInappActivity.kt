/*
 * Hosts the messaging UI in an activity. onCreate reads a UIConfiguration from the launch intent,
 * builds a UIClient from it and renders its composable. It finishes immediately when no
 * configuration is present. setComposeViewContent reuses an existing ComposeView under the content
 * root or installs a new one, wiring the view-tree owners Compose needs.
 */
package com.salesforce.android.smi.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

/**
 * Activity that hosts the Messaging UI.
 */
public class MessagingInappActivity : ComponentActivity() {
    public companion object {
        /**
         * Intent extra key under which callers must put a Parcelable UIConfiguration.
         */
        public const val CONFIGURATION_ARG: String = "configuration"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uiConfiguration: UIConfiguration? = intent.run {
            // API 34 and above use the typed lookup; older versions read a plain Parcelable and
            // cast it, yielding null on a type mismatch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                getParcelableExtra(CONFIGURATION_ARG, UIConfiguration::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelableExtra<Parcelable>(CONFIGURATION_ARG) as? UIConfiguration
            }
        }

        // Without a configuration no client can be created, so the activity closes.
        if (uiConfiguration == null) {
            finish()
        } else {
            val client = UIClient.Factory.create(uiConfiguration)
            setComposeViewContent {
                // Passing ::finish lets the UI close the activity when it exits.
                client.MessagingInAppUI(::finish)
            }
        }
    }

    /**
     * Adds in the [ComposeView], [setContent], [setParentCompositionContext], and, if needed,
     * enables the [ViewTreeLifecycleOwner], [ViewTreeViewModelStoreOwner], and [ViewTreeSavedStateRegistryOwner].
     */
    private fun setComposeViewContent(
        content: @Composable () -> Unit,
    ) {
        // On a repeated call this first child is the ComposeView set earlier, so it is reused
        // rather than replaced.
        val contentContainerView =
            window.decorView.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)
        if (contentContainerView is ComposeView) {
            contentContainerView.apply {
                setParentCompositionContext(null)
                setContent(content)
            }
        } else {
            setContentView(
                ComposeView(context = this).apply {
                    setParentCompositionContext(null)
                    setContent(content)
                    val view = window.decorView
                    // Owners are set on the decor view only when absent, so ones already provided
                    // are kept.
                    if (view.findViewTreeLifecycleOwner() == null) view.setViewTreeLifecycleOwner(
                        this@MessagingInappActivity
                    )
                    if (view.findViewTreeViewModelStoreOwner() == null) view.setViewTreeViewModelStoreOwner(
                        this@MessagingInappActivity
                    )
                    if (view.findViewTreeSavedStateRegistryOwner() == null) view.setViewTreeSavedStateRegistryOwner(
                        this@MessagingInappActivity
                    )
                },
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
        }
    }
}
