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
     * Reads [file] into a byte array sized to the file length; read failures are logged
     * and null is returned.
     */
    @Throws(IOException::class)
    fun readFileToByteArray(file: File?): ByteArray? {
        // The buffer is sized once from the file length; a null file leaves it null.
        val data = file?.let { ByteArray(it.length().toInt()) }
        var inputStream: FileInputStream? = null
        try {
            // A null file makes this constructor throw, so only the warning is logged and null is
            // returned.
            inputStream = FileInputStream(file)
            inputStream.read(data)
        }
        catch (e: Exception) {
            logger.log(Level.WARNING,"File could not be read: ${e.message}.")
            return null
        }
        finally {
            // Closing runs even after a logged failure; an exception from close itself still
            // reaches the caller.
            inputStream?.close()
        }
        return data
    }
}
