/*
 * Reads and writes BindPasswordParam as a JSON object with the keys password, newPassword and
 * surePassword, all of them required. fromJson collects the values in any key order and builds the
 * object once the JSON object closes. toJson writes the three keys in a fixed order.
 */
package com.dravitro.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BindPasswordParamJsonAdapter(moshi: Moshi) : JsonAdapter<BindPasswordParam>() {
    /**
     * Indices 0, 1 and 2 from this list select the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("password", "newPassword", "surePassword")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "password")

    override fun toString(): String = "GeneratedJsonAdapter(BindPasswordParam)"

    override fun fromJson(reader: JsonReader): BindPasswordParam {
        var password: String? = null
        var newPassword: String? = null
        var surePassword: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here at once with unexpectedNull, which is reported
                // separately from a missing key.
                0 -> password = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("password", "password", reader)
                1 -> newPassword = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("newPassword", "newPassword", reader)
                2 -> surePassword = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("surePassword", "surePassword", reader)
            }
        }
        reader.endObject()
        // No parameter has a default, so no mask is kept. A key absent from the input leaves its
        // variable null and throws missingProperty; the checks run in parameter order, so the
        // first missing key is the one reported.
        return BindPasswordParam(
                password ?: throw Util.missingProperty("password", "password", reader),
                newPassword ?: throw Util.missingProperty("newPassword", "newPassword", reader),
                surePassword ?: throw Util.missingProperty("surePassword", "surePassword", reader)
        )
    }

    /**
     * Null is rejected; wrap the adapter with nullSafe to write null.
     */
    override fun toJson(writer: JsonWriter, value_: BindPasswordParam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("newPassword")
        stringAdapter.toJson(writer, value_.newPassword)
        writer.name("surePassword")
        stringAdapter.toJson(writer, value_.surePassword)
        writer.endObject()
    }
}
