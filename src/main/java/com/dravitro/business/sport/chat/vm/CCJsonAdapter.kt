/*
 * Reads and writes CC<T> as a JSON object with msgId and msgData, handing the payload to an
 * adapter resolved for the concrete T. Moshi supplies the type arguments at construction, and
 * fromJson requires both keys to be present and non-null.
 */
package com.dravitro.business.sport.chat.vm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class CCJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>,
) : JsonAdapter<CC<T>>() {
    init {
        // Fails with IllegalArgumentException unless exactly one type argument is supplied,
        // because types[0] is read below.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T]," +
                " but received ${types.size}"
        }
    }

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "msgId",
            "msgData",
        )
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "msgId",
        )
    /**
     * Resolved once from the runtime type argument; for CC<NormalMsg>, this is the NormalMsg
     * adapter.
     */
    private val valueAdapter: JsonAdapter<T> =
        moshi.adapter(
            types[0],
            emptySet(),
            "msgData",
        )

    public override fun toString(): String = buildString(24) { append("GeneratedJsonAdapter(").append("CC").append(')') }

    public override fun fromJson(reader: JsonReader): CC<T> {
        var msgId: Int? = null
        var msgData: T? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    msgId =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "msgId",
                                "msgId",
                                reader,
                            )
                // A JSON null payload throws here, so msgData is never null in a decoded CC.
                1 ->
                    msgData =
                        valueAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "msgData",
                                "msgData",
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
        // An absent key throws missingProperty. With duplicate keys, the last value read is used.
        return CC(
            msgId = msgId ?: throw Util.missingProperty("msgId", "msgId", reader),
            msgData = msgData ?: throw Util.missingProperty("msgData", "msgData", reader),
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        value_: CC<T>?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("msgId")
        intAdapter.toJson(writer, value_.msgId)
        writer.name("msgData")
        // The payload is written by the same T adapter that reads it, so the output has the shape
        // fromJson expects.
        valueAdapter.toJson(writer, value_.msgData)
        writer.endObject()
    }
}
