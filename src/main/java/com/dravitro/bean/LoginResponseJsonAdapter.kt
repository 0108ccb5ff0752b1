/*
 * Converts LoginResponse to and from a JSON object with token and userId keys, both read and
 * written through one String adapter, with unknown keys skipped.
 */
package com.dravitro.bean

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.io.IOException

class LoginResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LoginResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token", "userId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "token")

    override fun fromJson(reader: JsonReader): LoginResponse {
        reader.beginObject()
        // Both locals start null, so a key absent from the object can be told apart from one that
        // was read.
        var token: String? = null
        var userId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null throws here; an absent key is caught later by missingProperty.
                0 -> token =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)

                1 -> userId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
            }
        }
        reader.endObject()
        // Construction happens only after endObject, so a missing token is reported before userId
        // is checked.
        return LoginResponse(
            token ?: throw Util.missingProperty("token", "token", reader),
            userId ?: throw Util.missingProperty("userId", "userId", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: LoginResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.endObject()
    }

    /**
     * Capacity 35 equals the text length: 20 + 1 + 13 + 1.
     */
    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(LoginResponse)") }
}
