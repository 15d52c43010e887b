/*
 * Tests the shared Moshi instance from MoshiProvider against JSON in the messaging server's shape,
 * under Robolectric. The parsed objects are then used directly: pre-chat fields and terms are
 * validated, business hours are checked against given times, and conversation entries are turned
 * into domain entries for a given local subject. Messages and business hours that are written out
 * are read back to confirm the round trip. Adapter failures are checked for Moshi's own messages,
 * and stored error codes are mapped back to NetworkError types.
 */
package com.salesforce.android.smi.network.internal.api

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.message
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.prechat.InternalPreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import com.salesforce.android.smi.network.internal.dto.response.ConversationEntriesResponse
import com.salesforce.android.smi.network.internal.dto.response.ConversationEntrySerializedPayloadResponse
import com.salesforce.android.smi.network.internal.dto.response.businesshours.BusinessHoursInfo
import com.salesforce.android.smi.network.internal.dto.response.businesshours.BusinessHoursResponse
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfigurationResponse
import com.squareup.moshi.JsonDataException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID

/** JSON of the messaging server, read and written through the Moshi every SDK call uses. */
@RunWith(RobolectricTestRunner::class)
class MoshiProviderTest {
    /**
     * The instance exactly as MoshiProvider builds it; the tests add no adapters of their own.
     */
    private val moshi = MoshiProvider.moshi

    @Test
    fun remoteConfigurationAttachesChoiceListsAndHidesHiddenFields() {
        // The JSON holds two visible fields, one of them a choice list that names "cl1" by id, one
        // hidden field, a choice list cl1 with a single value, and terms that are required.
        val json = """{"timestamp":42,"embeddedServiceConfig":{"forms":[{
            "formFields":[{"name":"_email","order":0,"labels":{"display":"Email"},"type":"Email","required":true,"maxLength":80},
                          {"name":"Topic","order":1,"labels":{"display":"Topic"},"type":"ChoiceList","required":false,"maxLength":0,"choiceListId":"cl1"}],
            "hiddenFormFields":[{"name":"Region","order":0,"labels":{"display":"Region"},"type":"Text","required":false,"maxLength":20}]}],
            "choiceListConfiguration":{"choiceList":[{"choiceListId":"cl1","choiceListValues":[{"order":0,"choiceListValueName":"a","choiceListValueId":"v1","isDefaultValue":true,"label":"A"}]}],
                                       "choiceListValueDependencies":[]},
            "termsAndConditions":{"isTermsAndConditionsEnabled":true,"isTermsAndConditionsRequired":true,"label":"Accept"}}}"""
        val config = moshi.adapter(RemoteConfigurationResponse::class.java).fromJson(json)!!.embeddedServiceConfig

        // The timestamp 42 sits at the top of the JSON, outside embeddedServiceConfig, yet the
        // embedded config carries it.
        assertEquals(42L, config.timestamp)
        val form = config.forms.single()
        val email = form.formFields[0] as InternalPreChatField
        // The choice list field receives the values of list "cl1" from choiceListConfiguration,
        // matched by its choiceListId.
        assertEquals(listOf("A"), (form.formFields[1] as ChoiceListField).choiceList.choiceListValues.map { it.label })
        // Fields from hiddenFormFields come out flagged isHidden, and those from formFields do
        // not.
        assertTrue(form.hiddenFormFields.single().isHidden)
        assertFalse(email.isHidden)

        // The pre-chat rules the form checks before it is submitted.
        assertEquals(PreChatErrorType.RequiredField, email.validate())
        // A required field with no input gives RequiredField; text without an address shape gives
        // EmailFormat; a well-formed address gives None.
        email.userInput = "not an address"
        assertEquals(PreChatErrorType.EmailFormat, email.validate())
        email.userInput = "jane@example.com"
        assertEquals(PreChatErrorType.None, email.validate())
        // The terms are enabled and required in the JSON, so they must be accepted before the form
        // is valid.
        val terms = config.termsAndConditions!!
        assertEquals(PreChatErrorType.RequiresTermsAccepted, terms.validate())
        // The string "true" counts as accepted.
        terms.userInput = "true"
        assertTrue(terms.isValid)
    }

    @Test
    fun businessHoursAreOpenOnlyInsideAnActiveWindow() {
        // One active window, from 100 to 200.
        val json = """{"timestamp":5,"businessHoursInfo":{"name":"Support","isActive":true,"requestTimestamp":5,
            "businessHours":[{"startTime":100,"endTime":200}]}}"""
        val adapter = moshi.adapter(BusinessHoursResponse::class.java)
        val info = adapter.fromJson(json)!!.businessHoursInfo

        // Both ends of the window count as inside it.
        assertTrue(info.isWithinBusinessHours(100) && info.isWithinBusinessHours(200))
        // One past the end is outside.
        assertFalse(info.isWithinBusinessHours(201))
        // An inactive schedule is closed even inside its window.
        assertFalse(info.copy(isActive = false).isWithinBusinessHours(150))
        // After being written and read again, the info compares equal to the one parsed first.
        assertEquals(info, adapter.fromJson(adapter.toJson(BusinessHoursResponse(info, 5)))!!.businessHoursInfo)
    }

    @Test
    fun inboundMessageEntryIsReadWithItsPayload() {
        // The payload is a JSON object of its own, with type labels for the entry, the message and
        // the format.
        val payload = """{"entryType":"Message","id":"p1","abstractMessage":{"messageType":"StaticContentMessage","id":"m1","staticContent":{"formatType":"Text","text":"Hello there"}}}"""
        // entryPayload holds the payload as a JSON string, so the String adapter quotes and
        // escapes it before it is spliced in.
        val json = """{"conversationEntries":[{"conversationId":"7c9e6679-7425-40de-944b-e07fc1f90ae7","identifier":"e1",
            "entryType":"Message","sender":{"subject":"agent1","role":"Agent","displayName":"Ann"},"clientTimestamp":10,
            "transcriptedTimestamp":12,"entryPayload":${moshi.adapter(String::class.java).toJson(payload)}}]}"""
        // The argument is the local subject; "agent1" differs from "me", so the sender is not
        // local.
        val entry = moshi.adapter(ConversationEntriesResponse::class.java).fromJson(json)!!
            .conversationEntries.single().toConversationEntry("me")

        assertFalse(entry.sender.isLocal)
        assertEquals("Ann", entry.senderDisplayName)
        // The timestamp follows transcriptedTimestamp 12, not clientTimestamp 10, and the entry id
        // is that same value as a string.
        assertEquals(12L, entry.timestamp)
        assertEquals("12", entry.entryId)
        assertEquals("Hello there", (entry.message!!.content as StaticContentFormat.TextFormat).text)
    }

    @Test
    fun outboundTextMessageIsWrittenWithItsTypeLabels() {
        val message = Message.StaticContentMessage("m2", content = StaticContentFormat.TextFormat("hello"))
        // Writing through the base Message type makes the adapter add the subtype and format
        // labels checked below.
        val json = moshi.adapter(Message::class.java).toJson(message)

        // json is passed as the failure message, so a failing run prints what was written.
        assertTrue(json, json.contains("\"messageType\":\"StaticContentMessage\"") && json.contains("\"formatType\":\"Text\""))
        // When read back through Message, the label selects StaticContentMessage again.
        val read = moshi.adapter(Message::class.java).fromJson(json) as Message.StaticContentMessage
        assertEquals("hello", (read.content as StaticContentFormat.TextFormat).text)

        // The same message as an entry of the local participant, through the server's entry form.
        val entry = ConversationEntrySerializedPayloadResponse(
            UUID.randomUUID(), "e2", ConversationEntryType.Message, CoreParticipant("me"), null, 20, null,
            moshi.adapter(EntryPayload.MessagePayload::class.java).toJson(EntryPayload.MessagePayload("p2", message)),
        ).toConversationEntry("me")
        // from turns the domain entry back into the serialized-payload form; converting it again
        // must keep the sender local and the text unchanged.
        val back = ConversationEntrySerializedPayloadResponse.from(entry).toConversationEntry("me")
        assertTrue(back.sender.isLocal)
        assertEquals("hello", (back.message!!.content as StaticContentFormat.TextFormat).text)
    }

    @Test
    fun missingOrNullRequiredFieldIsReported() {
        val adapter = moshi.adapter(BusinessHoursInfo::class.java)
        // A required field that is absent from the JSON fails with Moshi's "Required value ...
        // missing" message.
        val missing = runCatching { adapter.fromJson("""{"name":"x","businessHours":[]}""") }.exceptionOrNull()
        assertTrue(missing is JsonDataException && missing.message!!.contains("Required value 'isActive' missing"))
        // An explicit null for a non-null field fails with "Non-null value ... was null".
        val nulled = runCatching { adapter.fromJson("""{"name":null,"isActive":true,"businessHours":[]}""") }.exceptionOrNull()
        assertTrue(nulled is JsonDataException && nulled.message!!.contains("Non-null value 'name' was null"))
    }

    @Test
    fun storedErrorCodesComeBackAsTheirNetworkErrors() {
        // 417 maps to ExpectationFailedError even with no message.
        assertTrue(NetworkError.from(null, 417) is NetworkError.ExpectationFailedError)
        // For 413, the message a FileSizeLimitError writes is parsed back into the same limit, 25.
        assertEquals(25, (NetworkError.from(NetworkError.FileSizeLimitError(25).errorMessage, 413) as NetworkError.FileSizeLimitError).fileSizeLimit)
        // A 500 with a plain message gives GenericError.
        assertTrue(NetworkError.from("boom", 500) is NetworkError.GenericError)
    }
}
