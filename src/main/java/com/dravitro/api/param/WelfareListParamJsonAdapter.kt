/*
 * Converts WelfareListParam to and from JSON via Moshi, and treats all six fields, two strings and
 * four integers, as required. fromJson gathers values in nullable locals while it scans names in
 * any order and skips unknown ones. Only after the object ends does it check that every field was
 * seen. toJson writes the six fields in a fixed order. With no defaults involved, there is no mask
 * and no reflective constructor.
 */
package com.dravitro.api.param

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WelfareListParamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WelfareListParam>() {
    /**
     * Position in this list is the branch number in fromJson, from 0 for startAt to 5 for
     * pageSize.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("startAt", "endAt", "bonusStatus",
        "bonusType", "pageNum", "pageSize")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "startAt")

    /**
     * One Int adapter is shared by all four numeric fields.
     */
    private val integerAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "bonusStatus")

    override fun fromJson(reader: JsonReader): WelfareListParam {
        var startAt: String? = null
        var endAt: String? = null
        // Locals stay null until their name is read, which tells a missing field apart from a
        // present one, even a zero.
        var bonusStatus: Int? = null
        var bonusType: Int? = null
        var pageNum: Int? = null
        var pageSize: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> startAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startAt",
                    "startAt", reader)
                1 -> endAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endAt", "endAt",
                    reader)
                // A JSON null is rejected here with the field's name instead of being treated as
                // missing; a repeated name keeps its last value.
                2 -> bonusStatus = integerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bonusStatus",
                    "bonusStatus", reader)
                3 -> bonusType = integerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bonusType",
                    "bonusType", reader)
                4 -> pageNum = integerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageNum", "pageNum",
                    reader)
                5 -> pageSize = integerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
                    "pageSize", reader)
            }
        }
        reader.endObject()
        // Checks run in field order, so when several fields are missing the error names the first
        // absent one in the order startAt, endAt, bonusStatus, bonusType, pageNum, pageSize.
        return WelfareListParam(
            startAt = startAt ?: throw Util.missingProperty("startAt", "startAt", reader),
            endAt = endAt ?: throw Util.missingProperty("endAt", "endAt", reader),
            bonusStatus = bonusStatus ?: throw Util.missingProperty("bonusStatus", "bonusStatus", reader),
            bonusType = bonusType ?: throw Util.missingProperty("bonusType", "bonusType", reader),
            pageNum = pageNum ?: throw Util.missingProperty("pageNum", "pageNum", reader),
            pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: WelfareListParam?) {
        // Null input throws instead of writing a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are written in the same order as the options list.
        writer.beginObject()
        writer.name("startAt")
        stringAdapter.toJson(writer, value_.startAt)
        writer.name("endAt")
        stringAdapter.toJson(writer, value_.endAt)
        writer.name("bonusStatus")
        integerAdapter.toJson(writer, value_.bonusStatus)
        writer.name("bonusType")
        integerAdapter.toJson(writer, value_.bonusType)
        writer.name("pageNum")
        integerAdapter.toJson(writer, value_.pageNum)
        writer.name("pageSize")
        integerAdapter.toJson(writer, value_.pageSize)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WelfareListParam)"
}
