package com.salesforce.android.smi.ui

import androidx.compose.runtime.Composable

/**
 * A container for replaceable sub-components.
 *
 * [ChatFeedEntry] is called for each chat feed entry; the default implementation
 * renders the provided default [content].
 */
public interface ViewComponents {
    public companion object {
        /**
         * Default overrides nothing, so every entry renders its default content unchanged.
         */
        public val Default: ViewComponents = object : ViewComponents {}
    }

    @Composable
    public fun ChatFeedEntry(entry: ChatFeedEntry, content: @Composable () -> Unit) { content() }
}
