/*
 * Drives the pre-chat form by turning the remote configuration into the form fields and terms to
 * show, or, in receipt mode, the fields already stored on the conversation. Each source is held in
 * an eagerly started state flow, so the UI reads current values at once. validate marks each
 * visible field's errorType and turns on error display. submit checks every visible field's
 * isValid and invokes the submitForm callback only when all pass.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.salesforce.android.smi.ui.PreChatFieldValueProvider
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.data
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class PreChatViewModel(
    remoteConfiguration: Flow<Result<RemoteConfiguration>>,
    conversation: Flow<Result<Conversation>>,
    preChatViewMode: PreChatViewMode = PreChatViewMode.ConversationStart,
    preChatFieldValueProvider: PreChatFieldValueProvider? = null,
    private val submitForm: () -> Unit,
) : ViewModel() {

    /**
     * Only the first form's fields are used. A missing form, missing data or failed result yields
     * an empty list.
     */
    private val preChatFields: StateFlow<List<PreChatField>> =
        remoteConfiguration
            .map { result ->
                result.data?.forms?.firstOrNull()?.formFields ?: emptyList()
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = emptyList(),
            )

    val termsAndConditions: StateFlow<TermsAndConditions?> =
        remoteConfiguration
            .map { result ->
                result.data?.termsAndConditions
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = null,
            )

    /**
     * Drops hidden fields and appends the conversation's terms when present. Results without
     * preChatFields emit nothing rather than an empty list, so the receipt keeps its last shown
     * fields.
     */
    private val submittedFields: Flow<List<FormField>> =
        conversation
            .map { result ->
                result.data?.preChatFields?.let { fields ->
                    fields.filterNot { it.isHidden } +
                        listOfNotNull(result.data?.termsAndConditions)
                }
            }
            .filterNotNull()

    private val _displayValidationErrors = MutableStateFlow(false)
    val displayValidationErrors: StateFlow<Boolean> = _displayValidationErrors.asStateFlow()

    private val _viewMode = MutableStateFlow(preChatViewMode)
    val viewMode: StateFlow<PreChatViewMode> = _viewMode.asStateFlow()

    /**
     * The source is chosen once from the constructor argument. Later changes to _viewMode do not
     * switch between the configuration fields and the submitted fields.
     */
    val visibleFields: StateFlow<List<FormField>> =
        when (preChatViewMode) {
            PreChatViewMode.ConversationStart,
            PreChatViewMode.SessionStart,
            ->
                combine(preChatFields, termsAndConditions) { formFields, termsAndConditions ->
                    val visibleFields = formFields.filterNot { it.isHidden }
                    // The provider may replace or prefill the visible fields. With no provider
                    // they pass through unchanged, and the terms are always placed last.
                    val fields = preChatFieldValueProvider?.invoke(visibleFields) ?: visibleFields

                    fields + listOfNotNull(termsAndConditions)
                }

            PreChatViewMode.SubmissionReceipt -> submittedFields
        }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = emptyList(),
            )

    /**
     * An empty list counts as valid. For example, before the configuration arrives, submit still
     * invokes submitForm.
     */
    private fun isValid(): Boolean = visibleFields.value.all { it.isValid }

    fun submit() {
        if (isValid()) {
            submitForm.invoke()
        } else {
            logger.log(Level.INFO, "Form has not been submitted because one or more of its fields are invalid.")
        }
    }

    /**
     * Sets errorType on the existing field objects in place. visibleFields emits no new list, so
     * the flag change is what prompts error display.
     */
    fun validate() {
        _displayValidationErrors.value = true
        visibleFields.value.forEach {
            it.errorType = it.validate()
        }
    }

    /**
     * Declared after its use in submit, which is safe because that access happens only when submit
     * is called, after construction.
     */
    private val logger = Logger.getLogger(TAG)

    companion object {
        private val TAG = PreChatViewModel::class.java.name
    }
}
