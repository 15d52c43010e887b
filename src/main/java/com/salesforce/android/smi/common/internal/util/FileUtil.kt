package com.salesforce.android.smi.common.internal.util

import android.content.Context
import android.os.Environment

object FileUtil {
    /**
     * Makes sure the public Pictures and Downloads directories, where media is saved, exist.
     */
    @Suppress("DEPRECATION")
    fun createDirectory(context: Context) {
        listOf(Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DOWNLOADS).forEach {
            Environment.getExternalStoragePublicDirectory(it)?.mkdirs()
        }
    }
}
