package com.salesforce.android.smi.ui.internal.navigation

/**
 * Navigation between the chat screens, shared by every screen through the global state.
 */
internal interface GlobalNavigation {
    val previousRoute: String?
    val currentRoute: String?

    fun navigate(destination: ChatFeedDestination)
}
