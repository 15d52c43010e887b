/*
 * Describes a file attached to a message as a sealed class with image, PDF and unknown branches.
 * classOf picks a branch from a MIME string, and attachmentType maps an instance back to an
 * AttachmentType. Every constructor defaults id to a fresh random UUID, so two assets built
 * without an id never share one. The local copy is held in a transient mutable field outside the
 * constructors.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment

import java.io.File
import java.util.UUID

/**
 * A file of a message. Its subtype follows from [mimeType]; [file] is the local copy, once there
 * is one.
 */
sealed class FileAsset(
    val id: String,
    val parentEntryId: String?,
    val url: String?,
    val name: String,
    val mimeType: String,
) {
    /**
     * Transient, so serialisers that honour it leave it out; it stays null until it is assigned.
     */
    @Transient
    var file: File? = null

    /**
     * Computed on each read; CarouselImage and RichLinkImage extend ImageAsset, so both report
     * Image.
     */
    val attachmentType: AttachmentType
        get() = when (this) {
            is ImageAsset -> AttachmentType.Image
            is PdfAsset -> AttachmentType.Pdf
            is UnknownAsset -> AttachmentType.Unknown
        }

    /**
     * Open, unlike the other branches, so the carousel and rich-link images can extend it; its
     * mimeType defaults to image/jpeg.
     */
    open class ImageAsset(
        id: String = UUID.randomUUID().toString(),
        parentEntryId: String? = null,
        url: String? = null,
        name: String = "",
        mimeType: String = ImageMimeType.JPEG.value,
    ) : FileAsset(id, parentEntryId, url, name, mimeType) {

        class CarouselImage(
            id: String = UUID.randomUUID().toString(),
            parentEntryId: String? = null,
            url: String? = null,
            name: String = "",
            mimeType: String = ImageMimeType.JPEG.value,
        ) : ImageAsset(id, parentEntryId, url, name, mimeType)

        class RichLinkImage(
            id: String = UUID.randomUUID().toString(),
            parentEntryId: String? = null,
            url: String? = null,
            name: String = "",
            mimeType: String = ImageMimeType.JPEG.value,
            val description: String? = null,
        ) : ImageAsset(id, parentEntryId, url, name, mimeType)

        /**
         * classOf treats exactly these six strings as images, and the match is exact and
         * case-sensitive, so "IMAGE/PNG" goes to UnknownAsset.
         */
        enum class ImageMimeType(val value: String) {
            BMP("image/bmp"),
            GIF("image/gif"),
            JPG("image/jpg"),
            JPEG("image/jpeg"),
            PNG("image/png"),
            TIFF("image/tiff"),
        }
    }

    class PdfAsset(
        id: String = UUID.randomUUID().toString(),
        parentEntryId: String? = null,
        url: String? = null,
        name: String = "",
        mimeType: String = PdfMimeType.PDF.value,
    ) : FileAsset(id, parentEntryId, url, name, mimeType) {
        enum class PdfMimeType(val value: String) {
            PDF("application/pdf"),
        }
    }

    class UnknownAsset(
        id: String = UUID.randomUUID().toString(),
        parentEntryId: String? = null,
        url: String? = null,
        name: String = "",
        mimeType: String = "",
    ) : FileAsset(id, parentEntryId, url, name, mimeType)

    companion object {
        /**
         * The asset subtype for [mimeType]: an image, a PDF, or unknown.
         */
        fun classOf(mimeType: String?): Class<out FileAsset> = when {
            // For example, "image/gif" matches GIF and yields ImageAsset, never one of its
            // subclasses; a null mimeType matches neither test and falls through to UnknownAsset.
            ImageAsset.ImageMimeType.values().any { it.value == mimeType } -> ImageAsset::class.java
            mimeType == PdfAsset.PdfMimeType.PDF.value -> PdfAsset::class.java
            else -> UnknownAsset::class.java
        }
    }
}
