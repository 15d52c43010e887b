package com.salesforce.android.smi.network.data.domain.prechat.choicelist

import com.squareup.moshi.JsonClass

/**
 * Represents a value in the choice list.
 *
 * @property order A value that represents choice order in the [ChoiceList].
 * @property choiceListValueName The name of the value.
 * @property choiceListValueId A value id of the option.
 * @property isDefaultValue Identifies whether it's the default value of the choice or not.
 * @property label Display value for UI.
 */
@JsonClass(generateAdapter = true)
data class ChoiceListValue internal constructor(
  val order: Int,
  val choiceListValueName: String,
  val choiceListValueId: String,
  val isDefaultValue: Boolean,
  val label: String,
) {
  /**
   * Only label is returned, so anything that turns this value into a string shows the display text
   * rather than all fields.
   */
  override fun toString() = label
}
