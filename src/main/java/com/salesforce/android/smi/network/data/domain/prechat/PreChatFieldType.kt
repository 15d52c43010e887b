/*
 * Kind of pre-chat field; it selects which format check validation applies.
 */
package com.salesforce.android.smi.network.data.domain.prechat

enum class PreChatFieldType {
    Text,
    Email,
    Number,
    Phone,
    Checkbox,
    ChoiceList,
}
