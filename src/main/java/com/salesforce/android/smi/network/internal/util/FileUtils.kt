package com.salesforce.android.smi.network.internal.util

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Reads files into byte arrays.
 */
internal object FileUtils {
    val TAG : String = FileUtils::class.java.name
    private val logger = Logger.getLogger(TAG)

    /**
     * Reads [f] into a byte array sized to the file length; read failures are logged
     * and null is returned.
     */
    @Throws(IOException::class)
    fun readFileToByteArray(f: File?): ByteArray? {
        // The buffer is sized once from the file length; a null file leaves it null.
        val data = f?.let { ByteArray(it.length().toInt()) }
        var fis: FileInputStream? = null
        try {
            // A null file makes this constructor throw, so only the warning is logged and null is
            // returned.
            fis = FileInputStream(f)
            fis.read(data)
        }
        catch (e: Exception) {
            logger.log(Level.WARNING,"File could not be read: ${e.message}.")
            return null
        }
        finally {
            // Closing runs even after a logged failure; an exception from close itself still
            // reaches the caller.
            fis?.close()
        }
        return data
    }
}
