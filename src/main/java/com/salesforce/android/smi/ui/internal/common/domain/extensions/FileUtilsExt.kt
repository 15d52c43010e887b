/*
 * Moves files between app-private storage, content URIs and the device's shared media collections.
 * Files go into a folder under filesDir, get exposed as content URIs through FileProvider, are
 * copied from content URIs, are published to Pictures or Downloads, and are handed to other apps
 * through a share chooser. Every copy ends in the private writeToFile at the bottom. That function
 * rethrows failures so the suspend wrappers, which run on Dispatchers.IO, can log them and return
 * null instead of a partial result.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

import android.content.ClipData
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap

import androidx.core.content.FileProvider

import com.salesforce.android.smi.common.internal.util.FileUtil
import com.salesforce.android.smi.ui.internal.common.domain.BuildUtil

import java.io.BufferedInputStream
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.logging.Level
import java.util.logging.Logger
import java.util.regex.Pattern

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private val logger = Logger.getLogger("FileUtilsExt")

/**
 * mkdir's result is ignored, so the File is returned whether the folder was just made or already
 * existed; only one level is created beneath filesDir.
 */
internal fun Context.createDir(dir: String = SMI_FILES_DIR) = File(filesDir, dir).also { it.mkdir() }

/**
 * Creates a new file uri to save a file.
 */
internal suspend fun Context.createFileUri(
    fileName: String = generateFileName(),
    ext: String = FILE_EXTENSION
) = withContext(Dispatchers.IO) {
    try {
        // Only a URI is produced here and no file is written, so the caller must fill it. The
        // default name is a UUID plus a timestamp with a jpg extension.
        getContentUri(File(createDir(), "$fileName.$ext"))
    } catch (e: Exception) {
        logger.log(Level.WARNING, "Failed to create new photo URI: ${e.message}")
        null
    }
}

private fun generateFileName(): String {
    val uuid = UUID.randomUUID()
    // The random UUID keeps names distinct, and the timestamp follows it at millisecond
    // resolution.
    val date = SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(Date().time)
    return "$uuid-$date"
}

internal fun Context.getContentUri(file: File?) = file?.let {
    try {
        // The authority is the app package name, a dot, then FILE_PROVIDER. A FileProvider must be
        // registered under that authority and cover the smi folder, or this throws and null is
        // returned.
        FileProvider.getUriForFile(this, "${applicationContext.packageName}.$FILE_PROVIDER", file)
    } catch (e: Exception) {
        logger.log(Level.WARNING, "Failed to get content URI: ${e.message}")
        null
    }
}

/**
 * Returns null when the provider reports no type; writeToFile(uri) derives the saved file's
 * extension from this value.
 */
internal fun Context.mimeTypeOf(uri: Uri) = applicationContext.contentResolver.getType(uri)

internal suspend fun Context.saveMedia(file: File) = withContext(Dispatchers.IO) {
        try {
            FileUtil.createDirectory(this@saveMedia)
            // Whitespace becomes underscores only for the extension lookup below; the copy itself
            // keeps the original file name.
            val name = Pattern.compile("\\s").matcher(file.name)
                .replaceAll("_")

            val extension = MimeTypeMap.getFileExtensionFromUrl(name)

            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            // An unknown extension gives a null MIME type, which counts as not an image and routes
            // the file to Downloads.
            val isImage = mimeType?.startsWith("image/") ?: false
            val externalDirectory = when {
                isImage -> Environment.DIRECTORY_PICTURES
                else -> Environment.DIRECTORY_DOWNLOADS
            }
            // On Q and later the file is added through MediaStore, since RELATIVE_PATH and
            // MediaStore.Downloads exist only from that release. On older releases it is copied
            // straight into the public directory under its original name, overwriting any file
            // with that name, and a file URI is returned.
            BuildUtil.ifBuildAtLeast(
                Build.VERSION_CODES.Q,
                block = {
                    val resolver = contentResolver ?: return@ifBuildAtLeast null
                    val collection = when {
                        isImage -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        else -> MediaStore.Downloads.EXTERNAL_CONTENT_URI
                    }
                    val fileDetails = ContentValues().apply {
                        // DISPLAY_NAME omits the extension. If insert fails, null is returned; if
                        // no output stream opens, the new entry's URI is returned without any
                        // bytes written.
                        put(MediaStore.MediaColumns.DISPLAY_NAME, file.nameWithoutExtension)
                        put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                        put(MediaStore.MediaColumns.RELATIVE_PATH, externalDirectory)
                    }
                    val fileUri = resolver.insert(collection, fileDetails) ?: return@ifBuildAtLeast null
                    val os = resolver.openOutputStream(fileUri) ?: return@ifBuildAtLeast fileUri
                    val input = file.inputStream()
                    writeToFile(input, os)
                    fileUri
                },
                elseBlock = {
                    val mediaStorageDirectory = Environment.getExternalStoragePublicDirectory(externalDirectory)
                    val newFile = File(mediaStorageDirectory, file.name)
                    file.inputStream().use { writeToFile(it, newFile.outputStream()) }
                    Uri.fromFile(newFile)
                }
            )
        } catch (e: Exception) {
            // Any failure, including the rethrow from the private copy, yields null.
            logger.log(Level.WARNING, "Save media failed: ${e.message}")
            null
        }
    }

internal fun Context.shareFile(file: File, name: String = file.name) {
    getContentUri(file)?.let { uri ->
        shareFile(uri, name)
    } ?: logger.log(Level.WARNING, "Failed to share content URI")
}

internal suspend fun Context.writeToFile(
    inputStream: InputStream?,
    fileName: String = "tmp"
) = withContext(Dispatchers.IO) {
    try {
        // A null stream gives null without creating a file. An existing file of the same name in
        // the folder is overwritten, so repeated calls with the default name reuse one file.
        inputStream?.let { stream ->
            File(
                createDir(),
                fileName
            ).also { file ->
                writeToFile(stream, file.outputStream())
            }
        }
    } catch (e: Exception) {
        logger.log(Level.WARNING, "Failed to write file: ${e.message}")
        null
    }
}

/**
 * converts any content url to a file
 */
internal suspend fun Context.writeToFile(
    uri: Uri,
    fileName: String? = null
) = withContext(Dispatchers.IO) {
    try {
        val newFileName = String.format(generateFileName(), System.currentTimeMillis())
        // A caller-supplied fileName replaces both the generated name and this extension.
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeTypeOf(uri))
        // openInputStream may return null, which the overload above turns into a null result.
        val inputStream = applicationContext.contentResolver.openInputStream(uri)
        writeToFile(inputStream, fileName ?: "$newFileName.$extension")
    } catch (e: Exception) {
        logger.log(Level.WARNING, "failed to convert uri to file: ${e.message}")
        null
    }
}

internal fun Context.shareFile(contentUri: Uri, name: String) {
    try {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = contentResolver.getType(contentUri)
        // Intent flags start at zero and these are distinct bits, so += acts as a bitwise OR here;
        // the read grant lets the receiving app open the content URI.
        shareIntent.flags += Intent.FLAG_GRANT_READ_URI_PERMISSION
        shareIntent.flags += Intent.FLAG_ACTIVITY_CLEAR_TOP
        // Putting the URI in ClipData as well as EXTRA_STREAM lets the read grant carry to the app
        // picked from the chooser.
        shareIntent.clipData = ClipData(name, arrayOf(shareIntent.type), ClipData.Item(contentUri))
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)

        // A failure here, such as no activity to start, is only logged; the caller gets no signal.
        startActivity(Intent.createChooser(shareIntent, name))
    } catch (e: Exception) {
        logger.log(Level.WARNING, "Failed to share file ${e.message}")
    }
}

/**
 * Returns null for a null input and Unit after a completed copy.
 */
private suspend fun writeToFile(inputStream: InputStream?, fileOutputStream: OutputStream) = withContext(Dispatchers.IO) {
    try {
        val stream = inputStream ?: return@withContext null
        fileOutputStream.use { out ->
            val buffered = if (stream is BufferedInputStream) stream else stream.buffered(DEFAULT_BUFFER_SIZE)
            buffered.use {
                // The whole input is read into memory before it is written, and both streams
                // close through use.
                out.write(it.readBytes())
            }
        }
        stream.close()
    } catch (e: Exception) {
        // Failures are logged and passed on, so callers do not return a file or URI for an
        // incomplete copy.
        logger.log(Level.WARNING, "Failed to write file: ${e.message}")
        throw e
    }
}

/**
 * Uses only digits and hyphens, so generated names hold no spaces or path separators.
 */
private const val DATE_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
private const val FILE_EXTENSION = "jpg"

/**
 * Folder under filesDir used by createDir for every private copy.
 */
internal const val SMI_FILES_DIR = "smi"
/**
 * Suffix of the FileProvider authority built in getContentUri.
 */
internal const val FILE_PROVIDER = "com.salesforce.android.smi.ui"
