/*
 * Reads and writes WelfareReceiveParam as JSON with Moshi. Both channelCode and id are required,
 * and neither may be a JSON null. fromJson accepts the two names in either order, skips unknown
 * ones and keeps the last value of a repeated name. toJson writes channelCode and then id.
 */
package com.dravitro.api.param

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WelfareReceiveParamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WelfareReceiveParam>() {
    private val options: JsonReader.Options = JsonReader.Options.of("channelCode", "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "channelCode")

    /**
     * id goes through a Long adapter, so values beyond the Int range are kept.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
        "id")

    override fun fromJson(reader: JsonReader): WelfareReceiveParam {
        var channelCode: String? = null
        // Nullable until read, so a missing id is told apart from an id of zero.
        var id: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> channelCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channelCode",
                    "channelCode", reader)
                1 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            }
        }
        reader.endObject()
        // channelCode is checked first, so if both are missing the error names channelCode.
        return WelfareReceiveParam(
            channelCode = channelCode ?: throw Util.missingProperty("channelCode", "channelCode", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: WelfareReceiveParam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channelCode")
        stringAdapter.toJson(writer, value_.channelCode)
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WelfareReceiveParam)"
}
