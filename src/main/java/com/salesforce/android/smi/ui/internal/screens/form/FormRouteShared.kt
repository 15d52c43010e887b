/*
 * Lets form screens submit a chat feed entry and look up conversation entries by id.
 */
package com.salesforce.android.smi.ui.internal.screens.form

import com.salesforce.android.smi.ui.ChatFeedEntry
import kotlinx.coroutines.Job

internal interface FormRouteShared {
    fun submitForm(entry: ChatFeedEntry): Job?
    fun getEntryById(entryId: String): ChatFeedEntry.ConversationEntryModel?
}
