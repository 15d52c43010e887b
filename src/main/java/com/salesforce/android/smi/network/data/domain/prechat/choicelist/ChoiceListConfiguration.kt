package com.salesforce.android.smi.network.data.domain.prechat.choicelist

import com.squareup.moshi.JsonClass

/**
 * This class represents the choice list configurations.
 *
 * @property choiceList A list of [ChoiceList].
 * @property choiceListValueDependencies A list of [ChoiceListValueDependency].
 */
@JsonClass(generateAdapter = true)
data class ChoiceListConfiguration(
  val choiceList: List<ChoiceList>,
  val choiceListValueDependencies: List<ChoiceListValueDependency>,
)
