/*
 * Log helpers that write to Logcat only when the given condition is true.
 */
package be.lantarel.mytotalenergies.rootdetection.ext

import android.util.Log

fun logErrorIf(tag: String, throwable: Throwable, condition: Boolean) {
    if (condition) {
        Log.e(tag, throwable.message, throwable)
    }
}

fun logIf(tag: String, message: String, condition: Boolean) {
    if (condition) {
        Log.d(tag, message)
    }
}
