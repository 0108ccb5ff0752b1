/*
 * Converts between JSON objects and VIPWeekInfoResult, whose one property, list, is read and
 * written by a delegate adapter for List<VIPWeekInfoElement> taken from the Moshi instance passed
 * in. fromJson keeps the last value decoded for "list" and passes over other names, and toJson
 * writes an object holding only that key. A list that decodes to null, or a missing list, ends in
 * a thrown error instead of a result.
 */
package com.dravitro.business.activity.vip.details.data.remote.reponse

import app.compose.MediaMetadataBundleReader
import ye.JsonAdapter
import ye.JsonReader
import ye.JsonWriter
import ye.Moshi
import ye.Types
import ze.Util

class VIPWeekInfoResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VIPWeekInfoResult>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("list")

    /**
     * Built once from the parameterized List type, so decoding each element is left to whatever
     * adapter the Moshi instance supplies for VIPWeekInfoElement.
     */
    private val listAdapter: JsonAdapter<List<VIPWeekInfoElement>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                VIPWeekInfoElement::class.java,
            ),
            emptySet(),
            "list",
        )

    override fun fromJson(reader: JsonReader): VIPWeekInfoResult {
        var list: List<VIPWeekInfoElement>? = null

        reader.g()

        while (reader.q()) {
            when (reader.M(options)) {
                0 ->
                    list =
                        listAdapter.fromJson(reader)
                            ?: throw Util.l(
                                "list",
                                "list",
                                reader,
                            )

                -1 -> {
                    // Unknown name, skip it.
                    reader.O()
                    reader.P()
                }
            }
        }

        reader.i()
        // The check for a missing key runs only here, after the loop: a body such as {"other":1}
        // gets this far with list still null and throws.
        return VIPWeekInfoResult(
            list =
                list ?: throw Util.f(
                    "list",
                    "list",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: VIPWeekInfoResult?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.g()
        writer.x("list")
        listAdapter.toJson(writer, value_.list)
        writer.o()
    }

    override fun toString(): String = MediaMetadataBundleReader.concatWithCapacity(39, "GeneratedJsonAdapter(VIPWeekInfoResult)")
}
