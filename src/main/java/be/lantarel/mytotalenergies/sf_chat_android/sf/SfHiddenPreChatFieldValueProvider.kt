/*
 * Fills the hidden pre-chat fields from an SfContact when the chat SDK asks for them at
 * conversation start. SfClient registers it on the core client, and the SDK calls setValues, which
 * hands the list to populate. Fields are matched by exact, case-sensitive name against eight fixed
 * names. A matched field gets the contact value in userInput, and every field is logged when
 * withLogging is set.
 */
package be.lantarel.mytotalenergies.sf_chat_android.sf

import be.lantarel.mytotalenergies.sf_chat_android.ext.logIf
import be.lantarel.mytotalenergies.sf_chat_android.io.SfContact

import com.salesforce.android.smi.core.PreChatValuesProvider
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField

class SfHiddenPreChatFieldValueProvider(
    private val contact: SfContact,
    private val withLogging: Boolean,
) : PreChatValuesProvider {
    /**
     * Returns the same list it received, with its fields changed in place.
     */
    override suspend fun setValues(input: List<PreChatField>): List<PreChatField> {
        return populate(input)
    }

    private val logTag = "SfHiddenPreChatFieldValueProvider"

    private val preChatFieldNameLanguage = "Language"
    private val preChatFieldNameSegment = "Segment"

    private val preChatFieldNameFirstName = "FirstnameMobile"
    private val preChatFieldNameLastName = "LastnameMobile"
    private val preChatFieldNameEmail = "EmailMobile"
    private val preChatFieldNameReference = "AccountReference"
    private val preChatFieldNameRegion = "Region"
    /**
     * Unlike the other names, IsMobile takes no contact value; it is always set to the string
     * "true".
     */
    private val preChatFieldNameMobile = "IsMobile"

    fun populate(preChatFields: List<PreChatField>): List<PreChatField> {
        // Each name is checked separately, so a field that matches no name is left as it came. Two
        // fields with the same name both get the same value, and an empty list is returned empty.
        preChatFields.forEach {
            if (it.name == preChatFieldNameLanguage) {
                it.userInput = contact.language
            }
            if (it.name == preChatFieldNameSegment) {
                it.userInput = contact.segment
            }
            if (it.name == preChatFieldNameFirstName) {
                it.userInput = contact.firstName
            }
            if (it.name == preChatFieldNameLastName) {
                it.userInput = contact.lastName
            }
            if (it.name == preChatFieldNameEmail) {
                it.userInput = contact.email
            }
            if (it.name == preChatFieldNameReference) {
                it.userInput = contact.customerReference
            }
            if (it.name == preChatFieldNameRegion) {
                it.userInput = contact.region
            }
            if (it.name == preChatFieldNameMobile) {
                it.userInput = "true"
            }
            logIf(logTag, "populate hidden -------------------------------------", withLogging)
            logIf(logTag, "populate hidden field.name = ${it.name}", withLogging)
            logIf(logTag, "populate hidden field.errorType = ${it.errorType}", withLogging)
            logIf(logTag, "populate hidden field.isEditable = ${it.isEditable}", withLogging)
            logIf(logTag, "populate hidden field.isHidden = ${it.isHidden}", withLogging)
            logIf(logTag, "populate hidden field.labels = ${it.labels.display}", withLogging)
            logIf(logTag, "populate hidden field.maxLength = ${it.maxLength}", withLogging)
            logIf(logTag, "populate hidden field.order = ${it.order}", withLogging)
            logIf(logTag, "populate hidden field.required = ${it.required}", withLogging)
            logIf(logTag, "populate hidden field.type = ${it.type}", withLogging)
            logIf(logTag, "populate hidden field.userInput = ${it.userInput}", withLogging)
            logIf(logTag, "populate hidden field.isValid = ${it.isValid}", withLogging)
            // validate() runs for every field even when logging is off, because the message string
            // is built before logIf is called.
            logIf(logTag, "populate hidden field.validate = ${it.validate()}", withLogging)
        }
        return preChatFields
    }
}
