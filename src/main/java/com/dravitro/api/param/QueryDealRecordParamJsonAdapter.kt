/*
 * Converts QueryDealRecordParam to and from a JSON object with an integer queryType and a nested
 * page object. Both keys are required. The nested value is delegated to whatever adapter Moshi
 * resolves for QueryDealRecordPageParam, so that type's own rules for pageNum, pageSize and the
 * optional dates apply inside page.
 */
package com.dravitro.api.param

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class QueryDealRecordParamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QueryDealRecordParam>() {
    private val options: JsonReader.Options = JsonReader.Options.of("queryType", "page")


    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "queryType")

    private val pageParamAdapter: JsonAdapter<QueryDealRecordPageParam> =
            moshi.adapter(QueryDealRecordPageParam::class.java, emptySet(), "page")

    override fun toString(): String = "GeneratedJsonAdapter(QueryDealRecordParam)"

    override fun fromJson(reader: JsonReader): QueryDealRecordParam {
        var queryType: Int? = null
        var page: QueryDealRecordPageParam? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> queryType = intAdapter.fromJson(reader) ?:
                        throw unexpectedNull("queryType", "queryType", reader)
                // An explicit null page fails here. An invalid inner object throws from the nested
                // adapter and aborts the whole read.
                1 -> page = pageParamAdapter.fromJson(reader) ?:
                        throw unexpectedNull("page", "page", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // queryType is checked before page, so when both are missing, queryType is the one
        // reported.
        return QueryDealRecordParam(
                queryType = queryType ?: throw missingProperty("queryType", "queryType", reader),
                page = page ?: throw missingProperty("page", "page", reader)
        )
    }

    /**
     * Writes queryType and then page, delegating the nested object to pageParamAdapter. Null input
     * throws.
     */
    override fun toJson(writer: JsonWriter, value_: QueryDealRecordParam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("queryType")
        intAdapter.toJson(writer, value_.queryType)
        writer.name("page")
        pageParamAdapter.toJson(writer, value_.page)
        writer.endObject()
    }
}
