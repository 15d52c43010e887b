/*
 * Each helper writes to the Android log only when its condition is true, with errors at error
 * level and plain messages at debug level.
 */
package be.lantarel.mytotalenergies.sf_chat_android.ext

import android.util.Log

fun logErrorIf(tag: String, throwable: Throwable, condition: Boolean) {
    if (condition) {
        // Passing the throwable also logs its stack trace.
        Log.e(tag, throwable.message, throwable)
    }
}

fun logIf(tag: String, message: String, condition: Boolean) {
    if (condition) {
        Log.d(tag, message)
    }
}

fun logErrorIf(tag: String, message: String, condition: Boolean) {
    if (condition) {
        Log.e(tag, message)
    }
}
