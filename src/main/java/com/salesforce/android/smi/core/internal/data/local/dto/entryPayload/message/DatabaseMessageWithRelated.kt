/*
 * Groups a stored message with the optional component records tied to it, such as an attachment,
 * choices, a carousel, a rich link, a web view and form inputs or responses. Each component is
 * nullable, so a message without a given part carries null for it.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseAttachment
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseCarouselWithRelated
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseRichLink
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseWebView
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseFormInputsWithRelated
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormResponseWithRelated

/**
 * choicesResponse is the only property with a default value, so callers may omit it and get null;
 * every other property must be passed explicitly, even when it is null.
 */
internal data class DatabaseMessageWithRelated(
    val base: DatabaseMessage,
    val attachment: DatabaseAttachment?,
    val choices: List<DatabaseOptionItem>?,

    val choicesResponse: List<DatabaseOptionItem>? = null,

    val carousel: DatabaseCarouselWithRelated?,

    val richLink: DatabaseRichLink?,
    val webView: DatabaseWebView?,
    val form: DatabaseFormInputsWithRelated?,
    val formResponse: DatabaseFormResponseWithRelated?,
)
