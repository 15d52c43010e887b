package com.salesforce.android.smi.ui.internal.screens.prechat

/** The pre-chat screen's modes; the names match ChatFeedDestination.PreChat.PreChatMode. */
internal enum class PreChatViewMode { ConversationStart, SessionStart, SubmissionReceipt }
