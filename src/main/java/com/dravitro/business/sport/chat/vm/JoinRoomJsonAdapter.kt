/*
 * Maps JoinRoom to and from a JSON object whose single key, rid, holds a string. Unknown keys are
 * skipped on read.
 */
package com.dravitro.business.sport.chat.vm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JoinRoomJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<JoinRoom>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "rid",
        )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "rid",
        )

    public override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(").append("JoinRoom").append(')') }

    public override fun fromJson(reader: JsonReader): JoinRoom {
        var rid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for rid throws unexpectedNull, and a repeated rid keeps
                // the last value read.
                0 ->
                    rid =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "rid",
                                "rid",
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
        // If no rid key appeared, missingProperty throws, so an empty object {} is rejected.
        return JoinRoom(
            rid = rid ?: throw Util.missingProperty("rid", "rid", reader),
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        value_: JoinRoom?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output always has exactly the one rid key, which fromJson reads back.
        writer.beginObject()
        writer.name("rid")
        stringAdapter.toJson(writer, value_.rid)
        writer.endObject()
    }
}
