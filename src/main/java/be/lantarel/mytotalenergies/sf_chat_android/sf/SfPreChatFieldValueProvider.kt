/*
 * Fills the visible pre-chat form from an SfContact before the user sees it; SfClient wraps
 * populate in the SDK's PreChatFieldValueProvider. It matches five field names, not the eight of
 * the hidden provider. Here first name, last name and email go by underscore-prefixed names, while
 * reference and region share their names with hidden fields.
 */
package be.lantarel.mytotalenergies.sf_chat_android.sf

import be.lantarel.mytotalenergies.sf_chat_android.ext.logIf
import be.lantarel.mytotalenergies.sf_chat_android.io.SfContact

import com.salesforce.android.smi.network.data.domain.prechat.PreChatField

class SfPreChatFieldValueProvider(
    private val contact: SfContact,
    private val withLogging: Boolean,
) {
    private val logTag = "SfPreChatFieldValueProvider"
    private val preChatFieldNameFirstName = "_firstName"
    private val preChatFieldNameLastName = "_lastName"
    private val preChatFieldNameEmail = "_email"
    private val preChatFieldNameReference = "AccountReference"
    private val preChatFieldNameRegion = "Region"

    /**
     * Fields are changed in place and the same list is returned; fields with no matching name keep
     * whatever userInput they had.
     */
    fun populate(preChatFields: List<PreChatField>): List<PreChatField> {
        preChatFields.forEach {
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
            // Every field is logged, matched or not.
            logIf(logTag, "populate -------------------------------------", withLogging)
            logIf(logTag, "populate field.name = ${it.name}", withLogging)
            logIf(logTag, "populate field.errorType = ${it.errorType}", withLogging)
            logIf(logTag, "populate field.isEditable = ${it.isEditable}", withLogging)
            logIf(logTag, "populate field.isHidden = ${it.isHidden}", withLogging)
            logIf(logTag, "populate field.labels = ${it.labels.display}", withLogging)
            logIf(logTag, "populate field.maxLength = ${it.maxLength}", withLogging)
            logIf(logTag, "populate field.order = ${it.order}", withLogging)
            logIf(logTag, "populate field.required = ${it.required}", withLogging)
            logIf(logTag, "populate field.type = ${it.type}", withLogging)
            logIf(logTag, "populate field.userInput = ${it.userInput}", withLogging)
            logIf(logTag, "populate field.isValid = ${it.isValid}", withLogging)
            // As in the hidden provider, validate() is evaluated for each field whatever
            // withLogging is, since the string argument is built first.
            logIf(logTag, "populate field.validate = ${it.validate()}", withLogging)
        }
        return preChatFields
    }
}
