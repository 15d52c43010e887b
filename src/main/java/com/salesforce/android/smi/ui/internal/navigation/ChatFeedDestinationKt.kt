@file:JvmName("ChatFeedDestinationKt")

package com.salesforce.android.smi.ui.internal.navigation

import androidx.navigation.NamedNavArgument

/**
 * Init a map containing each argument as a key to a blank string.
 *
 * (arg1 to "", arg2 to "", arg3 to "", ...)
 */
fun List<NamedNavArgument>?.getToValueArgMap(): Map<NamedNavArgument, String>? =
    this?.associateWith { "" }?.toMutableMap()
