package com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseAttachment
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseRichLink
import com.salesforce.android.smi.core.internal.data.mapper.mapList
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset.ImageAsset.CarouselImage
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset.ImageAsset.ImageMimeType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset.ImageAsset.RichLinkImage
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset.PdfAsset.PdfMimeType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem.TitleLinkItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat.RichLinkFormat

/**
 * Arguments are positional in the order id, name, mimeType, url, then the owning entry id.
 * Reordering them would silently swap same-typed String columns.
 */
internal fun mapToDatabaseAttachment(entryId: String, input: FileAsset): DatabaseAttachment =
    DatabaseAttachment(input.id, input.name, input.mimeType, input.url, entryId)

internal fun mapToDatabaseAttachmentList(entryId: String, input: List<FileAsset>): List<DatabaseAttachment> =
    input.mapList { mapToDatabaseAttachment(entryId, it) }

/**
 * The subtype is chosen from the stored mime type alone. The three constructors take id,
 * parentEntryId, url, name, mimeType, which is a different order than DatabaseAttachment uses.
 */
internal fun mapToAttachment(input: DatabaseAttachment): FileAsset {
    return when (
        mapToAttachmentType(input.mimeType)
    ) {
        AttachmentType.Image -> FileAsset.ImageAsset(input.id, input.parentEntryId, input.url, input.name, input.mimeType)
        AttachmentType.Pdf -> FileAsset.PdfAsset(input.id, input.parentEntryId, input.url, input.name, input.mimeType)
        AttachmentType.Unknown -> FileAsset.UnknownAsset(input.id, input.parentEntryId, input.url, input.name, input.mimeType)
    }
}

/**
 * Matching is exact String equality against the enum values. A mime type that differs only in
 * case, or that carries extra parameters, falls through to Unknown. For example, a value equal to
 * PdfMimeType.PDF.value yields Pdf.
 */
internal fun mapToAttachmentType(mimeType: String): AttachmentType {
    return when (mimeType) {
        ImageMimeType.BMP.value, ImageMimeType.GIF.value, ImageMimeType.JPG.value, ImageMimeType.JPEG.value,
        ImageMimeType.PNG.value, ImageMimeType.TIFF.value -> AttachmentType.Image
        PdfMimeType.PDF.value -> AttachmentType.Pdf
        else -> AttachmentType.Unknown
    }
}

/**
 * Splits one stored row back into an image part and a link part. The row's assetUrl becomes the
 * image url and its url becomes the link target. The text is taken from the caller rather than
 * from the row.
 */
internal fun mapToRichLink(input: DatabaseRichLink, text: String): RichLinkFormat =
    RichLinkFormat(
        image = RichLinkImage(
            id = input.imageId,
            parentEntryId = input.parentEntryId,
            url = input.assetUrl,
            name = input.name,
            mimeType = input.mimeType,
            description = input.description
        ),
        linkItem = LinkItem(
            url = input.url,
            titleItem = TitleLinkItem(
                title = input.title
            )
        ),
        text = text
    )

/**
 * A null image url is stored as an empty string. Read back through mapToRichLink, the image url is
 * therefore that empty string, not null. The entryId argument, not any id on the image, becomes
 * parentEntryId.
 */
internal fun mapToDatabaseRichLink(entryId: String, image: RichLinkImage, linkItem: LinkItem): DatabaseRichLink =
    DatabaseRichLink(
        imageId = image.id,
        title = linkItem.titleItem.title,
        url = linkItem.url,
        assetUrl = image.url ?: "",
        mimeType = image.mimeType,
        description = image.description,
        name = image.name,
        parentEntryId = entryId
    )

/**
 * Each image's own parentEntryId is ignored and replaced by entryId, so all resulting rows point
 * at the same entry.
 */
internal fun List<CarouselImage>.mapToDatabaseAttachmentList(entryId: String): List<DatabaseAttachment> =
    map { DatabaseAttachment(id = it.id, name = it.name, mimeType = it.mimeType, url = it.url, parentEntryId = entryId) }

/**
 * Copies the stored columns back by name; parentEntryId keeps whatever entry id was stored.
 */
internal fun DatabaseAttachment.mapToCarouselImage(): CarouselImage = CarouselImage(id = id, parentEntryId = parentEntryId, url = url, name = name, mimeType = mimeType)
