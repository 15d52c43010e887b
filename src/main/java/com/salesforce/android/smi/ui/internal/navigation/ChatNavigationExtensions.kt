/*
 * Helpers for Compose navigation that find the ComponentActivity behind a Context and scope a
 * ViewModel to the parent graph's back-stack entry, so destinations in one nested graph share an
 * instance.
 */
@file:JvmName("ChatNavigationKt")

package com.salesforce.android.smi.ui.internal.navigation

import android.content.Context
import android.content.ContextWrapper

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * Unwraps ContextWrapper layers recursively and returns null when the chain ends without an
 * activity.
 */
internal fun Context.getActivity(): ComponentActivity? = when (this) {
    is ComponentActivity -> this
    is ContextWrapper -> baseContext.getActivity()
    else -> null
}

@Composable
internal fun NavBackStackEntry.rememberParentEntry(
    navController: NavHostController
): NavBackStackEntry {
    // Throws when the destination has no parent graph; the lookup is remembered per entry.
    val destinationId = destination.parent!!.id
    val parentEntry = remember(this) {
        navController.getBackStackEntry(destinationId)
    }
    return parentEntry
}

@Composable
internal inline fun <reified T : ViewModel> NavBackStackEntry.viewModel(
    navController: NavHostController,
    factory: ViewModelProvider.Factory? = null
): T {
    val parentEntry = rememberParentEntry(navController)

    return viewModel(viewModelStoreOwner = parentEntry, factory = factory)
}
