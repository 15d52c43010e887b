package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

/** What the badge over a scrolled-back feed shows: nothing, someone typing, or a new message. */
internal enum class NotificationBadgeState { None, Typing, Message }
