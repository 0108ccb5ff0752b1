/*
 * Maps NormalMsg to and from a JSON object with one string key, msg. Other keys are skipped when
 * reading.
 */
package com.dravitro.business.sport.chat.vm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NormalMsgJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NormalMsg>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "msg",
        )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "msg",
        )

    public override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(").append("NormalMsg").append(')') }

    public override fun fromJson(reader: JsonReader): NormalMsg {
        var msg: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for msg throws unexpectedNull, and a repeated msg keeps the last
                // value read.
                0 ->
                    msg =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "msg",
                                "msg",
                                reader,
                            )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Without a msg key, missingProperty throws, so decoding always yields a non-null msg.
        return NormalMsg(
            msg = msg ?: throw Util.missingProperty("msg", "msg", reader),
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        value_: NormalMsg?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes exactly one key, so any output of toJson decodes back through fromJson.
        writer.beginObject()
        writer.name("msg")
        stringAdapter.toJson(writer, value_.msg)
        writer.endObject()
    }
}
