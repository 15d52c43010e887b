package com.salesforce.android.smi.ui.internal.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Helper function for creating a [ViewModelProvider.Factory] with a trailing lambda
 * ```
 * class MyViewModelFactory(private val repo: MyRepository) : ViewModelProvider.Factory by viewModelFactory {
 *    MyViewModel(repo)
 * }
 * ```
 * Corresponding ViewModel should have a parameter to support this type of usage
 * ```
 * class MyViewModel(private val repo: MyRepository) : ViewModel()
 * ```
 */
internal fun <VM : ViewModel> viewModelFactory(f: () -> VM): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
    // f runs on every create call and modelClass is ignored, so this factory should only be asked
    // for the type f returns.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = f() as T
}
