/*
 * Picks one of two code paths by comparing an overridable SDK level against a threshold; reset
 * restores the device's real level.
 */
package com.salesforce.android.smi.ui.internal.common.domain

import android.os.Build

internal object BuildUtil {
    private val staticVersionCode = Build.VERSION.SDK_INT

    /**
     * Both helpers read this, so an override stays in effect until reset.
     */
    var sdkVersionCode = staticVersionCode

    suspend fun <T> ifBuildAtLeast(version: Int, block: suspend () -> T, elseBlock: suspend () -> T): T {
        // The check is inclusive: at level 33, version 33 runs block and version 34 runs
        // elseBlock.
        return if (sdkVersionCode >= version) {
            block()
        } else {
            elseBlock()
        }
    }

    fun <T> ifBuildAtLeastSync(version: Int, block: () -> T, elseBlock: () -> T): T =
        if (sdkVersionCode >= version) block() else elseBlock()

    fun reset() {
        sdkVersionCode = staticVersionCode
    }
}
