package com.salesforce.android.smi.network.data.domain.prechat.choicelist

import com.squareup.moshi.JsonClass

/**
 * Represents the dependencies of a choice list value.
 *
 * @property parentChoiceListValueId The id of the parent choice list value.
 * @property childChoiceListValueId The id of the child choice list value.
 */
@JsonClass(generateAdapter = true)
data class ChoiceListValueDependency internal constructor(
  val parentChoiceListValueId: String,
  val childChoiceListValueId: String,
)
