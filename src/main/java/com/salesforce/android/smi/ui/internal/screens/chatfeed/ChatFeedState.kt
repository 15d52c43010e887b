/*
 * Holds an immutable snapshot of chat feed screen state: loading flag, opened time, pre-chat and
 * attachment flags, typing, badge, network and business-hours state.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.domain.NetworkIndicatorManager
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.NotificationBadgeState

/**
 * As a data class, changes go through copy() and equality compares every field.
 */
internal data class ChatFeedState(
    val isLoading: Boolean,
    val openedTimestamp: Long,
    val isMidSessionPreChatRequired: Boolean,
    val isMidSessionPreChatSubmitted: Boolean,
    val attachmentButtonEnabled: Boolean,
    val typingIndicator: ChatFeedEntry.TypingIndicatorModel?,
    val notificationBadgeState: NotificationBadgeState,
    val networkIndicatorState: NetworkIndicatorManager.NetworkIndicatorState,
    val businessHours: Boolean,
    val openToEntryId: String?,
    val lastOutboundEntry: ChatFeedEntry?
)
