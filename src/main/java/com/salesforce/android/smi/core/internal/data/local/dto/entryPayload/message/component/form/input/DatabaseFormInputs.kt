/*
 * Base form-input row holding a title and message, keyed by its entry's parentEntryId.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input

internal class DatabaseFormInputs(
    val parentEntryId: String,
    val formTitle: String,
    val message: String,
)
