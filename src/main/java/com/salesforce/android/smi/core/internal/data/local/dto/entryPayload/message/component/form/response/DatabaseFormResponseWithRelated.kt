/*
 * Bundles a stored form response with its input values, record results and errors; each related
 * list defaults to null rather than empty.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInputValueWithRelated

internal class DatabaseFormResponseWithRelated(
    val base: DatabaseFormResponse,
    val inputs: List<DatabaseInputValueWithRelated>? = null,
    val records: List<DatabaseRecordResult>? = null,
    val errors: List<DatabaseFormError>? = null,
)
