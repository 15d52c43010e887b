/*
 * Models the inputs of a form page as a sealed class with four kinds. Each kind holds its settings
 * in constructor fields and the end user's answer in a mutable value field. validate checks that
 * value against the settings and returns null or a ValidationError. Every error enum implements
 * the sealed ValidationError interface, so callers can switch over all of them. TextInput applies
 * several rules in a fixed order, while the other kinds check only whether a required answer is
 * present.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

/**
 * One input of a form; [value] holds what the end user entered. In JSON the kind is the
 * "inputType" key.
 */
sealed class Input {
    abstract val id: String
    abstract val label: TitleItem
    abstract val hintText: String?
    abstract val required: Boolean?
    abstract val inputType: InputType

    /**
     * Matches the four subclasses, and each subclass returns its own entry from an inputType
     * getter.
     */
    enum class InputType {
        TextInput,
        SelectInput,
        DatePickerInput,
        OptionPickerInput,
    }

    /** Why the entered value is not accepted (checked by the messaging UI before a section moves on). */
    sealed interface ValidationError

    /**
     * Required is shared by the text, date and option pickers; SelectInput reports its own
     * RequiredOneOrMore instead.
     */
    enum class InputValidationError : ValidationError { Required }

    /** The error in the entered value, or null when it is accepted. */
    abstract fun validate(): ValidationError?

    class TextInput(
        override val id: String,
        override val label: TitleItem,
        override val hintText: String? = null,
        override val required: Boolean? = false,
        val textInputType: TextInputType? = TextInputType.Singleline,
        val placeholder: String? = null,
        val prefixText: String? = null,
        val maximumCharacterCount: Int? = null,
        val textContentType: TextContentType? = null,
        val keyboardType: TextKeyboardType? = null,
        val responseValueType: Value.ValueType? = null,
    ) : Input() {
        override val inputType get() = InputType.TextInput
        // Starts null, and validate treats null the same as empty text.
        var value: String? = null

        enum class TextInputValidationError : ValidationError { MaxCharacters, EmailAddress, URL }

        override fun validate(): ValidationError? {
            val text = value.orEmpty()
            val max = maximumCharacterCount
            return when {
                // Blank text ends the checks here: if required is true it is an error, otherwise
                // it passes, so an optional empty email field is accepted. A null required counts
                // as not required.
                text.isBlank() -> if (required == true) InputValidationError.Required else null
                // For example, maximumCharacterCount 5 with "abcdef" (length 6) gives
                // MaxCharacters; a null maximum skips this rule.
                max != null && text.length > max -> TextInputValidationError.MaxCharacters
                textContentType == TextContentType.EmailAddress && !EMAIL.matches(text) -> TextInputValidationError.EmailAddress
                // Only the EmailAddress and URL content types get a format check; the others stop
                // at the length rule.
                textContentType == TextContentType.URL && !isWebUrl(text) -> TextInputValidationError.URL
                else -> null
            }
        }

        private fun isWebUrl(text: String) =
            runCatching { java.net.URI(text) }.getOrNull()?.let { it.scheme in listOf("http", "https") && !it.host.isNullOrEmpty() } == true

        private companion object {
            val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
        }

        enum class TextInputType { Singleline, Multiline }

        enum class TextContentType {
            AddressCity, AddressCityAndState, AddressState, CountryName, CreditCardNumber, EmailAddress,
            FamilyName, FullStreetAddress, GivenName, JobTitle, Location, MiddleName, Name, NamePrefix,
            NameSuffix, NewPassword, Nickname, OneTimeCode, OrganizationName, Password, PostalCode,
            StreetAddressLine1, StreetAddressLine2, Sublocality, TelephoneNumber, URL, Username,
        }

        enum class TextKeyboardType {
            Default, AsciiCapable, NumbersAndPunctuation, URL, NumberPad, PhonePad, NamePhonePad,
            EmailAddress, DecimalPad, Twitter, WebSearch,
        }
    }

    class SelectInput(
        override val id: String,
        override val label: TitleItem,
        override val hintText: String? = null,
        override val required: Boolean? = false,
        val optionItems: List<OptionItem.TypedOptionItem.TitleOptionItem> = listOf(),
        val multipleSelection: Boolean = false,
    ) : Input() {
        override val inputType get() = InputType.SelectInput
        /**
         * Starts empty, and validate looks only at whether it is empty, whatever multipleSelection
         * says.
         */
        var value: List<OptionItem.TypedOptionItem.TitleOptionItem> = listOf()

        enum class SelectInputValidationError : ValidationError { RequiredOneOrMore }

        override fun validate(): ValidationError? =
            if (required == true && value.isEmpty()) SelectInputValidationError.RequiredOneOrMore else null
    }

    class DatePickerInput(
        override val id: String,
        override val label: TitleItem,
        override val hintText: String? = null,
        override val required: Boolean? = false,
        val dateFormat: String? = null,
        val startDate: String? = null,
        val minimumDate: String? = null,
        val maximumDate: String? = null,
        val responseValueType: Value.ValueType? = Value.ValueType.DateValue,
    ) : Input() {
        override val inputType get() = InputType.DatePickerInput
        /**
         * Starts null, and validate treats null and blank text alike.
         */
        var value: String? = null

        /** The answer carries a time as well as a date. */
        val isDateTimeValue: Boolean get() = responseValueType == Value.ValueType.DateTimeValue

        override fun validate(): ValidationError? =
            if (required == true && value.isNullOrBlank()) InputValidationError.Required else null

        /** The pattern dates are written in: [dateFormat], else ISO-8601 dates, or UTC date-times for a [isDateTimeValue] answer. */
        val dateOrTimeFormat: String get() = dateFormat ?: if (isDateTimeValue) DEFAULT_DATE_TIME_FORMAT else DEFAULT_DATE_FORMAT

        companion object {
            const val DEFAULT_DATE_FORMAT = "yyyy-MM-dd"
            /**
             * The quotes make T and Z literal characters in the pattern, so it neither reads nor
             * writes a real zone offset.
             */
            const val DEFAULT_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        }
    }

    class OptionPickerInput(
        override val id: String,
        override val label: TitleItem,
        override val hintText: String? = null,
        override val required: Boolean? = false,
        val optionItems: List<OptionItem.TypedOptionItem.TitleOptionItem> = listOf(),
        val selectedOptionIndex: Int? = null,
    ) : Input() {
        override val inputType get() = InputType.OptionPickerInput
        /**
         * Preselected from selectedOptionIndex when that index is in range; getOrNull turns an
         * out-of-range or negative index into null, so index 3 on a two-item list starts with no
         * choice.
         */
        var value: OptionItem.TypedOptionItem.TitleOptionItem? = selectedOptionIndex?.let { optionItems.getOrNull(it) }

        /**
         * Because of the preselection, a required picker with a valid selectedOptionIndex passes
         * before the user touches it.
         */
        override fun validate(): ValidationError? =
            if (required == true && value == null) InputValidationError.Required else null
    }
}
