/*
 * Runs a multi-section form for one chat feed entry. The entry's inputs-format form message
 * supplies an ordered list of sections, and a state flow holds the current index paired with its
 * section. UI events go through moveSection, which can step forward (following a section's jump
 * target when it has one), step back, or pass through a two-step leave confirmation. Progress is
 * derived from the current index, and the submit and dismiss callbacks come in through the
 * factory.
 */
package com.salesforce.android.smi.ui.internal.screens.form

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.domain.extensions.message
import com.salesforce.android.smi.ui.internal.screens.form.components.SectionDirection
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

internal class FormMessageViewModel(chatFeedEntry: ChatFeedEntry, private val submitForm: () -> Unit, private val dismissForm: () -> Unit) :
    ViewModel() {

    private val formMessage =
        (chatFeedEntry as? InternalChatFeedEntry.ComposedEntryModel)?.message as? Message.FormMessage

    private val formContent = (formMessage?.content as? FormFormat.InputsFormat)
    private val sections: List<InputSection>? = formContent?.sections
    /**
     * This is the last valid index, not a count: three sections give 2, while one section or none
     * give 0.
     */
    private val totalSections = sections?.size?.dec() ?: 0

    /**
     * Starts at index 0 with the first section, or with null when the entry is not a form or has
     * no sections.
     */
    private val _currentSection = MutableStateFlow(Pair(0, sections?.firstOrNull()))
    val currentSection = _currentSection.asStateFlow()

    private val _displayLeaveScreen = MutableStateFlow(false)
    val displayLeaveScreen = _displayLeaveScreen.asStateFlow()

    @OptIn(ExperimentalCoroutinesApi::class)
    val progress: StateFlow<Float> = (currentSection.transformLatest {
        // Fraction of the way to the last section: index 1 with last index 2 gives 0.5. A form
        // with zero or one section stays at 0.
        emit(totalSections.takeIf { total -> total > 0 }?.let { total -> it.first.toFloat() / total } ?: 0f)
    }).stateIn(viewModelScope, SharingStarted.Eagerly, 0f)

    val formTitle: String = formContent?.formTitle?.title ?: ""

    private fun cancelLeaveForm() {
        _displayLeaveScreen.value = false
    }

    /**
     * The first leave request only shows the confirmation, and a second request while it is shown
     * dismisses the form.
     */
    private fun leaveForm() {
        if (_displayLeaveScreen.value) {
            dismissForm()
        } else {
            _displayLeaveScreen.value = true
        }
    }

    private fun nextSection() {
        // Jump to the section holding the referenced input, otherwise advance by one
        val nextInput = _currentSection.value.second as? InputSection.SingleInputSection
        val nextSectionInputId = nextInput?.nextSectionInputId
        val nextSection = nextSectionInputId?.let {
            // A reference that matches no section's input gives -1, which is filtered out so the
            // step falls back to advancing by one.
            sections?.indexOfFirst {
                (it as? InputSection.SingleInputSection)?.input?.id == nextSectionInputId
            }?.takeIf { it >= 0 }
        }

        // Without a jump target, advancing is clamped to the last index, so Next on the final
        // section keeps the same section.
        val currentIndex = nextSection
            ?: minOf(_currentSection.value.first.inc(), totalSections)
        val currentSection = sections?.getOrNull(currentIndex)

        _currentSection.value = Pair(currentIndex, currentSection)
    }

    private fun previousSection() {
        // Back on the first section acts like Leave, either showing or confirming the leave
        // prompt.
        if (_currentSection.value.first == 0) {
            leaveForm()
        } else {
            val currentIndex = _currentSection.value.first.dec().takeIf { it >= 0 } ?: 0
            val currentSection = sections?.getOrNull(currentIndex)
            _currentSection.value = Pair(currentIndex, currentSection)
        }
    }

    private fun sendForm() {
        // Submit runs before dismiss, so the form is handed off before it closes.
        submitForm()
        dismissForm()
    }

    fun moveSection(direction: SectionDirection) {
        when (direction) {
            SectionDirection.Leave -> leaveForm()
            SectionDirection.Back -> previousSection()
            SectionDirection.Next -> nextSection()
            SectionDirection.Submit -> sendForm()
            SectionDirection.CancelLeave -> cancelLeaveForm()
        }
    }

    /**
     * Returns null only when there is no current section, and every single-input section currently
     * yields Unit.
     */
    fun validate(): Unit? {
        // TODO: implement validation
        return when (val current = currentSection.value.second) {
            is InputSection.SingleInputSection -> {
                when (current.input) {
                    is Input.DatePickerInput,
                    is Input.OptionPickerInput,
                    is Input.SelectInput,
                    is Input.TextInput -> {
                        Unit // TODO: if the input is not valid then return an error
                    }
                }
            }

            null -> null
        }
    }

    companion object Factory {
        fun provideFactory(
            chatFeedEntry: ChatFeedEntry,
            submitForm: () -> Unit,
            dismissForm: () -> Unit
        ): ViewModelProvider.Factory {
            // Each create call builds a new view model from the captured arguments and casts it to
            // T whatever class was requested.
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(
                    modelClass: Class<T>,
                    extras: CreationExtras
                ): T =
                    FormMessageViewModel(
                        chatFeedEntry = chatFeedEntry,
                        submitForm = submitForm,
                        dismissForm = dismissForm
                    ) as T
            }
        }
    }
}
