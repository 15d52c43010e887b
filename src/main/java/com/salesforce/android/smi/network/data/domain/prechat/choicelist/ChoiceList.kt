package com.salesforce.android.smi.network.data.domain.prechat.choicelist

import com.squareup.moshi.JsonClass

/**
 * Represents a choice list in the pre-chat form.
 *
 * @property choiceListId The id of the choice list.
 * @property choiceListValues A list of values which will be displayed in the list of choices.
 */
@JsonClass(generateAdapter = true)
data class ChoiceList internal constructor(
  val choiceListId: String,
  val choiceListValues: List<ChoiceListValue> = listOf(),
)
