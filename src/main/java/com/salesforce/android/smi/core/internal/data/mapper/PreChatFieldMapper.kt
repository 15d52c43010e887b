/*
 * Converts pre-chat form fields and their choice-list values between the stored row types and the
 * network domain types, in both directions. Reading back, a stored field row joined with its
 * choice values becomes either a plain field or a choice-list field. Which one depends only on
 * whether the row's choiceListId is set. Writing, a domain field becomes a row tied to a
 * conversationId, and its choice values are mapped by separate calls that stamp the same
 * choiceListId and conversationId onto every value row.
 */
package com.salesforce.android.smi.core.internal.data.mapper

import com.salesforce.android.smi.core.internal.data.local.dto.prechat.DatabasePreChatField
import com.salesforce.android.smi.core.internal.data.local.dto.prechat.choicelist.DatabaseChoiceListValue
import com.salesforce.android.smi.core.internal.data.local.dto.prechat.choicelist.DatabasePreChatFieldWithChoiceList
import com.salesforce.android.smi.network.data.domain.prechat.InternalPreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceList
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValue
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.InternalChoiceListField
import java.util.UUID

/**
 * Builds the plain variant by copying the shared columns one to one. The row's choiceListId and
 * conversationId are not carried over, so any choice-list link is lost on this path.
 */
internal fun mapToPreChatField(input: DatabasePreChatField): InternalPreChatField {
    return InternalPreChatField(
        name = input.name,
        order = input.order,
        labels = input.labels,
        type = input.type,
        required = input.required,
        maxLength = input.maxLength,
        userInput = input.userInput,
        errorType = input.errorType,
        isHidden = input.isHidden,
    )
}

/**
 * Each joined row goes through the dispatching overload below, so one result list can hold both
 * plain and choice-list fields.
 */
internal fun mapDatabasePreChatFieldToPreChatFieldList(input: List<DatabasePreChatFieldWithChoiceList>): List<PreChatField> {
    return input.mapList { mapToPreChatField(it) }
}

/**
 * A non-null choiceListId is the only signal for a choice-list field. A field with choiceListId
 * set but no joined values still becomes a choice-list field, just with an empty value list.
 */
internal fun mapToPreChatField(input: DatabasePreChatFieldWithChoiceList): PreChatField {
    return if (input.databasePreChatField.choiceListId != null) {
        mapToChoiceListField(input.databasePreChatField, input.choiceListValues, input.databasePreChatField.choiceListId)
    } else {
        mapToPreChatField(input.databasePreChatField)
    }
}

/**
 * The same choiceListId is written twice: onto the field itself and onto its nested ChoiceList, so
 * both always agree.
 */
internal fun mapToChoiceListField(databasePreChatField: DatabasePreChatField, choiceListValues: List<DatabaseChoiceListValue>, choiceListId: String): InternalChoiceListField {
    return InternalChoiceListField(
        name = databasePreChatField.name,
        order = databasePreChatField.order,
        labels = databasePreChatField.labels,
        type = databasePreChatField.type,
        required = databasePreChatField.required,
        maxLength = databasePreChatField.maxLength,
        choiceListId = choiceListId,
        userInput = databasePreChatField.userInput,
        errorType = databasePreChatField.errorType,
        isHidden = databasePreChatField.isHidden,
        choiceList = ChoiceList(
            choiceListId = choiceListId,
            choiceListValues = mapToChoiceList(choiceListValues),
        )
    )
}

internal fun mapToChoiceList(input: List<DatabaseChoiceListValue>): List<ChoiceListValue> =
    input.mapList { mapToChoiceListValue(it) }

internal fun mapToChoiceListValue(input: DatabaseChoiceListValue): ChoiceListValue {
    return ChoiceListValue(
        order = input.order,
        choiceListValueName = input.choiceListValueName,
        choiceListValueId = input.choiceListValueId,
        isDefaultValue = input.isDefaultValue,
        label = input.label
    )
}

/**
 * choiceListId is filled only when the domain object is a ChoiceListField and is null otherwise.
 * On read-back, that null is what sends the row down the plain-field branch of the dispatcher
 * above. Choice values are not stored by this call and must be mapped separately.
 */
internal fun mapToDatabasePreChatField(input: PreChatField, conversationId: UUID): DatabasePreChatField {
    return DatabasePreChatField(
        name = input.name,
        order = input.order,
        labels = input.labels,
        type = input.type,
        required = input.required,
        maxLength = input.maxLength,
        userInput = input.userInput,
        errorType = input.errorType,
        isHidden = input.isHidden,
        conversationId = conversationId,
        choiceListId = (input as? ChoiceListField)?.choiceListId
    )
}

/**
 * The choiceListValueId parameter fills the row's choiceListId. The value's own
 * choiceListValueId is copied unchanged.
 */
internal fun mapToDatabaseChoiceListValue(input: ChoiceListValue, choiceListValueId: String, conversationId: UUID): DatabaseChoiceListValue {
    return DatabaseChoiceListValue(
        order = input.order,
        choiceListValueName = input.choiceListValueName,
        choiceListValueId = input.choiceListValueId,
        isDefaultValue = input.isDefaultValue,
        label = input.label,
        choiceListId = choiceListValueId,
        conversationId = conversationId,
    )
}

/**
 * Every row gets the same conversationId.
 */
internal fun List<PreChatField>.mapToDatabasePreChatFieldList(conversationId: UUID): List<DatabasePreChatField> =
    mapList { mapToDatabasePreChatField(it, conversationId) }

/**
 * Every value in the list gets the same choiceListId and conversationId.
 */
internal fun List<ChoiceListValue>.mapToDatabaseChoiceListValueList(choiceListId: String, conversationId: UUID): List<DatabaseChoiceListValue> =
    mapList { mapToDatabaseChoiceListValue(it, choiceListId, conversationId) }
