/*
 * Converts ExchangeRecordParam to and from a JSON object with startTime, endTime, pageNum and
 * pageSize. All four are required. fromJson collects them into nullable locals and skips unknown
 * keys. After the object closes, it throws for any key still missing, then calls the constructor
 * with named arguments. No mask or reflective constructor is involved, so absent keys get no
 * default handling.
 */
package com.dravitro.api.param

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExchangeRecordParamJsonAdapter(moshi: Moshi) : JsonAdapter<ExchangeRecordParam>() {
    private val options: JsonReader.Options = JsonReader.Options.of("startTime", "endTime",
            "pageNum", "pageSize")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "startTime")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "pageNum")

    /**
     * A JSON null for any known key throws at once rather than counting as missing.
     */
    override fun fromJson(reader: JsonReader): ExchangeRecordParam {
        reader.beginObject()
        var startTime: String? = null
        var endTime: String? = null
        var pageNum: Int? = null
        var pageSize: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> startTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
                        "startTime", reader)
                1 -> endTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime",
                        "endTime", reader)
                // pageNum and pageSize go through the Int adapter, so a value that cannot be read
                // as an Int fails there, before any required-property check.
                2 -> pageNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageNum",
                        "pageNum", reader)
                3 -> pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
                        "pageSize", reader)
            }
        }
        reader.endObject()
        // Named arguments keep this mapping independent of the constructor's parameter order.
        return ExchangeRecordParam(startTime = startTime ?: throw Util.missingProperty("startTime", "startTime",
                reader), endTime = endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
                pageNum = pageNum ?: throw Util.missingProperty("pageNum", "pageNum", reader), pageSize = pageSize
                ?: throw Util.missingProperty("pageSize", "pageSize", reader))
    }

    /**
     * Keys are always written in this fixed order, whatever order they were read in.
     */
    override fun toJson(writer: JsonWriter, value_: ExchangeRecordParam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("startTime")
        stringAdapter.toJson(writer, value_.startTime)
        writer.name("endTime")
        stringAdapter.toJson(writer, value_.endTime)
        writer.name("pageNum")
        intAdapter.toJson(writer, value_.pageNum)
        writer.name("pageSize")
        intAdapter.toJson(writer, value_.pageSize)
        writer.endObject() }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ExchangeRecordParam") .append(')') }
}
