package com.salesforce.android.smi.ui.internal.screens.form

import com.salesforce.android.smi.ui.ChatFeedEntry
import g9.c0_2

/**
 * These are the form route's operations on feed entries, addressed by entry or by id.
 */
internal interface FormRouteShared {
    fun submitForm(entry: ChatFeedEntry): c0_2
    fun getEntryById(entryId: String): ChatFeedEntry
}
