/*
 * Models the message formats with fixed content, each reporting one StaticContentFormatType
 * through formatType. MoshiProvider reads them by that name under "formatType", pairing the enum's
 * constants in declaration order with the four class names it lists. WebViewFormat alone has no
 * @JsonClass, so the reflective adapter handles it. It builds a TemplatedWebView at construction
 * from its url pieces.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView.SurveyParameter
import com.salesforce.android.smi.network.data.domain.webview.TemplatedWebView
import com.salesforce.android.smi.network.internal.data.domain.webview.MutableTemplatedWebView
import com.squareup.moshi.JsonClass
import java.net.URL

sealed interface StaticContentFormat : MessageFormat {
    override val formatType: StaticContentFormatType

    /**
     * Constant order must match the class-name list in MoshiProvider; moving one pairs labels with
     * the wrong classes.
     */
    enum class StaticContentFormatType : MessageFormat.FormatType {
        Text,
        Attachments,
        RichLink,
        WebView;

        companion object : MessageFormat.FormatType.EnumValueTypeHelper<StaticContentFormatType> {
            override fun enumValueOfOrNull(name: String): StaticContentFormatType? = values().firstOrNull { it.name == name }
        }
    }

    @JsonClass(generateAdapter = true)
    class TextFormat(val text: String) : StaticContentFormat {
        override val formatType get() = StaticContentFormatType.Text
    }

    @JsonClass(generateAdapter = true)
    class AttachmentsFormat(
        val text: String?,
        val attachments: List<FileAsset>,
        val attachmentType: AttachmentType = attachments.firstOrNull()?.attachmentType ?: AttachmentType.Unknown,
    ) : StaticContentFormat {
        override val formatType get() = StaticContentFormatType.Attachments
    }

    @JsonClass(generateAdapter = true)
    class RichLinkFormat(
        val image: FileAsset.ImageAsset.RichLinkImage,
        val linkItem: LinkItem,
        val text: String?,
    ) : StaticContentFormat {
        override val formatType get() = StaticContentFormatType.RichLink
    }

    /**
     * A web page to open. Its url is built by [templatedWebView] from [baseUrl] and [parameters].
     */
    class WebViewFormat(
        val baseUrl: String,
        val title: TitleItem,
        val parameters: List<SurveyParameter>? = null,
        formattedUrl: URL? = null,
    ) : StaticContentFormat {
        override val formatType get() = StaticContentFormatType.WebView

        @Transient
        val templatedWebView: TemplatedWebView = MutableTemplatedWebView(baseUrl, parameters.orEmpty(), formattedUrl)

        /**
         * Has no field of its own: each read asks templatedWebView, so it shows what that object
         * reports at the time rather than the constructor argument.
         */
        val formattedUrl: URL? get() = templatedWebView.formattedUrl
    }
}
