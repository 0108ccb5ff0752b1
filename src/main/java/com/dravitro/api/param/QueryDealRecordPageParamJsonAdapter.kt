/*
 * Reads and writes QueryDealRecordPageParam as a JSON object with the keys pageNum, pageSize,
 * start_at and end_at. pageNum and pageSize must be present, while start_at and end_at may be
 * omitted and then take the class's declared defaults. A bit mask records which defaulted keys
 * were read. When both were read, the public constructor is called. Otherwise a cached reflective
 * call to Kotlin's synthetic defaults constructor passes the mask so that it fills in the missing
 * ones. One int adapter serves both page numbers and one string adapter serves both dates.
 */
package com.dravitro.api.param

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

public class QueryDealRecordPageParamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QueryDealRecordPageParam>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pageNum", "pageSize",
            "start_at", "end_at")


    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "pageNum")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "start_at")

    @Volatile
    private var constructorRef: Constructor<QueryDealRecordPageParam>? = null

    override fun toString(): String = "GeneratedJsonAdapter(QueryDealRecordPageParam)"

    override fun fromJson(reader: JsonReader): QueryDealRecordPageParam {
        var pageNum: Int? = null
        var pageSize: Int? = null
        var startAt: String? = null
        var endAt: String? = null
        // -1 sets every bit, so every parameter counts as absent until its bit is cleared. Only
        // bits 2 and 3 are ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pageNum = intAdapter.fromJson(reader) ?:
                        throw unexpectedNull("pageNum", "pageNum", reader)
                1 -> pageSize = intAdapter.fromJson(reader) ?:
                        throw unexpectedNull("pageSize", "pageSize", reader)
                2 -> {
                    startAt = stringAdapter.fromJson(reader) ?:
                            throw unexpectedNull("start_at", "start_at", reader)
                    // start_at is constructor parameter 2, so bit 2 (0x4) is cleared.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    endAt = stringAdapter.fromJson(reader) ?:
                            throw unexpectedNull("end_at", "end_at", reader)
                    // end_at is parameter 3, so bit 3 (0x8) is cleared.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff3 is -1 with bits 2 and 3 cleared. Example: if only start_at is sent, the mask
        // is 0xfffffffb, so the reflective branch runs and end_at falls back to its default.
        return if (mask0 == 0xfffffff3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly.
            QueryDealRecordPageParam(
                    pageNum = pageNum ?: throw missingProperty("pageNum", "pageNum", reader),
                    pageSize = pageSize ?: throw missingProperty("pageSize", "pageSize", reader),
                    start_at = startAt as String,
                    end_at = endAt as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<QueryDealRecordPageParam> = this.constructorRef
                    ?: QueryDealRecordPageParam::class.java.getDeclaredConstructor(Int::class.java, Int::class.java,
                    String::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // A null startAt or endAt is passed only when its bit is set, so the constructor
            // discards it. A missing pageNum or pageSize still throws missingProperty before the
            // call.
            localConstructor.newInstance(
                    pageNum ?: throw missingProperty("pageNum", "pageNum", reader),
                    pageSize ?: throw missingProperty("pageSize", "pageSize", reader),
                    startAt,
                    endAt,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: QueryDealRecordPageParam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pageNum")
        intAdapter.toJson(writer, value_.pageNum)
        writer.name("pageSize")
        intAdapter.toJson(writer, value_.pageSize)
        writer.name("start_at")
        stringAdapter.toJson(writer, value_.start_at)
        writer.name("end_at")
        stringAdapter.toJson(writer, value_.end_at)
        writer.endObject()
    }
}
