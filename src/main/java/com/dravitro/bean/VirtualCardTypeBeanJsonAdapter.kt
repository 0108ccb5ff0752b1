/*
 * Converts VirtualCardTypeBean objects to and from three-key JSON objects using a single String
 * adapter. Reading applies no default values. A JSON null throws unexpectedNull as soon as it is
 * read, and a key that never appears throws missingProperty once the whole object has been
 * consumed. toJson writes all three keys in order and refuses a null value.
 */
package com.dravitro.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VirtualCardTypeBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VirtualCardTypeBean>() {
    /**
     * Each key's index here is the when branch it reaches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("imgUrl", "type", "name")

    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "imgUrl")

    override fun fromJson(reader: JsonReader): VirtualCardTypeBean {
        var imgUrl: String? = null
        var type: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> imgUrl = nullableStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("imgUrl", "imgUrl", reader)

                1 -> type = nullableStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)

                2 -> name = nullableStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)

                -1 -> {
                    // Keys outside options are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-key checks run in argument order, so when both "imgUrl" and "name" are
        // absent the error names imgUrl.
        return VirtualCardTypeBean(
            imgUrl = imgUrl ?: throw  Util.missingProperty("imgUrl", "imgUrl", reader),
            type = type ?:throw  Util.missingProperty("type", "type", reader),
            name = name ?:throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: VirtualCardTypeBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imgUrl")
        nullableStringAdapter.toJson(writer, value.imgUrl)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VirtualCardTypeBean)"
}
