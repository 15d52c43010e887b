package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

/** The state a form response entry shows. */
internal enum class FormResponseState { Error, Loading, Submitted }
