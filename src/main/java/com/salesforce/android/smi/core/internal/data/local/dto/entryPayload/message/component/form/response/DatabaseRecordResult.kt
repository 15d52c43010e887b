/*
 * Records whether a referenced record was created for a parent entry, with an optional result
 * message.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response

internal class DatabaseRecordResult(
    val parentEntryId: String,
    val recordReferenceId: String,
    val isCreated: Boolean,
    val resultMessage: String? = null,
)
