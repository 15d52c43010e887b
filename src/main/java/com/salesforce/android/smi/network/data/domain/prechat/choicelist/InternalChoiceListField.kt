/*
 * Models a choice-list pre-chat field whose choiceList defaults to a ChoiceList built from
 * choiceListId. Validation uses the shared pre-chat rules. With maxLength 0 and type ChoiceList,
 * only the required check can fail.
 */
package com.salesforce.android.smi.network.data.domain.prechat.choicelist

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels
import com.salesforce.android.smi.network.data.domain.prechat.validatePreChatInput

/**
 * The remote configuration gives only [choiceListId]; its list is attached afterwards.
 */
data class InternalChoiceListField(
    override val name: String,
    override val order: Int,
    override val labels: PreChatLabels,
    override val type: PreChatFieldType = PreChatFieldType.ChoiceList,
    override val required: Boolean,
    override val maxLength: Int = 0,
    override val choiceListId: String,
    override var userInput: String = "",
    override var errorType: PreChatErrorType = PreChatErrorType.None,
    override var isHidden: Boolean = false,
    override var choiceList: ChoiceList = ChoiceList(choiceListId),
) : ChoiceListField {
    /**
     * Declared outside the constructor, so JSON skips it and the data-class equals and copy ignore
     * it; copy() resets it to true.
     */
    @Transient
    override var isEditable: Boolean = true

    /**
     * Recomputed on each read, and it leaves errorType unchanged.
     */
    override val isValid: Boolean get() = validate() == PreChatErrorType.None

    override fun validate(): PreChatErrorType = validatePreChatInput(type, required, maxLength, userInput)
}
