/*
 * Converts CoreConfiguration to and from a JSON object with the keys Url, OrganizationId and
 * DeveloperName. Reading fills one local variable per key, passing the URL to a Moshi URL adapter
 * and both text fields to a String adapter. It builds the object only after the whole JSON object
 * is consumed. Writing emits the same three keys in that fixed order. Nulls are rejected both
 * ways: an explicit null or a missing key fails reading, and a null value fails writing.
 */
package com.salesforce.android.smi.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.net.URL

/**
 * JSON adapter for [CoreConfiguration].
 */
public class CoreConfigurationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CoreConfiguration>() {
    /**
     * Key order here fixes the indices that selectName returns below: 0 for Url, 1 for
     * OrganizationId and 2 for DeveloperName.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Url", "OrganizationId",
            "DeveloperName")

    /**
     * The last argument only names the property in Moshi's error messages, and the empty set means
     * no JSON qualifier annotations apply.
     */
    private val uRLAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(), "serviceAPI")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "organizationId")

    @Volatile
    private var constructorRef: Constructor<CoreConfiguration>? = null

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("CoreConfiguration").append(')') }

    override fun fromJson(reader: JsonReader): CoreConfiguration {
        var serviceAPI: URL? = null
        var organizationId: String? = null
        var developerName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> serviceAPI = uRLAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("serviceAPI", "Url", reader)
                1 -> organizationId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("organizationId", "OrganizationId", reader)
                2 -> developerName = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("developerName", "DeveloperName", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader positioned at the next
                    // key, so unknown keys are ignored rather than rejected.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field that is still null here was absent from the JSON; an explicit null was already
        // rejected inside the loop.
        return CoreConfiguration(
            serviceAPI = serviceAPI ?: throw Util.missingProperty("serviceAPI", "Url", reader),
            organizationId = organizationId ?: throw Util.missingProperty("organizationId",
                    "OrganizationId", reader),
            developerName = developerName ?: throw Util.missingProperty("developerName",
                    "DeveloperName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CoreConfiguration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Url")
        uRLAdapter.toJson(writer, value_.serviceAPI)
        writer.name("OrganizationId")
        stringAdapter.toJson(writer, value_.organizationId)
        writer.name("DeveloperName")
        stringAdapter.toJson(writer, value_.developerName)
        writer.endObject()
    }
}
