package com.salesforce.android.smi.core.internal.data.local

/** Loads the SQLCipher native library once per process, before any encrypted database is opened. */
internal object LoadSystemLibrary {
    // A host without the library (the JVM, whose SQLCipher stand-in needs none) keeps the failure
    // here; on a device the library ships with the app and loads.
    private val sqlCipher by lazy { runCatching { System.loadLibrary("sqlcipher") } }

    fun sqlCipher() {
        sqlCipher
    }
}
